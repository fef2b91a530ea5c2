/*
 * Lists banks and shows a check mark on the row whose position equals
 * PaymentActivity.bankCardIndex, a value shared through PaymentActivity rather than held here. A
 * tap passes the row's position, the bank, and whether that row was already selected to
 * PaymentBanksListener. It then rebinds every row so the check mark follows the index after the
 * listener has run.
 */
package com.dorrelin.android.v2.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.dorrelin.android.v2.R
import com.dorrelin.android.v2.databinding.BankItemBinding
import com.dorrelin.android.v2.listeners.PaymentBanksListener
import com.dorrelin.android.v2.models.Bank
import com.dorrelin.android.v2.ui.activities.PaymentActivity
import com.dorrelin.android.v2.utils.setFadeAnimation

class PaymentBanksAdapter(private var banksListener: PaymentBanksListener) : ListAdapter<Bank, PaymentBanksAdapter.ViewHolder>(
        Companion
    ) {

    companion object : DiffUtil.ItemCallback<Bank>() {
        override fun areItemsTheSame(oldItem: Bank, newItem: Bank): Boolean {
            // Rows are matched by id, and a matched row is redrawn only when full equality fails.
            return oldItem.id == newItem.id
        }



        override fun areContentsTheSame(oldItem: Bank, newItem: Bank): Boolean {
            return oldItem == newItem
        }
    }

    class ViewHolder(val itemBinding: BankItemBinding) :
        RecyclerView.ViewHolder(itemBinding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.bank_item,
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.itemBinding.item = item
        holder.itemBinding.executePendingBindings()

        // A null index shows no check mark on any row.
        if(PaymentActivity.bankCardIndex!= null && PaymentActivity.bankCardIndex!! == position){
            holder.itemBinding.checkBtn.visibility = View.VISIBLE
        }else{
            holder.itemBinding.checkBtn.visibility = View.GONE
        }

        holder.itemBinding.cardViewRoot.setOnClickListener {
            // The position is read at click time because the bound position can be stale after
            // list changes. NO_POSITION means the holder is no longer in the adapter, so the tap
            // is ignored.
            val position = holder.adapterPosition
            if (position == RecyclerView.NO_POSITION) return@setOnClickListener
            val item = getItem(position)

            // The third argument is true only when the tapped row is already the selected one; a
            // null index or a different row passes false.
            if(PaymentActivity.bankCardIndex== null){
                banksListener.onBankClick(position,item,false)
            }else if(position == PaymentActivity.bankCardIndex) {
                banksListener.onBankClick(position,item,true)
            }else{
                banksListener.onBankClick(position,item,false)
            }
            // Rebinds every row so the check marks follow whatever bankCardIndex holds after the
            // listener call. The position used here is the holder's current adapter position.
            notifyDataSetChanged()
        }
        // The fade animation runs on every bind, including the rebinds that follow each tap.
        holder.itemView.setFadeAnimation()

    }


}
