/*
 * Shows a paged list of store reviews, binding each Result to a data-bound row and fading the row
 * in on every bind. Paging hands the items to the adapter, and DiffUtil matches rows by storeId,
 * redrawing them when the Results differ.
 */
package com.dorrelin.android.v2.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.dorrelin.android.v2.R
import com.dorrelin.android.v2.databinding.StoreReviewLayoutBinding
import com.dorrelin.android.v2.models.storereviews.Result
import com.dorrelin.android.v2.utils.setFadeAnimation

class StoreReviewAdapter :
    PagingDataAdapter<Result, StoreReviewAdapter.StoreReviewViewHolder>(Companion) {

    /**
     * Identity is the storeId, not a per-review key. Two Results with the same storeId are treated
     * as one row whose content may have changed.
     */
    companion object : DiffUtil.ItemCallback<Result>() {
        override fun areItemsTheSame(oldItem: Result, newItem: Result): Boolean =
            oldItem.storeId == newItem.storeId

        override fun areContentsTheSame(oldItem: Result, newItem: Result): Boolean =
            oldItem == newItem
    }

    class StoreReviewViewHolder(val itemBinding: StoreReviewLayoutBinding) :
        RecyclerView.ViewHolder(itemBinding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StoreReviewViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val listItemBinding = DataBindingUtil.inflate<StoreReviewLayoutBinding>(
            layoutInflater,
            R.layout.store_review_layout, parent, false
        )
        return StoreReviewViewHolder(
            listItemBinding
        )

    }

    override fun onBindViewHolder(holder: StoreReviewViewHolder, position: Int) {
        // This is null for a placeholder row, and the binding then receives null. The binding is
        // flushed immediately so the row is filled before it is measured.
        val storeReviewModel = getItem(position)
        holder.itemBinding.item = storeReviewModel
        holder.itemBinding.executePendingBindings()
        holder.itemView.setFadeAnimation()
    }

}
