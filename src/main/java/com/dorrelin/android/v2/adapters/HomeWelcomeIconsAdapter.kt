/*
 * Shows welcome-screen icons as a list, with one bound Icons item per row. ListAdapter diffs
 * submitted lists with the companion callback, onCreateViewHolder inflates the row layout, and
 * onBindViewHolder hands the item to the binding; no click handling is set up here.
 */
package com.dorrelin.android.v2.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dorrelin.android.v2.R
import com.dorrelin.android.v2.databinding.HomeWelcomeBottomIconsBinding
import com.dorrelin.android.v2.models.homemodels.Icons

class HomeWelcomeIconsAdapter : ListAdapter<Icons, HomeWelcomeIconsAdapter.CategoryViewHolder>(Companion) {

    /**
     * Identity and contents are both full equality, so any change to an Icons value is diffed as a
     * removal plus an insertion, not as a change.
     */
    companion object : DiffUtil.ItemCallback<Icons>() {

        override fun areItemsTheSame(oldItem: Icons, newItem: Icons): Boolean {
            return oldItem == newItem

        }

        override fun areContentsTheSame(oldItem: Icons, newItem: Icons): Boolean {
            return oldItem == newItem
        }
    }

    class CategoryViewHolder(val itemBinding: HomeWelcomeBottomIconsBinding) :
        RecyclerView.ViewHolder(itemBinding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryViewHolder {
        val binding = DataBindingUtil.inflate<HomeWelcomeBottomIconsBinding>(
            LayoutInflater.from(parent.context),
            R.layout.home_welcome_bottom_icons,
            parent,
            false
        )
        return CategoryViewHolder(binding)
    }

    override fun onBindViewHolder(holder: CategoryViewHolder, position: Int) {
        val category = getItem(position)
        holder.itemBinding.data = category
        // Flushes the binding right away so the row shows the new icon in this frame instead of
        // waiting for the next pending-binding pass.
        holder.itemBinding.executePendingBindings()
    }

}
