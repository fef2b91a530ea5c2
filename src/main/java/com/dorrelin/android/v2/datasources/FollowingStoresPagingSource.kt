/*
 * Loads the list of followed stores from ApiService for the Paging library, forward only, keyed by
 * a page index from 0. Each load sets the offset on the shared request object, then fetches.
 */
package com.dorrelin.android.v2.datasources

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.dorrelin.android.v2.models.followingstoremodel.Result
import com.dorrelin.android.v2.network.ApiService
import com.dorrelin.android.v2.network.requests.FollowingStoresRequest

class FollowingStoresPagingSource(
    private val apiService: ApiService,
    private val followingStoresRequest: FollowingStoresRequest
): PagingSource<Int, Result>(){
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Result> {
        try {

            // Key 4 sends offset 96.
            val nextPage: Int = params.key ?: 0
            // 24 items per page
            followingStoresRequest.offset = nextPage * 24

            val followingStoresResponse = apiService.getFollowingStoresResponse(followingStoresRequest)

            // A null result throws on !!, and the catch turns it into LoadResult.Error. An empty
            // list sets nextKey to null, which ends paging.
            return LoadResult.Page(
                data = followingStoresResponse.result!!,
                prevKey = null, // Only paging forward.
                nextKey = if(followingStoresResponse.result.isEmpty()) null else nextPage + 1
            )
        } catch (e: Exception) {
            return LoadResult.Error(e)
        }
    }

    override fun getRefreshKey(state: PagingState<Int, Result>): Int? {
        // Refresh always starts over at page 0.
        return 0
    }

}
