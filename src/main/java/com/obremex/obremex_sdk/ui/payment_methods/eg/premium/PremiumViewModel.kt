/*
 * Handles card instalment payment: getTenures loads the plan options into premiumTenureResponse,
 * the screen writes the chosen Tenure, card number and expiry into the public flows, and pay
 * checks them before sending a PayPremiumRequest. Results land in payResponse and failures go to
 * the inherited setError, while setPremiumPayResponseNull resets the stored result.
 */
package com.obremex.obremex_sdk.ui.payment_methods.eg.premium

import androidx.lifecycle.viewModelScope

import com.obremex.obremex_sdk.data.model.request.premium.PayPremiumRequest
import com.obremex.obremex_sdk.data.model.request.premium.PremiumSource
import com.obremex.obremex_sdk.data.model.response.premium.PayPremiumResponse
import com.obremex.obremex_sdk.data.model.response.premium.Tenure
import com.obremex.obremex_sdk.data.model.response.premium.TenuresPremiumResponse
import com.obremex.obremex_sdk.data.remote.ResponseWrapper
import com.obremex.obremex_sdk.domain.usecase.PremiumUseCase
import com.obremex.obremex_sdk.ui.base.header.HeaderViewModel

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class PremiumViewModel(
    private val premiumUseCase: PremiumUseCase
) : HeaderViewModel() {

    private val _payResponse = MutableStateFlow<PayPremiumResponse?>(null)
    val payResponse: StateFlow<PayPremiumResponse?> = _payResponse

    private val _premiumTenureResponse = MutableStateFlow<TenuresPremiumResponse?>(null)
    val premiumTenureResponse: StateFlow<TenuresPremiumResponse?> = _premiumTenureResponse

    /**
     * Must be non-null before pay sends anything; its tenor becomes the request's tenure.
     */
    var selectedTenure: MutableStateFlow<Tenure?> = MutableStateFlow(null)
    /**
     * pay accepts this only at 15 or 16 characters; the characters themselves are not checked
     * here.
     */
    val cardNumber = MutableStateFlow("")
    val cardExpiry = MutableStateFlow("")

    fun pay(paymentToken: String) {
        _loading.value = true

        // Loading is raised before this check, so both branches must clear it. Example:
        // "4111111111111111" with expiry "08/27" and a chosen tenure passes, giving month "08" and
        // year "27"; a 14-character number or the expiry "8/27" falls through to the error branch.
        if (selectedTenure.value != null && cardExpiry.value.length == 5 && (cardNumber.value.length == 16 || cardNumber.value.length == 15)) {
            // Expiry is five characters: month first, year last
            val source = PremiumSource(
                identifier = cardNumber.value,
                expiryMonth = cardExpiry.value.substring(0, 2),
                expiryYear = cardExpiry.value.substring(cardExpiry.value.length - 2),
                tenure = selectedTenure.value?.tenor ?: 0,
            )

            val request = PayPremiumRequest(paymentToken, source)
            viewModelScope.launch {
                val response = premiumUseCase.premiumPay(request)
                _loading.value = false
                when (response) {
                    is ResponseWrapper.Success -> _payResponse.value = response.data
                    is ResponseWrapper.Error -> setError(response.message)
                }
            }
        } else {
            // The message is raised from a coroutine on the inherited coroutineScope, while
            // loading is cleared synchronously right after that coroutine is launched.
            coroutineScope.launch {
                setError("Please fill all fields")
            }

            _loading.value = false
        }
    }

    fun getTenures(paymentToken: String) {
        _loading.value = true
        viewModelScope.launch {
            val response = premiumUseCase.premiumGetPlansList(paymentToken)
            _loading.value = false
            when (response) {
                is ResponseWrapper.Success -> {
                    _premiumTenureResponse.value = response.data
                }

                is ResponseWrapper.Error -> setError(response.message)
            }
        }
    }

    /**
     * After this, payResponse holds null until the next successful pay.
     */
    fun setPremiumPayResponseNull() {
        _payResponse.value = null
    }

}
