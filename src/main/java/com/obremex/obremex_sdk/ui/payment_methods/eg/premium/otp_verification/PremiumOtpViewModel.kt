/*
 * Confirms a premium payment's OTP through the use case and exposes the result as state. verifyOtp
 * raises the inherited loading flag, runs the call in viewModelScope, then clears loading and
 * either publishes the response data or passes the error message to setError. The card number,
 * merchant name and transaction id flows hold screen values.
 */
package com.obremex.obremex_sdk.ui.payment_methods.eg.premium.otp_verification

import androidx.lifecycle.viewModelScope
import com.obremex.obremex_sdk.data.model.request.premium.PremiumConfirmOtpRequest
import com.obremex.obremex_sdk.data.model.response.premium.OtpVerifyPremiumResponse
import com.obremex.obremex_sdk.data.remote.ResponseWrapper
import com.obremex.obremex_sdk.domain.usecase.PremiumUseCase
import com.obremex.obremex_sdk.ui.base.header.HeaderViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class PremiumOtpViewModel(
    private val premiumUseCase: PremiumUseCase
) : HeaderViewModel() {
    /**
     * Stays null until the first successful verification.
     */
    private val _otpVerificationResponse = MutableStateFlow<OtpVerifyPremiumResponse?>(null)
    val otpVerificationResponse: StateFlow<OtpVerifyPremiumResponse?> = _otpVerificationResponse
    val cardNumber = MutableStateFlow("")
    val merchantName = MutableStateFlow("")
    val transactionId = MutableStateFlow("")

    /**
     * Uses its own transactionId parameter, not the transactionId flow above.
     */
    fun verifyOtp(paymentToken: String, transactionId: String, otp: String) {
        _loading.value = true
        val request = PremiumConfirmOtpRequest(transactionId, otp)
        viewModelScope.launch {
            val response = premiumUseCase.premiumConfirmOtp(paymentToken, request)
            // Cleared before the branch, so both success and error reset loading.
            _loading.value = false
            when (response) {
                is ResponseWrapper.Success -> _otpVerificationResponse.value = response.data
                is ResponseWrapper.Error -> setError(response.message)
            }
        }
    }
}
