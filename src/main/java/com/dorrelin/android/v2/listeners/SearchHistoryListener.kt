/*
 * Declares two callbacks, each passing a position and a SearchHistory entry.
 */
package com.dorrelin.android.v2.listeners

import com.dorrelin.android.v2.models.searchHistory.SearchHistory

interface SearchHistoryListener {
    fun onHistoryItemClicked(position: Int,query :SearchHistory)
    fun onCopyItemClicked(position: Int,query :SearchHistory)
}
