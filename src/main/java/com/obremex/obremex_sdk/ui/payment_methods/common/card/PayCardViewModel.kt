/*
 * Starts saved-card payments and publishes their outcome to the screen. Both pay methods build the
 * same request from the card token, CVN and optional tenure, raise the loading flag, and run the
 * use-case call in a coroutine. When the call returns, they drop the flag and either publish the
 * result or pass the error message to setError. A regular payment's result stays in a state flow
 * that keeps the latest value for new collectors. An OmanNet result is emitted once on a shared
 * flow with no replay, so only collectors already subscribed receive it.
 */
package com.obremex.obremex_sdk.ui.payment_methods.common.card

import androidx.lifecycle.viewModelScope
import com.obremex.obremex_sdk.data.model.dto.pay.OmanNetPayDTO
import com.obremex.obremex_sdk.data.model.request.card.PaySavedCardRequest
import com.obremex.obremex_sdk.data.model.request.card.SavedCardSource
import com.obremex.obremex_sdk.data.remote.ResponseWrapper
import com.obremex.obremex_sdk.domain.model.PaymentMethod
import com.obremex.obremex_sdk.domain.model.SavedCard
import com.obremex.obremex_sdk.domain.model.pay.PayCardResponse
import com.obremex.obremex_sdk.domain.usecase.CardUseCase
import com.obremex.obremex_sdk.ui.base.header.HeaderViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

internal class PayCardViewModel(
  private val cardUseCase: CardUseCase,
) : HeaderViewModel() {
  val paymentMethod = MutableStateFlow<PaymentMethod?>(null)

  val payResponse = MutableStateFlow<PayCardResponse?>(null)

  private val _payOmanNetCardResponse = MutableSharedFlow<OmanNetPayDTO>()
  val payOmanNetResponse: SharedFlow<OmanNetPayDTO> = _payOmanNetCardResponse

  fun payWithSavedCard(
    savedCard: SavedCard,
    paymentToken: String,
    cvn: String,
    tenure: Int,
  ) {

    _loading.value = true

    // Requires the saved card to have a token; a null token throws here, before any request is
    // sent.
    val savedCardSource = SavedCardSource(cardToken = savedCard.token!!, cvn = cvn)
    // A tenure of -1 leaves the source without one
    if (tenure != -1)
      savedCardSource.tenure = tenure
    val paySavedCardRequest = PaySavedCardRequest(
      paymentToken=paymentToken,
      source=savedCardSource,
    )
    viewModelScope.launch {
      val responseWrapper = cardUseCase.payWithSavedCard(paySavedCardRequest)
      // Cleared before branching, so both success and error end the loading state.
      _loading.value = false
      when (responseWrapper) {
        is ResponseWrapper.Success -> {
          // A state flow ignores a value equal to the one it already holds, so an identical
          // response does not notify collectors again.
          payResponse.value = responseWrapper.data
        }
        is ResponseWrapper.Error -> {
          setError(responseWrapper.message)
        }
      }
    }
  }

  fun payOmanWithSavedCard(
    savedCard: SavedCard,
    paymentToken: String,
    cvn: String,
    tenure: Int,
  ) {

    _loading.value = true

    val savedCardSource = SavedCardSource(cardToken = savedCard.token!!, cvn = cvn)
    // A tenure of -1 leaves the source without one
    if (tenure != -1)
      savedCardSource.tenure = tenure
    val paySavedCardRequest = PaySavedCardRequest(
      paymentToken=paymentToken,
      source=savedCardSource,
    )
    viewModelScope.launch {
      val responseWrapper = cardUseCase.payOmanNetCard(paySavedCardRequest)
      _loading.value = false
      when (responseWrapper) {
        is ResponseWrapper.Success -> {
          _payOmanNetCardResponse.emit(responseWrapper.data)
        }
        is ResponseWrapper.Error -> {
          setError(responseWrapper.message)
        }
      }
    }
  }

}
