/*
 * Keeps checkout state as StateFlows for the screens, one per server call, beside a shared loading
 * flag and an alert pair. Most calls go through the private into extension, which launches a
 * collector in viewModelScope and writes each result to its state and to a loading flag.
 * Bank-coupon, coupon and wallet calls use their own loading flags, so they never raise the shared
 * loader. The main path is saveAddress, then saveShippingMethod with the first rate, then
 * savePaymentMethod, which places the order; each gateway's states are then cleared through its
 * reset method.
 */
package presentation.ui.checkoutmodule

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import data.remote.dto.checkoutflow.checkoutrequestmodel.ApplePayRequestModel
import data.remote.dto.checkoutflow.shipping.CheckoutShippingResponse
import data.remote.dto.checkoutflow.shipping.PaymentMethods
import data.remote.dto.payment.checkout.CaptureCheckoutResponse
import data.remote.dto.payment.checkout.CheckOutPaymentInitRequest
import data.remote.dto.payment.checkout.CheckOutPaymentSuccessRequest
import data.remote.dto.payment.coinpayment.initresponse.CoinPaymentInitResponse
import data.remote.dto.payment.obremex.ObreMexInitResponse
import data.remote.dto.payment.saveorder.SaveOrderResponse
import data.remote.dto.payment.tabby.TabbyInitResponse
import data.remote.dto.payment.tamara.TamaraInitResponse
import data.repository.shared.SharedRepository
import domain.model.CommonResponse
import domain.model.ecard.ECardVerificationPassingData
import domain.model.payment.AppliedCouponData
import domain.model.payment.bank.BanksCouponResponse
import domain.repository.checkoutflow.CheckoutFlowRepository
import domain.repository.payment.PaymentsRepository
import domain.requests.CheckoutFunnelLogRequest
import domain.requests.checkoutflow.CheckoutFlowSaveAddressRequest
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import presentation.ui.main.navigation.ScreenNav
import utils.ApiResultResource

/**
 * The address the checkout last tried to save; it is sent again once its phone is verified.
 */
data class PendingShippingAddress(val request: CheckoutFlowSaveAddressRequest)

/**
 * Checkout: address, shipping method, payment method (with bank coupon, wallet and cashback), the
 * order, then the gateway of the chosen method. Every call's result is kept in its own state for
 * the screens; each "has...Handled" flag lets a gateway start once per placed order.
 */
