/*
 * Exposes the payment inquiry as a suspend use case: the request goes unchanged to PayRepository,
 * and apiCallHandler wraps the repository result in a ResponseWrapper.
 */
package com.obremex.obremex_sdk.domain.usecase

import com.obremex.obremex_sdk.data.model.request.InquiryRequest
import com.obremex.obremex_sdk.data.remote.ResponseWrapper
import com.obremex.obremex_sdk.data.remote.apiCallHandler
import com.obremex.obremex_sdk.domain.model.InquiryResponse
import com.obremex.obremex_sdk.domain.repository.PayRepository

class InquiryUseCase(private val payRepository: PayRepository) {
    /**
     * Payment Inquiry.
     */
    suspend fun paymentInquiry(inquiryRequest: InquiryRequest): ResponseWrapper<InquiryResponse> {
        return apiCallHandler {
            payRepository.paymentInquiry(inquiryRequest)
        }
    }

}
