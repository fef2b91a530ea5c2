/*
 * Loads dispute chat messages page by page from ApiService for the Paging library, forward only.
 * The Int key counts pages from 0 and sets the offset on the shared request before each fetch.
 */
package com.dorrelin.android.v2.datasources

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.dorrelin.android.v2.models.disputechatmodel.Message
import com.dorrelin.android.v2.network.ApiService
import com.dorrelin.android.v2.network.requests.DisputeChatRequest

class DisputeChatPagingSource(
    private val apiService: ApiService,
    private val disputeChatRequest: DisputeChatRequest
): PagingSource<Int, Message>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Message> {

        try {

            // The first load has no key, so it uses offset 0; page 3 gives offset 72.
            val nextPage: Int = params.key ?: 0
            // 24 items per page
            disputeChatRequest.offset = nextPage * 24

            val disputeChatResponse = apiService.getDisputeChatResponse(disputeChatRequest)

            // A missing result or message list throws on !!, and the catch returns it as
            // LoadResult.Error.
            return LoadResult.Page(
                data = disputeChatResponse.result?.messages!!,
                prevKey = null, // Only paging forward.
                nextKey = if(disputeChatResponse.result.messages.isEmpty()) null else nextPage + 1
            )
        } catch (e: Exception) {
            return LoadResult.Error(e)
        }
    }

    override fun getRefreshKey(state: PagingState<Int, Message>): Int? {
        // Refresh ignores state and restarts at page 0.
        return 0
    }

}
