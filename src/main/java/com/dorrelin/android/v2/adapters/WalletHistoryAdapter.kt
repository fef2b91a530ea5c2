/*
 * Shows the wallet redemption history, one row per RedeemWalletResponseHistory, through data
 * binding and a ListAdapter diffed by the companion callback. Each bind writes the transaction
 * label, binds the item, tints the status badge, fades the row in and fills the currency view with
 * a currency label and the amount. The context passed to the constructor supplies the strings and
 * colours. The locale and country strings are compared with LocaleAwareCompatActivity constants to
 * pick the currency.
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
import com.dorrelin.android.v2.databinding.WalletHistoryItemBinding
import com.dorrelin.android.v2.models.redeemwallet.RedeemWalletResponseHistory
import com.dorrelin.android.v2.utils.setFadeAnimation
import com.dorrelin.android.v2.viewutils.localehelper.LocaleAwareCompatActivity
import java.util.Locale

class WalletHistoryAdapter(
    private var context: Context,
    private val currentLocale: String,
    private val currentCountry: String
) :
    ListAdapter<RedeemWalletResponseHistory, WalletHistoryAdapter.ViewHolder>(Companion) {

    class ViewHolder(val itemBinding: WalletHistoryItemBinding) :
        RecyclerView.ViewHolder(itemBinding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.wallet_history_item,
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        val item = getItem(position)

        // Builds the label from the transaction_id string, then " #", then the id, so an id of
        // 1042 gives that string followed by " #1042".
        holder.itemBinding.tvTransaction.text =
            context.getString(R.string.transaction_id) + " #" + item.transactionID
        holder.itemBinding.item = item
        holder.itemBinding.executePendingBindings()

        val unwrappedDrawable = holder.itemBinding.transactionStatus.background
        // The status view's background must be a GradientDrawable, or this cast throws
        // ClassCastException. setColor then fills its shape with transaction_status_bg_color.
        val wrappedDrawable = unwrappedDrawable as GradientDrawable
        wrappedDrawable.setColor(
            ContextCompat.getColor(
                context,
                R.color.transaction_status_bg_color
            )
        )

        // Uses the setFadeAnimation extension from utils, applied on every bind, so rebound rows
        // fade in as well.
        holder.itemView.setFadeAnimation()

        // Both branches map the country the same way: COUNTRY_UAE uses the aed string, COUNTRY_KSA
        // uses the sar string, and any other country uses the kwt string. The amount is always
        // written with two decimals.
        if (currentLocale == LocaleAwareCompatActivity.LOCALE_AR) {
            when (currentCountry) {
                LocaleAwareCompatActivity.COUNTRY_UAE -> {
                    holder.itemBinding.currencyView.setCurrency(context.getString(R.string.aed))
                    // Formatting with Locale.US keeps a dot as the decimal separator and Western
                    // digits whatever the device locale, so an amount of 12.5 becomes "12.50".
                    holder.itemBinding.currencyView.setPrice(
                        String.format(
                            Locale.US,
                            "%.2f",
                            item?.amount
                        )
                    )
                }
                LocaleAwareCompatActivity.COUNTRY_KSA -> {
                    holder.itemBinding.currencyView.setCurrency(context.getString(R.string.sar))
                    holder.itemBinding.currencyView.setPrice(
                        String.format(
                            Locale.US,
                            "%.2f",
                            item?.amount
                        )
                    )
                }
                else -> {
                    // else covers every country value other than the COUNTRY_UAE and COUNTRY_KSA
                    // constants.
                    holder.itemBinding.currencyView.setCurrency(context.getString(R.string.kwt))
                    holder.itemBinding.currencyView.setPrice(
                        String.format(
                            Locale.US,
                            "%.2f",
                            item?.amount
                        )
                    )
                }
            }
        } else {
            // Same country-to-currency mapping and amount formatting as the LOCALE_AR branch
            // above.
            when (currentCountry) {
                LocaleAwareCompatActivity.COUNTRY_UAE -> {
                    holder.itemBinding.currencyView.setCurrency(context.getString(R.string.aed))
                    holder.itemBinding.currencyView.setPrice(
                        String.format(
                            Locale.US,
                            "%.2f",
                            item?.amount
                        )
                    )
                }
                LocaleAwareCompatActivity.COUNTRY_KSA -> {
                    holder.itemBinding.currencyView.setCurrency(context.getString(R.string.sar))
                    holder.itemBinding.currencyView.setPrice(
                        String.format(
                            Locale.US,
                            "%.2f",
                            item?.amount
                        )
                    )
                }
                else -> {
                    holder.itemBinding.currencyView.setCurrency(context.getString(R.string.kwt))
                    holder.itemBinding.currencyView.setPrice(
                        String.format(
                            Locale.US,
                            "%.2f",
                            item?.amount
                        )
                    )
                }
            }
        }
    }

    /**
     * Entries match on id. DiffUtil skips rebinding a matched row only when the old and new
     * objects are equal by ==.
     */
    companion object : DiffUtil.ItemCallback<RedeemWalletResponseHistory>() {
        override fun areItemsTheSame(
            oldItem: RedeemWalletResponseHistory,
            newItem: RedeemWalletResponseHistory
        ): Boolean =
            oldItem.id == newItem.id

        override fun areContentsTheSame(
            oldItem: RedeemWalletResponseHistory,
            newItem: RedeemWalletResponseHistory
        ): Boolean =
            oldItem == newItem
    }
}
