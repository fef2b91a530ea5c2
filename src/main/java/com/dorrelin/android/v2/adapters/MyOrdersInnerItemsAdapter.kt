/*
 * Lists the items of one order inside that order's card. ListAdapter diffs each submitted list of
 * MyOrdersItem on a background thread, using the companion callback. Each row binds one item to
 * my_orders_inner_item. Taps on the row or its image report the parent orderResult, not the single
 * item. When orderResult is null, these taps do nothing.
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
import com.dorrelin.android.v2.databinding.MyOrdersInnerItemBinding
import com.dorrelin.android.v2.listeners.ProfileFragListener
import com.dorrelin.android.v2.models.ordersresponse.MyOrdersItem
import com.dorrelin.android.v2.models.ordersresponse.Result
import com.dorrelin.android.v2.utils.setFadeAnimation

class MyOrdersInnerItemsAdapter(val profileFragListener: ProfileFragListener, val orderResult: Result?) : ListAdapter<MyOrdersItem, MyOrdersInnerItemsAdapter.ViewHolder>(Companion) {

    /**
     * Item rows match by itemId. Matched rows are redrawn only when equals reports a change.
     */
    companion object : DiffUtil.ItemCallback<MyOrdersItem>() {
        override fun areItemsTheSame(oldItem: MyOrdersItem, newItem: MyOrdersItem): Boolean = oldItem.itemId == newItem.itemId
        override fun areContentsTheSame(oldItem: MyOrdersItem, newItem: MyOrdersItem): Boolean = oldItem == newItem
    }

    inner class ViewHolder(val itemBinding: MyOrdersInnerItemBinding) : RecyclerView.ViewHolder(itemBinding.root)

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        /**
         * Only the item is bound. orderResult is used just by the click handlers below.
         */
        holder.itemBinding.order = item
        /**
         * Three views get the same handler: myOrderRootView, the binding root and the image. Each
         * of them opens the whole order.
         */
        holder.itemBinding.myOrderRootView.setOnClickListener {
            // The let guard skips the callback when the adapter was built with a null order.
            orderResult?.let {
                profileFragListener.onOrderItemClicked(orderResult)
            }
        }
        holder.itemBinding.root.setOnClickListener {
            orderResult?.let {
                profileFragListener.onOrderItemClicked(orderResult)
            }
        }
        holder.itemBinding.itemImage.setOnClickListener {
            orderResult?.let {
                profileFragListener.onOrderItemClicked(orderResult)
            }
        }

        /**
         * Forcing the bindings to run now keeps a recycled row from briefly showing the previous
         * item's data.
         */
        holder.itemBinding.executePendingBindings()

        holder.itemView.setFadeAnimation()

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // The cast holds because my_orders_inner_item generates MyOrdersInnerItemBinding.
        // RecyclerView attaches the view itself, so attachToRoot is false.
        val binding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(parent.context), R.layout.my_orders_inner_item, parent, false)
        return ViewHolder(binding as MyOrdersInnerItemBinding)
    }
}
