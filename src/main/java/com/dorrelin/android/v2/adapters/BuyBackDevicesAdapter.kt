/*
 * Lists the devices of one brand with a live name search and reports the tapped device to the
 * listener. modifyList stores the complete list and shows it, and filter always builds its result
 * from that stored list, never from what is currently displayed. As a result, successive queries
 * do not narrow each other, and clearing the query brings every device back. Each row shows the
 * adapter's single brand string, binds the device into the layout and fades in.
 */
package com.dorrelin.android.v2.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dorrelin.android.v2.R
import com.dorrelin.android.v2.databinding.BuybackDevicesLayoutBinding
import com.dorrelin.android.v2.listeners.BuyBackDeviceListener
import com.dorrelin.android.v2.models.buybackmodel.BuyBackDevice
import com.dorrelin.android.v2.utils.setFadeAnimation
import java.util.Locale

class BuyBackDevicesAdapter(
    private val buyBckListener: BuyBackDeviceListener,
    val brand: String?
) : ListAdapter<BuyBackDevice, BuyBackDevicesAdapter.ViewHolder>(BuyBackDevicesAdapter) {

    // Full list kept so that filtering can be undone
    private var unfilteredList = listOf<BuyBackDevice>()

    inner class ViewHolder(val itemBinding: BuybackDevicesLayoutBinding) :
        RecyclerView.ViewHolder(itemBinding.root)

    companion object : DiffUtil.ItemCallback<BuyBackDevice>() {
        override fun areItemsTheSame(oldItem: BuyBackDevice, newItem: BuyBackDevice): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: BuyBackDevice, newItem: BuyBackDevice): Boolean {
            return oldItem == newItem
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemBinding = DataBindingUtil.inflate<BuybackDevicesLayoutBinding>(
            LayoutInflater.from(parent.context),
            R.layout.buyback_devices_layout,
            parent,
            false
        )
        return ViewHolder(itemBinding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val current = getItem(position)
        // The same brand text is written into every row, because the adapter is built for one
        // brand.
        holder.itemBinding.tvItemBrand.text = brand
        holder.itemBinding.device = current
        holder.itemBinding.executePendingBindings()

        holder.itemBinding.deviceRootView.setOnClickListener {
            buyBckListener.onDeviceSelectedListener(current, position)
        }
        holder.itemView.setFadeAnimation()
    }

    /**
     * Use this instead of submitList directly, or filter will keep working from the old stored
     * list. Before the first call that list is empty, so filter shows nothing.
     */
    fun modifyList(list: List<BuyBackDevice>) {
        unfilteredList = list
        submitList(list)
    }

    // Case-insensitive search on device name; an empty query restores the full list
    fun filter(text: CharSequence?) {
        val list = mutableListOf<BuyBackDevice>()

        // Only null or a zero-length query restores everything; a query of spaces is not empty and
        // is matched literally.
        if (text == null || text.isEmpty())
            list.addAll(unfilteredList)
        else {
            // Both sides are lowercased, so "GAL" becomes "gal" and matches "Galaxy S21". A device
            // with a null name gives null here, which is not == true, so it never matches a
            // non-empty query.
            list.addAll(unfilteredList.filter {
                it.name?.lowercase(Locale.getDefault())?.contains(
                    text.toString().lowercase(Locale.getDefault())
                ) == true
            })
        }

        // ListAdapter diffs the new list against the displayed one in the background, so the rows
        // change shortly after this call, not immediately.
        submitList(list)
    }
}
