/*
 * Exposes the Valu payment steps of PayRepository to the domain layer. Each method runs a single
 * repository call inside apiCallHandler and returns the ResponseWrapper it produces. Tenure
 * inquiry and flag lookup return data models, while pay and OTP confirmation both yield
 * PayCardResponse. Beyond the repository, the class keeps no state between calls.
 */
package com.obremex.obremex_sdk.domain.usecase

import com.obremex.obremex_sdk.data.model.dto.pay.toPayCardResponse
import com.obremex.obremex_sdk.data.model.request.valu.PayValuRequest
import com.obremex.obremex_sdk.data.model.request.valu.ValuConfirmOtpRequest
import com.obremex.obremex_sdk.data.model.request.valu.ValuTenureInquiryRequest
import com.obremex.obremex_sdk.data.model.response.ValuConfig
import com.obremex.obremex_sdk.data.model.response.ValuTenuresInquiryResponse
import com.obremex.obremex_sdk.data.remote.apiCallHandler
import com.obremex.obremex_sdk.data.remote.ResponseWrapper
import com.obremex.obremex_sdk.domain.model.pay.PayCardResponse
import com.obremex.obremex_sdk.domain.repository.PayRepository

class ValuUseCase(
    private val payRepository: PayRepository
) {

    /**
     * Inquires the available valu tenures.
     */
    suspend fun tenuresInquiry(valuTenureInquiryRequest: ValuTenureInquiryRequest): ResponseWrapper<ValuTenuresInquiryResponse> {
        return apiCallHandler {
            payRepository.valuTenuresInquiry(valuTenureInquiryRequest)
        }
    }


    /***
     * Initiate the payment of valu
     */
    suspend fun pay(valuRequest: PayValuRequest): ResponseWrapper<PayCardResponse> {
        return apiCallHandler {
            // Mapping with toPayCardResponse runs inside the handler block, so the wrapper carries
            // the domain model, not the raw repository reply.
            payRepository.valuPay(valuRequest).toPayCardResponse()
        }
    }


    /**
     * Confirm OTP code for valu
     */
    suspend fun verifyOtp(valuConfirmOtpRequest: ValuConfirmOtpRequest): ResponseWrapper<PayCardResponse> {
        return apiCallHandler {
            payRepository.valuConfirmOtp(valuConfirmOtpRequest).toPayCardResponse()
        }
    }

    /**
     * Fetches the integration flags and returns the valu config.
     */
    suspend fun getIntegrationFlags(paymentToken: String): ResponseWrapper<ValuConfig> {
        return apiCallHandler {
            // Only the valuConfig property of the flags reply is kept; the rest of that reply is
            // discarded.
            payRepository.valueGetIntegrationFLags(paymentToken).valuConfig
        }
    }
}
