/*
 * Holds the state for the Souhoola installment options screen and sends down-payment and tenure
 * choices through Souhoola3UseCase. The down payment is entered as text in downPaymentAmount and
 * mirrored as a number by the collector started in init. Each request method sets the base class's
 * loading flag and runs the call in viewModelScope. When the call returns, it clears loading, then
 * either publishes the response into its own state flow or passes the error message to setError.
 */
package com.obremex.obremex_sdk.ui.payment_methods.eg.souhoola.options

import androidx.lifecycle.viewModelScope
import com.obremex.obremex_sdk.data.model.request.souhoola3.Souhoola3SelectTenureRequest
import com.obremex.obremex_sdk.data.model.request.souhoola3.Souhoola3UpdateDownPaymentRequest
import com.obremex.obremex_sdk.data.model.response.souhoola3.InstallmentsPlan
import com.obremex.obremex_sdk.data.model.response.souhoola3.Souhoola3InstallmentPlansResponse
import com.obremex.obremex_sdk.data.model.response.souhoola3.Souhoola3SelectTenureResponse
import com.obremex.obremex_sdk.data.remote.ResponseWrapper
import com.obremex.obremex_sdk.domain.usecase.Souhoola3UseCase
import com.obremex.obremex_sdk.ui.base.header.HeaderViewModel
import com.obremex.obremex_sdk.ui.utils.toDoubleOrZero
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class SouhoolaOptionsViewModel(private val souhoola3UseCase: Souhoola3UseCase):
    HeaderViewModel() {
    val downPaymentAmount = MutableStateFlow("0")
    val enableDownPayment = MutableStateFlow(false)
    val souhoola3UpdatedInstallmentPlans = MutableStateFlow<Souhoola3InstallmentPlansResponse?>(null)
    /**
     * Seeded from the text's initial value, so it holds 0.0 before the init collector runs; after
     * that, the collector keeps it updated.
     */
    val downPaymentAmountDouble = MutableStateFlow(downPaymentAmount.value.toDoubleOrZero())
    /**
     * Starts equal to doubleAmount, since the initial down payment text "0" parses to 0.0.
     */
    val financedAmount = MutableStateFlow(doubleAmount - downPaymentAmountDouble.value)
    val discountAmount = MutableStateFlow(0.0)
    val souhoola3SelectedTenureResponse =  MutableStateFlow<Souhoola3SelectTenureResponse?>(null)
    var installmentsPlan= MutableStateFlow<InstallmentsPlan?>(null)
    fun updateDownPayment(downPayment: Int, paymentToken: String) {
        _loading.value = true
        // Clears the chosen plan and the previous plan list before the request, so nothing tied to
        // the old down payment stays set while the call runs or after it fails.
        installmentsPlan.value = null
        souhoola3UpdatedInstallmentPlans.value = null
        val request = Souhoola3UpdateDownPaymentRequest(downPayment, paymentToken)
        viewModelScope.launch {
            val result = souhoola3UseCase.souhoola3UpdateDownPayment(request)
            // Loading is cleared before the result is examined, so it drops on both success and
            // error.
            _loading.value = false
            when (result) {
                is ResponseWrapper.Success -> {
                    souhoola3UpdatedInstallmentPlans.value = result.data
                }
                is ResponseWrapper.Error -> {
                    setError(result.message)
                }
            }
        }
    }
    fun souhoola3SelectTenure(paymentToken: String, tenure: Int) {
        _loading.value = true
        val request = Souhoola3SelectTenureRequest(paymentToken, tenure)
        viewModelScope.launch {
            val result = souhoola3UseCase.souhoola3SelectTenure(request)
            _loading.value = false
            when (result) {
                is ResponseWrapper.Success -> {
                    // Only success replaces the stored response; on error the previous tenure
                    // response is kept.
                    souhoola3SelectedTenureResponse.value = result.data
                }
                is ResponseWrapper.Error -> {
                    setError(result.message)
                }
            }
        }
    }
    init {
        // Keeps the numeric down payment in sync with the entered text
        viewModelScope.launch {
            downPaymentAmount.map {
                // Text that does not parse, such as an empty field or "12a", becomes 0.0, so the
                // numeric flow never holds null.
                it.toDoubleOrNull() ?: 0.0
            }.collect {
                downPaymentAmountDouble.value = it
            }
        }
    }
}
