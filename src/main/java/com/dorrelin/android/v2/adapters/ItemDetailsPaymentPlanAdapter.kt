/*
 * Lists an item's payment plans as data-bound rows and reports a tapped plan through the lambda
 * passed in. No selection or other state is kept here. Each bind sets the model on the row binding
 * and attaches a click handler that forwards that model. Submitted lists are diffed by the
 * companion callback.
 */
package com.dorrelin.android.v2.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dorrelin.android.v2.R
import com.dorrelin.android.v2.databinding.ItemDetailsPaymentPlansItemBinding
import com.dorrelin.android.v2.models.ItemDetailsPaymentPlansModel

class ItemDetailsPaymentPlanAdapter(
    val listener: (ItemDetailsPaymentPlansModel) -> Unit
) : ListAdapter<ItemDetailsPaymentPlansModel, ItemDetailsPaymentPlanAdapter.ViewHolder>(
    Companion
) {

    inner class ViewHolder(val itemBinding: ItemDetailsPaymentPlansItemBinding) :
        RecyclerView.ViewHolder(itemBinding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = DataBindingUtil.inflate<ItemDetailsPaymentPlansItemBinding>(
            inflater,
            R.layout.item_details_payment_plans_item,
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // getItem reads from the list most recently applied by submitList, so the position must be
        // within that list.
        val item: ItemDetailsPaymentPlansModel = getItem(position)
        holder.itemBinding.item = item
        // The handler closes over the model bound at this position; a recycled holder gets a fresh
        // handler on its next bind, so it reports the plan it currently shows.
        holder.itemBinding.root.setOnClickListener { listener(item) }
    }

    /**
     * Because both checks compare with equality, a plan whose fields change counts as a different
     * item and is animated as removed and reinserted.
     */
    companion object : DiffUtil.ItemCallback<ItemDetailsPaymentPlansModel>() {
        override fun areItemsTheSame(
            oldItem: ItemDetailsPaymentPlansModel,
            newItem: ItemDetailsPaymentPlansModel
        ): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(
            oldItem: ItemDetailsPaymentPlansModel,
            newItem: ItemDetailsPaymentPlansModel
        ): Boolean {
            return oldItem == newItem
        }
    }
}
