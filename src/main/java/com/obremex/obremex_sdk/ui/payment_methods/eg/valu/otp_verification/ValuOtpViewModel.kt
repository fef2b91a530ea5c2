/*
 * Runs the OTP confirmation step for a Valu payment. verifyOtp raises the loading flag, builds a
 * ValuConfirmOtpRequest and calls the use case in viewModelScope. It then clears loading and
 * either publishes the PayCardResponse or passes the error message to setError.
 * otpVerificationResponse stays null until a success arrives, so observers should ignore null.
 */
package com.obremex.obremex_sdk.ui.payment_methods.eg.valu.otp_verification

import androidx.lifecycle.viewModelScope
import com.obremex.obremex_sdk.data.model.request.valu.ValuConfirmOtpRequest
import com.obremex.obremex_sdk.data.remote.ResponseWrapper
import com.obremex.obremex_sdk.domain.model.pay.PayCardResponse
import com.obremex.obremex_sdk.domain.usecase.ValuUseCase
import com.obremex.obremex_sdk.ui.base.header.HeaderViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class ValuOtpViewModel(
    private val valuUseCase: ValuUseCase
) : HeaderViewModel() {

    private val _otpVerificationResponse = MutableStateFlow<PayCardResponse?>(null)
    val otpVerificationResponse: StateFlow<PayCardResponse?> = _otpVerificationResponse

    /**
     * Kept here for the screen to read and set; nothing in this class uses it.
     */
    var mobileNumber: String? = null

    fun verifyOtp(
        paymentToken: String,
        reference: String,
        otp: String
    ) {
        _loading.value = true

        val request = ValuConfirmOtpRequest(
            paymentToken = paymentToken,
            reference = reference,
            otp = otp
        )

        viewModelScope.launch {
            val result = valuUseCase.verifyOtp(request)
            // Loading is cleared before the result is checked, so it returns to false on both
            // success and error.
            _loading.value = false

            when (result) {
                is ResponseWrapper.Success -> {
                    _otpVerificationResponse.value = result.data
                }

                is ResponseWrapper.Error -> {
                    setError(result.message)
                }
            }
        }
    }
}
