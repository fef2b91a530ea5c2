/*
 * Shows wallet transactions as RecyclerView rows, and ListAdapter diffs each submitted list with
 * the callbacks in the companion object. Each bind hands the item to the row's data binding and
 * then sets the rest by hand: colors for the credit and debit badges, a "#"-prefixed transaction
 * id, and amounts with two decimals behind a currency. That currency is the attached order's own
 * when it has one, otherwise the app-wide currency from getCurrency with the constructor's
 * preferences and context.
 */
package com.dorrelin.android.v2.adapters

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dorrelin.android.v2.AppPreferences
import com.dorrelin.android.v2.R
import com.dorrelin.android.v2.databinding.RvWalletTransactionsItemBinding
import com.dorrelin.android.v2.models.redeemwallet.wallettransaction.WalletTransactionsHistory
import com.dorrelin.android.v2.utils.extensions.getCurrency
import com.dorrelin.android.v2.utils.setFadeAnimation
import java.util.Locale

class WalletTransactionAdapter(private var context: Context, private val appPreferences: AppPreferences) :
        ListAdapter<WalletTransactionsHistory, WalletTransactionAdapter.ViewHolder>(
                Companion
        ) {

    class ViewHolder(val itemBinding: RvWalletTransactionsItemBinding) :
        RecyclerView.ViewHolder(itemBinding.root)


    /**
     * Rows with the same transactionId count as one item that moved or changed, and a row is
     * redrawn only when == on the two items is false.
     */
    companion object : DiffUtil.ItemCallback<WalletTransactionsHistory>() {
        override fun areItemsTheSame(
            oldItem: WalletTransactionsHistory,
            newItem: WalletTransactionsHistory
        ): Boolean {
            return oldItem.transactionId == newItem.transactionId
        }


        override fun areContentsTheSame(
            oldItem: WalletTransactionsHistory,
            newItem: WalletTransactionsHistory
        ): Boolean {
            return oldItem == newItem
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context),
            R.layout.rv_wallet_transactions_item,
            parent,
            false
        )
        // The cast holds because rv_wallet_transactions_item is the layout whose generated binding
        // is RvWalletTransactionsItemBinding.
        return ViewHolder(binding as RvWalletTransactionsItemBinding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)


        holder.itemBinding.tvTransaction.text =
            "${context.getString(R.string.transaction_id)} #${item.transactionId}"
        val orderData = getOrderData(item)

        holder.itemBinding.item = item
        // Runs the layout's binding expressions now, so the values set by hand below come after
        // them.
        holder.itemBinding.executePendingBindings()


        // mutate() gives this row its own drawable state, so recoloring one badge leaves other
        // views that share the background untouched; a null code leaves the color it already had,
        // which on a recycled view may belong to an earlier item.
        item.crBgColorCode?.let {
            (holder.itemBinding.tvCredit.background.mutate() as GradientDrawable).setColor(Color.parseColor(it))
        }
        item.crColorCode?.let {
            holder.itemBinding.tvCredit.setTextColor(Color.parseColor(it))
        }

        item.drBgColorCode?.let {
            (holder.itemBinding.tvDebit.background.mutate() as GradientDrawable).setColor(Color.parseColor(it))
        }
        item.drColorCode?.let {
            holder.itemBinding.tvDebit.setTextColor(Color.parseColor(it))
        }

        holder.itemView.setFadeAnimation()
        //set item price available amount
        holder.itemBinding.availableAmountView.setPrice(String.format(Locale.US, "%.2f", item.totalBalance))

        // With an order, the label gains a second line such as "Refund\n (#42 IN)", built from the
        // order's id and country.
        if (orderData){
            // When the order has no currency, the credit, debit and currency views use the
            // app-wide currency.
            holder.itemBinding.transaction.text="${item.transaction}\n (#${item.order?.orderid} ${item.order?.country})"
            (item.order?.currency ?: getCurrency(appPreferences, context)).let {
                // For currency "C" and a credit of 3.0 this yields "C 3.00"; the debit line
                // follows the same pattern.
                holder.itemBinding.tvCredit.text= """$it ${String.format(Locale.US, "%.2f", item.credit)}"""
                holder.itemBinding.tvDebit.text= """$it ${String.format(Locale.US, "%.2f", item.debit)}"""
                //set currency for available amount
                holder.itemBinding.availableAmountView.setCurrency(it)
            }
        }else{
            holder.itemBinding.transaction.text=item.transaction
            // Without an order, the app-wide currency applies to credit, debit and available
            // amount alike.
            val currency = getCurrency(appPreferences, context)

            holder.itemBinding.tvCredit.text = """$currency ${String.format(Locale.US, "%.2f", item.credit)}"""
            holder.itemBinding.tvDebit.text = """$currency ${String.format(Locale.US, "%.2f", item.debit)}"""
            //set currency for available amount
            holder.itemBinding.availableAmountView.setCurrency(currency)
        }
    }

    /**
     * True when an order is attached; only this choice separates the two branches of
     * onBindViewHolder.
     */
    private fun getOrderData(item : WalletTransactionsHistory) : Boolean{
        return item.order != null
    }
}
