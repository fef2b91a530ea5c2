/*
 * Turns the order detail screen's network calls into observable state. Each request method starts
 * a coroutine in viewModelScope, publishes Resource.Loading, waits for one repository call and
 * then publishes the Resource that call returns. Each call has its own private MutableLiveData
 * with a read-only LiveData getter, so only this class writes results. Tracking, details,
 * cancellation, cancel reasons and seller messages use OrderDetailRepository, while feedback
 * options and rating submission use OrderSuccessfullRepository. Nothing cancels an earlier call,
 * so if one method runs twice at once, the response that arrives last stays in the LiveData.
 */
package com.dorrelin.android.v2.viewmodels

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorrelin.android.v2.models.ordertrackingmodel.OrderTrackingHistoryResponse
import com.dorrelin.android.v2.models.reviewrating.GetFeedbackOptions
import com.dorrelin.android.v2.models.reviewrating.UserOrderRatingRequest
import com.dorrelin.android.v2.network.Resource
import com.dorrelin.android.v2.network.requests.CancelOrderReasonsRequest
import com.dorrelin.android.v2.network.requests.CancelOrderRequest
import com.dorrelin.android.v2.network.requests.OrderDetailRequest
import com.dorrelin.android.v2.network.requests.OrderPlacedRequest
import com.dorrelin.android.v2.network.requests.OrderTrackingRequest
import com.dorrelin.android.v2.network.requests.SendSellerMessageRequest
import com.dorrelin.android.v2.network.requests.ViewSellerMessagesRequest
import com.dorrelin.android.v2.network.responses.CancelOrderReasonsResponse
import com.dorrelin.android.v2.network.responses.GeneralSuccessResponse
import com.dorrelin.android.v2.network.responses.OrderDetailResponse
import com.dorrelin.android.v2.network.responses.SendSellerMessageResponse
import com.dorrelin.android.v2.network.responses.StatusMessageResponse
import com.dorrelin.android.v2.network.responses.ViewSellerMessagesResponse
import com.dorrelin.android.v2.repositories.OrderDetailRepository
import com.dorrelin.android.v2.repositories.OrderSuccessfullRepository
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Hilt injects both repositories through the constructor, so screens get this ViewModel through
 * Hilt's ViewModel factory and never construct it directly.
 */
