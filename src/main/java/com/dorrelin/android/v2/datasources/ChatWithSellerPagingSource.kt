/*
 * Loads chat messages with a seller from ApiService, page by page and forward only, for the Paging
 * library. The Int key counts pages from 0. Each load writes that page's offset into the shared
 * request object, fetches, and publishes the whole result to the supplied MutableLiveData before
 * returning its messages.
 */
package com.dorrelin.android.v2.datasources

import androidx.lifecycle.MutableLiveData
import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.dorrelin.android.v2.models.chatwithsellermodel.ChatWithSellerResult
import com.dorrelin.android.v2.models.chatwithsellermodel.Message
import com.dorrelin.android.v2.network.ApiService
import com.dorrelin.android.v2.network.requests.ChatWithSellerRequest

class ChatWithSellerPagingSource(
    private val apiService: ApiService,
    private val chatWithSellerRequest: ChatWithSellerRequest,
    private val _chatWithSellerResultResponse: MutableLiveData<ChatWithSellerResult>
): PagingSource<Int, Message>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Message> {

        try {

            // A null key on the first load gives page 0, and page 2 sends offset 48.
            val nextPage: Int = params.key ?: 0
            // 24 items per page
            chatWithSellerRequest.offset = nextPage * 24

            val chat = apiService.getSellerChatResponse(chatWithSellerRequest)

            _chatWithSellerResultResponse.value = chat.chatWithSellerResult

            // A null result or message list throws on !!, and the catch returns it as
            // LoadResult.Error.
            return LoadResult.Page(
                data = chat.chatWithSellerResult?.messages!!,
                prevKey = null, // Only paging forward.
                nextKey = if(chat.chatWithSellerResult.messages.isEmpty()) null else nextPage + 1
            )
        } catch (e: Exception) {
            return LoadResult.Error(e)
        }
    }

    override fun getRefreshKey(state: PagingState<Int, Message>): Int? {
        // Refresh always restarts from page 0, whatever the anchor position.
        return 0
    }

}
