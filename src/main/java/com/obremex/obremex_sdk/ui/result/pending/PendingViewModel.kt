/*
 * Runs a payment inquiry for one transaction and reports the outcome to the screen. inquire builds
 * the request and calls the use case inside viewModelScope. It then clears the loading flag and
 * either pushes a successful response into inquiry or passes the error message to setError.
 */
package com.obremex.obremex_sdk.ui.result.pending

import androidx.lifecycle.viewModelScope
import com.obremex.obremex_sdk.data.model.request.InquiryRequest
import com.obremex.obremex_sdk.data.remote.ResponseWrapper
import com.obremex.obremex_sdk.domain.model.InquiryResponse
import com.obremex.obremex_sdk.domain.model.PaymentMethod
import com.obremex.obremex_sdk.domain.usecase.InquiryUseCase
import com.obremex.obremex_sdk.ui.base.BaseViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class PendingViewModel(
    private val inquiryUseCase: InquiryUseCase,
) : BaseViewModel() {
    var transactionId: Int? = null
    var errorMessage: String? = null
    var paymentMethod: PaymentMethod? = null
    /**
     * This flow has no replay and no buffer, so a response emitted while nothing is collecting is
     * dropped. Collectors must be active before inquire completes.
     */
    val inquiry: MutableSharedFlow<InquiryResponse> = MutableSharedFlow()
    var isInternetIssueReason:Boolean? =false

    fun inquire(transactionId: Int, key: String) {
        val requestBody = InquiryRequest(
            transactionId,
            key,
        )
        viewModelScope.launch {
            val result = inquiryUseCase.paymentInquiry(requestBody)
            _loading.value = false
            when (result) {
                is ResponseWrapper.Success -> {
                    inquiry.emit(result.data)
                }

                is ResponseWrapper.Error -> {
                    setError(result.message)
                }
            }
        }
    }
}
