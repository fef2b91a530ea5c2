/*
 * Displays banners in a RecyclerView through data binding. The list is diffed by productId for
 * identity and by equality for content. Binding only sets the banner variable and applies it at
 * once, so rows get no click handling here.
 */
package com.dorrelin.android.v2.adapters

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dorrelin.android.v2.R
import com.dorrelin.android.v2.databinding.BannerItemBinding
import com.dorrelin.android.v2.listeners.HomeBannerListener
import com.dorrelin.android.v2.models.Banner

class BannerAdapter(private val context: Context, private val homeBannerListener: HomeBannerListener) : ListAdapter<Banner, BannerAdapter.BannerViewHolder>(Companion) {
    class BannerViewHolder(val itemBinding: BannerItemBinding) :
        RecyclerView.ViewHolder(itemBinding.root)

    companion object : DiffUtil.ItemCallback<Banner>() {
        override fun areItemsTheSame(oldItem: Banner, newItem: Banner): Boolean {
            return oldItem.productId == newItem.productId
        }

        override fun areContentsTheSame(oldItem: Banner, newItem: Banner): Boolean {
            return oldItem == newItem
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BannerViewHolder {
        val binding =
            DataBindingUtil.inflate<ViewDataBinding>(
                LayoutInflater.from(parent.context),
                R.layout.banner_item,
                parent,
                false
            )
        val itemBinding = binding as BannerItemBinding
        return BannerViewHolder(itemBinding)
    }

    override fun onBindViewHolder(holder: BannerViewHolder, position: Int) {
        val banner: Banner = getItem(position)
        holder.itemBinding.banner = banner
        // Applying the binding now rather than on the next frame keeps a recycled row from briefly
        // showing its previous banner.
        holder.itemBinding.executePendingBindings()
    }

    /**
     * Opens urls with an ACTION_VIEW intent, so the system picks the app that handles the parsed
     * URI. It adds a "new_window" boolean extra set to true and starts the intent with the context
     * passed in, not the stored one.
     */
    fun openNewTabWindow(urls: String, context: Context) {
        val uri: Uri = Uri.parse(urls)
        val intent = Intent(Intent.ACTION_VIEW, uri)
        val b = Bundle()
        b.putBoolean("new_window", true)
        intent.putExtras(b)
        context.startActivity(intent)
    }
}
