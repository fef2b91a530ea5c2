/*
 * Shows a paged list of message threads, binding each Result into a view_all_messages_layout row
 * through data binding. PagingDataAdapter loads items page by page and diffs them with the
 * companion callback. onBindViewHolder fills the date, binds the item, wires the click to the
 * listener and fades the row in.
 */
package com.dorrelin.android.v2.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import androidx.databinding.DataBindingUtil
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.dorrelin.android.v2.R
import com.dorrelin.android.v2.databinding.ViewAllMessagesLayoutBinding
import com.dorrelin.android.v2.listeners.ViewAllMessagesListener
import com.dorrelin.android.v2.models.contactsellermodel.Result
import com.dorrelin.android.v2.utils.getDate

class ViewAllMessagesAdapter(
    val locale: String,
    val listener: ViewAllMessagesListener
) :
    PagingDataAdapter<Result, ViewAllMessagesAdapter.ViewAllMessagesViewHolder>(Companion) {
    private var mLastPosition: Int = -1

    override fun onBindViewHolder(holder: ViewAllMessagesViewHolder, position: Int) {
        val item = getItem(position)

        // A null placeholder item, or one without chatDate, clears msgDate.
        if (item?.chatDate != null) {
            // chatDate is in seconds
            val date = getDate(item.chatDate!!.toLong() * 1000, locale)
            // getDate receives milliseconds, so a chatDate of 1,000 seconds is passed as 1,000,000
            // together with the adapter's locale.
            holder.itemBinding.msgDate.text = date
        } else {
            holder.itemBinding.msgDate.text = ""
        }
        holder.itemBinding.item = item
        // Applies the binding now instead of on the next frame, so a recycled row shows this
        // item's data at once.
        holder.itemBinding.executePendingBindings()

        holder.itemBinding.messagesRootView.setOnClickListener {
            // The listener gets the position captured at bind time together with the bound item.
            listener.onMessageItemClicked(position, item!!)
        }

        setFadeAnimation(holder.itemView, position)
    }

    private fun setFadeAnimation(view: View, position: Int) {
        val anim = AlphaAnimation(0.0f, 1.0f)
        // Every bind starts a fresh 500 ms fade from transparent to opaque, so rows also fade in
        // when rebound during scrolling.
        anim.duration = 500
        view.startAnimation(anim)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewAllMessagesViewHolder {
        return ViewAllMessagesViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.view_all_messages_layout,
                parent,
                false
            )
        )
    }

    class ViewAllMessagesViewHolder(val itemBinding: ViewAllMessagesLayoutBinding) :
        RecyclerView.ViewHolder(itemBinding.root)


    /**
     * Rows count as the same entry when itemId matches, and as unchanged, needing no rebind, when
     * the two Result objects are equal by ==.
     */
    companion object : DiffUtil.ItemCallback<Result>() {
        override fun areItemsTheSame(
            oldItem: Result,
            newItem: Result
        ): Boolean =
            oldItem.itemId == newItem.itemId

        override fun areContentsTheSame(
            oldItem: Result,
            newItem: Result
        ): Boolean =
            oldItem == newItem
    }
}
