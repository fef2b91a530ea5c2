/*
 * Shows the quantity choices for one cart item as strings and highlights the choice that matches
 * that item's current quantity. The match compares quantity.toString() with the string, so a
 * quantity of 2 matches "2" but not "02". A click reports the choice to the listener and then
 * redraws every row. The highlight only moves if cartItem.quantity has changed by the time of that
 * redraw, because each row compares against that value.
 */
package com.dorrelin.android.v2.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.NonNull
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dorrelin.android.v2.R
import com.dorrelin.android.v2.databinding.CartQuantityItemBinding
import com.dorrelin.android.v2.listeners.CartQuantityListener
import com.dorrelin.android.v2.models.cartresponsenew.Item
import com.dorrelin.android.v2.utils.setFadeAnimation

class CartQuantityAdapter(
    private var context: Context,
    private var cartQuantityListener: CartQuantityListener,
    private var cartItem: Item
) : ListAdapter<String, CartQuantityAdapter.ViewHolder>(Companion) {

    @NonNull
    override fun onCreateViewHolder(@NonNull parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: CartQuantityItemBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.cart_quantity_item, parent, false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(@NonNull holder: ViewHolder, position: Int) {
        val item = getItem(position)
        // Highlight the quantity currently set on the cart item
        if (cartItem.quantity.toString() == item) {
            // Selected row: stroke 3 and accent colour for the border and text. Other rows: stroke
            // 1 and the primary text colour.
            holder.itemBinding.cardViewRoot.strokeWidth = 3
            holder.itemBinding.itemQuantity.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.colorAccent
                )
            )
            holder.itemBinding.cardViewRoot.strokeColor =
                ContextCompat.getColor(context, R.color.colorAccent)
        } else {
            holder.itemBinding.cardViewRoot.strokeWidth = 1
            holder.itemBinding.cardViewRoot.strokeColor =
                ContextCompat.getColor(context, R.color.primaryTextColor)
            holder.itemBinding.itemQuantity.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.primaryTextColor
                )
            )
        }
        holder.itemBinding.itemQuantity.text = item
        // Applies the pending data-binding changes now instead of on the next frame.
        holder.itemBinding.executePendingBindings()
        holder.itemBinding.cardViewRoot.setOnClickListener {
            // Passes the position captured when this row was bound, together with the string and
            // the same cartItem.
            cartQuantityListener.onQuantityClicked(position, item, cartItem)
            // Rebinds all rows so the border and colour follow the current quantity.
            notifyDataSetChanged()
        }

        // Runs on every bind, so rows also fade again after each click.
        holder.itemView.setFadeAnimation()
    }

    class ViewHolder(val itemBinding: CartQuantityItemBinding) : RecyclerView.ViewHolder(itemBinding.root)

    /**
     * Each string is both its identity and its content, so two equal strings count as the same
     * item.
     */
    companion object : DiffUtil.ItemCallback<String>() {
        override fun areItemsTheSame(oldItem: String, newItem: String): Boolean {
            return oldItem == newItem
        }
        override fun areContentsTheSame(oldItem: String, newItem: String): Boolean {
            return oldItem == newItem
        }
    }
}
