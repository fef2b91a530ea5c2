/*
 * Requests a one-time password for a payment token and exposes the result as observable state,
 * alongside plain fields for the installment plan, down payment, financed amount and discount.
 * souhoola3SendOTP sets the inherited loading flag and then calls the use case inside
 * viewModelScope. On success it clears loading and publishes the response data to the state flow.
 * On error it clears loading and passes the message to setError.
 */
package com.obremex.obremex_sdk.ui.payment_methods.eg.souhoola.transactionSummary

import androidx.lifecycle.viewModelScope
import com.obremex.obremex_sdk.data.model.request.souhoola3.Souhoola3SendOTPRequest
import com.obremex.obremex_sdk.data.model.response.souhoola3.InstallmentsPlan
import com.obremex.obremex_sdk.data.model.response.souhoola3.SouhoolaSendOtpResponse
import com.obremex.obremex_sdk.data.remote.ResponseWrapper
import com.obremex.obremex_sdk.domain.usecase.Souhoola3UseCase
import com.obremex.obremex_sdk.ui.base.header.HeaderViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class SouhoolaTransactionSummaryViewModel(
    private val souhoola3UseCase: Souhoola3UseCase
) : HeaderViewModel() {
    private val _souhoola3SendOtpResponse = MutableStateFlow<SouhoolaSendOtpResponse?>(null)
    val souhoola3SendOtpResponse = _souhoola3SendOtpResponse

    var installmentsPlan: InstallmentsPlan? = null
    var downPayment: String? = null
    var financedAmount: String? = null
    var discountAmount = 0.0

    fun souhoola3SendOTP(paymentToken: String){
        // Loading is raised before the coroutine starts so it covers the whole request, and both
        // result branches lower it again.
        _loading.value = true
        val request = Souhoola3SendOTPRequest(paymentToken =  paymentToken)
        viewModelScope.launch {
            when(val response = souhoola3UseCase.souhoola3SendOTP(request)){
                is ResponseWrapper.Success -> {
                    _loading.value = false
                    _souhoola3SendOtpResponse.value = response.data
                }
                is ResponseWrapper.Error -> {
                    _loading.value = false
                    setError(response.message)
                }
            }
        }
    }
}
