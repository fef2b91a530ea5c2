/*
 * Displays an item's attributes as a read-only list, binding each Attribute to the row layout's
 * spec variable. It has no click handling and keeps no state. The rows change only when a new list
 * is passed to submitList, which diffs it against the current one using the companion callback.
 */
package com.dorrelin.android.v2.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dorrelin.android.v2.R
import com.dorrelin.android.v2.databinding.ItemAttributesListItemBinding
import com.dorrelin.android.v2.models.itemdetailsmodel.variation.Attribute

class ItemDetailsSpecsAdapter :
    ListAdapter<Attribute, ItemDetailsSpecsAdapter.SpecsViewHolder>(
        Companion
    ) {

    inner class SpecsViewHolder(val itemBinding: ItemAttributesListItemBinding) :
        RecyclerView.ViewHolder(itemBinding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SpecsViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding =
            DataBindingUtil.inflate<ItemAttributesListItemBinding>(
                inflater,
                R.layout.item_attributes_list_item,
                parent,
                false
            )
        return SpecsViewHolder(binding)
    }

    override fun onBindViewHolder(holder: SpecsViewHolder, position: Int) {
        val currentItem = getItem(position)
        holder.itemBinding.spec = currentItem
        // Applies the spec binding immediately so the row has its text before it is measured, not
        // one frame later.
        holder.itemBinding.executePendingBindings()
    }

    /**
     * Identity and contents both use equality, so an edited attribute is treated as a new row
     * rather than updated in place.
     */
    companion object : DiffUtil.ItemCallback<Attribute>() {
        override fun areItemsTheSame(oldItem: Attribute, newItem: Attribute): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: Attribute, newItem: Attribute): Boolean {
            return oldItem == newItem
        }
    }
}
