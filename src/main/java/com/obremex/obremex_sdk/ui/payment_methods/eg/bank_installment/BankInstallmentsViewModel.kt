/*
 * Loads the bank list for bank-installment payment by payment token and publishes it in a state
 * flow, which also holds a selected-tenure flow. getBanksList raises the inherited loading flag,
 * calls the use case in the view model's coroutine scope, then clears loading and stores either
 * the returned data or the error message through setError.
 */
package com.obremex.obremex_sdk.ui.payment_methods.eg.bank_installment

import androidx.lifecycle.viewModelScope
import com.obremex.obremex_sdk.data.model.response.Tenure
import com.obremex.obremex_sdk.data.remote.ResponseWrapper
import com.obremex.obremex_sdk.domain.model.pay.BankInstallmentsBanksListResponse
import com.obremex.obremex_sdk.domain.usecase.BankInstallmentsUseCase
import com.obremex.obremex_sdk.ui.base.header.HeaderViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

internal class BankInstallmentsViewModel(
    private val bankInstallmentsUseCase: BankInstallmentsUseCase
) : HeaderViewModel() {

    val banksListResponse = MutableStateFlow<BankInstallmentsBanksListResponse?>(null)

    var selectedTenure = MutableStateFlow<Tenure?>(null)

    fun getBanksList(
        paymentToken: String
    ) {
        // The flag is set before launching so loading shows for the whole request, and each result
        // branch clears it.
        _loading.value = true
        viewModelScope.launch {
            when (val result = bankInstallmentsUseCase.getBankList(paymentToken)) {
                is ResponseWrapper.Success -> {
                    _loading.value = false
                    banksListResponse.value = result.data
                }

                is ResponseWrapper.Error -> {
                    _loading.value = false
                    setError(result.message)
                }
            }
        }
    }
}
