/*
 * Renders pickup addresses in a RecyclerView list, diffing submitted lists so only changed rows
 * rebind. Each bind hands the item to the row's data binding, then writes tvUserAddress by hand as
 * a comma-joined string of the non-empty address parts. Tapping a row passes its bind-time
 * position and item to PickupAddressesListener.onAddressClicked.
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
import com.dorrelin.android.v2.databinding.PickupAddressItemBinding
import com.dorrelin.android.v2.listeners.PickupAddressesListener
import com.dorrelin.android.v2.models.pickupaddress.PickUpAddressesResult
import com.dorrelin.android.v2.utils.setFadeAnimation

class PickupAddressesAdapter(
    private val context: Context, private val pickupAddressesListener: PickupAddressesListener
) :
    ListAdapter<PickUpAddressesResult, PickupAddressesAdapter.ViewHolder>(Companion) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context), R.layout.pickup_address_item, parent, false
            )
        )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.itemBinding.address = item
        // Flushes the binding right away instead of on the next frame, so the row shows this
        // item's values before the address text is written below.
        holder.itemBinding.executePendingBindings()
        // The text is cleared first because a recycled holder still holds the previous row's
        // address, and append would add to it.
        with(holder.itemBinding) {
            // Build a comma-separated address from the non-empty parts
            tvUserAddress.text = ""
            // Only the first part shown is added without a leading ", ", e.g. address1 "A", city
            // "B", country "C" gives "A, B, C".
            if (!item?.address1.isNullOrEmpty()) {
                tvUserAddress.append(item?.address1)
            }
            // If every part is null or empty, the row's address text stays blank.
            if (!item?.address2.isNullOrEmpty()) {
                tvUserAddress.append("${if (tvUserAddress.text.isNotEmpty()) ", " else ""}${item?.address2}")
            }
            if (!item?.city.isNullOrEmpty()) {
                tvUserAddress.append("${if (tvUserAddress.text.isNotEmpty()) ", " else ""}${item?.city}")
            }
            if (!item?.state.isNullOrEmpty()) {
                tvUserAddress.append("${if (tvUserAddress.text.isNotEmpty()) ", " else ""}${item?.state}")
            }
            if (!item?.country.isNullOrEmpty()) {
                tvUserAddress.append("${if (tvUserAddress.text.isNotEmpty()) ", " else ""}${item?.country}")
            }
            // The listener is replaced on each bind, so a recycled row reports the item bound now,
            // not the one it showed before.
            addressRootView.setOnClickListener {
                pickupAddressesListener.onAddressClicked(position, item)
            }
        }
        holder.itemView.setFadeAnimation()
    }

    inner class ViewHolder(val itemBinding: PickupAddressItemBinding) :
        RecyclerView.ViewHolder(itemBinding.root)

    /**
     * A row is treated as the same address when shippingId matches; it is then rebound only if
     * equals reports a change.
     */
    companion object : DiffUtil.ItemCallback<PickUpAddressesResult>() {

        override fun areItemsTheSame(
            oldItem: PickUpAddressesResult, newItem: PickUpAddressesResult
        ): Boolean = oldItem.shippingId == newItem.shippingId

        override fun areContentsTheSame(
            oldItem: PickUpAddressesResult, newItem: PickUpAddressesResult
        ): Boolean = oldItem == newItem
    }
}