class CheckoutFlowViewModel(
    private val checkoutFlowRepository: CheckoutFlowRepository,
    private val paymentsRepository: PaymentsRepository,
    private val sharedRepository: SharedRepository
) : ViewModel() {

    /**
     * Driven by into and by the hand-written collectors in saveAddress, savePaymentMethod and
     * setIsCashbackSwitchOnShowTotalAmount; setLoadingState lets a screen set it directly.
     */
    private val _loadingState = MutableStateFlow(false)
    val loadingState: StateFlow<Boolean> = _loadingState

    /**
     * Null until first used; the Boolean says whether the alert shows and the String is its
     * message, updated together as one pair.
     */
    private val _showAlertDialogState = MutableStateFlow<Pair<Boolean, String>?>(null)
    val showAlertDialogState: StateFlow<Pair<Boolean, String>?> = _showAlertDialogState

    /**
     * Written before the save request starts, so it holds the address whatever the call returns,
     * including an Error.
     */
    private val _saveShippingAddress = MutableStateFlow<PendingShippingAddress?>(null)
    val saveShippingAddress: StateFlow<PendingShippingAddress?> = _saveShippingAddress

    private val _saveShippingAddressState = MutableStateFlow<ApiResultResource<*>?>(null)
    val saveShippingAddressState: StateFlow<ApiResultResource<*>?> = _saveShippingAddressState

    private val _saveShippingMethodState = MutableStateFlow<ApiResultResource<CheckoutShippingResponse>?>(null)
    val saveShippingMethodState: StateFlow<ApiResultResource<CheckoutShippingResponse>?> = _saveShippingMethodState

    // The latest cart totals and payment methods, whichever call returned them last.
    private val _saveShippingMethods = MutableStateFlow<CheckoutShippingResponse?>(null)
    val saveShippingMethods: StateFlow<CheckoutShippingResponse?> = _saveShippingMethods

    private val _paymentMethodResponseState = MutableStateFlow<ApiResultResource<CheckoutShippingResponse>?>(null)
    val paymentMethodResponseState: StateFlow<ApiResultResource<CheckoutShippingResponse>?> = _paymentMethodResponseState

    /**
     * The placed order's result, filled only by savePaymentMethod after the method has been saved
     * without a false status.
     */
    private val _paymentMethodState = MutableStateFlow<ApiResultResource<SaveOrderResponse>?>(null)
    val paymentMethodState: StateFlow<ApiResultResource<SaveOrderResponse>?> = _paymentMethodState

    /**
     * Filled once by initializeDefaultMethodIfEmpty when nothing is chosen; setSelectedMethod
     * overrides it at any time, including with null.
     */
    private val _selectedMethod = MutableStateFlow<PaymentMethods?>(null)
    val selectedMethod: StateFlow<PaymentMethods?> = _selectedMethod
    /**
     * A plain field, not a flow: no screen observes it, and it is meant for a single later read
     * through consumeSelectedMethodForCOD.
     */
    private var selectedMethodForCOD: PaymentMethods? = null

    /**
     * Set only through saveCouponCode; readable from outside but writable only inside this class.
     */
    var appliedCouponCode: String? = null
        private set

    /**
     * Starts as Loading rather than null, so it reads as loading before getPaymentBankList is ever
     * called.
     */
    private val _paymentBankListState = MutableStateFlow<ApiResultResource<BanksCouponResponse>>(ApiResultResource.Loading)
    val paymentBankListState: StateFlow<ApiResultResource<BanksCouponResponse>> = _paymentBankListState

    /**
     * Each of the three groups below (bank coupon, coupon code, wallet) pairs one loading flag
     * with its apply and remove results.
     */
    private val _simpleBankLoadingState = MutableStateFlow(false)
    val simpleBankLoadingState: StateFlow<Boolean> = _simpleBankLoadingState
    private val _applyBankCouponState = MutableStateFlow<ApiResultResource<CheckoutShippingResponse>?>(null)
    val applyBankCouponState: StateFlow<ApiResultResource<CheckoutShippingResponse>?> = _applyBankCouponState
    private val _removeBankCouponState = MutableStateFlow<ApiResultResource<CheckoutShippingResponse>?>(null)
    val removeBankCouponState: StateFlow<ApiResultResource<CheckoutShippingResponse>?> = _removeBankCouponState

    private val _simpleCouponLoadingState = MutableStateFlow(false)
    val simpleCouponLoadingState: StateFlow<Boolean> = _simpleCouponLoadingState
    private val _applySimpleCouponState = MutableStateFlow<ApiResultResource<CheckoutShippingResponse>?>(null)
    val applySimpleCouponState: StateFlow<ApiResultResource<CheckoutShippingResponse>?> = _applySimpleCouponState
    private val _removeSimpleCouponState = MutableStateFlow<ApiResultResource<CheckoutShippingResponse>?>(null)
    val removeSimpleCouponState: StateFlow<ApiResultResource<CheckoutShippingResponse>?> = _removeSimpleCouponState

    private val _walletLoadingState = MutableStateFlow(false)
    val walletLoadingState: StateFlow<Boolean> = _walletLoadingState
    private val _applyWalletAmountState = MutableStateFlow<ApiResultResource<CheckoutShippingResponse>?>(null)
    val applyWalletAmountState: StateFlow<ApiResultResource<CheckoutShippingResponse>?> = _applyWalletAmountState
    private val _removeWalletAmountState = MutableStateFlow<ApiResultResource<CheckoutShippingResponse>?>(null)
    val removeWalletAmountState: StateFlow<ApiResultResource<CheckoutShippingResponse>?> = _removeWalletAmountState

    private val _initTabbyState = MutableStateFlow<ApiResultResource<TabbyInitResponse>?>(null)
    val initTabbyState: StateFlow<ApiResultResource<TabbyInitResponse>?> = _initTabbyState
    private val _tabbySuccessState = MutableStateFlow<ApiResultResource<CommonResponse>?>(null)
    val tabbySuccessState: StateFlow<ApiResultResource<CommonResponse>?> = _tabbySuccessState
    /**
     * Raised by markHandled and lowered by resetTabbyHandler; the Tabby calls themselves never
     * touch it.
     */
    private val _hasTabbyHandled = MutableStateFlow(false)
    val hasTabbyHandled: StateFlow<Boolean> = _hasTabbyHandled

    private val _initObremexPaymentState = MutableStateFlow<ApiResultResource<ObreMexInitResponse>?>(null)
    val initObremexPaymentState: StateFlow<ApiResultResource<ObreMexInitResponse>?> = _initObremexPaymentState
    private val _successObreMexPaymentState = MutableStateFlow<ApiResultResource<CommonResponse>?>(null)
    val successObreMexPaymentState: StateFlow<ApiResultResource<CommonResponse>?> = _successObreMexPaymentState
    /**
     * Raised by successObremexPayment before its request starts, and lowered only by
     * resetObremexState.
     */
    private val _hasObremexHandled = MutableStateFlow(false)
    val hasObremexHandled: StateFlow<Boolean> = _hasObremexHandled

    private val _initJioState = MutableStateFlow<ApiResultResource<ObreMexInitResponse>?>(null)
    val initJioState: StateFlow<ApiResultResource<ObreMexInitResponse>?> = _initJioState
    private val _jioPaySuccessState = MutableStateFlow<ApiResultResource<CommonResponse>?>(null)
    val jioPaySuccessState: StateFlow<ApiResultResource<CommonResponse>?> = _jioPaySuccessState

    private val _initTamaraPaymentState = MutableStateFlow<ApiResultResource<TamaraInitResponse>?>(null)
    val initTamaraPaymentState: StateFlow<ApiResultResource<TamaraInitResponse>?> = _initTamaraPaymentState
    private val _successTamaraPaymentState = MutableStateFlow<ApiResultResource<CommonResponse>?>(null)
    val successTamaraPaymentState: StateFlow<ApiResultResource<CommonResponse>?> = _successTamaraPaymentState
    /**
     * Success and failure are kept apart; resetInitTamaraPaymentState clears neither of them.
     */
    private val _failureTamaraPaymentState = MutableStateFlow<ApiResultResource<CommonResponse>?>(null)
    val failureTamaraPaymentState: StateFlow<ApiResultResource<CommonResponse>?> = _failureTamaraPaymentState

    private val _initCoinPaymentState = MutableStateFlow<ApiResultResource<CoinPaymentInitResponse>?>(null)
    val initCoinPaymentState: StateFlow<ApiResultResource<CoinPaymentInitResponse>?> = _initCoinPaymentState
    /**
     * Changed only by markCoinHandled and resetCoinHandled.
     */
    private val _hasCoinPaymentHandled = MutableStateFlow(false)
    val hasCoinPaymentHandled: StateFlow<Boolean> = _hasCoinPaymentHandled

    private val _applePaySuccessState = MutableStateFlow<ApiResultResource<CommonResponse>?>(null)
    val applePaySuccessState: StateFlow<ApiResultResource<CommonResponse>?> = _applePaySuccessState
    /**
     * Raised by markApplePayHandled and lowered by resetApplePay together with the result.
     */
    private val _hasApplePaymentHandled = MutableStateFlow(false)
    val hasApplePaymentHandled: StateFlow<Boolean> = _hasApplePaymentHandled

    private val _checkoutPaymentResponseState = MutableStateFlow<ApiResultResource<CaptureCheckoutResponse>?>(null)
    val checkoutPaymentResponseState: StateFlow<ApiResultResource<CaptureCheckoutResponse>?> = _checkoutPaymentResponseState
    private val _successCheckoutPaymentState = MutableStateFlow<ApiResultResource<CommonResponse>?>(null)
    val successCheckoutPaymentState: StateFlow<ApiResultResource<CommonResponse>?> = _successCheckoutPaymentState

    /**
     * Null means no order is waiting; setting a new order replaces one that was never reset.
     */
    private val _runIOSCheckout = MutableStateFlow<SaveOrderResponse?>(null)
    val runIOSCheckout: StateFlow<SaveOrderResponse?> = _runIOSCheckout

    /** Collects a call into its state; Loading also drives the shared loading flag. */
    private fun <T> Flow<ApiResultResource<T>>.into(
        state: MutableStateFlow<ApiResultResource<T>?>,
        loading: MutableStateFlow<Boolean> = _loadingState,
        onSuccess: (T) -> Unit = {}
    ) = viewModelScope.launch {
        // Each call launches a new collector. Calling again while one is still running leaves both
        // writing the same state, and the last emission wins.
        collect { result ->
            state.value = result
            // Recomputed on every emission, so Success and Error both switch the flag off: a
            // Loading emission sets it true and a later Error sets it false.
            loading.value = result is ApiResultResource.Loading
            // Runs only for Success, after the state has already been updated.
            if (result is ApiResultResource.Success) onSuccess(result.value)
        }
    }

    fun setLoadingState(loading: Boolean) {
        _loadingState.value = loading
    }

    fun showAlertDialog(show: Boolean, message: String) {
        _showAlertDialogState.value = show to message
    }

    fun funnelLogRequest(request: CheckoutFunnelLogRequest) = viewModelScope.launch {
        // The log result is collected and discarded; nothing in the checkout waits for it or
        // reacts to it.
        checkoutFlowRepository.funnelLogRequest(request).collect {}
    }

    // Address -> shipping. An address whose phone is not verified yet goes to the OTP screen first;
    // its result ("address_otp_verified") makes the screen send the pending address again.
    fun saveAddress(request: CheckoutFlowSaveAddressRequest, navController: NavController) {
        // Stored first, so the address can be sent again after phone verification even though this
        // call never reached Success.
        _saveShippingAddress.value = PendingShippingAddress(request)
        viewModelScope.launch {
            // Collected by hand rather than through into, because a Success needs the
            // NavController and branches three ways.
            checkoutFlowRepository.checkoutFlowSaveAddress(request).collect { result ->
                _saveShippingAddressState.value = result
                _loadingState.value = result is ApiResultResource.Loading
                // An Error only lands in saveShippingAddressState; no alert is raised for it.
                if (result is ApiResultResource.Success) {
                    val response = result.value
                    when {
                        // The OTP check comes first, so a response that needs OTP goes to
                        // verification even if its status is true. When neither branch applies,
                        // the alert shows the message, falling back to error and then to an empty
                        // string.
                        response.isOTPRequired == true -> navController.navigate(
                            ScreenNav.ECardVerificationScreen.createRoute(
                                // The address's own number, locked, with no e-mail to verify (as for COD).
                                model = ECardVerificationPassingData(
                                    phoneVerificationRequired = true,
                                    phoneNum = request.shipping?.phone,
                                    verificationMethod = "COD",
                                    verificationType = "address_verification"
                                )
                            )
                        )
                        // With status true, the first rate's method is saved at once. With no
                        // rates, or a first rate without a method, nothing more happens and no
                        // alert shows.
                        response.status == true -> response.rates?.firstOrNull()?.method?.let { saveShippingMethod(it) }
                        else -> showAlertDialog(true, response.message ?: response.error ?: "")
                    }
                }
            }
        }
    }

    /**
     * The response carries the totals and payment methods, so a Success also replaces the latest
     * totals.
     */
    fun saveShippingMethod(methods: String) =
        checkoutFlowRepository.checkoutFlowSaveShipping(methods).into(_saveShippingMethodState) {
            _saveShippingMethods.value = it
        }

    // Payment method
    fun initializeDefaultMethodIfEmpty(methods: List<PaymentMethods>) {
        // Fills only an empty choice. An empty list leaves it null, and an existing choice is kept
        // even if it is missing from the new list.
        if (_selectedMethod.value == null) _selectedMethod.value = methods.firstOrNull()
    }

    fun setSelectedMethod(method: PaymentMethods?) {
        _selectedMethod.value = method
    }

    fun saveSelectedMethodForCOD(method: PaymentMethods) {
        selectedMethodForCOD = method
    }

    /**
     * Returns the stored method and clears it, so a second call returns null until
     * saveSelectedMethodForCOD runs again.
     */
    fun consumeSelectedMethodForCOD(): PaymentMethods? = selectedMethodForCOD.also { selectedMethodForCOD = null }

    /**
     * Saves the method only to refresh the totals; unlike savePaymentMethod, it does not go on to
     * place an order.
     */
    fun savePaymentMethodToGetCartData(method: String) =
        checkoutFlowRepository.checkoutFlowSavePaymentMethod(method).into(_paymentMethodResponseState) {
            _saveShippingMethods.value = it
        }

    // Place order: the chosen method is saved, then the order.
    fun savePaymentMethod(method: String, navController: NavController) = viewModelScope.launch {
        // The order is placed only after the method save succeeds. into launches the order call as
        // its own collector, so this collector does not wait for it.
        checkoutFlowRepository.checkoutFlowSavePaymentMethod(method).collect { result ->
            _paymentMethodResponseState.value = result
            _loadingState.value = result is ApiResultResource.Loading
            when (result) {
                is ApiResultResource.Success -> {
                    _saveShippingMethods.value = result.value
                    // Only an explicit false status stops here; true or a missing status both go
                    // on to place the order.
                    if (result.value.status == false) showAlertDialog(true, result.value.message ?: "")
                    else checkoutFlowRepository.checkoutFlowSaveOrderPayment().into(_paymentMethodState)
                }
                is ApiResultResource.Error -> showAlertDialog(true, result.message ?: "")
                ApiResultResource.Loading -> {}
            }
        }
    }

    /**
     * Clears the order result, so collectors no longer see the last order's outcome.
     */
    fun resetOrderState() {
        _paymentMethodState.value = null
    }

    fun setCashBacSwitchValue(value: Boolean) = viewModelScope.launch {
        // The result is ignored; unlike setIsCashbackSwitchOnShowTotalAmount, this does not
        // refresh the totals.
        sharedRepository.cashBackOtpInRequest(value).collect {}
    }

    // The totals change with the cashback switch, so the selected method is saved again to
    // fetch them.
    fun setIsCashbackSwitchOnShowTotalAmount(value: Boolean) = viewModelScope.launch {
        sharedRepository.cashBackOtpInRequest(value).collect { result ->
            _loadingState.value = result is ApiResultResource.Loading
            if (result is ApiResultResource.Success) {
                // With no method selected, or a selected method whose method is null, the totals
                // are not refreshed.
                _selectedMethod.value?.method?.let { savePaymentMethodToGetCartData(it) }
            }
        }
    }

    // Bank offers
    fun getPaymentBankList() = viewModelScope.launch {
        // Writes the state directly and leaves every loading flag untouched.
        paymentsRepository.getPaymentBankList().collect { _paymentBankListState.value = it }
    }

    fun saveCouponCode(code: String?) {
        appliedCouponCode = code
    }

    /**
     * Uses the same repository call as applySimplePaymentCoupon; only the result state and loading
     * flag differ, so bank offers and the coupon field each show their own progress.
     */
    fun applyBankPaymentCoupon(data: AppliedCouponData) =
        paymentsRepository.applyPaymentCoupon(data).into(_applyBankCouponState, _simpleBankLoadingState) {
            _saveShippingMethods.value = it
        }

    /**
     * Same split as above: the remove call matches removePaymentCoupon, and only its state and
     * flag differ.
     */
    fun removeBankPaymentCoupon(data: AppliedCouponData) =
        paymentsRepository.removePaymentCoupon(data).into(_removeBankCouponState, _simpleBankLoadingState) {
            _saveShippingMethods.value = it
        }

    /**
     * Clears both bank results, so a stale apply or remove result is not seen again.
     */
    fun resetBankStates() {
        _applyBankCouponState.value = null
        _removeBankCouponState.value = null
    }

    // Coupon code
    fun applySimplePaymentCoupon(data: AppliedCouponData) =
        paymentsRepository.applyPaymentCoupon(data).into(_applySimpleCouponState, _simpleCouponLoadingState) {
            _saveShippingMethods.value = it
        }

    fun removePaymentCoupon(data: AppliedCouponData) =
        paymentsRepository.removePaymentCoupon(data).into(_removeSimpleCouponState, _simpleCouponLoadingState) {
            _saveShippingMethods.value = it
        }

    /**
     * Clears both coupon results; the applied code stored by saveCouponCode is kept.
     */
    fun resetCouponStates() {
        _applySimpleCouponState.value = null
        _removeSimpleCouponState.value = null
    }

    // Wallet
    fun applyWalletAmount(amount: String) =
        paymentsRepository.applyWalletAmountOnOrder(amount).into(_applyWalletAmountState, _walletLoadingState) {
            _saveShippingMethods.value = it
        }

    fun removeWalletAmount(amount: String) =
        paymentsRepository.removeWalletAmountOnOrder().into(_removeWalletAmountState, _walletLoadingState) {
            _saveShippingMethods.value = it
        }

    /**
     * Clears both wallet results; the wallet loading flag is left as it is.
     */
    fun resetWalletStates() {
        _applyWalletAmountState.value = null
        _removeWalletAmountState.value = null
    }

    // Tabby
    fun initTabby(orderId: String) = checkoutFlowRepository.initTabbyPayment(orderId).into(_initTabbyState)

    /**
     * The result lands in tabbySuccessState; hasTabbyHandled is not changed here.
     */
    fun successTabby(paymentId: String) = checkoutFlowRepository.successTabbyPayment(paymentId).into(_tabbySuccessState)

    fun markHandled() {
        _hasTabbyHandled.value = true
    }

    fun resetTabbyHandler() {
        _hasTabbyHandled.value = false
    }

    /**
     * Clears the results but not hasTabbyHandled, which has its own reset.
     */
    fun resetTabbyState() {
        _initTabbyState.value = null
        _tabbySuccessState.value = null
    }

    // ObreMex
    fun initObreMexPayment(orderId: String) =
        checkoutFlowRepository.initObreMexPayment(orderId).into(_initObremexPaymentState)

    fun successObremexPayment(orderId: String) {
        // The flag is raised before the request, so it is already true while the success call
        // loads and stays true if that call fails.
        _hasObremexHandled.value = true
        checkoutFlowRepository.successObreMexPayment(orderId).into(_successObreMexPaymentState)
    }

    /**
     * Unlike resetTabbyState, this also lowers the handled flag.
     */
    fun resetObremexState() {
        _initObremexPaymentState.value = null
        _successObreMexPaymentState.value = null
        _hasObremexHandled.value = false
    }

    // Jio Pay
    fun successJioPay(orderId: String) = checkoutFlowRepository.successJioPayment(orderId).into(_jioPaySuccessState)

    fun resetJioPayState() {
        _initJioState.value = null
        _jioPaySuccessState.value = null
    }

    // Tamara
    fun initTamaraPayment(orderId: String) =
        checkoutFlowRepository.initTamaraPayment(orderId).into(_initTamaraPaymentState)

    /**
     * Success and failure are reported with the gateway's own order id and land in separate
     * states.
     */
    fun successTamaraPayment(tamaraOrderId: String) =
        checkoutFlowRepository.successTamaraPayment(tamaraOrderId).into(_successTamaraPaymentState)

    fun failedTamaraPayment(tamaraOrderId: String) =
        checkoutFlowRepository.failedTamaraPayment(tamaraOrderId).into(_failureTamaraPaymentState)

    /**
     * Clears only the init result; the success and failure results stay until replaced.
     */
    fun resetInitTamaraPaymentState() {
        _initTamaraPaymentState.value = null
    }

    // Coin payments
    fun markCoinHandled() {
        _hasCoinPaymentHandled.value = true
    }

    fun resetCoinHandled() {
        _hasCoinPaymentHandled.value = false
    }

    // Apple Pay
    fun successApplePay(request: ApplePayRequestModel) =
        checkoutFlowRepository.successApplePayPayment(request).into(_applePaySuccessState)

    fun markApplePayHandled() {
        _hasApplePaymentHandled.value = true
    }

    /**
     * Clears the result and the handled flag together, ready for another attempt.
     */
    fun resetApplePay() {
        _applePaySuccessState.value = null
        _hasApplePaymentHandled.value = false
    }

    // Card (Checkout.com): the tokenised card is authorised, then the payment confirmed.
    fun authorizeCheckOutPayment(checkOutPaymentInitRequest: CheckOutPaymentInitRequest) =
        paymentsRepository.checkOutPaymentAuthorize(checkOutPaymentInitRequest).into(_checkoutPaymentResponseState)

    /**
     * The second card step; its result is kept apart from the authorisation result in
     * checkoutPaymentResponseState.
     */
    fun successCheckoutPayment(checkOutPaymentSuccessRequest: CheckOutPaymentSuccessRequest) =
        checkoutFlowRepository.successCheckoutPayment(checkOutPaymentSuccessRequest).into(_successCheckoutPaymentState)

    // Card checkout outside Android: the saved order is handed to the screen, which starts it.
    fun runIOSCheckoutPayment(orderDetails: SaveOrderResponse) {
        // Only holds the order for a screen to act on; no request is made here.
        _runIOSCheckout.value = orderDetails
    }

    fun resetIOSCheckout() {
        _runIOSCheckout.value = null
    }
}
