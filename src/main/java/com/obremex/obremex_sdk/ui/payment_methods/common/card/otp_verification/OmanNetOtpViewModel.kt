/*
 * Confirms an OmanNet OTP through CardUseCase on viewModelScope. It switches the inherited loading
 * flag on before the call and off after it. It then either emits the returned payment data to the
 * fragment or passes the error message to setError.
 */
package com.obremex.obremex_sdk.ui.payment_methods.common.card.otp_verification

import androidx.lifecycle.viewModelScope
import com.obremex.obremex_sdk.data.model.dto.pay.PayCardDTO
import com.obremex.obremex_sdk.data.model.request.card.OmanNetConfirmOtpRequest
import com.obremex.obremex_sdk.data.remote.ResponseWrapper
import com.obremex.obremex_sdk.domain.usecase.CardUseCase
import com.obremex.obremex_sdk.ui.base.header.HeaderViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

internal class OmanNetOtpViewModel(val cardUseCase: CardUseCase) : HeaderViewModel() {

    /**
     * This flow has no replay, so a result emitted while no collector is active is lost rather
     * than delivered later.
     */
    private val _otpVerificationResponse = MutableSharedFlow<PayCardDTO?>()
    val otpVerificationResponse: SharedFlow<PayCardDTO?> = _otpVerificationResponse

    fun verifyOtp(paymentToken: String, paymentId: String, otp: String) {
        // Loading is raised before the coroutine starts, so the indicator shows at once, and it is
        // cleared on both the success and the error path.
        _loading.value = true
        val omanNetConfirmOtpRequest = OmanNetConfirmOtpRequest(paymentToken, paymentId, otp)
        viewModelScope.launch {
            val response = cardUseCase.verifyOtp(omanNetConfirmOtpRequest)
            _loading.value = false
            // A Success with null data is still emitted, and the fragment's null check then
            // ignores it.
            when (response) {
                is ResponseWrapper.Success -> _otpVerificationResponse.emit(response.data)
                is ResponseWrapper.Error -> setError(response.message)
            }
        }
    }
}
