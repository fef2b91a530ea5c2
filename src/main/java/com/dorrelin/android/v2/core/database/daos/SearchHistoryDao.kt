/*
 * Room queries for search_history_table that read recent entries or clear all history.
 */
package com.dorrelin.android.v2.core.database.daos

import androidx.room.Dao
import androidx.room.Query
import com.dorrelin.android.v2.core.database.BaseDao
import com.dorrelin.android.v2.models.searchHistory.SearchHistory

@Dao
abstract class SearchHistoryDao : BaseDao<SearchHistory> {

    /**
     * Returns rows with the highest id first, capped at 10; fewer rows give a shorter list.
     */
    @Query("select * from search_history_table ORDER BY id DESC LIMIT 10")
    abstract fun getHistory(): List<SearchHistory>

    @Query("DELETE FROM search_history_table")
    abstract fun deleteAll()
}
