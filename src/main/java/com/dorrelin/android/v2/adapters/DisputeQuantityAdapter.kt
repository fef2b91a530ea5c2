/*
 * Lists quantity options as strings for the dispute quantity dialog and highlights the option that
 * equals the text of the `quantityCount` view. On tap, the listener receives the row index fixed
 * at construction, the tapped value and the cart item. Then the value is written into
 * `quantityCount`, and the list is rebound so the highlight moves. Items are matched by string
 * equality, which fits the distinct "1".."n" values it is given.
 */
package com.dorrelin.android.v2.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.NonNull
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dorrelin.android.v2.R
import com.dorrelin.android.v2.databinding.CartQuantityItemBinding
import com.dorrelin.android.v2.listeners.DisputeQuantityCall
import com.dorrelin.android.v2.models.orderdetailsmodel.Item
import com.dorrelin.android.v2.utils.setFadeAnimation

class DisputeQuantityAdapter(
        private var context: Context, private var quantityListener: DisputeQuantityCall,
        private var cartItem: Item, private var itemPosition: Int, private var quantityCount: TextView
) :
        ListAdapter<String, DisputeQuantityAdapter.ViewHolder>(Companion) {

    companion object : DiffUtil.ItemCallback<String>() {
        override fun areItemsTheSame(oldItem: String, newItem: String): Boolean =
                oldItem == newItem

        override fun areContentsTheSame(oldItem: String, newItem: String): Boolean =
                oldItem == newItem
    }


    @NonNull
    override fun onCreateViewHolder(@NonNull parent: ViewGroup, viewType: Int): ViewHolder {

        val binding: CartQuantityItemBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.cart_quantity_item,
                parent, false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        val item = getItem(position)
        // If the count view shows "2", the "2" card gets a stroke of 3 and the accent colour, and
        // every other card gets a stroke of 1 and the primary text colour.
        if (quantityCount.text == item) {
            holder.itemBinding.cardViewRoot.strokeWidth = 3
            holder.itemBinding.itemQuantity.setTextColor(ContextCompat.getColor(context, R.color.colorAccent))
            holder.itemBinding.cardViewRoot.strokeColor = ContextCompat.getColor(context, R.color.colorAccent)
        } else {
            holder.itemBinding.cardViewRoot.strokeWidth = 1
            holder.itemBinding.cardViewRoot.strokeColor = ContextCompat.getColor(context, R.color.primaryTextColor)
            holder.itemBinding.itemQuantity.setTextColor(ContextCompat.getColor(context, R.color.primaryTextColor))
        }
        holder.itemBinding.itemQuantity.text = item
        holder.itemBinding.executePendingBindings()
        // The listener runs before the text changes, and in `DisputeItemViewHolder` it dismisses
        // the dialog. `itemPosition` is the dispute row's index, not this option's position.
        holder.itemBinding.cardViewRoot.setOnClickListener {
           quantityListener.onDisputeQuantityClicked(itemPosition, item ,cartItem)
            quantityCount.text = item
            notifyDataSetChanged()
        }
        holder.itemView.setFadeAnimation()
    }



    /**
     * Only holds the binding, and all view setup happens in `onBindViewHolder`.
     */
    class ViewHolder(
            val itemBinding: CartQuantityItemBinding
    ) : RecyclerView.ViewHolder(itemBinding.root) {

    }



}
