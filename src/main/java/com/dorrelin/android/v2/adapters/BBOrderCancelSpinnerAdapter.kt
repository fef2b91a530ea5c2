/*
 * Supplies the rows of a spinner of order-cancellation reasons from a list of strings. Rows reuse
 * their view, and the TextView cached in the view tag. Under the Arabic locale, eight known
 * reasons are shown from string resources. The first row is styled apart from the rest.
 * reasonsList and locale are read on every call, so assigning new values changes what is drawn
 * next.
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

class BBOrderCancelSpinnerAdapter(val context: Context, var reasonsList: List<String>?, var locale: String?) : BaseAdapter() {
    private val inflater: LayoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val view: View
        val holder: ItemHolder

        // Recycled views already carry an ItemHolder in their tag, so the view lookup runs only
        // when a new row is inflated.
        if (convertView == null) {
            view = inflater.inflate(R.layout.contact_topics_layout, parent, false)

            holder = ItemHolder(view)
            view.tag = holder
        } else {
            view = convertView
            holder = convertView.tag as ItemHolder
        }

        val topics = reasonsList?.get(position).toString()
        // Reasons are matched ignoring case and replaced by their string resources. Any other
        // text, and every reason under other locales, is shown unchanged.
        if(locale == LocaleAwareCompatActivity.LOCALE_AR){
            if(topics.equals("Change my mind",true))
            {
                holder.topics.text = context.getString(R.string.change_my_mind)
            }
            else if (topics.equals("Order by mistake",true))
            {
                holder.topics.text = context.getString(R.string.order_by_mistake)
            }
            else if (topics.equals("Need modification",true))
            {
                holder.topics.text = context.getString(R.string.need_modification)
            }
            else if (topics.equals("Change payment method",true))
            {
                holder.topics.text = context.getString(R.string.change_payment_method)
            }
            else if (topics.equals("Late delivery",true))
            {
                holder.topics.text = context.getString(R.string.late_delivery)
            }
            else if (topics.equals("Need more product detail",true))
            {
                holder.topics.text = context.getString(R.string.need_more_product_detail)
            }
            else if (topics.equals("Price",true))
            {
                holder.topics.text = context.getString(R.string.price)
            }
            else if (topics.equals("Other",true))
            {
                holder.topics.text = context.getString(R.string.other)
            }
            else
            {
                holder.topics.text = topics
            }
        }
        else{
            holder.topics.text = topics
        }
        // Both branches set the appearance and the color, because a recycled view may still have
        // the style of the other kind of row.
        if (position == 0) {
            holder.topics.setTextAppearance(R.style.mediumTextStyle)
            holder.topics.setTextColor(ContextCompat.getColor(context, R.color.primaryTextColor))
        } else {
            holder.topics.setTextAppearance(R.style.regularTextStyle)
            holder.topics.setTextColor(ContextCompat.getColor(context, R.color.textColorGrey))
        }

        return view
    }

    override fun getItem(position: Int): Any? {
        return reasonsList?.get(position)
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getCount(): Int {
        // The list must be non-null here, while getItem returns null when it is missing.
        return reasonsList!!.size
    }

    private class ItemHolder(row: View?) {
        val topics: TextView

        init {
            topics = row?.findViewById<View>(R.id.topics) as TextView
        }
    }
}