@HiltViewModel
class OrderDetailViewModel @Inject constructor(
    private val orderDetailRepository: OrderDetailRepository,
    private val orderSuccessfullRepository: OrderSuccessfullRepository

) : ViewModel() {

    /**
     * LiveData keeps the last tracking result, so an observer that attaches later, such as after a
     * configuration change, gets it at once without a new request.
     */
    private val _orderTrackingResponse = MutableLiveData<Resource<OrderTrackingHistoryResponse>>()
    val orderTrackingResponse: LiveData<Resource<OrderTrackingHistoryResponse>> get() = _orderTrackingResponse

    /**
     * Returns the launched Job, which a caller can cancel or join; the coroutine is also cancelled
     * when the ViewModel is cleared.
     */
    fun orderTrackingRequest(orderTrackingRequest: OrderTrackingRequest) =
        viewModelScope.launch {
            // viewModelScope runs on the main dispatcher, so setting value directly is allowed;
            // Loading goes out before the suspending call so the screen can show progress first.
            _orderTrackingResponse.value = Resource.Loading
            val response = orderDetailRepository.getOrderTracking(orderTrackingRequest)
            // Success and error both come back as the repository's Resource and are passed on
            // unchanged, because this method does no mapping or error handling of its own.
            _orderTrackingResponse.value = response
        }

    private val _orderDetailResponse = MutableLiveData<Resource<OrderDetailResponse>>()
    val orderDetailResponse: LiveData<Resource<OrderDetailResponse>> get() = _orderDetailResponse

    fun getOrderDetailResponse(orderDetailRequest: OrderDetailRequest) = viewModelScope.launch {
        _orderDetailResponse.value = Resource.Loading
        val response = orderDetailRepository.getOrderDetailResponse(orderDetailRequest)
        _orderDetailResponse.value = response

    }


    private val _cancelOrderResponse = MutableLiveData<Resource<StatusMessageResponse>>()
    val cancelOrderResponse: LiveData<Resource<StatusMessageResponse>> get() = _cancelOrderResponse

    fun getCancelOrderResponse(cancelOrderRequest: CancelOrderRequest) = viewModelScope.launch {
        _cancelOrderResponse.value = Resource.Loading
        val response = orderDetailRepository.getCancelOrderResponse(cancelOrderRequest)
        _cancelOrderResponse.value = response

    }

    private val _cancelOrderReasons = MutableLiveData<Resource<CancelOrderReasonsResponse>>()
    val cancelOrderReasonsResponse: LiveData<Resource<CancelOrderReasonsResponse>> get() = _cancelOrderReasons

    fun getCancelOrderReasons(cancelOrderReasonsRequest: CancelOrderReasonsRequest) =
        viewModelScope.launch {
            _cancelOrderReasons.value = Resource.Loading
            val response =
                orderDetailRepository.getCancelOrderReasons(cancelOrderReasonsRequest)
            _cancelOrderReasons.value = response
        }

    /**
     * The message list and the send result use separate LiveData, so sending a message leaves the
     * loaded list as it was. Showing the new message needs another getSellerMessageResponse call.
     */
    private val _viewSellerMessagesResponse = MutableLiveData<Resource<ViewSellerMessagesResponse>>()
    val viewSellerMessagesResponse: LiveData<Resource<ViewSellerMessagesResponse>> get() = _viewSellerMessagesResponse

    fun getSellerMessageResponse(viewSellerMessagesRequest: ViewSellerMessagesRequest) =
        viewModelScope.launch {
            _viewSellerMessagesResponse.value = Resource.Loading
            val response =
                orderDetailRepository.getSellerMessagesResponse(viewSellerMessagesRequest)
            _viewSellerMessagesResponse.value = response
        }

    private val _sendSellerMessageResponse = MutableLiveData<Resource<SendSellerMessageResponse>>()
    val sendSellerMessageResponse: LiveData<Resource<SendSellerMessageResponse>> get() = _sendSellerMessageResponse

    fun getSendMessageResponse(sendSellerMessageRequest: SendSellerMessageRequest) =
        viewModelScope.launch {
            _sendSellerMessageResponse.value = Resource.Loading
            val response =
                orderDetailRepository.getSendMessageResponse(sendSellerMessageRequest)
            _sendSellerMessageResponse.value = response
        }

    private val _orderPlacedReviewsResponse = MutableLiveData<Resource<GetFeedbackOptions>>()
    val orderPlacedReviewsResponse: LiveData<Resource<GetFeedbackOptions>> get() = _orderPlacedReviewsResponse
    fun getOrderPlacedReviews(orderPlacedRequest: OrderPlacedRequest) =
        viewModelScope.launch {
            _orderPlacedReviewsResponse.value = Resource.Loading
            val response = orderSuccessfullRepository.getOrderPlacedReviews(orderPlacedRequest)
            _orderPlacedReviewsResponse.value = response
        }

    private val _sendUserOrderRating = MutableLiveData<Resource<GeneralSuccessResponse>>()
    val sendUserOrderRating: LiveData<Resource<GeneralSuccessResponse>> get() = _sendUserOrderRating
    /**
     * This function has the same name as the LiveData property above. Kotlin resolves
     * sendUserOrderRating(request) to this function and a bare sendUserOrderRating to the
     * property.
     */
    fun sendUserOrderRating(userOrderRatingRequest: UserOrderRatingRequest) =
        viewModelScope.launch {
            _sendUserOrderRating.value = Resource.Loading
            val response = orderSuccessfullRepository.sendUserOrderRating(userOrderRatingRequest)
            _sendUserOrderRating.value = response
        }


}
