/*
 * Holds the state for a coin payment checkout and drives it through three repository calls.
 * getCoinSelectionDetails loads the initial payment data, getCoinTransactionDetails creates a
 * transaction for the chosen coin, and startPollingTransactionStatus re-checks that transaction
 * every 15 seconds until it reports complete. The creation call and the poll both write into the
 * same transaction StateFlow, so one observer sees the created transaction and then each status
 * update. Errors are shown through errorMessage and never stop a running poll.
 */
package presentation.ui.paymentmodule.coinpayments

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import data.remote.dto.payment.coinpayment.CoinTransactionResponse
import data.remote.dto.payment.coinpayment.initresponse.CoinPaymentInitResponse
import data.remote.dto.payment.coinpayment.status.CoinTransactionStatusResponse
import domain.repository.checkoutflow.CheckoutFlowRepository
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.cancel
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import presentation.components.errorMessage
import presentation.ui.forgotpassword.ForgotPasswordUIState
import utils.ApiResultResource

class CoinPaymentsViewModel(
    private val checkoutRepository: CheckoutFlowRepository
) : ViewModel() {
    /**
     * Only getCoinTransactionDetails changes this: Loading while the request runs, then Idle on
     * either Error or Success.
     */
    val _uiState = MutableStateFlow<ForgotPasswordUIState>(ForgotPasswordUIState.Idle)
    val uiState: StateFlow<ForgotPasswordUIState> = _uiState

    /**
     * Starts as Loading, so observers see Loading until the repository's first emission.
     */
    private val _coinPayInitState = MutableStateFlow<ApiResultResource<CoinPaymentInitResponse>>(ApiResultResource.Loading)
    val coinPayInitState: StateFlow<ApiResultResource<CoinPaymentInitResponse>> = _coinPayInitState

    private val _coinPayTransactionState = MutableStateFlow<ApiResultResource<CoinTransactionResponse>>(ApiResultResource.Loading)
    val coinPayTransactionState: StateFlow<ApiResultResource<CoinTransactionResponse>> = _coinPayTransactionState

    private val _coinPayStatus = MutableStateFlow<ApiResultResource<CoinTransactionStatusResponse>>(
        ApiResultResource.Loading
    )
    val coinPayStatus: StateFlow<ApiResultResource<CoinTransactionStatusResponse>> = _coinPayStatus

    /**
     * Holds at most one polling loop, because a new start cancels the previous one.
     */
    private var pollingJob: Job? = null
    //Getting All Coins Payment Details

    fun getCoinSelectionDetails(orderID: String)= viewModelScope.launch {
        // Every emission, including Loading and Error, is stored as the state, and a Success with
        // status false also shows its message.
        checkoutRepository.initCoinPayment(orderID).collectLatest { result->
            _coinPayInitState.value = result
            when(result){
                is ApiResultResource.Error -> {
                    errorMessage(result.message ?: "Something went wrong")
                }
                ApiResultResource.Loading ->{

                }
                is ApiResultResource.Success -> {
                    if (result.value.status == false) {
                        errorMessage(result.value.message ?: "Something went wrong")
                    }
                }
            }
        }
    }


    fun getCoinTransactionDetails(orderID: String,selectedCoin: String) = viewModelScope.launch {
        _uiState.value = ForgotPasswordUIState.Loading
        // Writes only successful responses with status true into the transaction state, so a
        // failed creation leaves the previous value untouched.
        checkoutRepository.coinTransactionPayment(orderID,selectedCoin).collectLatest { result ->
            when (result) {
                is ApiResultResource.Error -> {
                    _uiState.value = ForgotPasswordUIState.Idle
                    errorMessage(result.message ?: "Something went wrong")
                }

                ApiResultResource.Loading -> {

                }

                is ApiResultResource.Success -> {
                    _uiState.value = ForgotPasswordUIState.Idle
                    if (result.value.status == true) {
                        _coinPayTransactionState.value = result
                    } else {
                        errorMessage(result.value.message ?: "Something went wrong")

                    }
                }
            }
        }
    }

    fun startPollingTransactionStatus(txnId: String, onSuccess: () -> Unit) {
        // Stops any earlier loop, so two polls never write to the same state at once.
        pollingJob?.cancel() // cancel existing job if any

        pollingJob = viewModelScope.launch {
            while (isActive) {
                // The first check runs at once; the 15-second wait comes only after each completed
                // check.
                checkoutRepository.checkCoinTransactionStatus(txnId).collectLatest { result ->
                    when (result) {
                        is ApiResultResource.Success -> {
                            _coinPayTransactionState.value = ApiResultResource.Success(
                                result.value.copy(coinTransaction = result.value.coinTransaction?.copy())
                            )
                            // cancel() cancels this polling coroutine, so the following delay or
                            // the isActive check ends the loop and onSuccess runs only once.
                            if (result.value.status == true && result.value.isComplete == true) {
                                onSuccess()
                                cancel() // stop polling
                            }
                        }
                        is ApiResultResource.Error -> {
                            // An Error is only reported; the loop waits and then asks again.
                            errorMessage(result.message ?: "Something went wrong")
                        }
                        ApiResultResource.Loading -> {}
                    }
                }
                // wait 15 seconds for next iteration
                delay(15_000)
            }
        }
    }

    fun stopPollingTransactionStatus() {
        // Does nothing if no poll was ever started.
        pollingJob?.cancel()
    }


    fun clearTransactionState() {
        // Puts the state back to its initial Loading value, so observers treat it as if no
        // transaction exists yet.
        _coinPayTransactionState.value = ApiResultResource.Loading
    }

}
