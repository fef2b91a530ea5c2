/*
 * Runs a wallet payment. pay builds a PayWalletRequest from the chosen paymentMethod key and the
 * mobile number, then calls WalletUseCase inside viewModelScope. A success goes out through
 * payResponse, and an error goes to setError; loading is cleared in both branches.
 */
package com.obremex.obremex_sdk.ui.payment_methods.eg.wallet

import androidx.lifecycle.viewModelScope
import com.obremex.obremex_sdk.data.model.request.PayWalletRequest
import com.obremex.obremex_sdk.data.model.request.WalletSource
import com.obremex.obremex_sdk.data.remote.ResponseWrapper
import com.obremex.obremex_sdk.domain.model.PaymentMethod
import com.obremex.obremex_sdk.domain.model.pay.PayCardResponse
import com.obremex.obremex_sdk.domain.usecase.WalletUseCase
import com.obremex.obremex_sdk.ui.base.header.HeaderViewModel
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow

class WalletViewModel(private val walletUseCase: WalletUseCase) : HeaderViewModel() {
  val paymentMethod = MutableStateFlow<PaymentMethod?>(null)
  /**
   * A default MutableSharedFlow keeps no replay, so a response emitted while nothing is collecting
   * is lost.
   */
  val payResponse = MutableSharedFlow<PayCardResponse>()

  fun pay(mobileNumber: String) {
    _loading.value = true
    val source = WalletSource(mobileNumber = mobileNumber)
    // paymentMethod.value and its key must be non-null here, or !! throws before any request is
    // sent.
    val request = PayWalletRequest(paymentMethod.value?.key!!, source)
    viewModelScope.launch {
      when (val response = walletUseCase.pay(request)) {
        is ResponseWrapper.Success -> {
          _loading.value = false
          payResponse.emit(response.data)
        }
        is ResponseWrapper.Error -> {
          _loading.value = false
          setError(response.message)
        }
      }
    }
  }
}
