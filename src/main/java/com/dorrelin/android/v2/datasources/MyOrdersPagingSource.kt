/*
 * Loads orders from ApiService.getMyOrders page by page for the Paging library. Each load turns
 * its page key into an offset, writes it onto the shared request object before the call, and
 * returns the results with a next key until an empty page arrives.
 */
package com.dorrelin.android.v2.datasources

import androidx.lifecycle.MutableLiveData
import androidx.paging.PagingSource
import androidx.paging.PagingState

import com.dorrelin.android.v2.models.ordersresponse.Result
import com.dorrelin.android.v2.network.ApiService
import com.dorrelin.android.v2.network.requests.MyOrdersRequest
import com.dorrelin.android.v2.network.responses.MyOrdersResponse

class MyOrdersPagingSource(
    private val apiService: ApiService,
    private val myOrdersRequest: MyOrdersRequest,
    private val _myOrdersResponse: MutableLiveData<MyOrdersResponse>
) : PagingSource<Int, Result>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Result> {
        return try {
            // A null key marks the first load, so paging starts at page 0; page 2 gives offset 48.
            val currentPage = params.key ?: 0
            // 24 items per page
            myOrdersRequest.offset= currentPage* 24
            val response = apiService.getMyOrders(myOrdersRequest)
            val myOrdersResults: MutableList<Result> = mutableListOf()
            // A null result becomes an empty list, which yields a null nextKey below and stops
            // further loads.
            myOrdersResults.addAll(response.result?: listOf())

            // prevKey is always null, so pages only append forward from page 0.
            LoadResult.Page(
                data = myOrdersResults,
                prevKey = null,
                nextKey = if (myOrdersResults.isEmpty()) null else currentPage + 1
            )
        } catch (exception : Exception){
            // Any exception from the request comes back as an error result instead of being
            // thrown.
            LoadResult.Error(exception)
        }

    }

    override fun getRefreshKey(state: PagingState<Int, Result>): Int {
        // Refresh ignores the scroll state and restarts from page 0.
        return 0
    }

}
