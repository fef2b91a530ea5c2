/*
 * Loads the list of payment tokens for a PaymentTokensRequest and publishes it as LiveData of
 * Resource. It sets Resource.Loading first and then the repository's result, both inside
 * viewModelScope.
 */
package com.dorrelin.android.v2.viewmodels

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorrelin.android.v2.models.paymenttokensmodel.PaymentTokensResponseItem
import com.dorrelin.android.v2.network.ApiService
import com.dorrelin.android.v2.network.Resource
import com.dorrelin.android.v2.network.requests.PaymentTokensRequest
import com.dorrelin.android.v2.repositories.PaymentTokensRepository
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class PaymentTokensViewModel @Inject constructor(
    private val paymentTokensRepository: PaymentTokensRepository,
    private val apiService: ApiService
) : ViewModel() {

    /**
     * It is created with no value, so a new observer receives nothing until
     * getPaymentTokensResponse is first called.
     */
    private val _paymentTokensResponse:MutableLiveData<Resource<List<PaymentTokensResponseItem>>> = MutableLiveData()
    val paymentTokensResponse:LiveData<Resource<List<PaymentTokensResponseItem>>>
    get() = _paymentTokensResponse
    fun getPaymentTokensResponse(paymentTokensRequest: PaymentTokensRequest) = viewModelScope.launch {
        // viewModelScope runs on the main dispatcher, so setting value here delivers Loading to
        // active observers at once, before the repository call begins.
        _paymentTokensResponse.value = Resource.Loading
        _paymentTokensResponse.value = paymentTokensRepository.getPaymentTokensResponse(paymentTokensRequest)
    }
}
