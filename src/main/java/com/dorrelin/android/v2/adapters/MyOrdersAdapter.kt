/*
 * Shows paged order results as cards, each holding a nested list of that order's items. The Paging
 * library feeds pages of Result into this adapter, which uses the companion callback to decide
 * which rows to rebind. onCreateViewHolder inflates the card through data binding, and
 * onBindViewHolder fills it: it gives the card a fresh inner adapter, the sale date, the binding
 * variables and the status look. Taps on the card and on its nested list go to
 * profileFragListener.onOrderItemClicked with the whole order. The same listener is passed to the
 * inner adapter, so taps on item rows report the order too.
 */
package com.dorrelin.android.v2.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.dorrelin.android.v2.R
import com.dorrelin.android.v2.databinding.OrderItemViewBinding
import com.dorrelin.android.v2.listeners.ProfileFragListener
import com.dorrelin.android.v2.models.ordersresponse.Result
import com.dorrelin.android.v2.utils.getDate
import com.dorrelin.android.v2.utils.hide
import com.dorrelin.android.v2.utils.setFadeAnimation
import com.dorrelin.android.v2.utils.show

class MyOrdersAdapter(private val context: Context, val locale: String, private val profileFragListener: ProfileFragListener, private val currentLocale:String, private val currentCountry:String, private val fromOrderProcessingFragment:Boolean=false, private val fromDisputeFragment:Boolean=false) : PagingDataAdapter<Result, MyOrdersAdapter.ViewHolder>(Companion) {

    private var myOrdersInnerItemsAdapter: MyOrdersInnerItemsAdapter?=null

    /**
     * Rows count as the same order when itemId matches. A matched row is rebound only when
     * Result's equals reports a change.
     */
    companion object : DiffUtil.ItemCallback<Result>() {
        override fun areItemsTheSame(oldItem: Result, newItem: Result): Boolean = oldItem.itemId == newItem.itemId
        override fun areContentsTheSame(oldItem: Result, newItem: Result): Boolean = oldItem == newItem
    }

    inner class ViewHolder(val itemBinding: OrderItemViewBinding) : RecyclerView.ViewHolder(itemBinding.root)

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        /**
         * item is nullable here. After the saleDate!! line below, Kotlin smart-casts it to
         * non-null, so later lines use item without ?.
         */
        val item = getItem(position)

        /**
         * Each bind builds a new inner adapter tied to this order, so taps inside the nested list
         * report this order rather than one bound earlier.
         */
        myOrdersInnerItemsAdapter = MyOrdersInnerItemsAdapter(profileFragListener, item)
        holder.itemBinding.rvMyOrdersItems.adapter = myOrdersInnerItemsAdapter
        myOrdersInnerItemsAdapter?.submitList(item?.items)
        // saleDate is in seconds
        val date = getDate(item?.saleDate!!.toLong() * 1000, locale)
        /**
         * The text is the place_on string, one space, then the formatted date.
         */
        holder.itemBinding.date.text = context.getString(R.string.place_on).plus(" ").plus(date)
        holder.itemBinding.order = item
        holder.itemBinding.dispute = fromDisputeFragment
        /**
         * The status label is hidden when the status is null or empty, and shown otherwise.
         */
        if (item.status.isNullOrEmpty()) {
            holder.itemBinding.status.hide()
        } else {
            holder.itemBinding.status.show()
        }

        setStatusColors(holder.itemBinding, item.backgroundColorCode, item.textColorCode)

        /**
         * This applies the order and dispute variables now instead of on the next frame, so a
         * recycled card does not briefly show the previous order.
         */
        holder.itemBinding.executePendingBindings()

        holder.itemBinding.rootView.setOnClickListener {
            profileFragListener.onOrderItemClicked(item)
        }

        holder.itemBinding.root.setOnClickListener {
            profileFragListener.onOrderItemClicked(item)
        }

        holder.itemBinding.rvMyOrdersItems.setOnClickListener {
            profileFragListener.onOrderItemClicked(item)
        }

        holder.itemView.setFadeAnimation()

    }

    /**
     * Colors change only when both codes are non-empty. mutate() gives this view its own drawable
     * state, so recoloring does not alter other views that share the same background. The cast
     * requires the status background to be a GradientDrawable. Color.parseColor throws
     * IllegalArgumentException for strings it cannot read, such as anything other than #RRGGBB,
     * #AARRGGBB or a known color name.
     */
    private fun setStatusColors(itemBinding: OrderItemViewBinding, bgColor: String?, textColor: String?) {
        if (!bgColor.isNullOrEmpty() && !textColor.isNullOrEmpty()) {
            val drawable = itemBinding.status.background.mutate()
            (drawable as GradientDrawable).setColor(Color.parseColor(bgColor))
            itemBinding.status.setTextColor(Color.parseColor(textColor))
        }
    }

    /**
     * Passing false for attachToRoot leaves attaching the view to RecyclerView. The cast holds
     * because order_item_view generates OrderItemViewBinding.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyOrdersAdapter.ViewHolder {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(parent.context), R.layout.order_item_view, parent, false)
        return ViewHolder(binding as OrderItemViewBinding)
    }
}
