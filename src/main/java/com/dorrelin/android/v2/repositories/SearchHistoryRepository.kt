/*
 * Fetches search suggestions by passing the typed key to ApiService through the inherited
 * safeApiCall and returning a Resource; the single injected instance keeps no state between calls.
 */
package com.dorrelin.android.v2.repositories

import com.dorrelin.android.v2.base.BaseRepository
import com.dorrelin.android.v2.models.searchHistory.SearchHistoryResponse
import com.dorrelin.android.v2.network.ApiService
import com.dorrelin.android.v2.network.Resource
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SearchHistoryRepository @Inject constructor(
   var apiService: ApiService
): BaseRepository() {

    suspend fun getSearchSuggestions(searchKey: String): Resource<SearchHistoryResponse> = safeApiCall {
        apiService.getSearchSuggestion(searchKey)
    }

}
