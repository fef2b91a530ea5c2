/*
 * Shows sold-out cart items as rows built with data binding, each with a button that passes the
 * row's item to a wishlist listener and a heart icon whose fill depends on a helper lookup by item
 * id. The list is supplied through submitList, and the companion callback works out which rows
 * changed.
 */
package com.dorrelin.android.v2.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.dorrelin.android.v2.R
import com.dorrelin.android.v2.core.database.AppDatabase
import com.dorrelin.android.v2.databinding.SoldoutItemBinding
import com.dorrelin.android.v2.listeners.SoldOutDialogWishListListener
import com.dorrelin.android.v2.models.cartresponsenew.Item
import com.dorrelin.android.v2.utils.setFadeAnimation
import com.dorrelin.android.v2.utils.WishListHelper

class SoldOutItemsAdapter(
        private val cartItemListener: SoldOutDialogWishListListener,
        private val appDatabase: AppDatabase
) : ListAdapter<Item, SoldOutItemsAdapter.ViewHolder>(SoldOutItemsAdapter) {

    /**
     * The companion object itself is the diff callback handed to ListAdapter. Rows count as the
     * same entry when their ids match, and they are redrawn only when the two items are unequal
     * under ==.
     */
    companion object : DiffUtil.ItemCallback<Item>() {
        override fun areItemsTheSame(oldItem: Item, newItem: Item) = oldItem.id == newItem.id
        override fun areContentsTheSame(oldItem: Item, newItem: Item) = oldItem == newItem
    }

    override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
    ): ViewHolder {
        val itemBinding = DataBindingUtil.inflate<SoldoutItemBinding>(
                LayoutInflater.from(parent.context),
                R.layout.soldout_item, parent, false
        )
        return ViewHolder(itemBinding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)

        holder.itemBinding.item = item
        // Applies the bound item to the views immediately, so a recycled row shows the new item's
        // values before it is drawn.
        holder.itemBinding.executePendingBindings()

        // The position sent is the one captured when this row was last bound, along with the id
        // and the item itself.
        holder.itemBinding.moveToWishListBtn.setOnClickListener {
            cartItemListener.soldOutWishListClicked(item.id, position, item)
        }

        // The icon is set in both branches because a recycled view would otherwise keep the
        // previous row's heart. It is filled whenever the helper returns a non-null value for this
        // id.
        if (WishListHelper.wishListIDExist(item.id) != null) {
            holder.itemBinding.ivHeart.setImageResource(R.drawable.ic_heart_filled)
        } else {
            holder.itemBinding.ivHeart.setImageResource(R.drawable.ic_heart_unselected)
        }

        holder.itemView.setFadeAnimation()
    }

    class ViewHolder(val itemBinding: SoldoutItemBinding) :
            RecyclerView.ViewHolder(itemBinding.root)
}
