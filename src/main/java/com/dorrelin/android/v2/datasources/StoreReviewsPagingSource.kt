/*
 * Loads a store's reviews page by page for the Paging library. Before each call it sets the shared
 * request's offset to 24 times the zero-based page number, and it stops only when an empty page
 * comes back.
 */
package com.dorrelin.android.v2.datasources

import androidx.paging.PagingSource
import androidx.paging.PagingState

import com.dorrelin.android.v2.models.storereviews.Result
import com.dorrelin.android.v2.network.ApiService
import com.dorrelin.android.v2.network.requests.StoreProductRequest

class StoreReviewsPagingSource(
    private val apiService: ApiService,
    private val storeProductRequest: StoreProductRequest
) : PagingSource<Int, Result>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Result> {
        return try {

            val currentPage: Int = params.key ?: 0
            storeProductRequest.offset = (currentPage * 24)
            val response = apiService.getStoreReviews(storeProductRequest)




            val listItems: List<Result> = response.result!!
            val nextKey =
                if (response.result!!.isEmpty()) {
                    null
                } else {
                    // initiate load for next page
                    currentPage + 1
                }
            LoadResult.Page(data = listItems, prevKey = null, nextKey = nextKey)
        } catch (error: Exception) {
            // A null result list fails the non-null assertion and is returned as a load error, as
            // is any other exception.
            LoadResult.Error(error)
        }
    }

    override fun getRefreshKey(state: PagingState<Int, Result>): Int? {
        // A refresh always restarts at page 0.
        return 0
    }
}
