/*
 * Shows search history entries as rows, each with the entry's searchKey as its text and an icon
 * chosen by the row's position. ListAdapter diffs each submitted list with the companion callback.
 * onCurrentListChanged then rebinds every row. Because bind reads itemCount when it runs, the
 * last-row icon follows the length of the new list.
 */
package com.dorrelin.android.v2.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.dorrelin.android.v2.R
import com.dorrelin.android.v2.listeners.SearchHistoryListener
import com.dorrelin.android.v2.models.searchHistory.SearchHistory
import com.dorrelin.android.v2.utils.setFadeAnimation

class SearchSuggestionsAdapter(
    private val searchHistoryListener: SearchHistoryListener
) : ListAdapter<SearchHistory, SearchSuggestionsAdapter.ViewHolder>(SearchSuggestionsAdapter) {

    /**
     * Rows are matched by searchKey, so two entries with the same key count as one item. Content
     * changes are detected by full equality.
     */
    companion object : DiffUtil.ItemCallback<SearchHistory>() {
        override fun areItemsTheSame(oldItem: SearchHistory, newItem: SearchHistory): Boolean {
            return oldItem.searchKey == newItem.searchKey
        }

        override fun areContentsTheSame(oldItem: SearchHistory, newItem: SearchHistory): Boolean {
            return oldItem == newItem
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SearchSuggestionsAdapter.ViewHolder {
        val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.search_history_list_item, parent, false)

        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: SearchSuggestionsAdapter.ViewHolder, position: Int) {
        // Only searchKey reaches the holder. The position is passed so that bind can tell whether
        // this row is the last one.
        holder.bind(position, getItem(position).searchKey)
        holder.itemView.setFadeAnimation()
    }

    /**
     * The close icon belongs to whichever row is last, so rows the diff keeps are rebound once a
     * new list is committed.
     */
    override fun onCurrentListChanged(previousList: MutableList<SearchHistory>, currentList: MutableList<SearchHistory>) {
        // Example: the list grows from 3 to 4 entries. The row at index 2 still shows ic_close,
        // and this range update rebinds it to ic_history while index 3 gets ic_close.
        notifyItemRangeChanged(0, itemCount)
    }

    inner class ViewHolder(private val view: View) : RecyclerView.ViewHolder(view) {

        /**
         * Each view is looked up once when the holder is created and is reused on every later
         * bind.
         */
        var tv: TextView = view.findViewById(R.id.tvHistory)
        var imgHistory: ImageView = view.findViewById(R.id.imgHistory)
        var root: ConstraintLayout = view.findViewById(R.id.roott)

        /**
         * The click listener is replaced on every bind, so a recycled holder never keeps the
         * handler from a previous row.
         */
        fun bind(position: Int, text: String) {
            tv.text = text
            root.setOnClickListener {
            }
            // The last row shows a close icon instead of the history icon
            if (position == itemCount - 1) {
                imgHistory.setImageResource(R.drawable.ic_close)

            } else {
                imgHistory.setImageResource(R.drawable.ic_history)

            }

        }

    }

}
