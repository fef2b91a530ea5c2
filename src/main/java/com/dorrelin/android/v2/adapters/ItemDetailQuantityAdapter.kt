/*
 * Shows a strip of quantity choices for an item, binding each CartQuantityModel to a row and
 * outlining the chosen one. The adapter keeps no selection of its own: it reads
 * ItemDetailsActivity.cartQuantityIndex on every bind. A tap passes the position and model to the
 * ItemDetailQuantityListener and then rebinds every row so the outlines follow that index.
 * Submitted lists are diffed with the companion callback.
 */
package com.dorrelin.android.v2.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dorrelin.android.v2.R
import com.dorrelin.android.v2.databinding.ItemDetailQuantityItemBinding
import com.dorrelin.android.v2.listeners.ItemDetailQuantityListener
import com.dorrelin.android.v2.models.CartQuantityModel
import com.dorrelin.android.v2.ui.activities.ItemDetailsActivity
import com.dorrelin.android.v2.utils.setFadeAnimation

/**
 * context is used only to resolve the color resources for the outline and the quantity text.
 */
class ItemDetailQuantityAdapter(
    private var context: Context,
    private var cartQuantityListener: ItemDetailQuantityListener
) : ListAdapter<CartQuantityModel, ItemDetailQuantityAdapter.ViewHolder>(
    Companion
) {

    class ViewHolder(val itemBinding: ItemDetailQuantityItemBinding) :
        RecyclerView.ViewHolder(itemBinding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding =
            DataBindingUtil.inflate<ItemDetailQuantityItemBinding>(
                inflater,
                R.layout.item_detail_quantity_item,
                parent,
                false
            )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        val item: CartQuantityModel = getItem(position)
        holder.itemBinding.item = item
        // Applies the binding expressions now instead of on the next frame, so the row's values
        // are set in this layout pass.
        holder.itemBinding.executePendingBindings()

        // Highlight the currently selected quantity
        if (ItemDetailsActivity.cartQuantityIndex == position) {
            // The selected row gets a 3-pixel stroke and the accent color on both outline and
            // text; every other position resets to a 1-pixel stroke in the primary text color,
            // which recycled holders need because they keep whatever the last bind set.
            holder.itemBinding.cardViewRoot.strokeWidth = 3
            holder.itemBinding.itemQuantity.setTextColor(ContextCompat.getColor(context, R.color.colorAccent))
            holder.itemBinding.cardViewRoot.strokeColor = ContextCompat.getColor(context, R.color.colorAccent)
        } else {
            holder.itemBinding.cardViewRoot.strokeWidth = 1
            holder.itemBinding.cardViewRoot.strokeColor =
                ContextCompat.getColor(context, R.color.primaryTextColor)
            holder.itemBinding.itemQuantity.setTextColor(ContextCompat.getColor(context, R.color.primaryTextColor))
        }

        holder.itemBinding.cardViewRoot.setOnClickListener {
            // position and item are captured at bind time, so the listener receives the row as it
            // was when last bound.
            cartQuantityListener.onQuantityClicked(position, item)
            // Rebinding all rows, not just the tapped one, is what clears the outline from the
            // previously selected quantity.
            notifyDataSetChanged()
        }
        // Runs on every bind, including the full rebind that follows each tap.
        holder.itemView.setFadeAnimation()
    }

    /**
     * Equality is used as both the identity and the content test, so a model with any changed
     * field is diffed as a removal plus an insertion rather than an in-place update.
     */
    companion object : DiffUtil.ItemCallback<CartQuantityModel>() {
        override fun areItemsTheSame(
            oldItem: CartQuantityModel,
            newItem: CartQuantityModel
        ): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(
            oldItem: CartQuantityModel,
            newItem: CartQuantityModel
        ): Boolean {
            return oldItem == newItem
        }
    }
}
