/*
 * Sends Spotii checkout requests through PaymentActivityRepository and reports each one through
 * its own LiveData. Each LiveData first gets Resource.Loading and then the repository result. Each
 * stream has a private mutable field with a public read-only view, so only the launch methods
 * write to it. The cart list comes straight from MyCartRepository, and this class keeps no copy of
 * it.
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
import com.dorrelin.android.v2.network.requests.RevertOrderRequest
import com.dorrelin.android.v2.network.requests.spottirequest.SpotiiCaptureCallbackRequest
import com.dorrelin.android.v2.network.responses.StatusMessageResponse
import com.dorrelin.android.v2.repositories.MyCartRepository
import com.dorrelin.android.v2.repositories.PaymentActivityRepository

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

@HiltViewModel
class SpotiiViewModel @Inject constructor(
    private val paymentActivityRepository: PaymentActivityRepository,
    private val myCartRepository: MyCartRepository,
) : ViewModel() {

    fun getCartList(): List<Item> {
        return myCartRepository.itemsInCart
    }


    private val _revertOrderResponse: MutableLiveData<Resource<StatusMessageResponse>> =
        MutableLiveData()
    val revertOrderResponse: LiveData<Resource<StatusMessageResponse>>
        get() = _revertOrderResponse

    /**
     * Runs in viewModelScope on the main dispatcher, so .value can be assigned directly. The job
     * is cancelled when the view model is cleared, and a second call while one is in flight starts
     * a separate job.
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
     * This call is launched in GlobalScope rather than viewModelScope, so it keeps running and can
     * still write _logBranchPurchase after the view model is cleared. Dispatchers.Main still
     * permits direct .value writes.
     */
    fun logBranchPurchase(branchPurchaseEventRequest: BranchPurchaseEventRequest) = GlobalScope.launch(Dispatchers.Main) {
        _logBranchPurchase.value = Resource.Loading
        _logBranchPurchase.value = paymentActivityRepository.logBranchPurchase(branchPurchaseEventRequest)
    }

    
    private val _setCaptureCallBackResponse: MutableLiveData<Resource<StatusMessageResponse>> =
        MutableLiveData()
    /**
     * This is the read-only view of _setCaptureCallBackResponse, even though its name starts with
     * get.
     */
    val getCaptureCallBackResponse: LiveData<Resource<StatusMessageResponse>>
        get() = _setCaptureCallBackResponse

    fun spotiiCaptureCallbackRequest(spotiiCaptureCallbackRequest: SpotiiCaptureCallbackRequest) =
        viewModelScope.launch(Dispatchers.IO) {
            _setCaptureCallBackResponse.postValue(Resource.Loading)
            _setCaptureCallBackResponse.postValue(
                paymentActivityRepository.spotiiCaptureCallBackRequest(
                    spotiiCaptureCallbackRequest
                )
            )
        }
}
