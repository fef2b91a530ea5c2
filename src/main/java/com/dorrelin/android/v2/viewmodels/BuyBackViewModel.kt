/*
 * Exposes buy-back data to the UI by pairing each request method with a private MutableLiveData
 * and a read-only LiveData view of it. Every request method starts a coroutine in viewModelScope.
 * The coroutine first publishes Resource.Loading and then publishes whatever Resource the injected
 * BuyBackRepository returns, so observers see a loading state before each result. Most methods
 * pass a caller-supplied URL and request body through unchanged; the cancel-reasons call takes
 * neither. The streams are independent, so callers can trigger them in any order, and the returned
 * Jobs are cancelled with viewModelScope when the ViewModel is cleared.
 */
package com.dorrelin.android.v2.viewmodels

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.dorrelin.android.v2.models.BuyBackTermsAndCondistionsResponse
import com.dorrelin.android.v2.models.buybackmodel.BuyBackOrderCancelReasons
import com.dorrelin.android.v2.models.buybackmodel.BuyBackOrderConfirmationNew
import com.dorrelin.android.v2.network.Resource
import com.dorrelin.android.v2.network.requests.BuyBackOrderCancelRequest
import com.dorrelin.android.v2.network.requests.BuyBackPartnerRequest
import com.dorrelin.android.v2.network.requests.BuyBackTermsConditionsRequest
import com.dorrelin.android.v2.network.responses.BuyBackBrandsResponse
import com.dorrelin.android.v2.network.responses.BuyBackCategories
import com.dorrelin.android.v2.network.responses.BuyBackDevicesResponse
import com.dorrelin.android.v2.network.responses.BuyBackOrderCancelResponse
import com.dorrelin.android.v2.repositories.BuyBackRepository

import javax.inject.Inject

import kotlinx.coroutines.launch

