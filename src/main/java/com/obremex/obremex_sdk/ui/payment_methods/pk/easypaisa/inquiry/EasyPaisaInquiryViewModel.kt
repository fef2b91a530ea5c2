/*
 * Sends a payment inquiry through the use case on the view model scope, raising the inherited
 * loading flag while it runs and publishing either the response or an error message.
 */
package com.obremex.obremex_sdk.ui.payment_methods.pk.easypaisa.inquiry

import androidx.lifecycle.viewModelScope
import com.obremex.obremex_sdk.data.model.request.easypaisa.EasyPaisaInquiryRequest
import com.obremex.obremex_sdk.data.model.response.jazzCash.PayJazzCashResponse
import com.obremex.obremex_sdk.data.remote.ResponseWrapper
import com.obremex.obremex_sdk.domain.model.PaymentMethod
import com.obremex.obremex_sdk.domain.usecase.EasyPaisaUseCase
import com.obremex.obremex_sdk.ui.base.header.HeaderViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

internal class EasyPaisaInquiryViewModel(
    private val easyPaisaUseCase: EasyPaisaUseCase
) : HeaderViewModel() {
    /**
     * With no replay or buffer, a response emitted while nothing collects is dropped.
     */
    val jazzCashInquiryResponse = MutableSharedFlow<PayJazzCashResponse>()
    lateinit var paymentMethod: PaymentMethod

    fun inquiry(transactionId: String, paymentToken: String) {
        _loading.value = true
        // The request takes the token first and the transaction id second, the reverse of this
        // method's parameter order.
        val request = EasyPaisaInquiryRequest(paymentToken, transactionId)

        viewModelScope.launch {
            val response = easyPaisaUseCase.inquiryEasyPaisa(request)
            // Loading is cleared before branching, so it resets on success and error alike.
            _loading.value = false

            when (response) {
                is ResponseWrapper.Success -> {
                    jazzCashInquiryResponse.emit(response.data)
                }

                is ResponseWrapper.Error -> setError(response.message)
            }
        }
    }

}
