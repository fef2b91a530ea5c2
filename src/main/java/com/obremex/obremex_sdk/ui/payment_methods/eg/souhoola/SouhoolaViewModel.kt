/*
 * Requests Souhoola installment plans for a phone number through the use case and publishes the
 * result in a state flow. The loading flag is raised at the start and cleared on either path:
 * after the validation failure or once the call returns. Errors go to the base class error
 * setters, never into the plans flow.
 */
package com.obremex.obremex_sdk.ui.payment_methods.eg.souhoola

import androidx.lifecycle.viewModelScope

import com.obremex.obremex_sdk.R
import com.obremex.obremex_sdk.data.model.request.souhoola3.Souhoola3InstallmentPlansRequest
import com.obremex.obremex_sdk.data.model.response.souhoola3.Souhoola3InstallmentPlansResponse
import com.obremex.obremex_sdk.data.remote.ResponseWrapper
import com.obremex.obremex_sdk.domain.usecase.Souhoola3UseCase
import com.obremex.obremex_sdk.ui.base.header.HeaderViewModel

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow

internal class SouhoolaViewModel(private val souhoola3UseCase: Souhoola3UseCase) :
    HeaderViewModel() {

    /**
     * Holds null until the first successful response, then keeps the last success, even after a
     * later error.
     */
    val souhoola3InstallmentPlans: MutableStateFlow<Souhoola3InstallmentPlansResponse?> =
        MutableStateFlow(null)

    fun getSouhoola3InstallmentPlans(paymentToken: String, phoneNumber: String, pinCode: String) {
        _loading.value = true

        // Reject empty or too short mobile numbers before calling the backend
        if (phoneNumber.isEmpty() || phoneNumber.length < 5) {
            // For example, "1234" (length 4) is rejected with the invalid-mobile string and no
            // request is built, while "12345" passes.
            coroutineScope.launch {
                setResourceError(R.string.obremex_sdk_error_invalid_mobile)
            }
            // Loading is cleared at once here, since no network call follows.
            _loading.value = false
            return
        }

        val souhoola3InstallmentPlansrequest =
                Souhoola3InstallmentPlansRequest(paymentToken, phoneNumber, pinCode)

        viewModelScope.launch {
            val result = souhoola3UseCase.souhoola3InstallmentPlans(souhoola3InstallmentPlansrequest)
            // Loading is cleared before the branch, so both success and error end it.
            _loading.value = false

            when (result) {
                is ResponseWrapper.Success -> {
                    // Assigning the value emits the new plans to collectors of the flow.
                    souhoola3InstallmentPlans.value = result.data
                }
                is ResponseWrapper.Error -> {
                    setError(result.message)
                }
            }
        }
    }
}
