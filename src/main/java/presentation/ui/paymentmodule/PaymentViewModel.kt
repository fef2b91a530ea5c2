/*
 * Holds the payment screen's state as StateFlows that the UI observes and that methods update from
 * repository flows or timed coroutines. fetchPaymentProcessWithServices and
 * authorizeCheckOutPayment copy each emitted ApiResultResource into their own state, both starting
 * from Loading. reportResult and clear set and reset an optional PaymentStatus. placeOrder drives
 * a timed placing flag and then raises a navigation flag, which the UI lowers again with
 * resetNavigationFlag after acting on it.
 */
package presentation.ui.paymentmodule

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import data.remote.dto.payment.PaymentProcessWithServicesRequest
import data.remote.dto.payment.PaymentProcessWithServicesResponse
import data.remote.dto.payment.checkout.CaptureCheckoutResponse
import data.remote.dto.payment.checkout.CheckOutPaymentInitRequest
import domain.repository.payment.PaymentsRepository
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import utils.ApiResultResource
import utils.PaymentStatus
import utils.UiStatesResource

class PaymentViewModel(
    val paymentsRepository: PaymentsRepository
) : ViewModel() {

    private val _paymentProcessResponseState: MutableStateFlow<ApiResultResource<PaymentProcessWithServicesResponse>> =
        MutableStateFlow(ApiResultResource.Loading)

    /**
     * Re-shared through stateIn so upstream sharing stops five seconds after the last subscriber
     * leaves, and any new subscriber first sees Loading until a value arrives.
     */
    val paymentProcessResponseState: StateFlow<ApiResultResource<PaymentProcessWithServicesResponse>> =
        _paymentProcessResponseState
            .stateIn(
                viewModelScope,
                started = SharingStarted.WhileSubscribed(5_000),
                ApiResultResource.Loading
            )

    private val _checkoutPaymentResponseState: MutableStateFlow<ApiResultResource<CaptureCheckoutResponse>> =
        MutableStateFlow(ApiResultResource.Loading)
    /**
     * Exposed directly as the backing MutableStateFlow, with no sharing timeout.
     */
    val checkoutPaymentResponseState: StateFlow<ApiResultResource<CaptureCheckoutResponse>> =
        _checkoutPaymentResponseState

    /**
     * Null means no result is pending; reportResult sets a status and clear puts it back to null.
     */
    private val _paymentStatus = MutableStateFlow<PaymentStatus?>(null)
    val paymentStatus: StateFlow<PaymentStatus?> = _paymentStatus

    private val _navigateToNextScreen = MutableStateFlow(false)
    val navigateToNextScreen: StateFlow<Boolean> = _navigateToNextScreen

    private val _isPlacingOrder = MutableStateFlow(false)
    val isPlacingOrder: StateFlow<Boolean> = _isPlacingOrder

    fun reportResult(status: PaymentStatus){
        _paymentStatus.value = status
    }

    fun clear(){
        _paymentStatus.value = null
    }

    /**
     * Each call launches its own collector in viewModelScope, and every emission from the
     * repository flow replaces the current state.
     */
    fun fetchPaymentProcessWithServices(paymentProcessWithServicesRequest: PaymentProcessWithServicesRequest) =
        viewModelScope.launch {
            paymentsRepository.paymentProcessRequest(paymentProcessWithServicesRequest)
                .collectLatest { result ->
                    _paymentProcessResponseState.value = result
                }
        }


    /**
     * After a fixed 5000 ms delay, isPlacingOrder goes back to false before navigateToNextScreen
     * becomes true, so observers see the loading flag end first.
     */
    fun placeOrder() {
        viewModelScope.launch {
            _isPlacingOrder.value = true
            delay(5000)
            _isPlacingOrder.value = false
            _navigateToNextScreen.value = true
        }
    }

    /**
     * Needed before the next navigation: a StateFlow skips a value equal to the current one, so
     * setting true again while it is still true emits nothing.
     */
    fun resetNavigationFlag() {
        _navigateToNextScreen.value = false
    }

    fun authorizeCheckOutPayment(checkOutPaymentAuthorizeRequest: CheckOutPaymentInitRequest) =
        viewModelScope.launch {
            println("🧠 ViewModel hash: ${this.hashCode()}")
            println("🔁 Starting checkout API call")
            // Reset to Loading first, so a result left by an earlier call is not shown while the
            // new request runs.
            _checkoutPaymentResponseState.value = ApiResultResource.Loading
            paymentsRepository.checkOutPaymentAuthorize(checkOutPaymentAuthorizeRequest)
                .collect { result ->
                    println("Response is here $result")
                    // Every emission from the repository flow, including any intermediate Loading,
                    // overwrites the exposed checkout state in order.
                    _checkoutPaymentResponseState.value = result
                }
        }
}
