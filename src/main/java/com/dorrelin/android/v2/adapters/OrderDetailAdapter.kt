/*
 * Shows one order's line items in a RecyclerView, each row with its price, a status label and an
 * actions menu. The host hands in the order-level data through three methods. getOrderData
 * supplies the order Result, which sets the currency label and the status colours. updateIDs
 * supplies the status text shown on each row, and getDays supplies dispute details. getOrderData
 * does not refresh the list, so it must be called before submitList, updateIDs or getDays for the
 * rows to see it. Taps on a row or on a menu action go to the OrderDetailListener given to the
 * constructor.
 */
package com.dorrelin.android.v2.adapters

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.PopupMenu
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dorrelin.android.v2.R
import com.dorrelin.android.v2.databinding.OrderDetailsViewBinding
import com.dorrelin.android.v2.listeners.OrderDetailListener
import com.dorrelin.android.v2.models.MoreActionModel
import com.dorrelin.android.v2.models.orderdetailsmodel.Item
import com.dorrelin.android.v2.models.orderdetailsmodel.Result
import com.dorrelin.android.v2.utils.extensions.orderDetailsItemsActionsList
import com.dorrelin.android.v2.utils.invisible
import com.dorrelin.android.v2.utils.show
import com.dorrelin.android.v2.utils.openDropDown
import com.dorrelin.android.v2.utils.setFadeAnimation
import com.dorrelin.android.v2.viewutils.localehelper.LocaleAwareCompatActivity
import java.util.Locale

/**
 * ListAdapter compares items on a background thread using the companion DiffUtil callback, so only
 * changed rows are rebound.
 */
