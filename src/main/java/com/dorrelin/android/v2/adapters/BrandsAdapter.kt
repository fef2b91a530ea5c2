/*
 * Lists brands in a RecyclerView using data binding, with items diffed by id and compared by
 * equality. Each bind sets the brand, sends clicks on the root view to HomeBrandListener with the
 * brand id, the type "brand" and the brand, and applies a fade animation to the row.
 */
package com.dorrelin.android.v2.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dorrelin.android.v2.R
import com.dorrelin.android.v2.databinding.BrandItemBinding
import com.dorrelin.android.v2.listeners.HomeBrandListener
import com.dorrelin.android.v2.models.Brand
import com.dorrelin.android.v2.utils.setFadeAnimation

class BrandsAdapter(private val homeBrandListener: HomeBrandListener) : ListAdapter<Brand, BrandsAdapter.BrandsViewHolder>(Companion) {
    inner class BrandsViewHolder(val itemBinding: BrandItemBinding) :
        RecyclerView.ViewHolder(itemBinding.root)

    companion object : DiffUtil.ItemCallback<Brand>() {
        override fun areItemsTheSame(oldItem: Brand, newItem: Brand): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: Brand, newItem: Brand): Boolean {
            return oldItem == newItem
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BrandsViewHolder {
        val binding =
            DataBindingUtil.inflate<ViewDataBinding>(
                LayoutInflater.from(parent.context),
                R.layout.brand_item,
                parent,
                false
            )
        val itemBinding = binding as BrandItemBinding
        return BrandsViewHolder(itemBinding)
    }

    override fun onBindViewHolder(holder: BrandsViewHolder, position: Int) {
        val brand: Brand = getItem(position)
        holder.itemBinding.brand = brand
        holder.itemBinding.executePendingBindings()
        // The handler is set again on each bind, so a recycled row reports the brand it now shows
        // and not the previous one.
        holder.itemBinding.brandsRootView.setOnClickListener {
            homeBrandListener.onBrandItemClicked(brand.id, "brand", brand)
        }
        // Runs every time a row is bound, including when a recycled row comes back on screen.
        holder.itemView.setFadeAnimation()
    }
}
