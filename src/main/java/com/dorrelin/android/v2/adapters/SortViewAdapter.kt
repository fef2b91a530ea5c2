/*
 * Lists sort option labels and ticks the chosen one, keeping the choice in SearchFragment's shared
 * sortPosition and selectedsort values rather than in the adapter. Tapping a row writes both
 * values, tells the listener, and then rebinds every row, so only the newly chosen row keeps its
 * tick. The sort key is derived from the row position, so the order of labels in list must match
 * the fixed position-to-key mapping.
 */
package com.dorrelin.android.v2.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.dorrelin.android.v2.R
import com.dorrelin.android.v2.databinding.SortingListItemBinding
import com.dorrelin.android.v2.listeners.SortFilterListener
import com.dorrelin.android.v2.ui.fragments.SearchFragment
import com.dorrelin.android.v2.utils.hide
import com.dorrelin.android.v2.utils.setFadeAnimation
import com.dorrelin.android.v2.utils.show

class SortViewAdapter(private val list: Array<String>, private val sortFilterListener: SortFilterListener) :
        RecyclerView.Adapter<SortViewAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemBinding = DataBindingUtil.inflate<SortingListItemBinding>(
                LayoutInflater.from(parent.context),
                R.layout.sorting_list_item, parent, false
        )
        return ViewHolder(itemBinding)

    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(position)
        if (SearchFragment.sortPosition == null || position != SearchFragment.sortPosition) {
            holder.itemBinding.imgTick.setVisibility(View.INVISIBLE);
        } else {
            holder.itemBinding.imgTick.setVisibility(View.VISIBLE);
        }
        // The last entry has no divider below it
        if (position == 4) {
            holder.itemBinding.divider.hide()
        } else {
            holder.itemBinding.divider.show()
        }

        // The tick is shown at once for immediate feedback. The full rebind further down then
        // clears the tick from the previously selected row.
        holder.itemBinding.btnSorting.setOnClickListener {
            holder.itemBinding.imgTick.setVisibility(View.VISIBLE);
            SearchFragment.sortPosition = position
            // Maps the row position to a sort key. For example, tapping the third row (position 2)
            // stores "hightolow". Any position outside 0 to 4 stores an empty key.
            SearchFragment.selectedsort = when (position) {
                0 -> "popularity"
                1 -> "lowtohigh"
                2 -> "hightolow"
                3 -> "newest"
                4 -> "oldest"
                else -> ""
            }

            // The listener is called after both shared values are updated, so it reads the new
            // selection.
            sortFilterListener.onSortItemClicked()
            notifyDataSetChanged()
        }

        holder.itemView.setFadeAnimation()
    }

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * This is an inner class because bind reads the adapter's list.
     */
    inner class ViewHolder(val itemBinding: SortingListItemBinding) :
            RecyclerView.ViewHolder(itemBinding.root) {
        fun bind(position: Int) {
            // The label comes straight from the array by position, so getItemCount and the labels
            // stay in step with list.
            itemBinding.tvSorting.text = list[position]
            if (SearchFragment.sortPosition == null || position != SearchFragment.sortPosition) {
                itemBinding.imgTick.setVisibility(View.INVISIBLE);
            } else
                itemBinding.imgTick.setVisibility(View.VISIBLE);
        }
    }


}
