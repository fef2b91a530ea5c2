/*
 * Supplies spinner rows for a list of DeactivateAccReasons and reuses each row's TextView through
 * an ItemHolder kept in the view's tag. Each subject is shown as text. In the Arabic locale, five
 * known English subjects, matched ignoring case, are replaced by string resources, and any other
 * subject is shown unchanged. The first row gets the medium style in the primary text color and
 * every other row gets the regular style in grey, which sets position 0 apart from the rows below
 * it.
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
import com.dorrelin.android.v2.models.DeactivateAccReasons
import com.dorrelin.android.v2.viewutils.localehelper.LocaleAwareCompatActivity

class DeactivateAccSpinnerAdapter(val context: Context?, var topicsList: List<DeactivateAccReasons>, var locale:String?) : BaseAdapter() {

    /**
     * The inflater is taken from the context once, at construction; a null context makes this cast
     * to the non-null LayoutInflater type throw when the adapter is created.
     */
    private val inflater: LayoutInflater =
        context?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val row: View
        val holder: ItemHolder
        // A row is inflated only when there is none to reuse, and its holder is stored in the tag,
        // so a reused row skips findViewById.
        if (convertView == null) {
            row = inflater.inflate(R.layout.contact_topics_layout, parent, false)
            holder = ItemHolder(row)
            row.tag = holder
        } else {
            row = convertView
            holder = convertView.tag as ItemHolder
        }

        val topic = topicsList[position].subject.toString()

        // Known English topics are shown with their localized labels in Arabic
        if(locale== LocaleAwareCompatActivity.LOCALE_AR) {
           // Example: the subject "shipping" matches "Shipping" because ignoreCase is true, so the
           // row shows R.string.shipping.
           if(topic.equals("Warranty", true)) {
               holder.topics.text = context?.getString(R.string.warranty)
           }
            else if(topic.equals("Shipping", true)) {
               holder.topics.text = context?.getString(R.string.shipping)
           }
            else if(topic.equals("Product condition", true)) {
               holder.topics.text = context?.getString(R.string.product_condition)
           }
            else if(topic.equals("Availability", true)) {
               holder.topics.text = context?.getString(R.string.availability)
           }
            else if(topic.equals("Product information", true)) {
               holder.topics.text = context?.getString(R.string.product_information)
           }
        else
               holder.topics.text = topic
    }
        else
        holder.topics.text = topic

        // Both branches set the style and the color, because a reused row may come from the other
        // kind of position and would otherwise keep its look.
        if (position == 0) {
            holder.topics.setTextAppearance(R.style.mediumTextStyle)
            holder.topics.setTextColor(ContextCompat.getColor(context!!, R.color.primaryTextColor))
        } else {
            holder.topics.setTextAppearance(R.style.regularTextStyle)
            holder.topics.setTextColor(ContextCompat.getColor(context!!, R.color.textColorGrey))
        }

        return row!!
    }

    override fun getItem(position: Int): Any {
        return topicsList[position]
    }

    /**
     * The id is the position, so it follows the order rather than the item if topicsList is
     * replaced.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getCount(): Int {
        return topicsList.size
    }

    private class ItemHolder(row: View?) {
        val topics: TextView = row?.findViewById<TextView>(R.id.topics) as TextView
    }
}
