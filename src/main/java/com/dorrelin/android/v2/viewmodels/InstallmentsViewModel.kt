/*
 * Turns three repository network calls into observable LiveData streams for the UI and offers a
 * direct read of the cart items. Each call method launches a coroutine that publishes
 * Resource.Loading and then replaces it with the Resource the repository returns. Observers
 * therefore see a loading state before every result.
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
import com.dorrelin.android.v2.network.requests.CreateOrderWithServicesRequest
import com.dorrelin.android.v2.network.requests.RevertOrderRequest
import com.dorrelin.android.v2.network.responses.CreateOrderWithServicesResponse
import com.dorrelin.android.v2.network.responses.StatusMessageResponse
import com.dorrelin.android.v2.repositories.InstallmentsRepository
import com.dorrelin.android.v2.repositories.MyCartRepository
import com.dorrelin.android.v2.repositories.PaymentActivityRepository

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@HiltViewModel
class InstallmentsViewModel @Inject constructor(
        private val installmentsRepository: InstallmentsRepository,
        private val myCartRepository: MyCartRepository,
        private val paymentActivityRepository: PaymentActivityRepository
) : ViewModel() {

    /**
     * This private mutable source is the same object as the public property, which is typed as
     * read-only LiveData, so only this class can publish to it.
     */
    private val _createOrderWithServices = MutableLiveData<Resource<CreateOrderWithServicesResponse>>()
    val createOrderWithServices: LiveData<Resource<CreateOrderWithServicesResponse>> = _createOrderWithServices

    private val _revertOrderResponse = MutableLiveData<Resource<StatusMessageResponse>>()
    val revertOrderResponse: LiveData<Resource<StatusMessageResponse>> = _revertOrderResponse

    fun createOrderWithServices(url: String, createOrderWithServicesRequest: CreateOrderWithServicesRequest) = viewModelScope.launch {
        // Assigning value directly works because viewModelScope runs on the main thread. A
        // repeated call overwrites the previous result, and the job is cancelled when the
        // ViewModel is cleared.
        _createOrderWithServices.value = Resource.Loading
        _createOrderWithServices.value = installmentsRepository.createOrderWithServices(url,createOrderWithServicesRequest)
    }

    /**
     * A synchronous read of the cart repository's item list.
     */
    fun getCartList(): List<Item> {
        return myCartRepository.itemsInCart
    }

    fun revertOrderRequest(revertOrderRequest: RevertOrderRequest) = viewModelScope.launch {
        // Loading is published first so observers can show progress until the revert result
        // replaces it.
        _revertOrderResponse.value = Resource.Loading
        _revertOrderResponse.value = installmentsRepository.revertOrder(revertOrderRequest)
    }

    private val _logBranchPurchase = MutableLiveData<Resource<StatusMessageResponse>>()
    val logBranchPurchase: LiveData<Resource<StatusMessageResponse>> get() = _logBranchPurchase
    /**
     * GlobalScope is not tied to this ViewModel, so the launched job keeps running after the
     * ViewModel is cleared. Dispatchers.Main keeps both value assignments on the main thread.
     */
    fun logBranchPurchase(branchPurchaseEventRequest: BranchPurchaseEventRequest) = GlobalScope.launch(Dispatchers.Main) {
        _logBranchPurchase.value = Resource.Loading
        _logBranchPurchase.value = paymentActivityRepository.logBranchPurchase(branchPurchaseEventRequest)
    }
}
