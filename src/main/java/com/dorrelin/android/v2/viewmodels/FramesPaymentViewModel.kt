/*
 * Bridges a card-payment screen to its repositories by turning each request into a LiveData stream
 * of Resource results. Every request method launches a coroutine that first publishes
 * Resource.Loading and then the repository's result, so observers always see a loading state
 * before the outcome. Authorization and capture share the request type but report on separate
 * streams. Branch purchase logging and order reversion go through the payment activity repository,
 * and the cart contents are read straight from the cart repository.
 */
package com.dorrelin.android.v2.viewmodels

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorrelin.android.v2.models.cartresponsenew.Item
import com.dorrelin.android.v2.network.Resource
import com.dorrelin.android.v2.network.requests.BranchPurchaseEventRequest
import com.dorrelin.android.v2.network.requests.CaptureTabbyRequest
import com.dorrelin.android.v2.network.requests.RevertOrderRequest
import com.dorrelin.android.v2.network.responses.CaptureCheckoutResponse
import com.dorrelin.android.v2.network.responses.StatusMessageResponse
import com.dorrelin.android.v2.repositories.FramesPaymentRepository
import com.dorrelin.android.v2.repositories.MyCartRepository
import com.dorrelin.android.v2.repositories.PaymentActivityRepository
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

@HiltViewModel
class FramesPaymentViewModel @Inject constructor(
        private val framesPaymentRepository: FramesPaymentRepository,
        private val paymentActivityRepository: PaymentActivityRepository,
        private val myCartRepository: MyCartRepository
) : ViewModel() {

    /**
     * Each private MutableLiveData is written only inside this class, and its public getter
     * exposes it read-only so observers cannot set values.
     */
    private val _checkoutAuthCallBack = MutableLiveData<Resource<CaptureCheckoutResponse>>()
    val checkoutAuthCallBack: LiveData<Resource<CaptureCheckoutResponse>>
        get() = _checkoutAuthCallBack

    private val _checkoutCaptureCallBack = MutableLiveData<Resource<CaptureCheckoutResponse>>()
    val checkoutCaptureCallBack: LiveData<Resource<CaptureCheckoutResponse>>
        get() = _checkoutCaptureCallBack

    private val _logBranchPurchase = MutableLiveData<Resource<StatusMessageResponse>>()
    val logBranchPurchase: LiveData<Resource<StatusMessageResponse>>
        get() = _logBranchPurchase

    private val _revertOrderResponse = MutableLiveData<Resource<StatusMessageResponse>>()
    val revertOrderResponse: LiveData<Resource<StatusMessageResponse>>
        get() = _revertOrderResponse

    /**
     * If this is called again while a call is pending, a second coroutine starts, and whichever
     * finishes last sets the final value.
     */
    fun checkoutAuthRequest(captureTabbyRequest: CaptureTabbyRequest) = viewModelScope.launch {
        _checkoutAuthCallBack.value = Resource.Loading
        _checkoutAuthCallBack.value = framesPaymentRepository.authCheckoutCallback(captureTabbyRequest)
    }

    fun checkoutPurchaseRequest(captureTabbyRequest: CaptureTabbyRequest) = viewModelScope.launch {
        _checkoutCaptureCallBack.value = Resource.Loading
        _checkoutCaptureCallBack.value = framesPaymentRepository.captureCheckoutCallback(captureTabbyRequest)
    }
    //region Cart method
    fun getCartList(): List<Item> {
        // This read is synchronous, with no Resource wrapper or loading state.
        return myCartRepository.itemsInCart
    }
    //endregion

    fun logBranchPurchase(branchPurchaseEventRequest: BranchPurchaseEventRequest
    ) = GlobalScope.launch(Dispatchers.Main) {
        _logBranchPurchase.value = Resource.Loading
        _logBranchPurchase.value = paymentActivityRepository.logBranchPurchase(branchPurchaseEventRequest)
    }

    /**
     * Reports on its own stream, separate from the purchase-logging result.
     */
    fun revertOrderRequest(revertOrderRequest: RevertOrderRequest) = viewModelScope.launch {
        _revertOrderResponse.value = Resource.Loading
        _revertOrderResponse.value = paymentActivityRepository.revertOrder(revertOrderRequest)
    }

}
