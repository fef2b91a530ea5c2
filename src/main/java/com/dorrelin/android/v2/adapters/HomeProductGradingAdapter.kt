/*
 * Shows a list of HomeGrades rows, each with a nested list of bullets and a see-product button.
 * Submitted lists go through ListAdapter, which diffs them with the companion callback.
 * onCreateViewHolder inflates the row layout, and onBindViewHolder binds the item, gives
 * item.bullets to that row's own GradingBulletsAdapter and wires the button. Button clicks reach a
 * HomeGradingListener only after setGradingListener has been called.
 */
package com.dorrelin.android.v2.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dorrelin.android.v2.R
import com.dorrelin.android.v2.databinding.ItemProductConditionLayoutBinding
import com.dorrelin.android.v2.listeners.HomeGradingListener
import com.dorrelin.android.v2.models.homemodels.HomeGrades

class HomeProductGradingAdapter : ListAdapter<HomeGrades, HomeProductGradingAdapter.ViewHolder>(Companion) {

    /**
     * Both checks use full equality, so a changed item is diffed as a removal plus an insertion
     * rather than as an in-place change.
     */
    companion object : DiffUtil.ItemCallback<HomeGrades>() {

        override fun areItemsTheSame(oldItem: HomeGrades, newItem: HomeGrades): Boolean {
            return oldItem == newItem

        }

        override fun areContentsTheSame(oldItem: HomeGrades, newItem: HomeGrades): Boolean {
            return oldItem == newItem
        }
    }

    /**
     * Stays null until setGradingListener is called; until then the safe call drops every button
     * click.
     */
    private var homeGradingListener: HomeGradingListener? = null
    private var homeBulletsAdapter = GradingBulletsAdapter()

    inner class ViewHolder(val itemBinding: ItemProductConditionLayoutBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {
        // Created once per holder and reused across binds, so each visible row keeps its own
        // bullets list instead of sharing one adapter with the other rows.
        val bulletsAdapter = GradingBulletsAdapter()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = DataBindingUtil.inflate<ItemProductConditionLayoutBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_product_condition_layout,
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.itemBinding.data = item
        // Each row holds its own bullets adapter, and each bind replaces its list
        // with this row's bullets.
        if (holder.itemBinding.rvProperties.adapter !== holder.bulletsAdapter) {
            holder.itemBinding.rvProperties.adapter = holder.bulletsAdapter
        }
        holder.bulletsAdapter.submitList(item.bullets)
        holder.itemBinding.executePendingBindings()

        // Each bind replaces the previous lambda, so a recycled holder never keeps an old click
        // target.
        holder.itemBinding.btnSeeProduct.setOnClickListener {
            // Sends the holder's current adapter position and the item now at that position.
            val currentPosition = holder.adapterPosition
            // NO_POSITION occurs when the holder has been removed or an adapter update is still
            // pending; the click is ignored in that case.
            if (currentPosition != RecyclerView.NO_POSITION) {
                homeGradingListener?.onSeeProductClick(getItem(currentPosition), currentPosition)
            }
        }
    }

    fun setGradingListener(homeGradingListener: HomeGradingListener) {
        this.homeGradingListener = homeGradingListener
    }


}
