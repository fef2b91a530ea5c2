/*
 * Binds buy-back order confirmation rows in a RecyclerView. ListAdapter diffs each submitted list
 * with the companion callback, onCreateViewHolder inflates a data-bound item layout, and
 * onBindViewHolder fills it. Binding first hands the whole order to the layout's item variable,
 * then sets several views by hand: the joined address, the phone, a status color, a currency label
 * chosen by country, and the price formatted to two decimals. The status color comes from color
 * strings held in MainActivity, with fixed fallbacks. The context supplies colors and strings, and
 * the locale string chooses between the two currency branches.
 */
package com.dorrelin.android.v2.adapters

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dorrelin.android.v2.R
import com.dorrelin.android.v2.databinding.BuybackOrderConfirmationItemBinding
import com.dorrelin.android.v2.models.buybackmodel.BuyBackOrderConfirmationData
import com.dorrelin.android.v2.ui.activities.MainActivity
import com.dorrelin.android.v2.utils.setFadeAnimation
import com.dorrelin.android.v2.viewutils.localehelper.LocaleAwareCompatActivity
import java.util.Locale

class BuyBackOrderConfirmationAdapter(
    private val context: Context,
    private val locale: String,
    private val country: String
) :
    ListAdapter<BuyBackOrderConfirmationData, BuyBackOrderConfirmationAdapter.OrderDetailViewHolder>(
        Companion
    ) {
    /**
     * Rows are matched by orderStatus alone. An old and a new order with the same status count as
     * one row, and == then decides whether that row is rebound.
     */
    companion object : DiffUtil.ItemCallback<BuyBackOrderConfirmationData>() {

        override fun areItemsTheSame(
            oldItem: BuyBackOrderConfirmationData,
            newItem: BuyBackOrderConfirmationData
        ) =
            oldItem.orderStatus == newItem.orderStatus

        override fun areContentsTheSame(
            oldItem: BuyBackOrderConfirmationData,
            newItem: BuyBackOrderConfirmationData
        ) =
            oldItem == newItem
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrderDetailViewHolder {

        // attachToRoot is false because RecyclerView adds the item view to its parent itself.
        val itemBinding = DataBindingUtil.inflate<BuybackOrderConfirmationItemBinding>(
            LayoutInflater.from(parent.context),
            R.layout.buyback_order_confirmation_item, parent, false
        )
        return OrderDetailViewHolder(
            itemBinding
        )
    }

    override fun onBindViewHolder(holder: OrderDetailViewHolder, position: Int) {
        val buyBackOrder = getItem(position)
        holder.itemBinding.apply {
            item = buyBackOrder
            // Forces the layout's binding expressions to run now rather than on the next frame, so
            // the manual view updates below come after them and are not replaced by them.
            executePendingBindings()
        }

        // tvAddress is cleared, then address parts that are present are appended in order, each
        // but the first after ", ". For example, address1 "Villa 3", area "Marina" and country
        // "UAE" give "Villa 3, Marina, UAE".
        holder.itemBinding.tvAddress.text = ""
        if (buyBackOrder?.address1 != null) {
            holder.itemBinding.tvAddress.append(buyBackOrder.address1)
        }
        if (buyBackOrder?.address2 != null) {
            holder.itemBinding.tvAddress.append((if (holder.itemBinding.tvAddress.text.isNotEmpty()) ", " else "")+buyBackOrder.address2)
        }
        if (buyBackOrder?.area != null) {
            holder.itemBinding.tvAddress.append((if (holder.itemBinding.tvAddress.text.isNotEmpty()) ", " else "")+buyBackOrder.area)
        }
        if (buyBackOrder?.state != null) {
            holder.itemBinding.tvAddress.append((if (holder.itemBinding.tvAddress.text.isNotEmpty()) ", " else "")+buyBackOrder.state)
        }
        if (buyBackOrder.country != null) {
            holder.itemBinding.tvAddress.append((if (holder.itemBinding.tvAddress.text.isNotEmpty()) ", " else "")+buyBackOrder.country)
        }

        if (buyBackOrder?.userPhone != null) {
            // tvNumber is only set when a phone is present; with a null phone it keeps whatever
            // text it already shows.
            holder.itemBinding.tvNumber.setText(buyBackOrder.userPhone)
        }

        // Each of the three known statuses uses a color string from MainActivity when it is
        // non-empty, and a fixed hex fallback otherwise. Color.parseColor throws
        // IllegalArgumentException for a string it cannot parse. Any other status gets
        // primaryTextColor, and its text is left as bound.
        if(buyBackOrder.orderStatus.equals("AMOUNT CREDITED")) {
            if (MainActivity.orderAmountCreditColor.isNullOrEmpty()) {
                holder.itemBinding.orderStatus
                    .setTextColor(Color.parseColor("#f1890e"))
            } else {
                holder.itemBinding.orderStatus
                    .setTextColor(Color.parseColor(MainActivity.orderAmountCreditColor))
            }
        } else if(buyBackOrder.orderStatus.equals("ORDER RECIEVED")) {
            // The status arrives misspelled; show the corrected label
            if (MainActivity.orderReceivedColor.isNullOrEmpty()) {
                holder.itemBinding.orderStatus
                    .setTextColor(Color.parseColor("#5ace1b"))
                holder.itemBinding.orderStatus
                    .setText("ORDER RECEIVED")


            } else {
                holder.itemBinding.orderStatus
                    .setTextColor(Color.parseColor(MainActivity.orderReceivedColor))
                holder.itemBinding.orderStatus
                    .setText("ORDER RECEIVED")


            }

        } else if(buyBackOrder.orderStatus.equals("CANCELLED USER")) {
            if (MainActivity.orderCancelledColor.isNullOrEmpty()) {
                holder.itemBinding.orderStatus
                    .setTextColor(Color.parseColor("#de3c3c"))
            } else {
                holder.itemBinding.orderStatus
                    .setTextColor(Color.parseColor(MainActivity.orderCancelledColor))
            }
        } else{
            holder.itemBinding.orderStatus
                .setTextColor(ContextCompat.getColor(context, R.color.primaryTextColor))
        }
        // Both locale branches map country the same way. COUNTRY_UAE gives the aed string,
        // COUNTRY_KSA gives sar, and any other value, null included, gives kwt, since Kotlin's
        // String?.equals returns false for a null receiver.
        if (locale.equals(LocaleAwareCompatActivity.LOCALE_AR)) {
            if (buyBackOrder.country.equals(LocaleAwareCompatActivity.COUNTRY_UAE)) {
                holder.itemBinding.currencyView.setCurrency(context.getString(R.string.aed))
            } else if (buyBackOrder.country.equals(LocaleAwareCompatActivity.COUNTRY_KSA)) {
                holder.itemBinding.currencyView.setCurrency(context.getString(R.string.sar))
            } else {
                holder.itemBinding.currencyView.setCurrency(context.getString(R.string.kwt))
            }
        } else {
            if (buyBackOrder.country.equals(LocaleAwareCompatActivity.COUNTRY_UAE)) {
                holder.itemBinding.currencyView.setCurrency(context.getString(R.string.aed))
            } else if (buyBackOrder.country.equals(LocaleAwareCompatActivity.COUNTRY_KSA)) {
                holder.itemBinding.currencyView.setCurrency(context.getString(R.string.sar))
            } else {
                holder.itemBinding.currencyView.setCurrency(context.getString(R.string.kwt))
            }
        }
        // Locale.US keeps the decimal separator a dot whatever the device locale, so a gradePrice
        // of 120.5 becomes "120.50".
        holder.itemBinding.currencyView.setPrice(
            String.format(
                Locale.US,
                "%.2f",
                buyBackOrder?.gradePrice
            )
        )

        holder.itemBinding.orderOnDate.setText(buyBackOrder.orderDate)

        // The fade animation runs on every bind, including when a recycled row is rebound while
        // scrolling.
        holder.itemView.setFadeAnimation()


    }

    /**
     * Exposes the generated binding so onBindViewHolder reaches each view without lookups.
     */
    class OrderDetailViewHolder(val itemBinding: BuybackOrderConfirmationItemBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {

    }
}
