/*
 * Sends an Easypaisa payment request through the use case and reports the outcome. `pay` raises
 * the inherited loading flag, runs the request in a coroutine, then clears the flag. A failure
 * goes to setError and a success is emitted on `easyPaisaResponse`. The CNIC and wallet number
 * state flows are combined for observers to validate input.
 */
package com.obremex.obremex_sdk.ui.payment_methods.pk.easypaisa

import androidx.lifecycle.viewModelScope
import com.obremex.obremex_sdk.data.model.request.easypaisa.EasypaisaPayRequest
import com.obremex.obremex_sdk.data.model.request.easypaisa.Source
import com.obremex.obremex_sdk.data.remote.ResponseWrapper
import com.obremex.obremex_sdk.domain.model.PaymentMethod
import com.obremex.obremex_sdk.domain.model.pay.PayCardResponse
import com.obremex.obremex_sdk.domain.usecase.EasyPaisaUseCase
import com.obremex.obremex_sdk.ui.base.header.HeaderViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

class EasyPaisaViewModel(
    private val easyPaisaUseCase: EasyPaisaUseCase,
) : HeaderViewModel(){
    lateinit var paymentMethod: PaymentMethod

    /**
     * This flow has no replay, so a result emitted while nothing is collecting is not delivered
     * later.
     */
    val easyPaisaResponse  = MutableSharedFlow<PayCardResponse>()
    val CNIC = MutableStateFlow("")
    val walletNumber = MutableStateFlow("")

    /**
     * Both sources are state flows starting at "", so this emits ["", ""] at once and a new list
     * on each change, always cnic first and wallet second.
     */
    val validationFlow =combine(CNIC,walletNumber){ cnic,wallet ->
        return@combine listOf(cnic, wallet)
    }

    fun pay(mobileNumber: String, nationalId: String, paymentToken: String) {
        // Loading is raised before the request starts, and each result branch lowers it again
        // before reporting.
        _loading.value = true
        // The mobile number fills both of the first two Source fields, and the national id fills
        // the third.
        val easypaisaPayRequest = EasypaisaPayRequest(
            paymentToken,
            source = Source(
                mobileNumber,
                mobileNumber,
                nationalId
            )
        )
        viewModelScope.launch {
            when (val result = easyPaisaUseCase.payEasypaisa(easypaisaPayRequest)) {
                is ResponseWrapper.Error -> {
                    _loading.value = false
                    setError(result.message)
                }

                is ResponseWrapper.Success -> {
                    _loading.value = false
                    easyPaisaResponse.emit(result.data)
                }
            }
        }
    }

}
