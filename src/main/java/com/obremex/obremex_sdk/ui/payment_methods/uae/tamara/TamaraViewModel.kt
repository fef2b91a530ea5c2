/*
 * Holds the Tamara payment form and submits it. The screen writes email and mobile number into
 * state flows, which validationFlow combines. pay checks the mobile number, then the email, and
 * reports the first failure as a string-resource error. Otherwise it sends the request through the
 * use case and emits the response on tamaraResponse, or passes on the error message.
 */
package com.obremex.obremex_sdk.ui.payment_methods.uae.tamara

import androidx.lifecycle.viewModelScope
import com.obremex.obremex_sdk.R
import com.obremex.obremex_sdk.data.model.request.tamara.TamaraPayRequest
import com.obremex.obremex_sdk.data.model.request.tamara.TamaraSource
import com.obremex.obremex_sdk.data.remote.ResponseWrapper
import com.obremex.obremex_sdk.domain.model.PaymentMethod
import com.obremex.obremex_sdk.domain.model.pay.PayCardResponse
import com.obremex.obremex_sdk.domain.usecase.UAEUseCase
import com.obremex.obremex_sdk.ui.base.header.HeaderViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

class TamaraViewModel(private val uaeUseCase: UAEUseCase) : HeaderViewModel() {

    /**
     * No replay, so a response emitted while nothing collects is not delivered later.
     */
    val tamaraResponse: MutableSharedFlow<PayCardResponse> = MutableSharedFlow()
    val email = MutableStateFlow("")
    val mobileNumber = MutableStateFlow("")


    /**
     * Emits email then mobile; after typing only an email it emits that email and an empty string.
     */
    val validationFlow: Flow<List<String>> = combine(
        email,
        mobileNumber
    ) { email, mobile -> listOf(email, mobile) }

    lateinit var paymentMethod: PaymentMethod
    fun pay(mobileNumber: String, paymentToken: String) {
        // The parameter is validated, not the mobileNumber flow; four characters fail, five pass.
        if (mobileNumber.isEmpty() || mobileNumber.count() < 5) {
            coroutineScope.launch {
                setResourceError(R.string.obremex_sdk_error_invalid_mobile)
            }
        } else if (email.value.isEmpty()) {
            coroutineScope.launch {
                setResourceError(R.string.obremex_sdk_error_invalid_email)
            }
        } else {
            _loading.value = true
            // The same mobile number fills both mobileNumber and identifier.
            val request = TamaraPayRequest(
                paymentToken, TamaraSource(
                    mobileNumber = mobileNumber,
                    email = email.value,
                    identifier = mobileNumber
                )
            )
            viewModelScope.launch {
                val result = uaeUseCase.payWithTamara(request)
                // Loading clears once the use case returns, before the result is dispatched.
                _loading.value = false
                when (result) {
                    is ResponseWrapper.Success -> tamaraResponse.emit(result.data)
                    is ResponseWrapper.Error -> setError(result.message)
                }
            }
        }
    }
    fun isEmailValid(email: String): Boolean =
        "^[A-Za-z\\d._%+-]+@[A-Za-z\\d-]+\\.[A-Za-z]{2,}(\\.[A-Za-z]{2,})?$".toRegex()
            .matches(email) && !email.contains("\\.\\.".toRegex())
}
