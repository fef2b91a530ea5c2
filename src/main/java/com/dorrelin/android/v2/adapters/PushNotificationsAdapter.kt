/*
 * Feeds paged notification results into a RecyclerView. getItem may return null for a
 * not-yet-loaded placeholder, so each bind handles a null item: the date text is cleared and taps
 * do nothing. For loaded items, the seconds timestamp is formatted through getDate with the locale
 * given at construction, and a tap passes the position and item to
 * PushNotificationsListener.onItemChecked.
 */
package com.dorrelin.android.v2.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.dorrelin.android.v2.R
import com.dorrelin.android.v2.databinding.NotificationsLayoutBinding
import com.dorrelin.android.v2.listeners.PushNotificationsListener
import com.dorrelin.android.v2.models.pushnotificationmodel.PushNotificationsResult
import com.dorrelin.android.v2.utils.getDate
import com.dorrelin.android.v2.utils.setFadeAnimation

class PushNotificationsAdapter(
    val locale: String,
    private val pushNotificationsListener: PushNotificationsListener
) : PagingDataAdapter<PushNotificationsResult, PushNotificationsAdapter.ViewAllMessagesViewHolder>(
    Companion
) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewAllMessagesViewHolder {
        return ViewAllMessagesViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.notifications_layout,
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewAllMessagesViewHolder, position: Int) {
        val item = getItem(position)
        if (item?.date != null) {
            // The date is in seconds; convert to milliseconds before formatting
            holder.itemBinding.msgDate.text = item.date?.toLong()?.times(1000)?.let {
                // For example, a date of 90 becomes 90000 milliseconds before it reaches getDate.
                getDate(
                    it,
                    locale
                )
            }
        } else {
            // Cleared explicitly so a recycled holder does not keep the previous row's date.
            holder.itemBinding.msgDate.text = null
        }
        holder.itemBinding.item = item
        holder.itemBinding.executePendingBindings()

        holder.itemBinding.notiRootView.setOnClickListener {
            // A tap on a placeholder row is ignored because there is no item to report.
            item?.let { it1 ->
                pushNotificationsListener.onItemChecked(position, it1)
            }
        }
        holder.itemView.setFadeAnimation()
    }

    companion object : DiffUtil.ItemCallback<PushNotificationsResult>() {
        /**
         * Rows are matched by storeId, so two entries sharing a storeId count as one item when the
         * list is diffed.
         */
        override fun areItemsTheSame(
            oldItem: PushNotificationsResult,
            newItem: PushNotificationsResult
        ): Boolean = oldItem.storeId == newItem.storeId

        override fun areContentsTheSame(
            oldItem: PushNotificationsResult,
            newItem: PushNotificationsResult
        ): Boolean = oldItem == newItem
    }

    class ViewAllMessagesViewHolder(val itemBinding: NotificationsLayoutBinding) :
        RecyclerView.ViewHolder(itemBinding.root)
}
