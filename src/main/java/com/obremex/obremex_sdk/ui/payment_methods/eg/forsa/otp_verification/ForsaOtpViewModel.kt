/*
 * Drives the OTP step of a Forsa loan: verifyOtp submits the payment token, reference and code
 * through the use case and publishes the result in otpVerificationResponse, while resendOtp asks
 * for a new code. Both raise the inherited loading flag, run one coroutine on viewModelScope,
 * clear the flag when the call returns and pass any error message to setError.
 */
package com.obremex.obremex_sdk.ui.payment_methods.eg.forsa.otp_verification

import androidx.lifecycle.viewModelScope

import com.obremex.obremex_sdk.data.model.request.forsa.ForsaLoanRequest
import com.obremex.obremex_sdk.data.model.request.forsa.ForsaResendOtpRequest
import com.obremex.obremex_sdk.data.model.response.forsa.pay.ForsaPayDTO
import com.obremex.obremex_sdk.data.remote.ResponseWrapper
import com.obremex.obremex_sdk.domain.usecase.ForsaUseCase
import com.obremex.obremex_sdk.ui.base.header.HeaderViewModel

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class ForsaOtpViewModel(
    private val forsaUseCard: ForsaUseCase,
) : HeaderViewModel() {

    private val _otpVerificationResponse = MutableStateFlow<ForsaPayDTO?>(null)
    /**
     * Null until a verification succeeds; observers get the read-only view, so only this class
     * writes it.
     */
    val otpVerificationResponse: StateFlow<ForsaPayDTO?> = _otpVerificationResponse
    var mobileNumber:String? = null

    fun verifyOtp(paymentToken: String, reference: String, otp: String) {
        _loading.value = true
        val request = ForsaLoanRequest(paymentToken, reference, otp)
        viewModelScope.launch {
            val response = forsaUseCard.forsaSubmitLoan(request)
            // Cleared before branching, so both the success and the error path end the loading
            // state.
            _loading.value = false
            when (response) {
                is ResponseWrapper.Success -> {
                    _otpVerificationResponse.value = response.data
                }

                is ResponseWrapper.Error -> setError(response.message)
            }
        }
    }

    fun resendOtp(paymentToken: String, reference: String) {
        _loading.value = true
        viewModelScope.launch {
            val response = forsaUseCard.forsaResendOtp(ForsaResendOtpRequest(paymentToken, reference))
            _loading.value = false
            // A successful resend changes no state here; only an error is reported.
            if (response is ResponseWrapper.Error) setError(response.message)
        }
    }

}
