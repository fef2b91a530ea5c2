/*
 * Shows a list of shops, each with a square checkbox the user can toggle, and narrows the list by
 * a text query. modifyList stores the full list and submits it. filter always starts from that
 * stored list, so one query never narrows the result of an earlier one. Each submitted list is
 * diffed with the companion callback. A row tap flips isChecked on the bound Shops object and on
 * the entry at the same position in FilterBottomSheetFragment.shopsArrayList, then swaps the
 * drawable directly without a rebind.
 */
package com.dorrelin.android.v2.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dorrelin.android.v2.R
import com.dorrelin.android.v2.databinding.ItemFilterShopsBinding
import com.dorrelin.android.v2.network.responses.Shops
import com.dorrelin.android.v2.ui.fragments.bottomsheets.FilterBottomSheetFragment
import com.dorrelin.android.v2.utils.setFadeAnimation
import java.util.Locale

class FilterShopsAdapter() : ListAdapter<Shops, FilterShopsAdapter.BrandsViewHolder>(Companion) {
    /**
     * Holds the list from the last modifyList call and is the only source filter reads from. It
     * stays empty until modifyList runs, so filter called earlier always submits an empty list.
     */
    private var unfilteredList: List<Shops> = listOf()

    inner class BrandsViewHolder(val itemBinding: ItemFilterShopsBinding) :
        RecyclerView.ViewHolder(itemBinding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BrandsViewHolder {
        return BrandsViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.item_filter_shops,
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: BrandsViewHolder, position: Int) {
        val item = getItem(position)
        // The drawable is set from isChecked on every bind because holders are recycled. Without
        // this, a reused row would keep the icon of the shop it showed before.
        if (item.isChecked)
            holder.itemBinding.icCheckBox.setBackgroundResource(R.drawable.ic_checkbox_new)
        else {
            holder.itemBinding.icCheckBox.setBackgroundResource(R.drawable.radio_unchecked_square)
        }

        // Toggle the shop and mirror the state into the bottom sheet's shop list
        holder.itemBinding.shopRoot.setOnClickListener {
            // The click updates the icon itself instead of notifying the adapter, so the row
            // changes at once without going through a rebind.
            if (item.isChecked) {
                holder.itemBinding.icCheckBox.setBackgroundResource(R.drawable.radio_unchecked_square)
                item.isChecked = false
                // The position used here is the one from bind time. If shopsArrayList is null, the
                // safe calls skip the mirror update and only the adapter's item changes.
                FilterBottomSheetFragment.shopsArrayList?.get(position)?.isChecked = false
            } else {
                item.isChecked = true
                FilterBottomSheetFragment.shopsArrayList?.get(position)?.isChecked = true
                holder.itemBinding.icCheckBox.setBackgroundResource(R.drawable.ic_checkbox_new)
            }
        }

        holder.itemBinding.item = getItem(position)
        // Applies the binding right away, so the row shows its new shop before layout rather than
        // on the next frame.
        holder.itemBinding.executePendingBindings()
        holder.itemView.setFadeAnimation()
    }

    fun modifyList(list: List<Shops>) {
        unfilteredList = list
        submitList(list)
    }

    /**
     * Matching is a case-insensitive substring test on the name, with both sides lowercased using
     * the default locale. For example, the query "Mar" matches "Summer Market", because "summer
     * market" contains "mar". A shop with a null name never matches. A null or empty query submits
     * a copy of the whole list.
     */
    fun filter(query: CharSequence?) {
        val list = ArrayList<Shops>()
        if (!query.isNullOrEmpty()) {
            list.addAll(unfilteredList.filter {
                it.name?.lowercase(Locale.getDefault())
                    ?.contains(query.toString().lowercase(Locale.getDefault())) == true
            })
        } else {
            list.addAll(unfilteredList)
        }
        submitList(list)
    }

    companion object : DiffUtil.ItemCallback<Shops>() {
        override fun areItemsTheSame(
            oldItem: Shops,
            newItem: Shops
        ): Boolean {
            // Rows with equal ids count as the same shop. The Shops equals in areContentsTheSame
            // then decides whether that row is rebound.
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(
            oldItem: Shops,
            newItem: Shops
        ): Boolean {
            return oldItem == newItem
        }
    }

}
