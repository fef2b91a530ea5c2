/*
 * Lists year strings in a RecyclerView and reports a tapped row to an optional
 * PaymentDateListeners. Each bind puts the string into the row's text view, attaches a click
 * handler and plays the fade animation; the listener receives only the row's index, not the year.
 */
package com.dorrelin.android.v2.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dorrelin.android.v2.R
import com.dorrelin.android.v2.databinding.RvYearItemBinding
import com.dorrelin.android.v2.listeners.PaymentDateListeners
import com.dorrelin.android.v2.utils.setFadeAnimation

class YearsAdapter(private var paymentDateListeners: PaymentDateListeners?):
    ListAdapter<String, YearsAdapter.ViewHolder>(Companion) {

    class ViewHolder(val itemBinding: RvYearItemBinding) :
        RecyclerView.ViewHolder(itemBinding.root)


    /**
     * A year string is both its own identity and content, so equal strings count as the same item
     * and need no redraw.
     */
    companion object : DiffUtil.ItemCallback<String>() {
        override fun areItemsTheSame(oldItem: String, newItem: String): Boolean {
            return oldItem == newItem
        }
        override fun areContentsTheSame(oldItem: String, newItem: String): Boolean {
            return oldItem == newItem
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context),
            R.layout.rv_year_item,
            parent,
            false
        )
        // The cast relies on rv_year_item generating RvYearItemBinding.
        return ViewHolder(binding as RvYearItemBinding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.itemBinding.year.text = item
        // The lambda captures the position from this bind; with a null listener a tap does
        // nothing.
        holder.itemBinding.rootView.setOnClickListener { paymentDateListeners?.onYearClick(position) }
        holder.itemView.setFadeAnimation()
    }

}
