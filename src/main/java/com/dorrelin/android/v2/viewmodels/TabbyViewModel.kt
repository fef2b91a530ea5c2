/*
 * Runs the Tabby payment flow: capture, order revert and branch purchase logging. Each request
 * publishes Resource.Loading and then the PaymentActivityRepository result into its own LiveData.
 * The cart list is read directly from MyCartRepository. Every write happens on the main thread, so
 * active observers get both states in order.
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
import com.dorrelin.android.v2.network.responses.StatusMessageResponse
import com.dorrelin.android.v2.repositories.MyCartRepository
import com.dorrelin.android.v2.repositories.PaymentActivityRepository

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

@HiltViewModel
class TabbyViewModel @Inject constructor(
    private val paymentActivityRepository: PaymentActivityRepository,
    private val myCartRepository: MyCartRepository,
) : ViewModel() {


    private val _tabbyCaptureCallBack: MutableLiveData<Resource<StatusMessageResponse>> =
        MutableLiveData()
    val tabbyCaptureCallBack: LiveData<Resource<StatusMessageResponse>>
        get() = _tabbyCaptureCallBack

    /**
     * The result goes to tabbyCaptureCallBack, not to a field named after this method.
     * viewModelScope uses the main dispatcher, so .value can be set directly, and the job stops
     * when the view model is cleared.
     */
    fun tabbyPurchaseRequest(captureTabbyRequest: CaptureTabbyRequest) = viewModelScope.launch {
        _tabbyCaptureCallBack.value = Resource.Loading
        _tabbyCaptureCallBack.value =
            paymentActivityRepository.captureTabbyCallback(captureTabbyRequest)
    }


    fun getCartList(): List<Item> {
        return myCartRepository.itemsInCart
    }


    private val _revertOrderResponse: MutableLiveData<Resource<StatusMessageResponse>> =
        MutableLiveData()
    val revertOrderResponse: LiveData<Resource<StatusMessageResponse>>
        get() = _revertOrderResponse

    /**
     * Calling again while a revert is running starts a second job, and whichever job finishes last
     * leaves its result in revertOrderResponse.
     */
    fun revertOrderRequest(revertOrderRequest: RevertOrderRequest) = viewModelScope.launch {
        _revertOrderResponse.value = Resource.Loading
        _revertOrderResponse.value = paymentActivityRepository.revertOrder(revertOrderRequest)
    }

    private val _logBranchPurchase: MutableLiveData<Resource<StatusMessageResponse>> =
        MutableLiveData()
    val logBranchPurchase: LiveData<Resource<StatusMessageResponse>>
        get() = _logBranchPurchase

    /**
     * Unlike the other requests, this uses GlobalScope on Dispatchers.Main. It is not cancelled
     * with the view model and may update _logBranchPurchase after the view model is cleared.
     */
    fun logBranchPurchase(branchPurchaseEventRequest: BranchPurchaseEventRequest) = GlobalScope.launch(Dispatchers.Main) {
        _logBranchPurchase.value = Resource.Loading
        _logBranchPurchase.value = paymentActivityRepository.logBranchPurchase(branchPurchaseEventRequest)
    }
}
