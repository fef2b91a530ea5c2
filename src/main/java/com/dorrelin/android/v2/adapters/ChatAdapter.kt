/*
 * Renders paged chat messages. The current user's messages go in the right-hand layout and
 * everyone else's in the left-hand one. Each bind also reads the neighbouring item at position + 1
 * to decide whether to show the avatar and the day header, so a row's look depends on its
 * neighbour as well as on its own message. The companion DiffUtil callback identifies messages by
 * chatDate and redraws them when equals differs.
 */
package com.dorrelin.android.v2.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.dorrelin.android.v2.R
import com.dorrelin.android.v2.databinding.ChatItemLayoutBinding
import com.dorrelin.android.v2.models.chatwithsellermodel.Message
import com.dorrelin.android.v2.utils.getDate
import com.dorrelin.android.v2.utils.getTime
import com.dorrelin.android.v2.utils.setFadeAnimation

class ChatAdapter constructor(val userID: String, val locale: String) : PagingDataAdapter<Message,
        ChatAdapter.ChatViewHolder>(Companion) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChatViewHolder {
        val groupItemBinding: ChatItemLayoutBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.chat_item_layout, parent, false
        )
        return ChatViewHolder(groupItemBinding)
    }

    override fun onBindViewHolder(holder: ChatViewHolder, position: Int) {
        val item: Message? = getItem(position)
        // Both sides are hidden first because view holders are recycled and may still show the
        // side set by an earlier message.
        holder.itemBinding.leftLay.visibility = View.GONE
        holder.itemBinding.rightLay.visibility = View.GONE
        // userId is turned into a string before the comparison, so a numeric userId of 42 matches
        // a userID of "42".
        if (item?.userId.toString() == userID) {
            holder.itemBinding.rightLay.visibility = View.VISIBLE
            holder.itemBinding.leftLay.visibility = View.GONE
            holder.itemBinding.rightMsg.text = item?.message
            // chatDate is multiplied by 1000, so it is read as seconds and getTime receives
            // milliseconds. For example, 1700000000 becomes 1700000000000.
            holder.itemBinding.rightTime.text =
                getTime(item?.chatDate?.toLong()?.times(1000)!!)!!
            holder.itemBinding.item = item
            // Hide the avatar when the next message comes from the same user
            if (position < itemCount - 1) {
                val itemPrevious: Message? = getItem(position + 1)
                if (itemPrevious?.userId == item!!.userId) {
                    holder.itemBinding.rightImage.visibility = View.INVISIBLE
                } else {
                    holder.itemBinding.rightImage.visibility = View.VISIBLE
                }
            } else {
                holder.itemBinding.rightImage.visibility = View.VISIBLE
            }
        } else {
            holder.itemBinding.leftLay.visibility = View.VISIBLE
            holder.itemBinding.rightLay.visibility = View.GONE
            holder.itemBinding.leftMsg.text = item?.message
            holder.itemBinding.leftTime.text =
                getTime(item?.chatDate?.toLong()?.times(1000)!!)!!
            holder.itemBinding.item = item
            // Same avatar rule as the right side. The last row has no following message, so it
            // always shows the avatar.
            if (position < itemCount - 1) {
                val itemPrevious: Message? = getItem(position + 1)
                if (itemPrevious?.userId == item!!.userId) {
                    holder.itemBinding.leftImage.visibility = View.INVISIBLE
                } else {
                    holder.itemBinding.leftImage.visibility = View.VISIBLE
                }
            } else {
                holder.itemBinding.leftImage.visibility = View.VISIBLE
            }
        }
        holder.itemBinding.executePendingBindings()


        // Show the date header only when the next message falls on a different day
        try {
            val currentDate: String =
                item?.chatDate?.toLong()?.times(1000)?.let { getDate(it, locale) }!!

            // The last row has no following message to compare with, so it always shows its
            // header.
            if (position == itemCount - 1) {
                holder.itemBinding.dateLay.visibility = View.VISIBLE
                holder.itemBinding.date.text = currentDate
            } else {
                val mDataPrevious: Message? = getItem(position + 1)

                val previousDate: String =
                    mDataPrevious?.chatDate?.toLong()?.times(1000)?.let { getDate(it, locale) }!!

                // The formatted day strings are compared, not the raw timestamps. Messages sent at
                // different times on the same day under this locale therefore count as one day,
                // and the header is hidden.
                if (previousDate == currentDate) {
                    holder.itemBinding.dateLay.visibility = View.GONE
                } else {
                    holder.itemBinding.dateLay.visibility = View.VISIBLE
                    holder.itemBinding.date.text = currentDate
                }
            }
        } catch (e: NumberFormatException) {
            // Only a NumberFormatException from toLong is caught here. It is logged, and the bind
            // still goes on to the fade animation.
            e.printStackTrace()
        }
        holder.itemView.setFadeAnimation()
    }

    class ChatViewHolder(val itemBinding: ChatItemLayoutBinding) :
        RecyclerView.ViewHolder(itemBinding.root)

    companion object : DiffUtil.ItemCallback<Message>() {
        override fun areItemsTheSame(oldItem: Message, newItem: Message): Boolean {
            // DiffUtil treats two messages with equal chatDate as the same item even if their text
            // differs. areContentsTheSame then decides whether the row is redrawn.
            return oldItem.chatDate == newItem.chatDate
        }

        override fun areContentsTheSame(oldItem: Message, newItem: Message): Boolean {
            return oldItem == newItem
        }
    }
}
