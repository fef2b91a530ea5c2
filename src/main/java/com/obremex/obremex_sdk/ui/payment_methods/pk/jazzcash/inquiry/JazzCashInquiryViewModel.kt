/*
 * Runs a JazzCash transaction inquiry from a payment token and transaction id. It sets the
 * inherited loading flag around the use-case call. A success is sent to jazzCashInquiryResponse,
 * and an error message goes to the inherited setError.
 */
package com.obremex.obremex_sdk.ui.payment_methods.pk.jazzcash.inquiry

import androidx.lifecycle.viewModelScope
import com.obremex.obremex_sdk.data.model.request.jazzCash.JazzCashInquiryRequest
import com.obremex.obremex_sdk.data.model.response.jazzCash.PayJazzCashResponse
import com.obremex.obremex_sdk.data.remote.ResponseWrapper
import com.obremex.obremex_sdk.domain.model.PaymentMethod
import com.obremex.obremex_sdk.domain.usecase.JazzCashUseCase
import com.obremex.obremex_sdk.ui.base.header.HeaderViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class JazzCashInquiryViewModel(private val jazzCashUseCase: JazzCashUseCase) : HeaderViewModel() {
    lateinit var paymentMethod: PaymentMethod

    /**
     * The shared flow has no replay or buffer, so a success emitted while nothing is collecting is
     * dropped and not delivered later.
     */
    val jazzCashInquiryResponse = MutableSharedFlow<PayJazzCashResponse>()

    fun inquiry(transactionId: String, paymentToken: String) {
        // Loading is set before the coroutine starts, so the UI shows a busy state right away.
        _loading.value = true
        val request = JazzCashInquiryRequest(
            paymentToken = paymentToken,
            transactionId = transactionId
        )
        viewModelScope.launch {
            val response = jazzCashUseCase.inquiryJazzCash(request)
            // Loading is cleared before the branch, so it ends on both the success path and the
            // error path.
            _loading.value = false
            when (response) {
                is ResponseWrapper.Success -> jazzCashInquiryResponse.emit(response.data)
                is ResponseWrapper.Error -> setError(response.message)
            }
        }

    }

}
