/*
 * Submits the OTP the user typed as a Souhoola V3 payment and publishes the result. pay builds a
 * request that pairs the payment token with the OTP as the source identifier, calls the use case
 * inside viewModelScope, and then clears the inherited loading flag. On success the response goes
 * into souhoolaPayResponse; on error the message goes to setError.
 */
package com.obremex.obremex_sdk.ui.payment_methods.eg.souhoola.otp_verification

import androidx.lifecycle.viewModelScope
import com.obremex.obremex_sdk.data.model.request.souhoola3.Souhoola3PayRequest
import com.obremex.obremex_sdk.data.model.request.souhoola3.Source
import com.obremex.obremex_sdk.data.model.response.souhoola3.Souhoola3PayResponse
import com.obremex.obremex_sdk.data.remote.ResponseWrapper
import com.obremex.obremex_sdk.domain.usecase.Souhoola3UseCase
import com.obremex.obremex_sdk.ui.base.header.HeaderViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class SouhoolaOtpViewModel(
    private val souhoola3UseCase: Souhoola3UseCase
) : HeaderViewModel() {

    /**
     * Starts as null so observers can tell that no payment has finished yet, and only a successful
     * call ever sets it.
     */
    private val _souhoolaPayResponse = MutableStateFlow<Souhoola3PayResponse?>(null)
    val souhoolaPayResponse: StateFlow<Souhoola3PayResponse?> = _souhoolaPayResponse

    fun pay(paymentToken: String, otp: String) {
        _loading.value = true
        val souhoola3PayRequest = Souhoola3PayRequest(
            paymentToken = paymentToken,
            source = Source(identifier = otp, subtype = "SOUHOOLAV3_ONLINE")
        )
        viewModelScope.launch {
            val souhoolaPayResponse = souhoola3UseCase.souhoola3Pay(
                souhoola3PayRequest
            )
            // The flag is cleared before branching, so it resets whether the call succeeds or
            // fails.
            _loading.value = false
            when (souhoolaPayResponse) {
                is ResponseWrapper.Success -> {
                    _souhoolaPayResponse.value = souhoolaPayResponse.data
                }
                is ResponseWrapper.Error -> {
                    setError(souhoolaPayResponse.message)
                }
            }
        }

    }
}
