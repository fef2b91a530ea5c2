/*
 * Sends a Google Pay payment request through PayRepository and converts the repository result with
 * toPayGooglePayResponse, all inside apiCallHandler. Callers therefore get a ResponseWrapper
 * holding the UI-facing PayGooglePayResponse.
 */
package com.obremex.obremex_sdk.domain.usecase

import com.obremex.obremex_sdk.data.model.dto.pay.toPayGooglePayResponse
import com.obremex.obremex_sdk.data.model.request.googlePay.PayGooglePayRequest
import com.obremex.obremex_sdk.data.model.response.googlePay.PayGooglePayResponse
import com.obremex.obremex_sdk.data.remote.ResponseWrapper
import com.obremex.obremex_sdk.data.remote.apiCallHandler
import com.obremex.obremex_sdk.domain.repository.PayRepository

class GooglePayUseCase(private val payRepository: PayRepository) {

    suspend fun payWithGooglePay(googlePayRequest: PayGooglePayRequest): ResponseWrapper<PayGooglePayResponse> =
        apiCallHandler {
            // The conversion runs inside the handler block, so it is part of the same wrapped call
            // as the repository request.
            payRepository.googlePay(googlePayRequest).toPayGooglePayResponse()
        }

}
