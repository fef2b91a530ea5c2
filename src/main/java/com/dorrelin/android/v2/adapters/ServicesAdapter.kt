/*
 * Lists services, each with a check-state background, a price line and a forward arrow. Each bind
 * sets the data-binding variable and then writes tvPrice by hand from currentLocale and
 * currentCountry. It also wires two click handlers that report to ItemDetailServiceListener. This
 * adapter never flips isChecked itself; it only reports the tap, and the row changes when new data
 * reaches it.
 */
package com.dorrelin.android.v2.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.dorrelin.android.v2.R
import com.dorrelin.android.v2.databinding.ServicesListItemBinding
import com.dorrelin.android.v2.listeners.ItemDetailServiceListener
import com.dorrelin.android.v2.models.itemdetailsmodel.Service
import com.dorrelin.android.v2.viewutils.localehelper.LocaleAwareCompatActivity

import java.util.Locale

/**
 * context resolves the currency strings. currentLocale and currentCountry are fixed for the
 * adapter's lifetime, so showing another locale or country needs a new adapter.
 */
class ServicesAdapter(
    private val context: Context,
    private val serviceListener: ItemDetailServiceListener,
    private val currentLocale: String, private val currentCountry: String
) : ListAdapter<Service, ServicesAdapter.ViewHolder>(ServicesAdapter) {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ServicesAdapter.ViewHolder {
        val itemBinding = DataBindingUtil.inflate<ServicesListItemBinding>(
            LayoutInflater.from(parent.context),
            R.layout.services_list_item,
            parent,
            false
        )
        return ViewHolder(itemBinding)
    }

    /**
     * Items are matched on id. A service whose check state or price changes keeps its id, so it is
     * rebound in place when equality reports a difference.
     */
    companion object : DiffUtil.ItemCallback<Service>() {
        override fun areItemsTheSame(oldItem: Service, newItem: Service): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: Service, newItem: Service): Boolean {
            return oldItem == newItem
        }
    }

    override fun onBindViewHolder(holder: ServicesAdapter.ViewHolder, position: Int) {
        val service = getItem(position)
        // The checked state is shown only through the background drawable of cbService.
        if (service.isChecked) {
            holder.itemBinding.cbService.setBackgroundResource(R.drawable.ic_checkbox_new)
        } else {
            holder.itemBinding.cbService.setBackgroundResource(R.drawable.radio_unchecked_square)
        }

        holder.itemBinding.service = service
        // Pending binding work runs now, so anything this assignment queues has already run by the
        // time tvPrice is written below.
        holder.itemBinding.executePendingBindings()

        // Arabic puts the currency after the amount, other locales before it
        if (currentLocale == LocaleAwareCompatActivity.LOCALE_AR) {
            // Locale.US keeps a dot as the decimal separator whatever the device locale. Example:
            // a price of 12.5 with COUNTRY_UAE gives "12.50", then a space, then the aed string.
            if (currentCountry == LocaleAwareCompatActivity.COUNTRY_UAE) {
                holder.itemBinding.tvPrice.text = "${
                    java.lang.String.format(
                        Locale.US,
                        "%.2f",
                        service.price
                    )
                }${" "}${context.getString(R.string.aed)}"
            } else if (currentCountry == LocaleAwareCompatActivity.COUNTRY_KSA) {
                holder.itemBinding.tvPrice.text = "${
                    java.lang.String.format(
                        Locale.US,
                        "%.2f",
                        service.price
                    )
                }${" "}${context.getString(R.string.sar)}"
            } else {
                // Any country other than UAE or KSA, including an unexpected value, falls back to
                // the kwt string.
                holder.itemBinding.tvPrice.text = "${
                    java.lang.String.format(
                        Locale.US,
                        "%.2f",
                        service.price
                    )
                }${" "}${context.getString(R.string.kwt)}"
            }
        } else {
            if (currentCountry == LocaleAwareCompatActivity.COUNTRY_UAE) {
                // Same amount and currency in reverse order: the currency string, a space, then
                // the amount.
                holder.itemBinding.tvPrice.text =
                    "${context.getString(R.string.aed)}${" "}${
                        java.lang.String.format(
                            Locale.US,
                            "%.2f",
                            service.price
                        )
                    }"
            } else if (currentCountry == LocaleAwareCompatActivity.COUNTRY_KSA) {
                holder.itemBinding.tvPrice.text =
                    "${context.getString(R.string.sar)}${" "}${
                        java.lang.String.format(
                            Locale.US,
                            "%.2f",
                            service.price
                        )
                    }"
            } else {
                holder.itemBinding.tvPrice.text =
                    "${context.getString(R.string.kwt)}${" "}${
                        java.lang.String.format(
                            Locale.US,
                            "%.2f",
                            service.price
                        )
                    }"
            }
        }

        holder.itemBinding.serviceRootView.setOnClickListener {
            // The position is read at click time rather than captured at bind, so it stays correct
            // after items above this row move. NO_POSITION means the row has no current adapter
            // position, and the tap is dropped.
            val currentPosition = holder.adapterPosition
            if (currentPosition == RecyclerView.NO_POSITION) return@setOnClickListener
            when {
                // The choice uses the service captured at bind time, so it reflects isChecked as
                // of the last bind.
                service.isChecked -> {
                    serviceListener.onServiceItemUnChecked(service, currentPosition)
                }
                else -> {
                    serviceListener.onServiceItemChecked(service, currentPosition)

                }
            }
        }
        holder.itemBinding.imgForward.setOnClickListener {
            val currentPosition = holder.adapterPosition
            if (currentPosition == RecyclerView.NO_POSITION) return@setOnClickListener
            // Detail taps are reported whatever the checked state is.
            serviceListener.onServiceItemDetailsClicked(service, currentPosition)
        }
    }

    inner class ViewHolder(val itemBinding: ServicesListItemBinding) :
        RecyclerView.ViewHolder(itemBinding.root)
}
