/*
 * Loads a wish list page by page for the Paging library. Each load turns the page key into an item
 * offset on the shared request object, fetches that page from the API and returns its items. A
 * next key is given only when a full page came back. The first load that finds listOfItems empty
 * stores its result there and, if the result has items, sends one visible-list analytics event.
 * Any exception during a load comes back as an error result.
 */
package com.dorrelin.android.v2.datasources

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.dorrelin.android.v2.analytics.newfirebase.NewFireBaseEventLogger
import com.dorrelin.android.v2.models.wishlistmodel.WishListResult
import com.dorrelin.android.v2.network.ApiService
import com.dorrelin.android.v2.network.requests.WishListRequest
import com.dorrelin.android.v2.network.responses.WishListResponse
import javax.inject.Singleton

@Singleton
class WishListPagingDataSource(
    private val apiService: ApiService,
    private val wishListRequest: WishListRequest,
    private val newFireBaseEventLogger: NewFireBaseEventLogger,
    private val listName: String,
    private val listID: String
) : PagingSource<Int, WishListResult>() {
    var listOfItems: List<WishListResult> = emptyList()
    var wishListResult: List<WishListResult>? = null

    override fun getRefreshKey(state: PagingState<Int, WishListResult>): Int? {
        // A refresh always restarts from the first page (key 0), not near the position last shown.
        return 0
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, WishListResult> {
        try {
            val pageToLoad = params.key ?: 0
            // Pages hold 24 items, so key 2 gives offset 48. The request object is changed in
            // place, so the offset stays set on it between loads.
            wishListRequest.offset = 24 * pageToLoad
            val response: WishListResponse = apiService.getWishList(wishListRequest)
            val wishListResult = response.wishListResult
            // The visible-list event is logged only once, for the first non-empty page
            if (listOfItems.isEmpty()) {
                // If the response has no result, `!!` throws a NullPointerException, which the
                // catch below returns as an error.
                listOfItems = wishListResult!!
                if (!listOfItems.isNullOrEmpty()) {
                    val bundle = hashMapOf<String, Any>()
                    bundle["list_count"] = listOfItems.size
                    bundle["list"] = listOfItems
                    bundle["from"] = "wish_list_screen"
                    bundle["LIST_NAME"] = listName
                    bundle["LIST_ID"] = listID
                    newFireBaseEventLogger.logVisibleItemListEvent(bundle)
                }
            }
            // The previous key is null, so paging only moves forward. A page of 24 items gets key
            // pageToLoad + 1, while a shorter page (for example 10 items) has a null next key and
            // ends the list.
            val nextPageToLoad = pageToLoad + 1
            return LoadResult.Page(
                wishListResult!!,
                null,
                if (wishListResult!!.isNotEmpty() && wishListResult!!.size >= 24) nextPageToLoad else null,
                0,
                0
            )
        } catch (exception: java.lang.Exception) {
            // Catching here means a failed request reaches Paging as an error result instead of
            // being thrown out of load.
            return LoadResult.Error(exception)
        }
    }
}
