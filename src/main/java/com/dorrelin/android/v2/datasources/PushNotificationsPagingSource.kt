/*
 * Loads push notifications from ApiService.getNotifications in pages of 24. Each load writes its
 * page's offset onto the shared request before the call and stops paging once a page comes back
 * empty.
 */
package com.dorrelin.android.v2.datasources

import androidx.paging.PagingSource
import androidx.paging.PagingState

import com.dorrelin.android.v2.models.pushnotificationmodel.PushNotificationsResult
import com.dorrelin.android.v2.network.ApiService
import com.dorrelin.android.v2.network.requests.PushNotificationsRequest

class PushNotificationsPagingSource(
    private val apiService: ApiService,
    private val pushNotificationsRequest: PushNotificationsRequest
) : PagingSource<Int, PushNotificationsResult>() {
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, PushNotificationsResult> {
        return try {
            // The first load uses page 0; page 1 asks for offset 24.
            val currentPage = params.key ?: 0
            // 24 items per page
            pushNotificationsRequest.offset = currentPage * 24
            val response = apiService.getNotifications(pushNotificationsRequest)
            // A null pushNotificationsResult throws on !!, and the catch turns that into
            // LoadResult.Error rather than an empty page.
            LoadResult.Page(
                data = response.pushNotificationsResult!!,
                prevKey = null,
                nextKey = if (response.pushNotificationsResult!!.isEmpty()) null else currentPage + 1
            )
        } catch (exception: Exception) {
            LoadResult.Error(exception)
        }
    }

    /**
     * Every refresh starts over at page 0.
     */
    override fun getRefreshKey(state: PagingState<Int, PushNotificationsResult>): Int {
        return 0
    }
}