class OrderDetailAdapter(
    val locale: String,
    val onOrderDisputeClicked: OrderDetailListener,
    val context: Context,
    val returnedDisputeID: String?
) : ListAdapter<Item, OrderDetailAdapter.OrderDetailViewHolder>(Companion) {
    private var orderID = 0
    /**
     * Set only by updateIDs. Every row shows this as its status text, not the status inside
     * orderDetails.
     */
    private var status = ""
    private var fromDate = 0
    private var toDate = 0
    private var deliverDate = 0
    private var days: Long = 0
    private var disputeId = 0
    private var grade = 0

    private var disputeCreatedFlag = ""
    /**
     * Read on every bind for the currency and the status colours. Stays null until getOrderData is
     * called.
     */
    private var orderDetails: Result? = null
    var gradeWithWarrantyList = listOf(9, 10, 15, 16, 18, 20, 21, 22, 24)

    /**
     * Keeps the divider's inflated background so a recycled holder can get it back after being
     * used as the last row.
     */
    class OrderDetailViewHolder(val itemBinding: OrderDetailsViewBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {
        val dividerBackground = itemBinding.divider.background
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrderDetailViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // attachToParent is false because RecyclerView adds the row view to the parent itself.
        val binding = DataBindingUtil.inflate<OrderDetailsViewBinding>(
            inflater,
            R.layout.order_details_view, parent, false
        )
        return OrderDetailViewHolder(binding)
    }

    /**
     * Values are set on the binding before executePendingBindings, so the row shows current data
     * on the first frame after binding.
     */
    override fun onBindViewHolder(holder: OrderDetailViewHolder, position: Int) {
        val itemList = getItem(position)
        val innerMoreItems = context.orderDetailsItemsActionsList(
            itemList.isReturnEnabled == true,
            itemList.isWarrantyEnabled == true
        )
        // Only the return (1) and warranty claim (2) actions are offered for an item
        val filteredMoreItems: MutableList<MoreActionModel> = innerMoreItems
            .filter { (it != null && it.actionId == 1) || (it != null && it.actionId == 2)
            }
            .filterNotNull()
            .toMutableList()

        holder.itemBinding.order = itemList
        holder.itemBinding.result = orderDetails
        // A null or unrecognised order status matches no colour branch, so the status chip keeps
        // whatever colours the recycled view already had.
        getBackGroundGradient(orderDetails?.status, holder.itemBinding)

        // SAR, AED and KWD (matched without regard to case) get a localized label, and any other
        // code is shown as is. Prices use Locale.US with two decimals, so 12.5 becomes "12.50"
        // with a period even under an Arabic device locale. If orderDetails is null, the currency
        // view is not touched.
        if (orderDetails != null) {
            if ((orderDetails as Result).currency.equals("SAR", ignoreCase = true)) {
                holder.itemBinding.currencyView.currency =
                    context.getString((R.string.sar))
                holder.itemBinding.currencyView.price = String.format(Locale.US, "%.2f", itemList.price)
            } else if ((orderDetails as Result).currency.equals("AED", ignoreCase = true)) {
                holder.itemBinding.currencyView.currency =
                    context.getString((R.string.aed))
                holder.itemBinding.currencyView.price = String.format(Locale.US, "%.2f", itemList.price)
            } else if ((orderDetails as Result).currency.equals("KWD", ignoreCase = true)) {
                holder.itemBinding.currencyView.currency =
                    context.getString((R.string.kwt))
                holder.itemBinding.currencyView.price = String.format(Locale.US, "%.2f", itemList.price)
            } else {
                holder.itemBinding.currencyView.currency = (orderDetails as Result).currency
                holder.itemBinding.currencyView.price = String.format(Locale.US, "%.2f", itemList.price)
            }
        }
        // The last row's divider is painted white, and every other row gets back the original
        // background. Without the else branch, a holder recycled from the last position would keep
        // the white divider.
        if (position == currentList.size - 1) {
            holder.itemBinding.divider.setBackgroundResource(R.color.white)
        } else {
            holder.itemBinding.divider.background = holder.dividerBackground
        }

        // Translation applies only under the Arabic locale. Both "Paid" and "Delivered" show the
        // delivered string, and unmatched values show the raw status. Other locales always show
        // the raw text.
        if (locale == LocaleAwareCompatActivity.LOCALE_AR) {
            when {
                status.equals("Pending", true) -> {
                    holder.itemBinding.status.text = context.getString((R.string.pending))
                }
                status.equals("Processing", true) -> {
                    holder.itemBinding.status.text = context.getString((R.string.processing))
                }
                status.equals("Shipped", true) -> {
                    holder.itemBinding.status.text = context.getString((R.string.shipped))
                }
                status.equals("Cancelled", true) -> {
                    holder.itemBinding.status.text = context.getString((R.string.cancelled))
                }
                status.equals("Returned", true) -> {
                    holder.itemBinding.status.text = context.getString((R.string.returned))
                }
                status.equals("Paid", true) || status.equals("Delivered", true) -> {
                    holder.itemBinding.status.text = context.getString((R.string.delivered))
                }
                else -> holder.itemBinding.status.text = status
            }
        } else {
            holder.itemBinding.status.text = status
        }
        holder.itemBinding.executePendingBindings()
        holder.itemBinding.myOrderRootView.setOnClickListener {
            // adapterPosition is read when the tap happens, so it reflects any moves made after
            // this bind.
            onOrderDisputeClicked.onSectionItemClicked(itemList.itemId, holder.adapterPosition, itemList)
        }
        holder.itemView.setFadeAnimation()
        // The dispute flag is only ever set to true here, never back to false.
        if (returnedDisputeID != null) {
            holder.itemBinding.dispute = true
        }

        if (filteredMoreItems.isEmpty()) {
            // invisible rather than gone, so the row layout keeps the icon's space whether or not
            // actions exist.
            holder.itemBinding.imgOrderStatusMenu.invisible()
        } else {
            holder.itemBinding.imgOrderStatusMenu.show()
        }

        holder.itemBinding.imgOrderStatusMenu.setOnClickListener {
            context.openDropDown(
                holder.itemBinding.imgOrderStatusMenu,
                filteredMoreItems,
                locale,
            ) {
                // Both the return and the warranty choice call onOrderDisputeClicked with the
                // position captured at bind time. A null selection or any other id does nothing.
                when (it?.actionId) {
                    1 -> {
                        onOrderDisputeClicked.onOrderDisputeClicked(position, itemList)
                    }

                    2 -> {
                        onOrderDisputeClicked.onOrderDisputeClicked(position, itemList)
                    }
                }

            }
        }
    }

    companion object : DiffUtil.ItemCallback<Item>() {
        /**
         * Row identity is the itemId, so an item whose fields change but whose id stays the same
         * is updated in place rather than removed and reinserted.
         */
        override fun areItemsTheSame(oldItem: Item, newItem: Item): Boolean {
            return oldItem.itemId == newItem.itemId
        }

        /**
         * Uses Item's equals to decide whether the row needs rebinding.
         */
        override fun areContentsTheSame(oldItem: Item, newItem: Item): Boolean {
            return oldItem == newItem
        }
    }

    private fun setUpMenuItem(holder: OrderDetailViewHolder, item: Item): PopupMenu {
        val menu = PopupMenu(
            context,
            holder.itemBinding.imgOrderStatusMenu,
            Gravity.END,
            0,
            R.style.PopupMenuWithHorizontalMargin
        )
        val inflater = menu.menuInflater
        inflater?.inflate(R.menu.order_status_menu, menu.menu)
        menu.gravity = Gravity.END
        val returnItem = menu.menu?.findItem(R.id.returnBtn)
        val claimWarranty = menu.menu?.findItem(R.id.claimWarrantyBtn)

        returnItem?.isVisible = item.isReturnEnabled == true
        claimWarranty?.isVisible = item.isWarrantyEnabled == true

        return menu
    }

    /**
     * If any of the four nullable arguments is null, the whole call is ignored and no refresh
     * happens. Otherwise every row is rebound, so the new status text appears.
     */
    fun updateIDs(orderID: Int?, status: String?, fromDate: Int?, toDate: Int?, deliverDate: Int) {
        if (orderID != null && status != null && fromDate != null && toDate != null) {
            this.orderID = orderID
            this.status = status
            this.fromDate = fromDate
            this.toDate = toDate
            this.deliverDate = deliverDate
            notifyDataSetChanged()
        }

    }

    /**
     * A null disputeId keeps the previously stored id. The list is always rebound, even when
     * nothing changed.
     */
    fun getDays(days: Long, disputeCreatedFlag: String, disputeId: Int?) {
        this.days = days
        this.disputeCreatedFlag = disputeCreatedFlag
        if (disputeId != null) {
            this.disputeId = disputeId
        }
        notifyDataSetChanged()
    }

    /**
     * Paid and Delivered reuse the processing colours. Refunded, Cancelled, Claimed and Returned
     * share the cancelled colours. Matching ignores case.
     */
    private fun getBackGroundGradient(
        orderStatus: String?,
        itemBinding: OrderDetailsViewBinding
    ) {
        when {
            orderStatus.equals("Pending", true) -> {
                setStatusColors(itemBinding, R.color.pending_bg_color, R.color.pending_text_color)
            }
            orderStatus.equals("Processing", true) -> {
                setStatusColors(
                    itemBinding,
                    R.color.processing_bg_color,
                    R.color.processing_text_color
                )
            }
            orderStatus.equals("Packed", true) -> {
                setStatusColors(itemBinding, R.color.packed_bg_color, R.color.packed_text_color)
            }
            orderStatus.equals("Shipped", true) -> {
                setStatusColors(itemBinding, R.color.shipped_bg_color, R.color.shipped_text_color)
            }
            orderStatus.equals("Paid", true)|| orderStatus.equals("Delivered", true) -> {
                setStatusColors(
                    itemBinding,
                    R.color.processing_bg_color,
                    R.color.processing_text_color
                )
            }
            orderStatus.equals("Refunded", true) || orderStatus.equals("Cancelled", true) || orderStatus.equals("Claimed", true) || orderStatus.equals(
                "Returned", true) -> {
                setStatusColors(
                    itemBinding,
                    R.color.cancelled_bg_color,
                    R.color.cancelled_text_color
                )
            }
        }
    }

    private fun setStatusColors(
        itemBinding: OrderDetailsViewBinding,
        bgColor: Int,
        textColor: Int
    ) {
        // The cast requires the status view's background to be a GradientDrawable, or it throws
        // ClassCastException. The colour is changed on that drawable directly.
        val gradientDrawable = itemBinding.status.background as GradientDrawable
        gradientDrawable.setColor(
            ContextCompat.getColor(
                context,
                bgColor
            )
        )
        itemBinding.status.setTextColor(
            ContextCompat.getColor(
                context,
                textColor
            )
        )
    }

    /**
     * Only stores the result. Rows already on screen keep their old currency and colours until
     * something rebinds them.
     */
    fun getOrderData(result: Result?) {
        orderDetails = result
    }
}
