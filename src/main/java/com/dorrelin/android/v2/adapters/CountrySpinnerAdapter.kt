/*
 * Shows countries in a spinner, pairing the name and the drawable found at the same index in
 * SpinnerModel's text and images lists. Row views are recycled through a holder saved in each
 * view's tag. The row count comes from images alone, so text needs at least as many entries.
 */
package com.dorrelin.android.v2.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.dorrelin.android.v2.R
import com.dorrelin.android.v2.models.SpinnerModel
import com.dorrelin.android.v2.utils.loadDrawable

class CountrySpinnerAdapter(
    val context: Context,
    var dataSource: SpinnerModel
): BaseAdapter() {

    private val inflater: LayoutInflater = context.getSystemService(
        android.app.Service.LAYOUT_INFLATER_SERVICE) as LayoutInflater

    /**
     * Both child views are found once per inflated row, so recycled rows reuse them.
     */
    private class ItemHolder(row: View?){
        val countryName : TextView = row!!.findViewById(R.id.countryName)
        val img : ImageView = row!!.findViewById(R.id.countryImage)
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val view : View?
        val itemHolder : ItemHolder?
        if (convertView == null){
            view = inflater.inflate(R.layout.country_dropdown_view, parent, false)
            val layoutParam = ConstraintLayout.LayoutParams(-1, -2)
            itemHolder = ItemHolder(view)
            view.tag = itemHolder
        }else{
            view = convertView
            itemHolder = convertView.tag as ItemHolder
        }
        // Both lists are read at the same index and must be non-null; a text list shorter than
        // images throws here.
        itemHolder.countryName.text = dataSource.text!![position]
        itemHolder.img.loadDrawable(dataSource.images!![position])
        return view
    }

    override fun getItem(position: Int): Any {
        return dataSource.images!!
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * The images list sets the number of rows, so a null images list throws as soon as the spinner
     * asks for the count.
     */
    override fun getCount(): Int {
        return dataSource.images!!.size
    }

    fun getCurrentList() {}
}
