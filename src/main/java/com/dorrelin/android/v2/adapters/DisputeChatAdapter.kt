/*
 * Pages dispute chat Messages into rows that show each message in either a right-hand or a
 * left-hand bubble. A message goes to the right when its userId, turned into text, equals the
 * userID given to the adapter; every other message goes to the left. Each bind looks at the item
 * at position + 1 for two things: it hides the avatar when that neighbor has the same userId, and
 * it hides the date header when both messages format to the same date text for the locale.
 * chatDate holds seconds, which are multiplied by 1000 before being passed to getTime and getDate.
 */
package com.dorrelin.android.v2.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.dorrelin.android.v2.R
import com.dorrelin.android.v2.databinding.DisputeChatLayoutBinding
import com.dorrelin.android.v2.models.disputechatmodel.Message
import com.dorrelin.android.v2.utils.getDate
import com.dorrelin.android.v2.utils.getTime
import com.dorrelin.android.v2.utils.setFadeAnimation

class DisputeChatAdapter(
    val userID:String,
    val locale:String
) : PagingDataAdapter<Message, DisputeChatAdapter.ChatViewHolder>(Companion) {

    /**
     * Messages are matched by chatDate alone, so two messages with the same chatDate are treated
     * as the same item.
     */
    companion object : DiffUtil.ItemCallback<Message>() {
        override fun areItemsTheSame(oldItem: Message, newItem: Message): Boolean {
            return oldItem.chatDate==newItem.chatDate
        }

        override fun areContentsTheSame(oldItem: Message, newItem: Message): Boolean {
            return oldItem==newItem
        }
    }

    class ChatViewHolder(val itemBinding: DisputeChatLayoutBinding) : RecyclerView.ViewHolder(itemBinding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChatViewHolder {
        val itemBinding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context),
            R.layout.dispute_chat_layout
            , parent, false
        ) as DisputeChatLayoutBinding
        return ChatViewHolder(itemBinding)
    }

    override fun onBindViewHolder(holder: ChatViewHolder, position: Int) {

        val item = getItem(position)

        // Both sides are hidden first so a recycled row starts clean before one side is made
        // visible.
        holder.itemBinding.leftLay.visibility = View.GONE
        holder.itemBinding.rightLay.visibility = View.GONE

        // Messages from the current user are shown on the right side
        if(item?.userId.toString() == userID)
        {
            holder.itemBinding.rightLay.visibility = View.VISIBLE
            holder.itemBinding.leftLay.visibility = View.GONE

            holder.itemBinding.rightMsg.text = item?.message
            // Example: a chatDate of "60" becomes 60000 milliseconds before it is formatted.
            holder.itemBinding.rightTime.text =
                getTime(item?.chatDate?.toLong()?.times(1000)!!)!!

            holder.itemBinding.item = item
            // Example: if rows 0 and 1 are both from this user, row 0 hides its avatar and row 1
            // shows it. INVISIBLE keeps the avatar's space, so the bubbles stay aligned, and the
            // last row always shows the avatar.
            if (position < itemCount - 1) {
                val previousItem = getItem(position + 1)
                val currentItem = item

                if (previousItem?.userId == currentItem.userId)
                    holder.itemBinding.rightImage.visibility = View.INVISIBLE
                else
                    holder.itemBinding.rightImage.visibility = View.VISIBLE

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
            if(position <itemCount-1) {
                val previousItem = getItem(position+1)
                val currentItem = item

                    if(previousItem?.userId == currentItem.userId)
                        holder.itemBinding.leftImage.visibility = View.INVISIBLE
                    else
                        holder.itemBinding.leftImage.visibility = View.VISIBLE

            } else {
                holder.itemBinding.leftImage.visibility = View.VISIBLE
            }

        }

        // Applies the item binding at once instead of at the next frame, so the recycled row does
        // not briefly show the previous message's bound values.
        holder.itemBinding.executePendingBindings()

        // The date header is shown only where the date changes from the next message
        try {
            // The last row has no neighbor to compare with, so it always gets a date header.
            if (position == itemCount-1) {
                holder.itemBinding.dateLay.visibility = View.VISIBLE
                holder.itemBinding.date.text =
                    getDate(item.chatDate!!.toLong() * 1000, locale)
            } else {
                // The comparison is on the formatted strings, so two messages share one header
                // exactly when getDate returns the same text for this locale.
                if (getDate(getItem(position+1)?.chatDate?.toLong()?.times(1000)!!, locale) == getDate(
                        item.chatDate!!.toLong() * 1000,
                        locale
                    )
                ) {
                    holder.itemBinding.dateLay.visibility = View.GONE
                } else {
                    holder.itemBinding.dateLay.visibility = View.VISIBLE
                    holder.itemBinding.date.text =
                        getDate(item.chatDate!!.toLong() * 1000, locale)
                }
            }
        } catch (e:NumberFormatException) {
            // A chatDate that is not a number lands here, and the date header keeps whatever
            // visibility and text the recycled row already had.
            e.printStackTrace()
        }

        holder.itemView.setFadeAnimation()

    }
}
