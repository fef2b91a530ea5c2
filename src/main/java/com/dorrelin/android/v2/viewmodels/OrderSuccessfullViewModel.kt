/*
 * Backs the order-placed screen with three independent requests: it loads feedback options for the
 * placed order, submits the user's rating and reports the order through the admitad success call.
 * Each request pairs a private MutableLiveData with a read-only LiveData getter and a launcher
 * that sets Resource.Loading before the repository result. All three run on viewModelScope, so a
 * pending call is cancelled when the ViewModel is cleared and no late value is posted.
 */
package com.dorrelin.android.v2.viewmodels

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorrelin.android.v2.models.reviewrating.GetFeedbackOptions
import com.dorrelin.android.v2.models.reviewrating.UserOrderRatingRequest
import com.dorrelin.android.v2.network.Resource
import com.dorrelin.android.v2.network.requests.AdmitadSuccessApiRequest
import com.dorrelin.android.v2.network.requests.OrderPlacedRequest
import com.dorrelin.android.v2.network.responses.GeneralSuccessResponse
import com.dorrelin.android.v2.repositories.OrderSuccessfullRepository
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class OrderSuccessfullViewModel @Inject constructor(
    private val orderSuccessfullRepository: OrderSuccessfullRepository
) : ViewModel() {

    /**
     * LiveData keeps its last value, so an observer attached again after a configuration change
     * gets it back without a new request.
     */
    private val _orderPlacedReviewsResponse: MutableLiveData<Resource<GetFeedbackOptions>> = MutableLiveData()
    val orderPlacedReviewsResponse: LiveData<Resource<GetFeedbackOptions>>
        get() = _orderPlacedReviewsResponse

    fun getOrderPlacedReviews(orderPlacedRequest: OrderPlacedRequest) = viewModelScope.launch {
        _orderPlacedReviewsResponse.value = Resource.Loading
        _orderPlacedReviewsResponse.value = orderSuccessfullRepository.getOrderPlacedReviews(orderPlacedRequest)
    }


    private val _sendUserOrderRating: MutableLiveData<Resource<GeneralSuccessResponse>> = MutableLiveData()
    val sendUserOrderRating: LiveData<Resource<GeneralSuccessResponse>>
        get() = _sendUserOrderRating

    /**
     * This function has the same name as the LiveData property above; Kotlin allows this because
     * one is a property and the other a function.
     */
    fun sendUserOrderRating(userOrderRatingRequest: UserOrderRatingRequest) = viewModelScope.launch {
        _sendUserOrderRating.value =
            Resource.Loading
        _sendUserOrderRating.value =
            orderSuccessfullRepository.sendUserOrderRating(userOrderRatingRequest)
    }

    /**
     * Typed Unit, so observers can react only to the Loading and result states and get no payload.
     */
    private val _admitadSuccessApiResponse:MutableLiveData<Resource<Unit>> = MutableLiveData()
    val admitadSuccessApiResponse:LiveData<Resource<Unit>>
    get() = _admitadSuccessApiResponse
    fun admitadSuccessApiRequest(admitadSuccessApiRequest:AdmitadSuccessApiRequest)= viewModelScope.launch {
        _admitadSuccessApiResponse.value = Resource.Loading
        _admitadSuccessApiResponse.value = orderSuccessfullRepository.admitadSuccessApiRequest(admitadSuccessApiRequest)
    }
}
