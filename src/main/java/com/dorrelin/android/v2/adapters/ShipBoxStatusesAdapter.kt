/*
 * Draws an order tracking timeline with one row per OrderTrackingData. A dotted connector is built
 * in code above each row except the first. The entry itself is shown through data binding; the
 * adapter only adds the dots and toggles their visibility by position.
 */
package com.dorrelin.android.v2.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.dorrelin.android.v2.R
import com.dorrelin.android.v2.databinding.RvStatusTimelineItemBinding
import com.dorrelin.android.v2.models.ordertrackingmodel.OrderTrackingData
import com.dorrelin.android.v2.utils.hide
import com.dorrelin.android.v2.utils.show

/**
 * context is used to create the dot ImageViews.
 */
class ShipBoxStatusesAdapter(var context: Context) :
    ListAdapter<OrderTrackingData, ShipBoxStatusesAdapter.ViewHolder>(ShipBoxStatusesAdapter) {

    /**
     * Both checks use full equality, so DiffUtil treats any change to an entry as a removal plus
     * an insertion rather than an in-place update.
     */
    companion object : DiffUtil.ItemCallback<OrderTrackingData>() {

        override fun areItemsTheSame(
            oldItem: OrderTrackingData,
            newItem: OrderTrackingData
        ): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(
            oldItem: OrderTrackingData,
            newItem: OrderTrackingData
        ): Boolean {
            return oldItem == newItem
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ShipBoxStatusesAdapter.ViewHolder {

        val itemBinding: RvStatusTimelineItemBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.rv_status_timeline_item, parent, false
        )

        return ShipBoxStatusesAdapter.ViewHolder(itemBinding)
    }

    override fun onBindViewHolder(holder: ShipBoxStatusesAdapter.ViewHolder, position: Int) {

        val item = getItem(position)
        // Rebuild the dotted connector above the entry; the first entry has none
        holder.itemBinding.dottedLine.removeAllViews()
        // Recycled holders still hold the dots from their last bind, and removeAllViews clears
        // them; without it, every rebind would add six more. The range 0..5 is inclusive, which
        // gives six dots.
        for (i in 0..5) {
            val dots = arrayOfNulls<ImageView>(6)
            dots[i] = ImageView(context)

            val params =
                LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
            // These margins are raw pixels, so dot spacing differs with screen density.
            params.setMargins(5, 5, 7, 5)
            dots[i]?.layoutParams = params
            dots[i]?.setImageResource(R.drawable.dotted_indecator)
            holder.itemBinding.dottedLine.addView(dots[i])
            holder.itemBinding.dottedLine.bringToFront()

        }
        // Visibility is set on every bind, so a holder reused from position 0 shows its line again
        // at other positions.
        if (position == 0) {
            holder.itemBinding.dottedLine.hide()
        } else {
            holder.itemBinding.dottedLine.show()
        }

        holder.itemBinding.item = item

    }

    /**
     * Declared nested rather than inner, so holders keep no reference to the adapter.
     */
    class ViewHolder(val itemBinding: RvStatusTimelineItemBinding) :
        RecyclerView.ViewHolder(itemBinding.root)

}
