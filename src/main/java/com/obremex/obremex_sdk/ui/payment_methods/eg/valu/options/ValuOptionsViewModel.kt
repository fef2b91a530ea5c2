/*
 * Drives the valU installment payment screen: it holds the entered down payment, gift card and
 * cash back amounts as text flows, fetches configuration flags and tenure options, and submits the
 * payment through ValuUseCase. Each network call sets the inherited loading flag, then launches in
 * viewModelScope. When the call returns it clears the flag and either publishes the data to a flow
 * or passes the message to setError. The financed amount is not derived reactively, so callers
 * must invoke calculateFinancedAmount after the down payment changes.
 */
package com.obremex.obremex_sdk.ui.payment_methods.eg.valu.options

import androidx.lifecycle.viewModelScope

import com.obremex.obremex_sdk.data.model.request.valu.PayValuRequest
import com.obremex.obremex_sdk.data.model.request.valu.ValuSource
import com.obremex.obremex_sdk.data.model.request.valu.ValuTenureInquiryRequest
import com.obremex.obremex_sdk.data.model.response.Tenure
import com.obremex.obremex_sdk.data.model.response.ValuConfig
import com.obremex.obremex_sdk.data.model.response.ValuTenuresInquiryResponse
import com.obremex.obremex_sdk.data.remote.ResponseWrapper
import com.obremex.obremex_sdk.domain.model.pay.PayCardResponse
import com.obremex.obremex_sdk.domain.usecase.ValuUseCase
import com.obremex.obremex_sdk.ui.base.header.HeaderViewModel
import com.obremex.obremex_sdk.ui.utils.toDoubleOrZero

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map

class ValuOptionsViewModel(private val valuUseCase: ValuUseCase) :
    HeaderViewModel() {
    val downPaymentAmount = MutableStateFlow("0")
    /**
     * Starts at 0.0 from the initial "0" text and is then kept current by the collector in init.
     */
    val downPaymentAmountDouble = MutableStateFlow(downPaymentAmount.value.toDoubleOrZero())
    val giftCardAmount = MutableStateFlow("0")
    val cashBackAmount = MutableStateFlow("0")

    val remainingAmount = MutableStateFlow(0.0)
    /**
     * Evaluated once at construction against the inherited doubleAmount, so with doubleAmount 1000
     * and a later down payment of 250 it stays 1000 until calculateFinancedAmount sets it to 750.
     */
    val financedAmount = MutableStateFlow(doubleAmount - downPaymentAmountDouble.value)

    var maximumDownPayment: Double? = null
    private val _payResponse = MutableStateFlow<PayCardResponse?>(null)
    val payResponse = _payResponse as StateFlow<PayCardResponse?>
    private val _valueConfigResponse = MutableStateFlow<ValuConfig?>(null)
    val valueConfigResponse = _valueConfigResponse as StateFlow<ValuConfig?>
    /**
     * Replaced on each successful inquiry, while a failed inquiry leaves the previous tenures in
     * place.
     */
    val valuTenuresInquiry = MutableStateFlow<ValuTenuresInquiryResponse?>(null)
    val selectedTenure = MutableStateFlow<Tenure?>(null)

    init {
        // Keeps the numeric down payment in sync with the entered text
        viewModelScope.launch {
            downPaymentAmount.map {
                // Empty or unparseable text such as "12a" maps to 0.0, so the numeric flow never
                // holds null.
                it.toDoubleOrNull() ?: 0.0
            }.collect {
                downPaymentAmountDouble.value = it
            }
        }
    }

    fun pay(paymentToken: String, tenure: Tenure, mobileNumber: String) {
        _loading.value = true
        val paySource = ValuSource(
            identifier = mobileNumber,
            tenure = tenure.tenorMonth.toString(),
            giftCardAmount = giftCardAmount.value.ifEmpty { "0.0" },
            cashBackAmount = cashBackAmount.value.ifEmpty { "0.0" },
            downPayment = downPaymentAmount.value.ifEmpty { "0.0" }
        )
        val body = PayValuRequest(paymentToken, paySource)
        viewModelScope.launch {
            when (val response = valuUseCase.pay(body)) {
                is ResponseWrapper.Success -> {
                    _loading.value = false
                    // Stays null until the first successful payment, and an error leaves any
                    // earlier response unchanged.
                    _payResponse.value = response.data
                }

                is ResponseWrapper.Error -> {
                    _loading.value = false
                    setError(response.message)
                }
            }
        }

    }

    fun calculateFinancedAmount() {
        // Reads the Double mirror, so text that is still unparseable counts as a zero down payment
        // here.
        financedAmount.value = doubleAmount - downPaymentAmountDouble.value
    }

    fun getValueConfigurations(paymentToken: String) {
        _loading.value = true
        viewModelScope.launch {
            when (val response = valuUseCase.getIntegrationFlags(paymentToken)) {
                is ResponseWrapper.Success -> {
                    _loading.value = false
                    _valueConfigResponse.value = response.data
                }

                is ResponseWrapper.Error -> {
                    _loading.value = false
                    setError(response.message)
                }
            }
        }
    }

    fun inquiry(
        mobileNumber: String,
        paymentToken: String,
        giftCard: String,
        cashBack: String,
        downPayment: String
    ) {
        _loading.value = true
        viewModelScope.launch {
            // The values are passed by position with the down payment before the gift card, so the
            // order must match the request's constructor parameters.
            val body = ValuTenureInquiryRequest(
                paymentToken,
                mobileNumber,
                downPayment,
                giftCard,
                cashBack
            )
            when (val response = valuUseCase.tenuresInquiry(body)) {
                is ResponseWrapper.Success -> {
                    _loading.value = false
                    valuTenuresInquiry.value = response.data
                }

                is ResponseWrapper.Error -> {
                    _loading.value = false
                    setError(response.message)
                }
            }
        }
    }

    /**
     * A plain var rather than a flow, so observers are not notified when it changes.
     */
    var firstLoaded = false
}
