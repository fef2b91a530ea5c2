/*
 * Drives the Forsa installment payment screen. It fetches installment plans, either general or for
 * a given offer, through ForsaUseCase into installmentPlansResponse. It derives the financed
 * amount as doubleAmount minus downPayment, turns plans into tenures, and submits the payment with
 * the chosen tenure, emitting the result on forsaPayResponse. Each request sets _loading before
 * launching and clears it on both success and error, and errors go to setError. Callers set
 * downPayment and call calculateFinancedAmount before getTenures, and set selectedTenure before
 * pay.
 */
package com.obremex.obremex_sdk.ui.payment_methods.eg.forsa

import androidx.lifecycle.viewModelScope
import com.obremex.obremex_sdk.data.model.request.forsa.ForsaInstallmentsRequest
import com.obremex.obremex_sdk.data.model.request.forsa.ForsaOffersRequest
import com.obremex.obremex_sdk.data.model.request.forsa.ForsaSource
import com.obremex.obremex_sdk.data.model.request.forsa.PayForsaRequest
import com.obremex.obremex_sdk.data.model.response.forsa.installments.ForsaInstallmentsResponse
import com.obremex.obremex_sdk.data.model.response.forsa.installments.InstallmentData
import com.obremex.obremex_sdk.data.model.response.forsa.pay.ForsaPayDTO
import com.obremex.obremex_sdk.data.remote.ResponseWrapper
import com.obremex.obremex_sdk.domain.model.PaymentMethod
import com.obremex.obremex_sdk.domain.usecase.ForsaUseCase
import com.obremex.obremex_sdk.ui.base.header.HeaderViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class ForsaViewModel(
    private val forsaUseCase: ForsaUseCase
) : HeaderViewModel() {

    /**
     * Plain field, not observed: changing it does not update financedAmount until
     * calculateFinancedAmount runs, and pay reads it when its coroutine starts.
     */
    var downPayment: Double = 0.0

    /*******************************************************************************************************************
     ************************************************** Main Response Data *********************************************
     ******************************************************************************************************************/
    val forsaPayResponse: MutableSharedFlow<ForsaPayDTO> = MutableSharedFlow()
    /**
     * Stays null until a plan request succeeds; both the general and the offer request overwrite
     * it, so whichever finishes last wins.
     */
    val installmentPlansResponse = MutableStateFlow<ForsaInstallmentsResponse?>(null)

    /*******************************************************************************************************************
     **************************************************** Event Data ***************************************************
     ******************************************************************************************************************/
    val selectedTenure: MutableStateFlow<ForsaTenure?> = MutableStateFlow(null)
    /**
     * Evaluated once at construction, while downPayment is still 0.0, so it starts equal to
     * doubleAmount.
     */
    val financedAmount: MutableStateFlow<Double> = MutableStateFlow(doubleAmount - downPayment)

    /**
     * Set only by getInstallmentData; the offer request leaves it unchanged.
     */
    val enableDownPayment: MutableStateFlow<Boolean> =  MutableStateFlow(false)
    /*******************************************************************************************************************
     **************************************************** View Model Functions *****************************************
     ******************************************************************************************************************/
    fun getInstallmentData(paymentMethod: PaymentMethod) {
        // Raised before the coroutine starts so the UI shows loading immediately; both result
        // branches lower it.
        _loading.value = true
        val request = ForsaInstallmentsRequest(
            paymentToken = paymentMethod.key,
            integrationId = paymentMethod.integrationId
        )
        viewModelScope.launch {
            when (val response = forsaUseCase.forsaInstallments(request)) {
                is ResponseWrapper.Success<ForsaInstallmentsResponse> -> {
                    _loading.value = false
                    installmentPlansResponse.value = response.data
                    enableDownPayment.value = response.data.hasOnlineDownPayment!!
                }

                is ResponseWrapper.Error -> {
                    _loading.value = false
                    setError(response.message)
                }
            }
        }
    }

    /**
     * Same flow as getInstallmentData but adds offerId to the request and does not touch
     * enableDownPayment.
     */
    fun getOfferInstallmentData(paymentMethod: PaymentMethod, offerId: String) {
        _loading.value = true
        val request = ForsaOffersRequest(
            paymentToken = paymentMethod.key,
            integrationId = paymentMethod.integrationId,
            offerId = offerId
        )

        viewModelScope.launch {
            when (val response = forsaUseCase.forsaOffer(request)) {
                is ResponseWrapper.Success<ForsaInstallmentsResponse> -> {
                    _loading.value = false
                    installmentPlansResponse.value = response.data
                }

                is ResponseWrapper.Error -> {
                    _loading.value = false
                    setError(response.message)
                }
            }
        }
    }


    /**
     * Example: doubleAmount 1000.0 with downPayment 200.0 gives financedAmount 800.0.
     */
    fun calculateFinancedAmount(){
        financedAmount.value = doubleAmount - downPayment
    }

    /**
     * Uses the current financedAmount value, so a stale down payment yields tenures for the wrong
     * amount unless calculateFinancedAmount was called first.
     */
    fun getTenures(installmentList: List<InstallmentData>): List<ForsaTenure> {
        return forsaUseCase.getTenures(
            financedAmount = financedAmount.value,
            installmentList = installmentList
        )
    }

    /**
     * number is sent as the source identifier, and tenure id and categoryId come from
     * selectedTenure.
     */
    fun pay(
        paymentMethod: PaymentMethod,
        number: String
    ){
        _loading.value = true
        viewModelScope.launch {
            // Tenure and down payment are read when the coroutine starts
            val request = PayForsaRequest(
                paymentToken = paymentMethod.key,
                source = ForsaSource(
                    identifier = number,
                    tenure = selectedTenure.value?.id.toString(),
                    selectedPlan = selectedTenure.value?.categoryId.toString(),
                    downPayment = downPayment.toString()
                )
            )
            // The when covers only Success and Error; for either branch the loading flag is
            // cleared before the result is published.
            when (val response = forsaUseCase.forsaPay(request)) {
                is ResponseWrapper.Success<ForsaPayDTO> -> {
                    _loading.value = false
                    // emit is used rather than value assignment because a SharedFlow carries
                    // one-off events, so repeated identical results are still delivered.
                    forsaPayResponse.emit(response.data)
                }
                is ResponseWrapper.Error -> {
                    _loading.value = false
                    setError(response.message)
                }
            }
        }

    }
}
