/*
 * Exposes several independent server lookups as LiveData and also clears the cached cart and sets
 * the user session. Each fetch method launches a coroutine in viewModelScope that publishes
 * Loading and then the repository result into its own private MutableLiveData. Callers read that
 * result through a matching public read-only property. No call depends on another, and calling a
 * fetch again launches another coroutine that writes the same LiveData.
 */
package com.dorrelin.android.v2.viewmodels

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorrelin.android.v2.models.reviewrating.GetFeedbackOptions
import com.dorrelin.android.v2.network.Resource
import com.dorrelin.android.v2.network.requests.CancelOrderReasonsRequest
import com.dorrelin.android.v2.network.requests.OrderPlacedRequest
import com.dorrelin.android.v2.network.responses.CancelOrderReasonsResponse
import com.dorrelin.android.v2.network.responses.HelpResponse
import com.dorrelin.android.v2.repositories.ApplicationRepository
import com.dorrelin.android.v2.repositories.HelpRepository
import com.dorrelin.android.v2.repositories.MyCartRepository
import com.dorrelin.android.v2.repositories.OrderDetailRepository
import com.dorrelin.android.v2.repositories.OrderSuccessfullRepository
import com.dorrelin.android.v2.repositories.PushNotificationRegisterRepository
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@HiltViewModel
class SplashViewModel @Inject constructor(
        private val myCartRepository: MyCartRepository,
        private val helpRepository: HelpRepository,
        private val orderDetailRepository: OrderDetailRepository,
        private val orderSuccessfullRepository: OrderSuccessfullRepository,
        private val pushNotificationRegisterRepository: PushNotificationRegisterRepository,
        private val applicationRepository: ApplicationRepository) : ViewModel() {

    // region Variables
    private val _helpResponse = MutableLiveData<Resource<HelpResponse>>()
    private val _cancelOrderReasons = MutableLiveData<Resource<CancelOrderReasonsResponse>>()
    /**
     * The canceled and delivered feedback options come from the same repository call but are kept
     * in separate LiveData, so the results of the two requests never overwrite each other.
     */
    private val _orderCanceledPlacedReviewsResponse = MutableLiveData<Resource<GetFeedbackOptions>>()
    private val _orderDeliveredPlacedReviewsResponse = MutableLiveData<Resource<GetFeedbackOptions>>()

    /**
     * Runs synchronously on the calling thread, unlike the other methods, which launch coroutines.
     */
    fun clearCachedCart() {
        myCartRepository.clearCartList()
    }

    /**
     * Returns the launched Job; the session is set asynchronously, so a caller that needs it
     * finished must join that Job.
     */
    fun setUserSession(userID: String) = viewModelScope.launch {
        applicationRepository.setUserSession(userID)
    }

    // region helpResponse
    val helpResponse: LiveData<Resource<HelpResponse>>
        get() = _helpResponse

    /**
     * Runs on Dispatchers.IO, so it must use postValue, because LiveData.value may only be set on
     * the main thread.
     */
    fun fetchHelpResponse() = viewModelScope.launch(Dispatchers.IO) {
        _helpResponse.postValue(Resource.Loading)
        _helpResponse.postValue(helpRepository.getHelpResponse())
    }
// endregion

    // region cancelOrderReasons response
    val cancelOrderReasonsResponse: LiveData<Resource<CancelOrderReasonsResponse>>
        get() = _cancelOrderReasons

    /**
     * Runs on viewModelScope's main dispatcher, so value is set directly and observers get Loading
     * before the request suspends.
     */
    fun getCancelOrderReasons(cancelOrderReasonsRequest: CancelOrderReasonsRequest) = viewModelScope.launch {

        _cancelOrderReasons.value = Resource.Loading

        _cancelOrderReasons.value = orderDetailRepository.getCancelOrderReasons(cancelOrderReasonsRequest)

    }
    //endregion

    // region Order Placed reviews response
    val orderCanceledPlacedReviewsResponse: LiveData<Resource<GetFeedbackOptions>>
        get() = _orderCanceledPlacedReviewsResponse

    fun getCanceledOrderPlacedReviews(orderPlacedRequest: OrderPlacedRequest) = viewModelScope.launch {

        _orderCanceledPlacedReviewsResponse.value = Resource.Loading

        _orderCanceledPlacedReviewsResponse.value = orderSuccessfullRepository.getOrderPlacedReviews(orderPlacedRequest)

    }
// endregion

    // region Order Placed reviews response
    val orderDeliveredPlacedReviewsResponse: LiveData<Resource<GetFeedbackOptions>>
        get() = _orderDeliveredPlacedReviewsResponse

    /**
     * Makes the same repository call as getCanceledOrderPlacedReviews; only the LiveData it writes
     * to differs.
     */
    fun getDeliveredOrderPlacedReviews(orderPlacedRequest: OrderPlacedRequest) = viewModelScope.launch {

        _orderDeliveredPlacedReviewsResponse.value = Resource.Loading

        _orderDeliveredPlacedReviewsResponse.value = orderSuccessfullRepository.getOrderPlacedReviews(orderPlacedRequest)

    }
// endregion

    fun getPNRegisterRepository(): PushNotificationRegisterRepository {
        // Hands out the injected repository instance itself, so any state it keeps is shared with
        // the caller.
        return pushNotificationRegisterRepository
    }
}
