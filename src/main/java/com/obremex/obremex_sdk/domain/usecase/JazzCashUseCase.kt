/*
 * Gives two suspend entry points for JazzCash, paying and inquiring. Each passes its request
 * unchanged to the shared PayRepository, and apiCallHandler wraps the repository result in a
 * ResponseWrapper.
 */
package com.obremex.obremex_sdk.domain.usecase

import com.obremex.obremex_sdk.data.model.request.jazzCash.JazzCashInquiryRequest
import com.obremex.obremex_sdk.data.model.request.jazzCash.JazzCashPayRequest
import com.obremex.obremex_sdk.data.model.response.jazzCash.PayJazzCashResponse
import com.obremex.obremex_sdk.data.remote.ResponseWrapper
import com.obremex.obremex_sdk.data.remote.apiCallHandler
import com.obremex.obremex_sdk.domain.repository.PayRepository

class JazzCashUseCase(private val payRepository: PayRepository) {

    /**
     * Pay Jazz Cash.
     */
    suspend fun payJazzCash(jazzCashPayRequest: JazzCashPayRequest): ResponseWrapper<PayJazzCashResponse> {
        return apiCallHandler {
            payRepository.payJazzCash(jazzCashPayRequest)
        }
    }

    /**
     * Inquiry Jazz Cash.
     */
    suspend fun inquiryJazzCash(jazzCashInquiryRequest: JazzCashInquiryRequest): ResponseWrapper<PayJazzCashResponse> {
        // The inquiry returns the same PayJazzCashResponse type as the payment, so callers read
        // both results with one model.
        return apiCallHandler {
            payRepository.inquiryJazzCash(jazzCashInquiryRequest)
        }
    }
}
