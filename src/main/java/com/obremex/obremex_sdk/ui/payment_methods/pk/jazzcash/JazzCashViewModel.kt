/*
 * Runs a JazzCash payment screen. Two state flows hold the CNIC and wallet inputs, and pay sends a
 * request through the use case on viewModelScope while the inherited loading flag is on. Success
 * goes out on jazzCashResponse and errors go to setError.
 */
package com.obremex.obremex_sdk.ui.payment_methods.pk.jazzcash

import androidx.lifecycle.viewModelScope
import com.obremex.obremex_sdk.data.model.request.jazzCash.JazzCashPayRequest
import com.obremex.obremex_sdk.data.model.request.jazzCash.Source
import com.obremex.obremex_sdk.data.model.response.jazzCash.PayJazzCashResponse
import com.obremex.obremex_sdk.data.remote.ResponseWrapper
import com.obremex.obremex_sdk.domain.model.PaymentMethod
import com.obremex.obremex_sdk.domain.usecase.JazzCashUseCase
import com.obremex.obremex_sdk.ui.base.header.HeaderViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

class JazzCashViewModel(private val jazzCashUseCase: JazzCashUseCase) : HeaderViewModel() {

    /**
     * Must be assigned before it is read, or Kotlin throws UninitializedPropertyAccessException.
     */
    lateinit var paymentMethod: PaymentMethod
    /**
     * Has no replay, so a response emitted while nothing collects is dropped.
     */
    val jazzCashResponse = MutableSharedFlow<PayJazzCashResponse>()

    val CNIC = MutableStateFlow("")
    val walletNumber = MutableStateFlow("")
    /**
     * Emits [cnic, wallet] right away and again whenever either input changes.
     */
    val validationFlow = combine(CNIC, walletNumber) { cnic, wallet -> listOf(cnic, wallet) }

    fun pay(mobileNumber: String, nationalId: String, paymentToken: String) {
        _loading.value = true
        // The mobile number fills both of the first two Source arguments.
        val jazzCashPayRequest = JazzCashPayRequest(paymentToken, Source(mobileNumber, mobileNumber, nationalId))
        viewModelScope.launch {
            val result = jazzCashUseCase.payJazzCash(jazzCashPayRequest)
            // Cleared before branching, so both outcomes end the loading state.
            _loading.value = false
            when (result) {
                is ResponseWrapper.Success -> jazzCashResponse.emit(result.data)
                is ResponseWrapper.Error -> setError(result.message)
            }
        }
    }
}
