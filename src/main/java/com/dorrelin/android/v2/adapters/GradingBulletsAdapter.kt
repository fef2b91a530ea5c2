/*
 * Shows each string as one line of text with a check mark in front. The text is written straight
 * to the title view instead of through a binding variable. With no id to compare, the companion
 * callback uses plain string equality both to match rows and to compare contents.
 */
package com.dorrelin.android.v2.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dorrelin.android.v2.R
import com.dorrelin.android.v2.databinding.HomeGradingPropertiesItemBinding

class GradingBulletsAdapter : ListAdapter<String, GradingBulletsAdapter.ViewHolder>(Companion) {

    inner class ViewHolder(val itemBinding: HomeGradingPropertiesItemBinding) :
        RecyclerView.ViewHolder(itemBinding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.home_grading_properties_item,
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        // For example, the item "Fast shipping" is shown as "✓ Fast shipping".
        holder.itemBinding.title.text = "\u2713 $item"
        holder.itemBinding.executePendingBindings()
    }


    companion object : DiffUtil.ItemCallback<String>() {
        override fun areItemsTheSame(
            oldItem: String,
            newItem: String,
        ): Boolean {
            // Strings have no separate id, so identity is plain equality. A list with the same
            // text twice still shows two rows, and equality is used only to match old rows with
            // new ones.
            return oldItem == newItem
        }

        override fun areContentsTheSame(
            oldItem: String,
            newItem: String,
        ): Boolean {
            return oldItem == newItem
        }
    }

}
