/*
 * Shows a grade's features as plain strings, each prefixed with a bullet. Strings serve as their
 * own identity in the diff, so two equal feature texts count as the same item. Every row forwards
 * a tap to the single listener without saying which line was tapped. The listener, built by the
 * grade adapter, already knows which grade and position to report.
 */
package com.dorrelin.android.v2.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dorrelin.android.v2.R
import com.dorrelin.android.v2.databinding.BuybackGradeFeaturesItemBinding
import com.dorrelin.android.v2.listeners.BuyBackGradesFeatureListener

class BuyBackGradeFeaturesAdapter(private val clickListener: BuyBackGradesFeatureListener) :
    ListAdapter<String, BuyBackGradeFeaturesAdapter.FeaturesViewHolder>(
        BuyBackGradeFeaturesAdapter
    ) {

    class FeaturesViewHolder(val itemBinding: BuybackGradeFeaturesItemBinding) :
        RecyclerView.ViewHolder(itemBinding.root)

    companion object : DiffUtil.ItemCallback<String>() {

        override fun areItemsTheSame(oldItem: String, newItem: String): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: String, newItem: String): Boolean {
            return oldItem == newItem
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FeaturesViewHolder {
        val itemBinding =
            DataBindingUtil.inflate<BuybackGradeFeaturesItemBinding>(
                LayoutInflater.from(parent.context),
                R.layout.buyback_grade_features_item,
                parent,
                false
            )
        return FeaturesViewHolder(itemBinding)
    }

    override fun onBindViewHolder(holder: FeaturesViewHolder, position: Int) {
        val current = getItem(position)

        // "Minor scratches" is shown as "• Minor scratches"; the bullet is added here rather than
        // stored in the data.
        holder.itemBinding.gradeFeaturesList.text = "\u2022 $current"
        holder.itemBinding.executePendingBindings()

        // No item or position is passed, because a tap on any line means the same thing: select
        // the grade that owns this list.
        holder.itemBinding.root.setOnClickListener {
            clickListener.onGradeFeatureClickListener()
        }
    }

}
