/*
 * Loads a store's products page by page for the Paging library, advancing the request's offset by
 * 24 per page and calling the store-products API. The first non-empty item list an instance
 * receives is logged once as a visible-list analytics event.
 */
package com.dorrelin.android.v2.datasources

import androidx.paging.PagingSource
import androidx.paging.PagingState

import com.dorrelin.android.v2.analytics.newfirebase.NewFireBaseEventLogger
import com.dorrelin.android.v2.models.storeproductsmodel.Item
import com.dorrelin.android.v2.network.ApiService
import com.dorrelin.android.v2.network.requests.StoreProductRequest

class StoreProductPagingSource(
    private val apiService: ApiService,
    private val storeProductRequest: StoreProductRequest,
    private val newFireBaseEventLogger: NewFireBaseEventLogger,
    private val listName: String,
    private val listID: String

) : PagingSource<Int, Item>() {

    var listOfItems: List<Item> = listOf()
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Item> {
        return try {
            val currentPage: Int = params.key ?: 0
            // This writes into the shared request, e.g. key 3 gives offset 72.
            storeProductRequest.offset = (currentPage * 24)
            val response = apiService.getStoreProducts(storeProductRequest)

            if (listOfItems.isEmpty()) {
                listOfItems = response.items as List<Item>

                if (listOfItems.size > 0) {
                    val eventParams = HashMap<String, Any>()
                    eventParams["list_count"] = listOfItems.size
                    eventParams["list"] = listOfItems
                    eventParams["from"] = "storeProfileActivity"
                    eventParams["LIST_NAME"] = listName
                    eventParams["LIST_ID"] = listID

                    newFireBaseEventLogger.logVisibleItemListEvent(eventParams)
                }
            }


            val listItems: List<Item> = response.items!!
            val nextKey =
                if (response.items!!.isEmpty()) {
                    null
                } else {
                    // initiate load for next page
                    currentPage + 1
                }
            LoadResult.Page(data = listItems, prevKey = null, nextKey = nextKey)
        } catch (error: Exception) {
            // Any exception becomes a load error, including a null item list that fails the
            // non-null assertion.
            LoadResult.Error(error)
        }
    }

    override fun getRefreshKey(state: PagingState<Int, Item>): Int? {
        // Refreshing always restarts from page 0, which is offset 0.
        return 0
    }
}
