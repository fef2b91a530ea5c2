/*
 * Holds the Tabby form state and submits the payment. The email and mobile-number flows are
 * combined for validation. pay checks its inputs, sends a request through the use case with
 * loading shown, then emits the response on tabbyPay or reports an error.
 */
package com.obremex.obremex_sdk.ui.payment_methods.uae.tabby

import androidx.lifecycle.viewModelScope
import com.obremex.obremex_sdk.R
import com.obremex.obremex_sdk.data.model.request.tabby.TabbyPayRequest
import com.obremex.obremex_sdk.data.model.request.tabby.TabbySource
import com.obremex.obremex_sdk.data.remote.ResponseWrapper
import com.obremex.obremex_sdk.domain.model.PaymentMethod
import com.obremex.obremex_sdk.domain.model.pay.PayCardResponse
import com.obremex.obremex_sdk.domain.usecase.UAEUseCase
import com.obremex.obremex_sdk.ui.base.header.HeaderViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import kotlin.text.Regex

class TabbyViewModel(private val
                     uaeUseCase: UAEUseCase) : HeaderViewModel(){
    lateinit var paymentMethod: PaymentMethod
    val tabbyPay = MutableSharedFlow<PayCardResponse>()
    val email = MutableStateFlow("")
    val mobileNumber = MutableStateFlow("")
    /**
     * Emits a list of email then mobile number whenever either flow changes.
     */
    val validationFlow = combine(email, mobileNumber){email, mobileNumber ->
        listOf(email, mobileNumber)}
    fun pay(mobileNumber : String,paymentToken : String) {
        // The mobile number comes from the argument, not the flow. Anything under five characters,
        // such as "1234", fails here. For the email, only emptiness is checked.
        if (mobileNumber.isEmpty() || mobileNumber.length < 5) {
            coroutineScope.launch {
                setResourceError(R.string.obremex_sdk_error_invalid_mobile)
            }
        } else if (email.value.isEmpty()){
            coroutineScope.launch {
                setResourceError(R.string.obremex_sdk_error_invalid_email)
            }
        }else{
            _loading.value = true
            val tabbyPayRequest = TabbyPayRequest(
                paymentToken,
                TabbySource(
                    identifier = mobileNumber,
                    email = email.value
                )
            )
            viewModelScope.launch {
                val result = uaeUseCase.payWithTabby(tabbyPayRequest)
                // Loading is cleared before either outcome is handled.
                _loading.value = false
                when(result){
                    is ResponseWrapper.Error -> setError(result.message)
                    is ResponseWrapper.Success -> tabbyPay.emit(result.data)
                }
            }
        }
    }
    fun isEmailValid(email: String): Boolean {
        val emailRegex = Regex("^[A-Za-z\\d._%+-]+@[A-Za-z\\d-]+\\.[A-Za-z]{2,}(\\.[A-Za-z]{2,})?\$")
        // The regex allows consecutive dots in the local part, so this check rejects them.
        return email.matches(emailRegex) && !email.contains("..")
    }
}
