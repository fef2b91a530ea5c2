/*
 * Supplies one seller conversation as paged Message data and sends new messages to the seller.
 * Paging runs through ChatWithSellerPagingSource, which receives the private MutableLiveData
 * behind chatWithSellerResultResponse. This class never writes that LiveData itself, so whatever
 * observers see there comes from the paging sources. Sending follows the Loading-then-result
 * LiveData pattern through the repository and is independent of paging.
 */
package com.dorrelin.android.v2.viewmodels

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import com.dorrelin.android.v2.datasources.ChatWithSellerPagingSource
import com.dorrelin.android.v2.models.chatwithsellermodel.ChatWithSellerResult
import com.dorrelin.android.v2.models.chatwithsellermodel.Message
import com.dorrelin.android.v2.network.ApiService
import com.dorrelin.android.v2.network.Resource
import com.dorrelin.android.v2.network.requests.ChatWithSellerRequest
import com.dorrelin.android.v2.network.requests.SendSellerMessageRequest
import com.dorrelin.android.v2.network.responses.SendSellerMessageResponse
import com.dorrelin.android.v2.repositories.ContactSellerMessageRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

@HiltViewModel
class ChatWithSellerViewModel @Inject constructor(private val apiService: ApiService,
    private val contactSellerMessageRepository: ContactSellerMessageRepository
) : ViewModel() {

    /**
     * Holds the most recently created source so callers can reach it, for example to invalidate
     * it. Reading it before the first getChatWithSellerResponse call throws
     * UninitializedPropertyAccessException.
     */
    lateinit var chatWithSellerPagingSource: ChatWithSellerPagingSource
    private val _chatWithSellerResultResponse = MutableLiveData<ChatWithSellerResult>()
    private val _sendSellerMessageResponse = MutableLiveData<Resource<SendSellerMessageResponse>>()

    val chatWithSellerResultResponse: LiveData<ChatWithSellerResult>
        get() = _chatWithSellerResultResponse

    /**
     * Each call builds a new paging source and stores it in chatWithSellerPagingSource. The lambda
     * builds a fresh source for this call's request every time it runs and stores it in that
     * property too, so each refresh gets a new source.
     */
    fun getChatWithSellerResponse(chatWithSellerRequest: ChatWithSellerRequest) : Flow<PagingData<Message>> {
        chatWithSellerPagingSource = ChatWithSellerPagingSource(apiService,
            chatWithSellerRequest,
            _chatWithSellerResultResponse)
        // A pageSize of 24 leaves Paging's default initial load at three pages, 72 items. The flow
        // is returned without cachedIn, so every collection starts its own stream, and each call
        // to this method builds a separate Pager.
        return Pager(
            config = PagingConfig(pageSize = 24),
            pagingSourceFactory = {
                ChatWithSellerPagingSource(apiService,
                    chatWithSellerRequest,
                    _chatWithSellerResultResponse).also { chatWithSellerPagingSource = it }
            }
        ).flow
    }

    val sendSellerMessageResponse: LiveData<Resource<SendSellerMessageResponse>>
        get() = _sendSellerMessageResponse

    /**
     * Main-thread coroutine, so value is set directly; a new call's Loading replaces any earlier
     * result.
     */
    fun getSendMessageResponse(sendSellerMessageRequest: SendSellerMessageRequest) = viewModelScope.launch {
        _sendSellerMessageResponse.value = Resource.Loading
        val result = contactSellerMessageRepository.getSendMessageResponse(sendSellerMessageRequest)
        _sendSellerMessageResponse.value = result
    }
}
