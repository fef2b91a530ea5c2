/*
 * Shows a list of buy-back orders and reports taps on them. ListAdapter diffs submitted lists with
 * the companion callback, and onCreateViewHolder inflates a data-bound row. onBindViewHolder
 * writes status, image, device name and date into the row, then recolors the status label and its
 * background by status. A tap passes the row's order and current position to the
 * BuyBackHistoryListener given at construction.
 */
package com.dorrelin.android.v2.adapters

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dorrelin.android.v2.R
import com.dorrelin.android.v2.databinding.BbOrderHistoryItemBinding
import com.dorrelin.android.v2.listeners.BuyBackHistoryListener
import com.dorrelin.android.v2.models.buybackmodel.BuyBackOrderConfirmationData
import com.dorrelin.android.v2.utils.loadImage
import com.dorrelin.android.v2.utils.setFadeAnimation

class BuyBackOrderOrderHistoryAdapter(
    private val context: Context,
    private val locale: String,
    private val buyBackHistoryListener: BuyBackHistoryListener
) :
    ListAdapter<BuyBackOrderConfirmationData, BuyBackOrderOrderHistoryAdapter.OrderDetailViewHolder>(
        Companion
    ) {
    companion object : DiffUtil.ItemCallback<BuyBackOrderConfirmationData>() {

        /**
         * Items are matched by full equality. An order whose fields change therefore counts as a
         * removed row plus an inserted one rather than an updated row, and areContentsTheSame is
         * true for every matched pair.
         */
        override fun areItemsTheSame(
            oldItem: BuyBackOrderConfirmationData,
            newItem: BuyBackOrderConfirmationData
        ) =
            oldItem == newItem

        override fun areContentsTheSame(
            oldItem: BuyBackOrderConfirmationData,
            newItem: BuyBackOrderConfirmationData
        ) =
            oldItem == newItem
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrderDetailViewHolder {

        // attachToRoot is false because RecyclerView attaches the row itself.
        val itemBinding = DataBindingUtil.inflate<BbOrderHistoryItemBinding>(
            LayoutInflater.from(parent.context),
            R.layout.bb_order_history_item, parent, false
        )
        return OrderDetailViewHolder(
            itemBinding
        )
    }

    override fun onBindViewHolder(holder: OrderDetailViewHolder, position: Int) {


        val buyBackOrderConfirmationData = getItem(position)
        // The raw status is shown first. The AMOUNT CREDITED branch below replaces it with the
        // order_received string, and every other status keeps this text.
        holder.itemBinding.orderStatus.setText(buyBackOrderConfirmationData.orderStatus)
        val orderItemImageUrl = holder.itemBinding.orderItemImage
        orderItemImageUrl.loadImage(buyBackOrderConfirmationData.image)
        // Backgrounds are mutated so recoloring one row doesn't recolor every row sharing the drawable state
        try {
            // Text and background colors come in three pairs: processing colors for AMOUNT
            // CREDITED, cancelled colors for CANCELLED USER, and shipped colors for any other
            // status, including null.
            if (buyBackOrderConfirmationData.orderStatus.equals("AMOUNT CREDITED")) {
                holder.itemBinding.orderStatus.setText(context.getString(R.string.order_received))
                holder.itemBinding.orderStatus.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.processing_text_color
                    )
                )
                // The cast needs the label's background to be a GradientDrawable. Any other type,
                // or no background, throws, and the empty catch below then leaves the row with its
                // new text color but its previous background color.
                val mDrawable: GradientDrawable = holder.itemBinding.orderStatus
                    .background
                    .mutate() as GradientDrawable
                mDrawable.setColor(
                    ContextCompat.getColor(
                        context,
                        R.color.processing_bg_color
                    )
                )
            } else if (buyBackOrderConfirmationData.orderStatus.equals("CANCELLED USER")) {
                holder.itemBinding.orderStatus.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.cancelled_text_color
                    )
                )
                val mDrawable: GradientDrawable = holder.itemBinding.orderStatus
                    .background
                    .mutate() as GradientDrawable

                mDrawable.setColor(
                    ContextCompat.getColor(
                        context,
                        R.color.cancelled_bg_color
                    )
                )
            } else {
                holder.itemBinding.orderStatus.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.shipped_text_color
                    )
                )
                val mDrawable: GradientDrawable = holder.itemBinding.orderStatus
                    .background
                    .mutate() as GradientDrawable
                mDrawable.setColor(
                    ContextCompat.getColor(
                        context,
                        R.color.shipped_bg_color
                    )
                )
            }
        } catch (e: Exception) {
        }
        holder.itemBinding.itemTitle.setText(buyBackOrderConfirmationData.deviceName)
        // The listener is replaced on each bind, so a recycled holder reports the order it was
        // last bound to, captured here at bind time.
        holder.itemBinding.myOrderRootView.setOnClickListener {
            // The position passed is the row's current adapter position at tap time.
            val currentPosition = holder.adapterPosition
            // NO_POSITION means the row was removed, or the data changed and layout has not run
            // yet, so the tap is ignored.
            if (currentPosition == RecyclerView.NO_POSITION) return@setOnClickListener
            buyBackHistoryListener.buyBackOrderHistoryListener(
                buyBackOrderConfirmationData,
                currentPosition
            )
        }
        holder.itemBinding.orderOnDate.setText(buyBackOrderConfirmationData.orderDate)


        // The fade animation replays on every bind, including rows rebound while scrolling.
        holder.itemView.setFadeAnimation()


    }

    /**
     * Holds the generated binding so bind code reaches each view without lookups.
     */
    class OrderDetailViewHolder(val itemBinding: BbOrderHistoryItemBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {
    }
}
