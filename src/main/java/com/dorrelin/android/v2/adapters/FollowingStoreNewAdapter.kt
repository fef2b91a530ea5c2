/*
 * Shows followed stores from a plain list and reports each row tap to StoreProfileListener. Lists
 * arrive through ListAdapter.submitList. The companion callback treats rows with the same storeId
 * as the same store and rebinds a row only when the Result objects differ by equals. The adapter
 * never changes its own data, so any change after a tap has to come back as a newly submitted
 * list.
 */
package com.dorrelin.android.v2.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dorrelin.android.v2.R
import com.dorrelin.android.v2.databinding.StoresFollowUnfollowBinding
import com.dorrelin.android.v2.listeners.StoreProfileListener
import com.dorrelin.android.v2.models.followingstoremodel.Result
import com.dorrelin.android.v2.utils.setFadeAnimation

class FollowingStoreNewAdapter(
    private val storeProfileListener: StoreProfileListener,
) :
    ListAdapter<Result, FollowingStoreNewAdapter.FollowingStoresViewHolder>(Companion) {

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
        // The item and the bind-time position are captured by the click lambda below. The listener
        // therefore gets the values from when the row was last bound.
        val item = getItem(position)
        holder.itemBinding.item = getItem(position)
        holder.itemBinding.executePendingBindings()

        holder.itemBinding.rootView.setOnClickListener {
            // Passes the store id, the position and the whole Result, so the listener can open the
            // profile without looking the store up again.
            storeProfileListener.onStoreProfileClicked(item?.storeId, position, item)
        }

        holder.itemView.setFadeAnimation()
    }


    companion object : DiffUtil.ItemCallback<Result>() {
        override fun areItemsTheSame(
            oldItem: Result,
            newItem: Result,
        ): Boolean {
            // Two rows whose storeId is null on both sides also count as the same store here.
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
