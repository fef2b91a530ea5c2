/*
 * Backs the dispute screens. Each one-shot action (fetch queries, raise, cancel, send a message,
 * upload an ID image) pairs a private MutableLiveData with a read-only LiveData and a launcher.
 * The launcher posts Loading and then the repository's Resource. Chat history works differently:
 * it is returned as a paged Flow built directly over ApiService through DisputeChatPagingSource,
 * and it bypasses the repository. The actions share no state. Each LiveData holds only its latest
 * value, which is replayed to any new observer.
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
import com.dorrelin.android.v2.datasources.DisputeChatPagingSource
import com.dorrelin.android.v2.models.disputechatmodel.Message
import com.dorrelin.android.v2.network.ApiService
import com.dorrelin.android.v2.network.Resource
import com.dorrelin.android.v2.network.requests.DisputeCancelRequest
import com.dorrelin.android.v2.network.requests.DisputeChatRequest
import com.dorrelin.android.v2.network.requests.DisputeQueriesRequest
import com.dorrelin.android.v2.network.requests.DisputeRequest
import com.dorrelin.android.v2.network.requests.DisputeSendMessageRequest
import com.dorrelin.android.v2.network.responses.DisputeChatResponse
import com.dorrelin.android.v2.network.responses.DisputerQueriesResponse
import com.dorrelin.android.v2.network.responses.PaymentUploadIDResponse
import com.dorrelin.android.v2.network.responses.StatusMessageResponse
import com.dorrelin.android.v2.repositories.DisputeRepository
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import okhttp3.MultipartBody
import okhttp3.RequestBody

@HiltViewModel
class DisputeViewModel @Inject constructor(
    private val disputeRepository: DisputeRepository,
    private val apiService: ApiService
) : ViewModel() {

    private val _disputeQueriesResponse =
        MutableLiveData<Resource<DisputerQueriesResponse>>()
    val disputeQueriesResponse: LiveData<Resource<DisputerQueriesResponse>>
        get() = _disputeQueriesResponse

    /**
     * Returns the Job, so the caller can cancel or join it. Loading replaces any earlier result
     * before the request starts, so observers must expect a Loading then result sequence on every
     * call.
     */
    fun getDisputeQueries(disputeQueriesRequest: DisputeQueriesRequest) =
        viewModelScope.launch {
            _disputeQueriesResponse.value = Resource.Loading
            val response =
                disputeRepository.getDisputeQueries(disputeQueriesRequest)
            _disputeQueriesResponse.value = response
        }

    private val _disputeResponse = MutableLiveData<Resource<StatusMessageResponse>>()
    val disputeResponse: LiveData<Resource<StatusMessageResponse>>
        get() = _disputeResponse

    fun getDisputeResponse(disputeRequest: DisputeRequest) = viewModelScope.launch {
        _disputeResponse.value = Resource.Loading
        val response = disputeRepository.getDisputeResponse(disputeRequest)
        _disputeResponse.value = response
    }

    private val _disputeChatResponse = MutableLiveData<Resource<DisputeChatResponse>>()
    val disputeChatResponse: LiveData<Resource<DisputeChatResponse>>
        get() = _disputeChatResponse

    /**
     * Each call builds a new Pager and Flow. On every invalidation, such as a refresh, the factory
     * creates a fresh DisputeChatPagingSource with the same request. With PagingConfig defaults
     * the first load asks for three pages, 3 × 24 = 72 items, and later loads ask for 24 each.
     */
    fun getDisputeChatResponse(disputeChatRequest: DisputeChatRequest): Flow<PagingData<Message>> {
        return Pager(config = PagingConfig(pageSize = 24),
            pagingSourceFactory = {
                DisputeChatPagingSource(
                    apiService,
                    disputeChatRequest
                )
            })
            .flow
    }

    private val _cancelDisputeResponse = MutableLiveData<Resource<StatusMessageResponse>>()
    val cancelDisputeResponse: LiveData<Resource<StatusMessageResponse>>
        get() = _cancelDisputeResponse

    /**
     * Uses the same Loading then result pattern, published on cancelDisputeResponse, separate from
     * disputeResponse.
     */
    fun getCancelDisputeResponse(disputeCancelRequest: DisputeCancelRequest) = viewModelScope.launch {
        _cancelDisputeResponse.value = Resource.Loading
        val response = disputeRepository.cancelDispute(disputeCancelRequest)
        _cancelDisputeResponse.value = response
    }

    private val _sendDisputeMessageResponse = MutableLiveData<Resource<StatusMessageResponse>>()
    val sendDisputeMessageResponse: LiveData<Resource<StatusMessageResponse>>
        get() = _sendDisputeMessageResponse

    /**
     * Every send overwrites the previous send's result with Loading, so a UI that reacts to
     * success must not rely on seeing an earlier message's result again.
     */
    fun getDisputeSendMessageResponse(disputeSendMessageRequest: DisputeSendMessageRequest) =
        viewModelScope.launch {
        _sendDisputeMessageResponse.value = Resource.Loading
        val response = disputeRepository.sendDisputeMessage(disputeSendMessageRequest)
        _sendDisputeMessageResponse.value = response
    }

    private val _uploadIDImage = MutableLiveData<Resource<PaymentUploadIDResponse>>()
    val uploadIDImage: LiveData<Resource<PaymentUploadIDResponse>>
        get() = _uploadIDImage

    /**
     * The function shares its name with the uploadIDImage LiveData property. Kotlin allows this
     * because one is a function and one a property, and callers tell them apart by the call
     * parentheses. url, type and image are passed to the repository unchanged.
     */
    fun uploadIDImage(url: String,type: RequestBody,
                      image: MultipartBody.Part) = viewModelScope.launch {
        _uploadIDImage.value = Resource.Loading
        val response = disputeRepository.uploadIDImage(url,type,image)
        _uploadIDImage.value = response
    }

}
