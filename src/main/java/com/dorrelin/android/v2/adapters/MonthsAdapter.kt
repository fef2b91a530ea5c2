/*
 * Shows month rows for picking a payment date, one row per entry in the submitted list of strings.
 * Each label is built from the entries at the same position in the two parallel lists monthName
 * and monthNum. A tap reports that position to PaymentDateListeners, and every bind fades the row
 * in.
 */
package com.dorrelin.android.v2.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dorrelin.android.v2.R
import com.dorrelin.android.v2.databinding.RvMonthItemBinding
import com.dorrelin.android.v2.listeners.PaymentDateListeners
import com.dorrelin.android.v2.utils.setFadeAnimation

class MonthsAdapter(
    private var monthNum: ArrayList<String>?,
    private var monthName: ArrayList<String>?,
    private var paymentDateListeners: PaymentDateListeners
) : ListAdapter<String, MonthsAdapter.ViewHolder>(Companion) {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: RvMonthItemBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.rv_month_item, parent, false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        // Both lists must hold at least as many entries as the submitted list. For example,
        // "March" and "03" give "March - 03", and a null list shows "null" in its place.
        holder.itemBinding.month.text = "${monthName?.get(position)} - ${monthNum?.get(position)}"
        holder.itemBinding.rootView.setOnClickListener {
            // The position is the one captured at bind time, not read again when the row is
            // tapped.
            paymentDateListeners.onMonthClick(position)
        }
        val layoutPosition = holder.itemView
        //Here you can add a condition not to animate all view
        layoutPosition.setFadeAnimation()
    }

    /**
     * Strings are matched by value, so two equal month strings count as the same item.
     */
    companion object : DiffUtil.ItemCallback<String>() {
        override fun areItemsTheSame(
            oldItem: String,
            newItem: String
        ): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(
            oldItem: String,
            newItem: String
        ): Boolean {
            return oldItem == newItem
        }
    }

    class ViewHolder(val itemBinding: RvMonthItemBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {

    }
}
