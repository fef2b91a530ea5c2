/*
 * Feeds a spinner of contact-us topics given as plain strings, one TextView per row. Row views are
 * recycled through a holder kept in each view's tag. For the Arabic locale, eight known English
 * topic names, matched ignoring case, are mapped to translated string resources, and unknown names
 * pass through unchanged. Row 0 acts as a prompt with medium primary-colored text, and the other
 * rows use regular grey text.
 */
package com.dorrelin.android.v2.adapters

import android.app.Service
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.dorrelin.android.v2.R
import com.dorrelin.android.v2.viewutils.localehelper.LocaleAwareCompatActivity

class ContactUsTopicsAdapter(
    val context: Context,
    var topicsList: List<String>?,
    var locale: String?
) : BaseAdapter() {

    private val inflater: LayoutInflater =
        context.getSystemService(Service.LAYOUT_INFLATER_SERVICE) as LayoutInflater

    /**
     * The TextView is looked up once per inflated row, so recycled rows skip findViewById.
     */
    private class ItemHolder(row: View?) {
        val topics: TextView = row!!.findViewById(R.id.topics)
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val view: View?
        val itemHolder: ItemHolder?
        if (convertView == null) {
            view = inflater.inflate(R.layout.contact_topics_layout, parent, false)
            itemHolder = ItemHolder(view)
            view.tag = itemHolder
        } else {
            view = convertView
            itemHolder = convertView.tag as ItemHolder
        }

        // A null list makes this the text null, while a non-null list throws for a position
        // outside its range.
        val name = topicsList?.get(position).toString()
        if (locale==LocaleAwareCompatActivity.LOCALE_AR){
            // Only an exact match ignoring case translates: for example "order inquiry" maps to
            // the order_inquiry resource, but "Order Inquiries" is shown as given.
            when {
                name.equals("Forgot my password",true) -> itemHolder.topics.text = context.getString(R.string.forgot_my_password)
                name.equals("Order Inquiry",true) -> itemHolder.topics.text = context.getString(R.string.order_inquiry)
                name.equals("Payment Issues",true) -> itemHolder.topics.text = context.getString(R.string.payment_issues)
                name.equals("Returns and Refunds",true) -> itemHolder.topics.text = context.getString(R.string.returns_and_refunds)
                name.equals("Cartlow Site Features", true) -> itemHolder.topics.text = context.getString(R.string.cartlow_site_features)
                name.equals("Cartlow Mobile Features",true) -> itemHolder.topics.text = context.getString(R.string.cartlow_mobile_features)
                name.equals("Partnership Opportunities", true) -> itemHolder.topics.text = context.getString(R.string.partnership_opportunities)
                name.equals("Copyright issue", true) -> itemHolder.topics.text = context.getString(R.string.copyright_issue)
                else -> itemHolder.topics.text = name
            }
        }else{
            itemHolder.topics.text = name
        }

        // Both branches reset style and color, because the recycled view may have been styled for
        // a different position.
        if (position == 0) {
            itemHolder.topics.setTextAppearance(R.style.mediumTextStyle)
            itemHolder.topics.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.primaryTextColor
                )
            )
        } else {
            itemHolder.topics.setTextAppearance(R.style.regularTextStyle)
            itemHolder.topics.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.textColorGrey
                )
            )
        }
        return view
    }

    /**
     * This gives null when the list is null, and otherwise the topic string at that position.
     */
    override fun getItem(position: Int): Any? {
        return topicsList?.get(position)
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * The list has to be set before the spinner asks for the count, because a null list throws
     * here.
     */
    override fun getCount(): Int {
        return topicsList!!.size
    }
}
