/*
 * Shows the items of an order as selectable rows for a dispute and lets the user pick a quantity
 * for each row that is checked. Tapping a row flips `isChecked` on the same `Item` object, and
 * tapping the quantity area of a checked row opens a dialog. That dialog lists 1 to the
 * still-returnable count through `DisputeQuantityAdapter`. The view holder is the dialog's
 * `DisputeQuantityCall` listener: a pick is written into `CreateDisputeActivity.itemList` at the
 * same index, and then the dialog is dismissed. Rows are mutated in place, so changes are redrawn
 * with `notifyDataSetChanged` rather than through diffing.
 */
package com.dorrelin.android.v2.adapters

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dorrelin.android.v2.R
import com.dorrelin.android.v2.databinding.DisputeItemViewBinding
import com.dorrelin.android.v2.listeners.DisputeQuantityCall
import com.dorrelin.android.v2.models.orderdetailsmodel.Item
import com.dorrelin.android.v2.ui.activities.CreateDisputeActivity
import com.dorrelin.android.v2.utils.setFadeAnimation
import com.dorrelin.android.v2.viewutils.localehelper.LocaleAwareCompatActivity
import java.util.Locale

class DisputeItemAdapter(private val context: Context,private val currentLocale: String , private val currentCountry: String) :
    ListAdapter<Item, DisputeItemAdapter.DisputeItemViewHolder>(Companion) {

    /**
     * Rows match by `itemId` and compare by `equals`, but the checked state and quantity are
     * changed on the same instances, so the adapter calls `notifyDataSetChanged` after changing
     * them.
     */
    companion object : DiffUtil.ItemCallback<Item>() {
        override fun areItemsTheSame(oldItem: Item, newItem: Item): Boolean =
            oldItem.itemId == newItem.itemId

        override fun areContentsTheSame(oldItem: Item, newItem: Item): Boolean =
            oldItem == newItem
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DisputeItemViewHolder {
        val bindingLayout = DataBindingUtil.inflate<DisputeItemViewBinding>(
            LayoutInflater.from(parent.context),
            R.layout.dispute_item_view,
            parent,
            false
        )
        return DisputeItemViewHolder(bindingLayout)
    }

    override fun onBindViewHolder(holder: DisputeItemViewHolder, position: Int) {
        val item = getItem(position)

        // The picker only opens for checked rows, and the chosen value is shown in
        // `cartQuantityCount`.
        holder.itemBinding.qtyDropDownLay.setOnClickListener {
            if (item.isChecked) {
                holder.bind(item,position,holder.itemBinding.cartQuantityCount,context,
                    holder.itemBinding.cartQuantityCount)
            }
        }

        if (item.isChecked) {
            holder.itemBinding.imgCheck.setBackgroundResource(R.drawable.radio_checked)
        } else {
            holder.itemBinding.imgCheck.setBackgroundResource(R.drawable.radio_unchecked)
        }

        // Both branches copy the quantity currently on screen into `disputeRequestQuantity` while
        // flipping the check.
        holder.itemBinding.rootView.setOnClickListener {


            if (item.isChecked) {
                item.isChecked = false
                item.disputeRequestQuantity = holder.itemBinding.cartQuantityCount?.text?.toString()
            } else {
                item.isChecked = true
                item.disputeRequestQuantity = holder.itemBinding.cartQuantityCount?.text?.toString()
            }
            // The whole list is rebound so the radio images and the click listeners, which capture
            // `item` and `position`, are rebuilt from the mutated data.
            notifyDataSetChanged()

        }

        // Currency label follows the selected country; the price always uses two decimals
        if (currentLocale == LocaleAwareCompatActivity.LOCALE_AR) {
            // The currency depends only on the country in both locale branches. `Locale.US` keeps
            // a dot and Latin digits in the price, so 12.5 becomes "12.50" even for Arabic.
            if (currentCountry == LocaleAwareCompatActivity.COUNTRY_UAE) {
                holder.itemBinding.currencyView.setCurrency(context.getString(R.string.aed))
                holder.itemBinding.currencyView.setPrice(String.format(Locale.US, "%.2f", item?.price))
            } else {
                holder.itemBinding.currencyView.setCurrency(context.getString(R.string.sar))
                holder.itemBinding.currencyView.setPrice(String.format(Locale.US, "%.2f", item?.price))
            }
        } else {
            if (currentCountry == LocaleAwareCompatActivity.COUNTRY_UAE){
                holder.itemBinding.currencyView.setCurrency(context.getString(R.string.aed))
                holder.itemBinding.currencyView.setPrice(String.format(Locale.US, "%.2f", item?.price))
            }else{
                holder.itemBinding.currencyView.setCurrency(context.getString(R.string.sar))
                holder.itemBinding.currencyView.setPrice(String.format(Locale.US, "%.2f", item?.price))
            }
        }

        // `executePendingBindings` applies the layout's bindings now, so the row is correct before
        // the fade animation runs.
        holder.itemBinding.item = item
        holder.itemBinding.executePendingBindings()
        holder.itemView.setFadeAnimation()
    }

    class DisputeItemViewHolder(val itemBinding: DisputeItemViewBinding) : RecyclerView.ViewHolder(itemBinding.root),
        DisputeQuantityCall {



        /**
         * This is set by `setupQuantityDialog` and replaced by a new dialog on each tap.
         * `onDisputeQuantityClicked` dismisses it, so it must be assigned first.
         */
        private lateinit var cartQuantityDialog: Dialog


        override fun onDisputeQuantityClicked(
        itemPosition: Int,
        qty: String,
        disputeItem: Item
    ) {

        // The quantity is stored only when that list entry is checked. `itemPosition` must line up
        // with this adapter's positions, and nothing is written when `itemList` is null.
        CreateDisputeActivity.itemList?.get(itemPosition)?.let {
            it.takeIf { it.isChecked }?.let {
                CreateDisputeActivity.itemList?.get(itemPosition)?.disputeRequestQuantity = qty
            }
        }
        cartQuantityDialog.dismiss()

    }

        fun bind(item: Item,
                 position: Int, cartQuantityCount: TextView, context: Context, cartQuantityCount1: TextView) {
            setupQuantityDialog(item, position, cartQuantityCount, context)
        }

        private fun setupQuantityDialog(
            item: Item,
            itemPosition: Int,
            quantityCount: TextView,
            context: Context
        ) {

            // The quantity adapter gets this holder as its callback and the count view, which it
            // highlights and updates.
            val quantityAdapter = DisputeQuantityAdapter(context,this,item,itemPosition, quantityCount)

            val itemView = LayoutInflater.from(context).inflate(R.layout.cart_quantity_layout, null)
            itemView.findViewById<RecyclerView>(R.id.rvQuantity).adapter = quantityAdapter

            val list = arrayListOf<String>()
            // Quantity still available for a dispute; falls back to 1 when it can't be computed
            val maxQty = item.returnQty?.let { returnQty -> item.quantity?.minus(returnQty) } ?: 1
            // For example, with quantity 5 and returnQty 2, maxQty is 3 and the options are "1",
            // "2" and "3". If quantity equals returnQty the range is empty and the dialog shows no
            // options. If returnQty is set but quantity is null, the value falls back to 1.
            for (quantity in 1..maxQty) {
                list.add(quantity.toString())
            }
            quantityAdapter.submitList(list)

            cartQuantityDialog = AlertDialog.Builder(context)
                .setView(itemView)
                .create()

            // With a transparent window background, only the inflated layout's own background is
            // visible.
            cartQuantityDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

            // Tapping the outer layout closes the dialog without choosing a quantity.
            itemView.findViewById<ConstraintLayout>(R.id.topRootView).setOnClickListener {
                cartQuantityDialog.dismiss()
            }

            cartQuantityDialog.show()
        }
    }

    /**
     * Every listed item becomes checked with a quantity of "0", and every row is redrawn.
     */
    fun selectAllItems() {
        currentList.forEach {
            it.isChecked = true
            it.disputeRequestQuantity = "0"
        }
        notifyDataSetChanged()
    }

    /**
     * Every item is unchecked and its requested quantity cleared to null.
     */
    fun unSelectAllItems() {
        currentList.forEach {
            it.isChecked = false
            it.disputeRequestQuantity = null
        }
        notifyDataSetChanged()
    }
}
