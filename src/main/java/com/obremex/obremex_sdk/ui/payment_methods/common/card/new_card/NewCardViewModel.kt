/*
 * Collects card details from four editable state flows, checks their lengths, and sends them as a
 * card payment through the card use case, either as a regular card or as an OMANNET card. Each
 * payment path builds a CardSource, stores it in a shared field, launches the request, and
 * optionally starts a separate save of the same card. When the reply arrives, the fields are
 * cleared and loading ends; a success is then published or an error is set.
 */
package com.obremex.obremex_sdk.ui.payment_methods.common.card.new_card

import androidx.lifecycle.viewModelScope
import com.obremex.obremex_sdk.data.model.dto.pay.OmanNetPayDTO
import com.obremex.obremex_sdk.data.model.request.card.CardSource
import com.obremex.obremex_sdk.data.model.request.card.PayCardRequest
import com.obremex.obremex_sdk.data.model.request.card.toSaveCardRequest
import com.obremex.obremex_sdk.data.remote.ResponseWrapper
import com.obremex.obremex_sdk.domain.model.CreditCard
import com.obremex.obremex_sdk.domain.model.pay.PayCardResponse
import com.obremex.obremex_sdk.domain.usecase.CardUseCase
import com.obremex.obremex_sdk.ui.base.header.HeaderViewModel
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine

internal class NewCardViewModel(private val payUseCase: CardUseCase) : HeaderViewModel() {
    /**
     * Assigned by payCard or payOmanNetCard before saveCard reads it, so saveCard must only run
     * after one of them has built a source.
     */
    private lateinit var source: CardSource

    val cardNumber = MutableStateFlow("")
    val cardHolderName = MutableStateFlow("")
    val cardCVN = MutableStateFlow("")
    val cardExpiry = MutableStateFlow("")

    private val _payCardResponse = MutableStateFlow<PayCardResponse?>(null)
    val payCardResponse: StateFlow<PayCardResponse?> = _payCardResponse

    private val _payOmanNetCardResponse = MutableSharedFlow<OmanNetPayDTO>()
    val payOmanNetResponse: SharedFlow<OmanNetPayDTO> = _payOmanNetCardResponse

    /**
     * Emits all four current field values, in the order number, holder name, CVN, expiry, each
     * time any one of them changes.
     */
    val validationFlow: Flow<List<String>> =
        combine(cardNumber, cardHolderName, cardCVN, cardExpiry) { number, holderName, cvn, expiry ->
            listOf(number, holderName, cvn, expiry)
        }

    fun payCard(paymentToken: String, tenure: Int, save: Boolean) {
        _loading.value = true
        // Accepts a CVN of 3 or 4 characters, a non-empty holder name, a 5-character expiry and a
        // 15- or 16-character number. Only lengths are checked here, not digits or format.
        if (((cardCVN.value.length != 3 && cardCVN.value.length != 4) || cardHolderName.value.isEmpty() || cardExpiry.value.length != 5 || (cardNumber.value.length != 16 && cardNumber.value.length != 15))) {
            coroutineScope.launch {
                setError("Please fill all fields")
            }
            _loading.value = false
            return
        }

        // The expiry is split by position and index 2 is skipped, so "07/27" gives month "07" and
        // year "27".
        source = CardSource(
            cardNumber = cardNumber.value,
            cardHolderName = cardHolderName.value,
            CVN = cardCVN.value,
            expiryMonth = cardExpiry.value.substring(0, 2),
            expiryYear = cardExpiry.value.substring(3, 5),
        )
        // A tenure of -1 leaves the tenure unset on the source.
        if (tenure != -1) source.tenure = tenure
        val body = PayCardRequest(paymentToken, source)
        viewModelScope.launch {
            val response = payUseCase.payCard(body)
            // Runs for both success and error, so the entered card data is always wiped once a
            // reply arrives.
            clearState()
            when (response) {
                is ResponseWrapper.Success -> {
                    _payCardResponse.value = response.data
                }

                is ResponseWrapper.Error -> setError(response.message)
            }
        }
        // Starts the save at once, in parallel with the payment coroutine, and does not wait for
        // the payment result.
        if (save) saveCard(paymentToken)
    }

    fun payOmanNetCard(paymentToken: String, tenure: Int, save: Boolean) {
        _loading.value = true
        // Stricter than payCard: only a 3-character CVN and a 16-character number pass.
        if (((cardCVN.value.length != 3) || cardHolderName.value.isEmpty() || cardExpiry.value.length != 5 || (cardNumber.value.length != 16))) {
            coroutineScope.launch {
                setError("Please fill all fields")
            }
            _loading.value = false
            return
        }
        source = CardSource(
            subtype = "OMANNET",
            cardNumber = cardNumber.value,
            cardHolderName = cardHolderName.value,
            CVN = cardCVN.value,
            expiryMonth = cardExpiry.value.substring(0, 2),
            expiryYear = cardExpiry.value.substring(3, 5),
        )
        // Unlike payCard, a tenure of -1 sets the tenure to null explicitly.
        if (tenure != -1)
            source.tenure = tenure
        else
            source.tenure = null
        val body = PayCardRequest(paymentToken, source)
        viewModelScope.launch {
            val response = payUseCase.payOmanNetCard(body)
            clearState()
            when (response) {
                is ResponseWrapper.Success -> {
                    // The shared flow keeps no replay, so only collectors already subscribed
                    // receive this result.
                    _payOmanNetCardResponse.emit(response.data)
                }

                is ResponseWrapper.Error -> setError(response.message)
            }
        }
        if (save) saveCard(paymentToken)
    }

    private fun clearState() {
        _loading.value = false
        cardNumber.value = ""
        cardCVN.value = ""
        cardExpiry.value = ""
        cardHolderName.value = ""
    }

    private fun saveCard(paymentKey: String) {
        viewModelScope.launch {
            // The response is ignored, so a failed save shows no error.
            val response = payUseCase.saveCard(source.toSaveCardRequest(), paymentKey)
            // nothing to do here
        }
    }

    /**
     * The state flow keeps its last value, so a stale payment result stays visible until this sets
     * it back to null.
     */
    fun clearCardResponse() {
        _payCardResponse.value = null
    }

    /**
     * The three helpers below pass their input straight to the use case and return its result.
     */
    fun validateExpiry(expiryDate: String) = payUseCase.validateCreditCardExpiry(expiryDate)

    fun validateCardNumber(cardNumber: String) = payUseCase.isValidCreditCardNumber(cardNumber)

    fun getCardType(cardNumber: String): CreditCard = payUseCase.getCreditCardType(cardNumber)

}
