/*
 * Supplies rows built from a list of reason strings to an AdapterView such as a Spinner. getView
 * reuses convertView, keeping an ItemHolder in its tag, and shows each reason. When the locale is
 * Arabic it swaps known English reasons for string resources. The first entry is styled apart from
 * the rest. reasonsList and locale are mutable, so new values show only when the view queries the
 * adapter again.
 */
package com.dorrelin.android.v2.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.dorrelin.android.v2.R
import com.dorrelin.android.v2.viewutils.localehelper.LocaleAwareCompatActivity

class CancelOrderSpinnerAdapter(val context: Context, var reasonsList: List<String?>?, var locale: String?) : BaseAdapter(){
    private val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View? {
        var vi = convertView
        val holder: ItemHolder
        // A new row is inflated only when no view is offered for reuse. The holder saved in its
        // tag lets reused rows skip findViewById.
        if (convertView == null) {
            vi = inflater.inflate(R.layout.contact_topics_layout, parent, false)
            holder = ItemHolder(vi)
            vi?.tag = holder
        } else {
            holder = vi?.tag as ItemHolder
        }
        // A null entry becomes the text "null" through toString.
        val topics = reasonsList?.get(position).toString()
        // For LOCALE_AR the eight known reasons are matched ignoring case, so "price" and "PRICE"
        // both show the price string. Unmatched reasons, and every reason in other locales, are
        // shown as given.
        if(locale == LocaleAwareCompatActivity.LOCALE_AR) {
            if (topics.equals("Change my mind", ignoreCase = true)) {
                holder.topics.text = context.getString(R.string.change_my_mind)
            } else if (topics.equals("Order by mistake", ignoreCase = true)) {
                holder.topics.text = context.getString(R.string.order_by_mistake)
            } else if (topics.equals("Need modification", ignoreCase = true)) {
                holder.topics.text = context.getString(R.string.need_modification)
            } else if (topics.equals("Change payment method", ignoreCase = true)) {
                holder.topics.text = context.getString(R.string.change_payment_method)
            } else if (topics.equals("Late delivery", ignoreCase = true)) {
                holder.topics.text = context.getString(R.string.late_delivery)
            } else if (topics.equals("Need more product detail", ignoreCase = true)) {
                holder.topics.text = context.getString(R.string.need_more_product_detail)
            } else if (topics.equals("Price", ignoreCase = true)) {
                holder.topics.text = context.getString(R.string.price)
            } else if (topics.equals("Other", ignoreCase = true)) {
                holder.topics.text = context.getString(R.string.other)
            } else {
                holder.topics.text = topics
            }
        }else{
            holder.topics.text = topics
        }

        // Both branches set style and color, so a reused view never keeps the look of the position
        // it last showed.
        if (position == 0) {
            holder.topics.setTextAppearance(R.style.mediumTextStyle)
            holder.topics.setTextColor(ContextCompat.getColor(context, R.color.primaryTextColor))
        } else {
            holder.topics.setTextAppearance(R.style.regularTextStyle)
            holder.topics.setTextColor(ContextCompat.getColor(context, R.color.textColorGrey))
        }

        return vi
    }

    override fun getCount(): Int {
        // reasonsList must be non-null whenever the count is requested, or !! throws
        // NullPointerException.
        return reasonsList!!.size
    }

    override fun getItem(position: Int): Any? {
        return reasonsList?.get(position)
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }
    /**
     * row must be non-null and contain a TextView with id topics, or init throws.
     */
    private class ItemHolder(row: View?) {
        val topics: TextView

        init {
            topics = row!!.findViewById<View>(R.id.topics) as TextView
        }
    }
}
