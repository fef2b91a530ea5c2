/*
 * Supplies spinner rows from one of two lists, inflating contact_topics_layout only when no
 * recycled view is given and keeping its TextView in an ItemHolder stored in the view tag.
 * getCount, getItem and getView all use the same test to pick their source, so the row count and
 * row text come from the same list. Row 0 gets the medium font and primary text colour, and every
 * other row gets the regular font and grey.
 */
package com.dorrelin.android.v2.adapters

import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.dorrelin.android.v2.R
import com.dorrelin.android.v2.models.disputequeriesresponse.DisputeQuery

/**
 * Spinner adapter fed from either a list of plain strings or a list of dispute queries. When
 * spinnerList is non-empty, it takes precedence for row text.
 */
class DisputeQueriesAdapter(
    val context: Context,
    var queriesList: List<DisputeQuery>?,
    var spinnerList: List<String?>?
) : BaseAdapter() {

    /**
     * Taken once from the constructor's context and reused for every row that has to be inflated.
     */
    private val inflater: LayoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {

        val view: View
        val itemHolder: ItemHolder
        // A view passed in here is assumed to have been made by this method, so its tag is an
        // ItemHolder; any other view would make the cast throw.
        if (convertView == null) {
            view = inflater.inflate(R.layout.contact_topics_layout, parent, false)
            itemHolder = ItemHolder(view)
            view.tag = itemHolder
        } else {
            view = convertView
            itemHolder = view.tag as ItemHolder

        }
        // A non-empty spinnerList wins even when queriesList is also set. A null string or subject
        // is shown as "null" because of toString().
        if (!spinnerList.isNullOrEmpty()) {
            itemHolder.topics.text = spinnerList?.get(position).toString()
        } else {
            itemHolder.topics.text = queriesList?.get(position)?.subject.toString()
        }
        // Both branches set the font and colour because recycled views keep their old styling; a
        // view first drawn as row 0 and reused for row 3 would otherwise stay medium and primary.
        if (position == 0) {
            val font: Typeface? = ResourcesCompat.getFont(context, R.font.cartlow_en_medium)
            itemHolder.topics.typeface = font
            itemHolder.topics.setTextColor(ContextCompat.getColor(context, R.color.primaryTextColor))
        } else {
            val font: Typeface? = ResourcesCompat.getFont(context, R.font.cartlow_en_regular)
            itemHolder.topics.typeface = font
            itemHolder.topics.setTextColor(ContextCompat.getColor(context, R.color.textColorGrey))
        }

        return view
    }

    override fun getCount(): Int {
        // When spinnerList is null or empty, queriesList must be non-null or the !! throws.
        if (spinnerList?.size != null && spinnerList?.size!! > 0) {
            return spinnerList?.size!!
        }
        return queriesList!!.size
    }

    /**
     * The result is a String? or a DisputeQuery depending on which list is active, so callers must
     * cast for the list they set.
     */
    override fun getItem(position: Int): Any? {
        if (!spinnerList.isNullOrEmpty()){
            return spinnerList?.get(position)
        }
        return queriesList?.get(position)
    }

    /**
     * The id is the position itself, so it does not follow an item when the lists change.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    private class ItemHolder(row: View?) {
        val topics: TextView
        init {
            // The row must be non-null; getView always passes a view it has just inflated.
            topics = row!!.findViewById(R.id.topics)
        }
    }
}
