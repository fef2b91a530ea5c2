/*
 * Shows followed stores loaded page by page through Paging and forwards row taps and follow-button
 * taps to StoreProfileListener. getItem can return null for a placeholder that has not loaded yet,
 * which is why every use of item is a safe call. Identity is decided by storeId and content by
 * equals, the same as for the list-based adapter of the same layout. Unfollowing only reports the
 * store id and position, so the row stays until the paging source delivers new data.
 */
package com.dorrelin.android.v2.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.dorrelin.android.v2.R
import com.dorrelin.android.v2.databinding.StoresFollowUnfollowBinding
import com.dorrelin.android.v2.listeners.StoreProfileListener
import com.dorrelin.android.v2.models.followingstoremodel.Result
import com.dorrelin.android.v2.utils.setFadeAnimation

class FollowingStoresAdapter(private val storeProfileListener: StoreProfileListener) :
    PagingDataAdapter<Result, FollowingStoresAdapter.FollowingStoresViewHolder>(
        Companion
    ) {

    class FollowingStoresViewHolder(val itemBinding: StoresFollowUnfollowBinding) :
        RecyclerView.ViewHolder(itemBinding.root)

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): FollowingStoresViewHolder {
        return FollowingStoresViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.stores_follow_unfollow,
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: FollowingStoresViewHolder, position: Int) {
        // PagingDataAdapter.getItem also signals access at this position, which is what lets
        // Paging load the next page as the user scrolls. For a placeholder, the value is null, so
        // the binding gets null and the listeners receive null ids.
        val item = getItem(position)
        holder.itemBinding.item = getItem(position)
        holder.itemBinding.executePendingBindings()

        holder.itemBinding.rootView.setOnClickListener {
            // Position is captured at bind time, like item above.
            storeProfileListener.onStoreProfileClicked(item?.storeId, position, item)
        }

        holder.itemBinding.btnFollow.setOnClickListener {
            // Only reports the unfollow. The adapter does not remove or alter the row itself.
            storeProfileListener.onStoreUnFollowClick(item?.storeId, position)
        }

        holder.itemView.setFadeAnimation()
    }

    companion object : DiffUtil.ItemCallback<Result>() {
        override fun areItemsTheSame(
            oldItem: Result,
            newItem: Result,
        ): Boolean {
            // Equal storeId means the same row, so a refreshed page that keeps a store's id
            // updates that row in place instead of replacing it.
            return oldItem.storeId == newItem.storeId
        }

        override fun areContentsTheSame(
            oldItem: Result,
            newItem: Result,
        ): Boolean {
            return oldItem == newItem
        }
    }

}
