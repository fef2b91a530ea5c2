/*
 * Loads items from ApiService.getViewAll in pages of 24 for a list identified by listName and
 * listID. The first load that returns items also logs a visible-item-list analytics event. That
 * event is built and sent on a background executor, so the page result does not wait for logging.
 */
package com.dorrelin.android.v2.datasources

import androidx.paging.PagingSource
import androidx.paging.PagingState

import com.dorrelin.android.v2.analytics.newfirebase.NewFireBaseEventLogger
import com.dorrelin.android.v2.models.Item
import com.dorrelin.android.v2.network.ApiService
import com.dorrelin.android.v2.network.requests.ViewAllRequest
import com.dorrelin.android.v2.utils.AppExecutor

class RemotePagingSource(
    private val apiService: ApiService,
    private val viewAllRequest: ViewAllRequest,
    private val newFireBaseEventLogger: NewFireBaseEventLogger,
    private val listName: String,
    private val listID: String,
) : PagingSource<Int, Item>() {

    /**
     * Holds the first non-empty page; once it is set, later loads skip the logging block.
     */
    var listOfItems: List<Item> = listOf()
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Item> {
        return try {
            // A null key means the first load at page 0; page 3 requests offset 72.
            val currentPage = params.key ?: 0

            // 24 items per page
            viewAllRequest.offset = currentPage * 24
            val response = apiService.getViewAll(viewAllRequest)

            // Log the visible item list only for the first loaded page
            if (listOfItems.isEmpty()) {
                // A null items list throws here, and the catch returns LoadResult.Error before any
                // logging.
                listOfItems = response.items!!
                if (listOfItems.size > 0) {
                    // The safe call means nothing is logged if getExecutorService() returns null.
                    AppExecutor.getExecutorService()?.submit {
                        val map: HashMap<String, Any> = HashMap()
                        // list_count and list describe the first page only, not pages loaded
                        // later.
                        map["list_count"] = listOfItems.size
                        map["list"] = listOfItems
                        map["from"] = "viewAllActivity"
                        map["LIST_NAME"] = listName
                        map["LIST_ID"] = listID
                        newFireBaseEventLogger.logVisibleItemListEvent(map)
                    }
                }
            }

            // prevKey is always null; an empty page sets nextKey to null and ends appending.
            LoadResult.Page(
                data = response.items!!,
                prevKey = null,
                nextKey = if (response.items!!.isEmpty()) null else currentPage + 1
            )
        } catch (exception: Exception) {
            LoadResult.Error(exception)
        }
    }

    /**
     * Refresh always reloads from page 0.
     */
    override fun getRefreshKey(state: PagingState<Int, Item>): Int {
        return 0
    }
}
