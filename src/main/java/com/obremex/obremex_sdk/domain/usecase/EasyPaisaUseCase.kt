/*
 * Exposes the two EasyPaisa operations as suspend calls that pass each request to the shared
 * PayRepository inside apiCallHandler, so callers receive a ResponseWrapper instead of the raw
 * repository result. The class holds no state of its own, and the two calls can be made in any
 * order.
 */
package com.obremex.obremex_sdk.domain.usecase

import com.obremex.obremex_sdk.data.model.request.easypaisa.EasyPaisaInquiryRequest
import com.obremex.obremex_sdk.data.model.request.easypaisa.EasypaisaPayRequest
import com.obremex.obremex_sdk.data.model.response.jazzCash.PayJazzCashResponse
import com.obremex.obremex_sdk.data.remote.ResponseWrapper
import com.obremex.obremex_sdk.data.remote.apiCallHandler
import com.obremex.obremex_sdk.domain.model.pay.PayCardResponse
import com.obremex.obremex_sdk.domain.repository.PayRepository

class EasyPaisaUseCase(private val payRepository: PayRepository) {

    suspend fun payEasypaisa(easypaisaPayRequest: EasypaisaPayRequest): ResponseWrapper<PayCardResponse> =
        apiCallHandler {
            payRepository.payEasypaisa(easypaisaPayRequest)
        }

    /**
     * The inquiry result is typed as PayJazzCashResponse, the same model the JazzCash flow uses,
     * so any mapping of that model affects both wallets.
     */
    suspend fun inquiryEasyPaisa(easyPaisaInquiryRequest: EasyPaisaInquiryRequest): ResponseWrapper<PayJazzCashResponse> =
        apiCallHandler {
            payRepository.inquiryeasyPaisa(easyPaisaInquiryRequest)
        }

}
