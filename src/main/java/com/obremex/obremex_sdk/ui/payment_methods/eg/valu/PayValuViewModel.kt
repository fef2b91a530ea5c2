/*
 * Checks a mobile number, builds a tenure inquiry request from it and the payment token, and
 * publishes the result. A Success puts its data in valuTenuresInquiry for observers, while an
 * Error goes to setError. The inherited _loading flag is set true on entry and false either when
 * validation fails or once the use case returns.
 */
package com.obremex.obremex_sdk.ui.payment_methods.eg.valu

import androidx.lifecycle.viewModelScope
import com.obremex.obremex_sdk.R
import com.obremex.obremex_sdk.data.model.request.valu.ValuTenureInquiryRequest
import com.obremex.obremex_sdk.data.model.response.ValuTenuresInquiryResponse
import com.obremex.obremex_sdk.data.remote.ResponseWrapper
import com.obremex.obremex_sdk.domain.usecase.ValuUseCase
import com.obremex.obremex_sdk.ui.base.header.HeaderViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

internal class PayValuViewModel(private val valuUseCase: ValuUseCase):HeaderViewModel() {

    /**
     * Stays null until an inquiry succeeds; a later error leaves the previous value in place.
     */
    val valuTenuresInquiry = MutableStateFlow<ValuTenuresInquiryResponse?>(null)

    fun inquiry(mobileNumber:String, paymentToken:String) {
        _loading.value=true

        // Any number shorter than five characters is rejected before a request is built, so the
        // use case is not called.
        if (mobileNumber.isEmpty() || mobileNumber.length < 5) {
            coroutineScope.launch { setResourceError(R.string.obremex_sdk_error_invalid_mobile) }
            _loading.value=false
            return
        }
        // 10-digit numbers starting with '1' are missing the leading zero
        var finalMobile =  if(mobileNumber.length == 10 && mobileNumber.startsWith('1')) "0$mobileNumber" else mobileNumber
        var body = ValuTenureInquiryRequest(
            paymentToken = paymentToken,
            mobileNumber = finalMobile,
            downPayment = "0",
            giftCardAmount = "0",
            cashbackAmount = "0"
        )
        viewModelScope.launch{
            val response = valuUseCase.tenuresInquiry(body)
            _loading.value=false
            when (response) {
                is ResponseWrapper.Success -> {
                    valuTenuresInquiry.value = response.data
                }
                is ResponseWrapper.Error-> {
                    setError(response.message)
                    
                }
            }
        }
    }
}