@HiltViewModel
class  BuyBackViewModel  @Inject constructor(
    private val buyBackRepository: BuyBackRepository
) : ViewModel() {
    /**
     * The backing fields stay private so only this class can set values. Each public getter below
     * returns the same object typed as LiveData, which keeps setValue away from observers.
     */
    private val _getBuyBackCategoriesResponse =MutableLiveData<Resource<BuyBackCategories>>()
    private val _getBuyBackTermsAndConditionsResponse = MutableLiveData<Resource<BuyBackTermsAndCondistionsResponse>>()
    private val _getBuyBackBrandsResponse = MutableLiveData<Resource<BuyBackBrandsResponse>>()
    private val _getBuyBackDevices = MutableLiveData<Resource<BuyBackDevicesResponse>>()
    private val _getBuyBackConfirmOrder = MutableLiveData<Resource<BuyBackOrderConfirmationNew>>()
    private val _getBuyBackCancelOrderResponse = MutableLiveData<Resource<BuyBackOrderCancelResponse>>()
    /**
     * Holds the same model type as the confirm-order stream but is a separate LiveData, so history
     * results never reach confirm-order observers and confirm-order results never reach history
     * observers.
     */
    private val _getBuyBackUserHistoryResponse = MutableLiveData<Resource<BuyBackOrderConfirmationNew>>()
    private val _getBuyBackCancelOrderReasons = MutableLiveData<Resource<BuyBackOrderCancelReasons>>()
    val getBuyBackCategoriesResponse : LiveData<Resource<BuyBackCategories>>
    get() = _getBuyBackCategoriesResponse

    /**
     * Setting value directly is allowed because viewModelScope runs on the main dispatcher. If
     * this is called again before the first call finishes, both coroutines write to the same
     * LiveData, and the one that finishes last leaves its Resource as the final value.
     */
    fun setBuyBackCategoriesRequest(url : String,buyBackPartnerRequest: BuyBackPartnerRequest) = viewModelScope.launch {
        // Loading is published before the repository call so a retry shows loading instead of the
        // previous result.
        _getBuyBackCategoriesResponse.value = Resource.Loading
        _getBuyBackCategoriesResponse.value = buyBackRepository.getBuyBackCategories(url,buyBackPartnerRequest)
    }

    val getBuyBackTermsAndConditionsResponse : LiveData<Resource<BuyBackTermsAndCondistionsResponse>>
    get() = _getBuyBackTermsAndConditionsResponse

    fun  buyBackTermsAndConditionsRequest(url : String,buyBackTermsConditionsRequest: BuyBackTermsConditionsRequest) = viewModelScope.launch {
        _getBuyBackTermsAndConditionsResponse.value = Resource.Loading
        _getBuyBackTermsAndConditionsResponse.value = buyBackRepository.getBuyBackTermsAndConditions(url,buyBackTermsConditionsRequest)
    }

    val getBuyBackBrandsResponse : LiveData<Resource<BuyBackBrandsResponse>>
    get() = _getBuyBackBrandsResponse

    /**
     * Brands and devices use the same BuyBackPartnerRequest type as categories, but each call
     * updates only its own stream.
     */
    fun  setBuyBackBrandsRequest(url: String , buyBackBrandsRequest: BuyBackPartnerRequest) = viewModelScope.launch {
        _getBuyBackBrandsResponse.value = Resource.Loading
        _getBuyBackBrandsResponse.value = buyBackRepository.getBuyBackBrands(url,buyBackBrandsRequest)
    }

    val getBuyBackDevices : LiveData<Resource<BuyBackDevicesResponse>>
    get() =_getBuyBackDevices

    fun  setBuyBackDevicesRequest(url: String , buyBackDevicesRequest: BuyBackPartnerRequest) = viewModelScope.launch {
        _getBuyBackDevices.value = Resource.Loading
        _getBuyBackDevices.value = buyBackRepository.getBuyBackDevices(url,buyBackDevicesRequest)
    }

    val getBuyBackConfirmOrderResponse : LiveData<Resource<BuyBackOrderConfirmationNew>>
    get() = _getBuyBackConfirmOrder

    /**
     * Loading is published again on every confirm, so a repeated confirmation shows a fresh
     * loading state rather than the last outcome.
     */
    fun setBuyBackConfirmOrderRequest(url: String , buyBackOrderConfirmationRequest: BuyBackPartnerRequest) = viewModelScope.launch {
        _getBuyBackConfirmOrder.value = Resource.Loading
        _getBuyBackConfirmOrder.value = buyBackRepository.getBuyBackConfirmOrder(url,buyBackOrderConfirmationRequest)

    }

    val getBuyBackCancelOrderResponse : LiveData<Resource<BuyBackOrderCancelResponse>>
    get() = _getBuyBackCancelOrderResponse

    /**
     * Unlike the other order calls, cancellation sends its own BuyBackOrderCancelRequest body.
     */
    fun setBuyBackCancelOrderRequest(url: String , buyBackOrderCancelRequest: BuyBackOrderCancelRequest) = viewModelScope.launch {
        _getBuyBackCancelOrderResponse.value = Resource.Loading
        _getBuyBackCancelOrderResponse.value = buyBackRepository.getBuyBackCancelOrderResponse(url,buyBackOrderCancelRequest)
    }

    val getBuyBackUserHistoryResponse : LiveData<Resource<BuyBackOrderConfirmationNew>>
    get() = _getBuyBackUserHistoryResponse

    fun setBuyBackUserHistoryRequest(url: String , buyBackUserOrderHistoryRequest: BuyBackPartnerRequest) = viewModelScope.launch {
        _getBuyBackUserHistoryResponse.value = Resource.Loading
        _getBuyBackUserHistoryResponse.value = buyBackRepository.getBuyBackOrderHistoryResponse(url,buyBackUserOrderHistoryRequest)
    }

    val getBuyBackCancelOrderReasons : LiveData<Resource<BuyBackOrderCancelReasons>>
    get() =_getBuyBackCancelOrderReasons

    /**
     * Takes no URL or body, so the repository alone decides what this request sends.
     */
    fun setBBCancelOrderReasonsRequest() = viewModelScope.launch {
        _getBuyBackCancelOrderReasons.value = Resource.Loading
        _getBuyBackCancelOrderReasons.value = buyBackRepository.getBBCancelOrderReasons()
    }
}
