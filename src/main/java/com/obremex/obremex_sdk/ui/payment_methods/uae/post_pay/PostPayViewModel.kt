/*
 * Holds the post-pay form state and sends the payment. The email and mobile state flows are
 * combined for the layout's validation. pay checks the inputs, raises the loading flag, calls the
 * UAE use case, and then either emits the response on postPayResponse or reports the error
 * message.
 */
package com.obremex.obremex_sdk.ui.payment_methods.uae.post_pay

import androidx.lifecycle.viewModelScope
import com.obremex.obremex_sdk.R
import com.obremex.obremex_sdk.data.model.request.post_pay.PayPostPayRequest
import com.obremex.obremex_sdk.data.model.request.post_pay.PayPostSource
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

class PostPayViewModel(private val uaeUseCase: UAEUseCase) : HeaderViewModel() {
    /**
     * lateinit: reading this before a screen assigns it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var paymentMethod: PaymentMethod

    val postPayResponse = MutableSharedFlow<PayCardResponse>()
    val email = MutableStateFlow("")
    val mobileNumber = MutableStateFlow("")
    /**
     * Emits a new [email, mobile] list whenever either field changes, starting with ["", ""].
     */
    val validationFlow: Flow<List<String>> =
        combine(email, mobileNumber) { email, mobile -> listOf(email, mobile) }

    fun pay(mobileNumber: String, paymentToken: String) {
        // Rejects any number shorter than 5 characters, so "1234" shows the invalid-mobile error
        // and nothing is sent.
        if (mobileNumber.isEmpty() || mobileNumber.length < 5) {
            coroutineScope.launch { setResourceError(R.string.obremex_sdk_error_invalid_mobile) }
            return
        }

        // Here the email only has to be non-empty. The stricter isEmailValid check is not applied.
        if (email.value.isEmpty()) {
            coroutineScope.launch { setResourceError(R.string.obremex_sdk_error_invalid_email) }
            return
        }

        _loading.value = true

        val request = PayPostPayRequest(
            paymentToken,
            PayPostSource(
                identifier = mobileNumber,
                email = email.value,
                mobileNumber = mobileNumber
            )
        )
        // Loading is cleared in both branches, so the spinner stops whether the call succeeds or
        // fails.
        viewModelScope.launch {
            when (val response = uaeUseCase.payWithPostPay(request)) {
                is ResponseWrapper.Success -> {
                    _loading.value = false
                    postPayResponse.emit(response.data)
                }
                is ResponseWrapper.Error -> {
                    _loading.value = false
                    setError(response.message)
                }
            }
        }
    }

    fun isEmailValid(email: String): Boolean {
        val emailRegex = "^[A-Za-z\\d._%]+@[A-Za-z\\d-]+\\.[A-Za-z]{2,}(\\.[A-Za-z]{2,})?$"
        val findDoubleDots = "\\.\\."
        val notAllowed = findDoubleDots.toRegex()
        return email.matches(emailRegex.toRegex()) && !notAllowed.containsMatchIn(email)
    }

}
