/*
 * Wraps three premium steps as suspend calls on one PayRepository: fetching the plan list, paying,
 * and confirming an OTP. apiCallHandler wraps each result in a ResponseWrapper. The class keeps no
 * state of its own, so it enforces no order between the steps, and the caller supplies the
 * paymentKey on each call that needs it.
 */
package com.obremex.obremex_sdk.domain.usecase

import com.obremex.obremex_sdk.data.model.request.premium.PayPremiumRequest
import com.obremex.obremex_sdk.data.model.request.premium.PremiumConfirmOtpRequest
import com.obremex.obremex_sdk.data.model.response.premium.OtpVerifyPremiumResponse
import com.obremex.obremex_sdk.data.model.response.premium.PayPremiumResponse
import com.obremex.obremex_sdk.data.model.response.premium.TenuresPremiumResponse
import com.obremex.obremex_sdk.data.remote.ResponseWrapper
import com.obremex.obremex_sdk.data.remote.apiCallHandler
import com.obremex.obremex_sdk.domain.repository.PayRepository

class PremiumUseCase(private val payRepository: PayRepository) {

    /**
     * Get Premium GetPlansList.
     */
    suspend fun premiumGetPlansList(paymentKey: String): ResponseWrapper<TenuresPremiumResponse> {
        // Only the paymentKey is sent here; there is no request body.
        return apiCallHandler {
            payRepository.premiumGetPlansList(paymentKey)
        }
    }

    /**
     * Premium Pay.
     */
    suspend fun premiumPay(payPremiumRequest: PayPremiumRequest): ResponseWrapper<PayPremiumResponse> {
        return apiCallHandler {
            payRepository.premiumPay(payPremiumRequest)
        }
    }

    /**
     * Premium Confirm Otp.
     */
    suspend fun premiumConfirmOtp(
        paymentKey: String, premiumConfirmOtpRequest: PremiumConfirmOtpRequest
    ): ResponseWrapper<OtpVerifyPremiumResponse> {
        // The paymentKey travels beside the request body, not inside it.
        return apiCallHandler {
            payRepository.premiumConfirmOtp(paymentKey, premiumConfirmOtpRequest)
        }
    }
}
