/*
 * Lists wallet banks for single selection and marks the chosen row with a check button. The
 * selection is kept in RedeemWalletActivity.bankCardIndex rather than in the adapter. Binding
 * reads that index to show or hide each check, and a click writes it, reports the bank to the
 * listener and rebinds every row.
 */
package com.dorrelin.android.v2.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dorrelin.android.v2.R
import com.dorrelin.android.v2.databinding.WalletBankItemBinding
import com.dorrelin.android.v2.listeners.WalletBanksListener
import com.dorrelin.android.v2.models.redeemwallet.walletbank.WalletBanksList
import com.dorrelin.android.v2.ui.activities.RedeemWalletActivity
import com.dorrelin.android.v2.utils.hide
import com.dorrelin.android.v2.utils.setFadeAnimation
import com.dorrelin.android.v2.utils.show

class WalletBanksAdapter(
    private var banksListener: WalletBanksListener
) :
    ListAdapter<WalletBanksList, WalletBanksAdapter.ViewHolder>(Companion) {

    class ViewHolder(val itemBinding: WalletBankItemBinding) :
        RecyclerView.ViewHolder(itemBinding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.wallet_bank_item,
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        val item = getItem(position)
        holder.itemBinding.item = item
        holder.itemBinding.executePendingBindings()

        // Only the selected bank shows the check mark
        if (RedeemWalletActivity.bankCardIndex == null || RedeemWalletActivity.bankCardIndex != position) {
            holder.itemBinding.checkBtn.hide()
        } else {
            holder.itemBinding.checkBtn.show()
        }

        holder.itemBinding.cardViewRoot.setOnClickListener {
            // Tapping the row that is already selected does nothing. With bankCardIndex 2, tapping
            // row 0 sets the index to 0, calls onBankClick(0, item) and rebinds all rows, so row 0
            // shows the check and row 2 hides it.
            if (RedeemWalletActivity.bankCardIndex == null || RedeemWalletActivity.bankCardIndex != position) {
                RedeemWalletActivity.bankCardIndex = position
                banksListener.onBankClick(position, item)
                // A full rebind is needed because the previously checked row must also be redrawn
                // to hide its check.
                notifyDataSetChanged()
            }
        }

        holder.itemView.setFadeAnimation()

    }



    /**
     * Banks match by id and count as unchanged when they are equal by ==.
     */
    companion object : DiffUtil.ItemCallback<WalletBanksList>() {
        override fun areItemsTheSame(
            oldItem: WalletBanksList,
            newItem: WalletBanksList
        ): Boolean =
            oldItem.id == newItem.id

        override fun areContentsTheSame(
            oldItem: WalletBanksList,
            newItem: WalletBanksList
        ): Boolean =
            oldItem == newItem
    }
}
