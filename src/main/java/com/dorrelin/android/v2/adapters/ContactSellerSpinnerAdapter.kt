/*
 * Feeds a spinner of seller-message topics and shows each option's subject in a single TextView.
 * Row views are recycled through a holder stored in each view's tag. When the locale is Arabic,
 * five known English subjects, matched ignoring case, are replaced with localized string
 * resources, and any other subject is shown unchanged. The first row is styled as a prompt with
 * medium primary-colored text, and every other row uses regular grey text.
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
import com.dorrelin.android.v2.models.viewsellermessgesmodel.ViewSellerMessageOptions
import com.dorrelin.android.v2.viewutils.localehelper.LocaleAwareCompatActivity

class ContactSellerSpinnerAdapter(
    val context: Context?,
    var topicsList: List<ViewSellerMessageOptions>,
    var locale: String?
) : BaseAdapter() {

    /**
     * The inflater is fetched once at construction, and a null context makes this cast throw at
     * that point.
     */
    private val inflater: LayoutInflater = context?.getSystemService(
        Service.LAYOUT_INFLATER_SERVICE
    ) as LayoutInflater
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
        // The subject string is both the key for the Arabic lookup and the text shown when no
        // translation matches.
        val subject = topicsList[position].subject.toString()
        if (locale==LocaleAwareCompatActivity.LOCALE_AR){
            when {
                subject.equals("Warranty",true) -> itemHolder.topics.text = context?.getString(R.string.warranty)
                subject.equals("Shipping",true) -> itemHolder.topics.text = context?.getString(R.string.shipping)
                subject.equals("Product condition", true) -> itemHolder.topics.text = context?.getString(R.string.product_condition)
                subject.equals("Availability", true) -> itemHolder.topics.text = context?.getString(R.string.availability)
                subject.equals("Product information", true) -> itemHolder.topics.text = context?.getString(R.string.product_information)
                else -> itemHolder.topics.text = subject
            }
        }else{
            itemHolder.topics.text = subject
        }

        // Style and color are set in both branches on every call, because a recycled view may
        // still carry the other row's appearance.
        if (position == 0) {
            itemHolder.topics.setTextAppearance(R.style.mediumTextStyle)
            itemHolder.topics.setTextColor(
                ContextCompat.getColor(
                    context!!,
                    R.color.primaryTextColor
                )
            )
        } else {
            itemHolder.topics.setTextAppearance(R.style.regularTextStyle)
            itemHolder.topics.setTextColor(
                ContextCompat.getColor(
                    context!!,
                    R.color.textColorGrey
                )
            )
        }
        return view
    }

    /**
     * The whole ViewSellerMessageOptions object is returned, so a caller can read more than the
     * displayed subject.
     */
    override fun getItem(position: Int): Any {
        return topicsList[position]
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getCount(): Int {
        return topicsList.size
    }
}
