/*
 * Binds order status rows, each with a check icon and left and right connector views whose colours
 * depend on the row's position and on whether the status is processed. onBindViewHolder first
 * replaces a numeric createdAt (in seconds) on the item with "dd MMM" text and binds it. It then
 * colours the connectors in a fixed order: position defaults, then processed rules, then the
 * cancelled override, then the last-row rule. The status field, set through setOrderStatusType, is
 * read during each bind, so it has to be set before rows are bound.
 */
package com.dorrelin.android.v2.adapters

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.dorrelin.android.v2.R
import com.dorrelin.android.v2.databinding.ItemOrderStatusBinding
import com.dorrelin.android.v2.models.orderdetailsmodel.OrderStatusesItem
import com.dorrelin.android.v2.utils.getDate
import com.dorrelin.android.v2.utils.loadDrawable

/**
 * Row connectors follow the list: the row after the last processed one (tempPosition, worked out
 * from the current list) gets an accent connector, and status is applied to unprocessed rows.
 */
class OrderDetailsStatusAdapter(val locale: String?) : ListAdapter<OrderStatusesItem, OrderDetailsStatusAdapter.BannerViewHolder>(Companion){
    /**
     * Holds the position of the most recently bound processed row, so it follows bind order rather
     * than list order.
     */
    var currentPosition : Int? = null
    /**
     * Recomputed from currentList each time an unprocessed row is bound, so it reflects the whole
     * list rather than only the rows bound so far.
     */
    var tempPosition : Int? = null
    /**
     * Order status text, compared case-insensitively with "Cancelled" while binding unprocessed
     * rows; null skips that check.
     */
    var status : String? = null

    class BannerViewHolder(val itemBinding: ItemOrderStatusBinding)
        : RecyclerView.ViewHolder(itemBinding.root)

    /**
     * Full equality is used for both identity and contents, so any changed field makes DiffUtil
     * treat the row as removed and re-added rather than updated.
     */
    companion object : DiffUtil.ItemCallback<OrderStatusesItem>(){
        override fun areItemsTheSame(oldItem: OrderStatusesItem, newItem: OrderStatusesItem): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: OrderStatusesItem, newItem: OrderStatusesItem): Boolean {
            return oldItem == newItem
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BannerViewHolder {
        return BannerViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.item_order_status,
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: BannerViewHolder, position: Int) {
        val item = getItem(position)

        if(item.createdAt.isNullOrEmpty())
        {

        }else{

            // A non-numeric createdAt makes toLong throw; the exception is caught and printed, and
            // the item keeps its text.
            try {

                var time = item.createdAt.toString().toLong()

                // timestamp is in seconds, convert to milliseconds
                time = time * 1000
                // For example, 90 seconds becomes 90000 milliseconds before formatting. With a
                // null locale no formatting happens, and createdAt below becomes null.
                val dateconvertedTime = locale?.let { getDate(time, it, "dd MMM") }

                // The formatted text is written back into the list item itself, so the binding in
                // the next step shows it.
                item.createdAt = dateconvertedTime



            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }

        }

        holder.itemBinding.item = item

        holder.itemBinding.executePendingBindings()

        // Position defaults: white marks the missing left link on the first row and the missing
        // right link on the last row. Later steps may override these for unprocessed rows.
        if(position == 0){
            holder.itemBinding.leftView.setBackgroundColor(ContextCompat.getColor(holder.itemBinding.leftView.context,R.color.white))
        }else{
            holder.itemBinding.leftView.setBackgroundColor(ContextCompat.getColor(holder.itemBinding.leftView.context,R.color.colorAccent))
        }

        if(position == itemCount - 1){
            holder.itemBinding.rightView.setBackgroundColor(ContextCompat.getColor(holder.itemBinding.leftView.context,R.color.white))
        }else{
            holder.itemBinding.rightView.setBackgroundColor(ContextCompat.getColor(holder.itemBinding.leftView.context,R.color.colorAccent))
        }

        // A null isProcessed counts as unprocessed.
        if(item.isProcessed != true)
        {

            holder.itemBinding.checkBox.loadDrawable(R.drawable.ic_unchecked_order)

            // Unprocessed rows get a divider-coloured right connector, except the last row, which
            // hideLastDivider turns white.
            holder.itemBinding.rightView.setBackgroundColor(ContextCompat.getColor(holder.itemBinding.leftView.context,R.color.divider))

            // tempPosition is the index just after the last processed row in the current list.
            // Only the row at that index gets an accent left connector.
            val lastProcessed = currentList.indexOfLast { it.isProcessed == true }
            // For example, with rows processed, processed, unprocessed, unprocessed, the last
            // processed index is 1, so tempPosition is 2. Row 2 keeps an accent left connector and
            // row 3 gets a divider one. With no processed row, tempPosition is null and the
            // position defaults stay.
            tempPosition = if (lastProcessed >= 0) lastProcessed + 1 else null
            if (tempPosition!=null)
            {
                if (tempPosition==position)
                {
                    holder.itemBinding.leftView.setBackgroundColor(ContextCompat.getColor(holder.itemBinding.leftView.context,R.color.colorAccent))

                }else{
                    if (tempPosition!!.toInt() < position)
                    {

                        holder.itemBinding.leftView.setBackgroundColor(ContextCompat.getColor(holder.itemBinding.leftView.context,R.color.divider))
                    }else{
                        holder.itemBinding.leftView.setBackgroundColor(ContextCompat.getColor(holder.itemBinding.leftView.context,R.color.divider))
                    }
                }

            }

            // For a cancelled order, every unprocessed row except position 0 gets a divider left
            // connector, which also overrides the accent given at tempPosition.
            if (status!=null)
            {
                if (status.equals("Cancelled",ignoreCase = true)) {
                    if (position != 0){
                        holder.itemBinding.leftView.setBackgroundColor(ContextCompat.getColor(holder.itemBinding.leftView.context,R.color.divider))
                    }
                }
            }

            // Runs last so the final row's right connector ends white, whatever colour the steps
            // above chose.
            hideLastDivider(position,holder)

        }else{
            // Processed rows get an accent right connector and a checked icon, and their left
            // connector keeps the position default.
            currentPosition = position
            holder.itemBinding.rightView.setBackgroundColor(ContextCompat.getColor(holder.itemBinding.leftView.context,R.color.colorAccent))
            holder.itemBinding.checkBox.loadDrawable(R.drawable.ic_checked_order)

            hideLastDivider(position,holder)
        }

    }

    /**
     * Turns the right connector white only for the final row; other rows keep their colour.
     */
    private fun hideLastDivider(position: Int, holder: BannerViewHolder) {
        if (position == itemCount - 1){
            holder.itemBinding.rightView.setBackgroundColor(ContextCompat.getColor(holder.itemBinding.leftView.context,R.color.white))
        }
    }

    /**
     * Opens the given URL with an ACTION_VIEW intent carrying a boolean "new_window" extra. If no
     * activity can handle the intent, startActivity throws ActivityNotFoundException.
     */
    fun openNewTabWindow(urls: String, context: Context) {

        val uri = Uri.parse(urls)
        val intent = Intent(Intent.ACTION_VIEW, uri)
        val b = Bundle()
        b.putBoolean("new_window", true)
        intent.putExtras(b)
        context.startActivity(intent)
    }

    /**
     * Rows bound earlier keep their colours until they are rebound, since status is only read
     * inside onBindViewHolder.
     */
    fun setOrderStatusType(status: String)
    {
        this.status = status
    }
}
