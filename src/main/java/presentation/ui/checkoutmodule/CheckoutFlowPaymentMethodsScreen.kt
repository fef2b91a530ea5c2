/*
 * Renders the checkout step where the user picks a payment method, and also acts on the view
 * model's payment states. Each recomposition reads many StateFlows and passes through one `when`
 * block per provider (Apple Pay, Tamara, Jio Pay, Tabby, ObreMex, coin payments). These blocks
 * show dialogs, launch provider screens, or navigate to the success screen. The place-order button
 * clears earlier states and calls savePaymentMethod. When the caller then passes a successful
 * saveOrderResource, a LaunchedEffect keyed by the selected method starts that provider's init
 * call, and the resulting init states flow back into the blocks above. Handled flags and reset
 * calls decide whether a branch that is re-entered on a later recomposition starts a payment
 * again. initTamaraPayment opens Tamara checkout and reports its outcome to the view model.
 */
package presentation.ui.checkoutmodule

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.navigation.NavController
import appupdatecheck.getAppVersion
import data.remote.dto.checkoutflow.checkoutrequestmodel.ApplePayRequestModel
import data.remote.dto.checkoutflow.shipping.CheckoutShippingResponse
import data.remote.dto.checkoutflow.shipping.PaymentMethods
import data.remote.dto.payment.obremex.ObreMexInitResponse
import data.remote.dto.payment.saveorder.SaveOrderResponse
import data.remote.dto.payment.tabby.TabbyInitResponse
import data.remote.dto.payment.tamara.TamaraInitResponse
import domain.model.CommonResponse
import domain.model.OrderSummaryModel
import domain.model.checkout.CheckoutFlowWebViewData
import domain.model.ecard.ECardVerificationPassingData
import domain.model.payment.CreateOrderWithServicesResponse
import domain.model.payment.OrderSuccessfulPassingData
import domain.requests.CheckoutFunnelLogRequest
import extensions.UserCountryAndLanguageManager
import io.ktor.http.encodeURLParameter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import listeners.FramesCheckoutPaymentListeners
import org.koin.mp.KoinPlatform
import payment.ApplePayResult
import payment.JioPaymentResult
import payment.StartJioPayment
import payment.StartTabbyPayment
import payment.TabbyPaymentResult
import payment.TamaraCheckoutUI
import payment.startApplePay
import presentation.components.CustomAlertDialog
import presentation.components.LoadingDialog
import presentation.components.roundedSectionsBorder
import presentation.components.errorMessage
import presentation.components.SectionHeader
import presentation.components.VerticalSpacer
import presentation.ui.cart.OrderSummaryCard
import presentation.ui.home.CartlowSharedViewModel
import presentation.ui.main.navigation.ScreenNav
import presentation.ui.ordersuccess.PaymentNoteCard
import presentation.ui.paymentmodule.InitiateCheckoutPayment
import presentation.ui.paymentmodule.InitiateObreMexPayment
import presentation.ui.paymentmodule.SuccessObreMexPayment
import presentation.ui.paymentmodule.startPaymentFlow
import presentation.ui.theme.LocalUser
import storage.UserManager
import utils.ApiResultResource
import utils.PaymentStatus
import utils.PlatformType
import utils.getPlatformType
import utils.launchCheckoutScreen
import utils.launchCheckoutWebViewScreen
import utils.applogger.AppLogger
import utils.langauge.StringKey
import utils.langauge.Strings

/**
 * Combines two kinds of input: results the caller passes in (Tabby init, saved order, selected
 * method) and flows collected from checkoutFlowViewModel. The method list and totals come from the
 * view model's saveShippingMethods state. The `selectedMethod` parameter decides which provider
 * the order handler starts and what the place-order button saves.
 */
@Composable
fun CheckoutFlowPaymentMethodsScreen(
    tabbyInitResource: ApiResultResource<TabbyInitResponse>?,
    hasTabbyHandled: MutableState<Boolean>,
    saveOrderResource: ApiResultResource<SaveOrderResponse>?,
    checkoutFlowViewModel: CheckoutFlowViewModel,
    navController: NavController,
    response: CheckoutShippingResponse?,
    selectedMethod: PaymentMethods?,
    sharedViewModel: CartlowSharedViewModel
) {
    // This value drives the whole visible screen: the method list, coupon and wallet sections,
    // totals and cashback. While it is null, the Column at the bottom renders nothing.
    val saveShippingMethodState = checkoutFlowViewModel.saveShippingMethods.collectAsStateWithLifecycle()
    val shippingResponse = saveShippingMethodState.value
    val hasObremexHandled by checkoutFlowViewModel.hasObremexHandled.collectAsStateWithLifecycle()
    // A plain `remember` flag, so it starts as false again each time the screen re-enters
    // composition. Once true, it stops the default-selection block in the method list from
    // selecting and logging again on later recompositions.
    var isDefaultMethodSelected by remember { mutableStateOf(false) }
    val initJioState = checkoutFlowViewModel.initJioState.collectAsStateWithLifecycle()
    val hasObremexHandledJio = rememberSaveable { mutableStateOf(false) }
    var hasTabbyHandledState by remember { mutableStateOf(true) }

    // Keyed on Unit, so it runs once per entry into composition and reads the methods present at
    // that moment. If the shipping response has not arrived yet, nothing is initialised, and the
    // effect does not run again when the methods arrive later.
    LaunchedEffect(Unit) {
        saveShippingMethodState.value?.methods?.let { methods ->
            checkoutFlowViewModel.initializeDefaultMethodIfEmpty(methods)
        }
    }
    // The user's country is resolved to country details. Only the phone-picker name is kept, and
    // it is passed to startApplePay as the country code.
    val currentUser = LocalUser.current
    val userCountry = currentUser?.userCountry
    val countryDetails = UserCountryAndLanguageManager.getCountryDetails(userCountry)
    val countryCode = countryDetails.countryPhonePickerName

    // Resolved from Koin on every recomposition. Only used to supply the UUID when the Android
    // card checkout screen is launched.
    val userManager: UserManager = KoinPlatform.getKoin().get<UserManager>()
    val showAlertState = checkoutFlowViewModel.showAlertDialogState.collectAsStateWithLifecycle()
    val tamaraData = checkoutFlowViewModel.initTamaraPaymentState.collectAsStateWithLifecycle()
    // Guards the saved-order handler so that a successful saveOrderResource starts a provider at
    // most once. It is set inside that handler's LaunchedEffect and cleared again by the
    // place-order click.
    val hasOrderSuccessHandled = remember { mutableStateOf(false) }
    // A single Boolean shared by every LoadingDialog in this file, including the unconditional one
    // further down. The dialogs therefore show or hide together with the view model's loading
    // state.
    val loadingStateCompletionClick = checkoutFlowViewModel.loadingState.collectAsStateWithLifecycle()
    val runIOSCheckoutPaymentState = checkoutFlowViewModel.runIOSCheckout.collectAsStateWithLifecycle()
    val initObremexPaymentState = checkoutFlowViewModel.initObremexPaymentState.collectAsStateWithLifecycle()
    val paymentMethodFullResponseState =
        checkoutFlowViewModel.paymentMethodResponseState.collectAsStateWithLifecycle()
    val initCoinPaymentState = checkoutFlowViewModel.initCoinPaymentState.collectAsStateWithLifecycle()
    // Null unless the saved order is a Success. It is passed to the Apple Pay, Tamara and Jio
    // success paths and to startPaymentFlow, so those paths receive null order data if they fire
    // before the order is saved.
    val savedOrderResponse = (saveOrderResource as? ApiResultResource.Success)?.value
    val applePaySuccessState = checkoutFlowViewModel.applePaySuccessState.collectAsStateWithLifecycle()
    val successObreMexPaymentState = checkoutFlowViewModel.successObreMexPaymentState.collectAsStateWithLifecycle()
    val jioPaySuccessState = checkoutFlowViewModel.jioPaySuccessState.collectAsStateWithLifecycle()

    // Measured height of the bottom sticky bar, used as bottom padding of the scrolling content
    val maxHeight = remember { mutableStateOf(0.dp) }
    // Used in the sticky bar's onGloballyPositioned callback to turn its measured pixel height
    // into dp.
    val density = LocalDensity.current
    // The alert is driven by a (show, message) pair from the view model. Dismissing it writes show
    // = false back, which removes the dialog on the next recomposition. A null message falls back
    // to the literal text.
    if (showAlertState.value?.first == true) {
        val errorMessage = showAlertState.value?.second ?: "Something went wrong!"
        CustomAlertDialog(
            onDismiss = {
                checkoutFlowViewModel.showAlertDialog(
                    show = false,
                    message = ""
                )
            },
            message = errorMessage
        )
    }

    // Result of sending the Apple Pay token. Error shows an alert and Loading shows the shared
    // loading dialog. Success navigates only when status is true; a false or null status leaves
    // the screen unchanged.
    when (val result = applePaySuccessState.value) {
        is ApiResultResource.Error -> {
            // Show error UI
            CustomAlertDialog(
                message = result.message ?: "Something Went Wrong! Please try again later."
            )
        }

        ApiResultResource.Loading -> {
            // Show loading spinner
            LoadingDialog(loadingStateCompletionClick.value)
        }

        is ApiResultResource.Success -> {
            val apiResponse = result.value
            AppLogger.log(
                "Apple Pay Success Response: $apiResponse"
            )
            if (apiResponse.status == true) {
                // Navigate or show success UI
                navigateToSuccessScreen(
                    navController,
                    savedOrderResponse?.data,
                    checkoutFlowViewModel
                )
            }
        }

        null -> {}
    }
    // Unlike the other flows here, this uses collectAsState, so it keeps collecting while the
    // lifecycle is stopped instead of pausing below STARTED.
    val tamaraStateComplete = checkoutFlowViewModel.successTamaraPaymentState.collectAsState()
    // Tamara completion after the user returns from Tamara checkout. A successful response with a
    // non-blank redirectUrl continues through startPaymentFlow; without a redirect URL it goes
    // straight to the success screen.
    when (val result = tamaraStateComplete.value) {
        is ApiResultResource.Error -> {
            // Show error UI
            CustomAlertDialog(
                message = result.message ?: "Something Went Wrong! Please try again later."
            )
        }

        ApiResultResource.Loading -> {
            // Show loading spinner
            LoadingDialog(loadingStateCompletionClick.value)
        }

        is ApiResultResource.Success -> {
            AppLogger.log("Order Details ${savedOrderResponse}")
            val apiResponse = result.value
            if (apiResponse.status == true) {
                // Navigate or show success UI
                if (!apiResponse.redirectUrl.isNullOrBlank()) {
                    startPaymentFlow(
                        apiResponse.redirectUrl,
                        savedOrderResponse?.data,
                        checkoutFlowViewModel,
                        navController
                    )
                } else {
                    navigateToSuccessScreen(
                        navController,
                        savedOrderResponse?.data,
                        checkoutFlowViewModel
                    )
                }
            }
        }

        null -> {}
    }

    // A missing charge counts as 0.0, so the flag is true only for a positive amount. For example,
    // codCharges 5.0 gives true, and the order summary then shows "5.0" as delivery charges.
    val hasCodCharges = (shippingResponse?.data?.codCharges ?: 0.0) > 0.0
    // Same rule for the management fee: null or 0.0 leaves the managementFee row null in the order
    // summary.
    val hasMgmtFee = (shippingResponse?.data?.mgmtFee ?: 0.0) > 0.0
    AppLogger.log("Your Selected Payment Method " + selectedMethod?.methodTitle)
    val selectedMethodPaymentMethod = remember { mutableStateOf<PaymentMethods?>(null) }
    val isCashbackAvailable = shippingResponse?.data?.cashbackDetails?.isCashbackAvailable()
    val cashbackDetails = shippingResponse?.data?.cashbackDetails
    // Defaults to true when the server omits the flag. It is passed to the sticky bar as
    // showCashBack.
    val isShouldCashbackToggleOn = shippingResponse?.data?.shouldCashbackToggleOn ?: true
    val lifecycleOwner = LocalLifecycleOwner.current
    val paymentBankListState = checkoutFlowViewModel.paymentBankListState.collectAsStateWithLifecycle()
    // The method code the server reports as the order's current payment. Each card is drawn as
    // selected by comparing against this value, not against the local click.
    val currentMethod = shippingResponse?.data?.currentPayment?.method
    AppLogger.log("CHECKOUT METHODS: currentMethod : $currentMethod")
    // Null when no listed method has the server's current code. In that case the default-selection
    // logic falls back to the list's own methods.
    val currentPaymentMethod = shippingResponse?.methods?.find { it.method == currentMethod }
    // Jio Pay init result. Only a Success acts, and only while the shared hasTabbyHandled flag in
    // the view model is still false.
    when (initJioState.value) {
        is ApiResultResource.Success -> {
            val paymentResponse =
                (initJioState.value as? ApiResultResource.Success<ObreMexInitResponse>)?.value
            // Hard cast: this branch requires saveOrderResource to already be a Success. A null or
            // non-Success value throws here instead of being skipped.
            val orderResponse = (saveOrderResource as ApiResultResource.Success<SaveOrderResponse>).value
            // Jio Pay is gated by the same hasTabbyHandled flag as Tabby. On Android it is marked
            // before launching. On iOS, while it is false, this launch runs again on every
            // recomposition in which initJioState is Success.
            if (!checkoutFlowViewModel.hasTabbyHandled.value) {
                AppLogger.log("Pushing Jio Pay with " + paymentResponse?.redirectUrl)
                // Android opens an in-app web view on the redirect URL. iOS hands the URL to
                // StartJioPayment. Other platforms do nothing.
                when (getPlatformType()) {
                    PlatformType.ANDROID -> {
                        // Marking before the launch makes the next recomposition skip this block,
                        // even though initJioState is still Success.
                        checkoutFlowViewModel.markHandled()
                        // The success and failure URLs are empty strings, so the outcome reaches
                        // this code only through the listener callbacks below.
                        launchCheckoutWebViewScreen(
                            checkoutFlowWebViewData = CheckoutFlowWebViewData(
                                showWebView = true,
                                url = paymentResponse?.redirectUrl,
                                successUrl = "",
                                failureUrl = "",
                                data = null,
                                isBackPressRequired = true
                            ),
                            object : FramesCheckoutPaymentListeners {
                                // Both onSuccess and onFailure clear the init state and call
                                // successJioPay with the same order id. The resulting
                                // jioPaySuccessState then decides between the success screen and
                                // an alert.
                                override fun onSuccess(url: String) {
                                    AppLogger.log("RESULT RECEIVED $url")
                                    checkoutFlowViewModel.resetJioPayState()
                                    checkoutFlowViewModel.successJioPay(
                                        orderResponse.data?.order?.id.toString()
                                    )
                                }

                                override fun onFailure(errorMessage: String) {
                                    AppLogger.log("RESULT RECEIVED $errorMessage")
                                    checkoutFlowViewModel.resetJioPayState()
                                    checkoutFlowViewModel.successJioPay(
                                        orderResponse.data?.order?.id.toString()
                                    )
                                }

                                // Backing out only clears the Jio init state and does not report
                                // anything for the order.
                                override fun onBackPressed(errorMessage: String) {
                                    checkoutFlowViewModel.resetJioPayState()
                                }
                            }
                        )
                    }

                    // Skipped entirely when redirectUrl is null. Rejection, cancellation and
                    // errors are shown through errorMessage, and only Success reports the order
                    // id.
                    PlatformType.IOS -> {
                        paymentResponse?.redirectUrl?.let {
                            StartJioPayment(
                                paymentURL = it,
                                navController = navController
                            ) { jioResult ->
                                when (jioResult) {
                                    is JioPaymentResult.Success -> {
                                        AppLogger.log("RESULT RECEIVED $jioResult")
                                        checkoutFlowViewModel.successJioPay(
                                            orderResponse.data?.order?.id.toString()
                                        )
                                    }

                                    is JioPaymentResult.Rejected -> {
                                        errorMessage(jioResult.message)
                                    }

                                    JioPaymentResult.Cancelled -> {
                                        errorMessage("Payment canceled by user")
                                    }

                                    is JioPaymentResult.Error -> {
                                        errorMessage(
                                            jioResult.throwable.message
                                                ?: "some thing went wrong"
                                        )
                                    }
                                }
                            }
                        }
                    }

                    PlatformType.OTHER -> {} // For other platforms
                }
            }
        }

        else -> {}
    }

    // Handling Jio Pay success
    when (val jioResult = jioPaySuccessState.value) {
        is ApiResultResource.Success -> {
            val obreMexResponse = jioResult.value
            AppLogger.log("Jio Pay Success Response: $obreMexResponse")
            if (obreMexResponse != null) {
                if (obreMexResponse.status == true) {
                    // Navigate or show success UI
                    if (!obreMexResponse.redirectUrl.isNullOrBlank()) {
                        AppLogger.log("Jio Pay Success Response Moving to URL: ${obreMexResponse.redirectUrl}")
                        startPaymentFlow(
                            obreMexResponse.redirectUrl,
                            savedOrderResponse?.data,
                            checkoutFlowViewModel,
                            navController
                        )
                    } else {
                        navigateToSuccessScreen(
                            navController,
                            savedOrderResponse?.data,
                            checkoutFlowViewModel
                        )
                    }
                } else {
                    // Writes the pair read by the alert dialog at the top of this function, so the
                    // message appears on the next recomposition.
                    checkoutFlowViewModel.showAlertDialog(
                        show = true,
                        message = obreMexResponse.message ?: Strings.get(StringKey.SOMETHING_WENT_WRONG),
                    )
                }
            }
        }

        else -> {}
    }

    // Tabby init result passed in by the caller, gated by the same view model flag as Jio Pay.
    when (val result = tabbyInitResource) {
        is ApiResultResource.Success -> {
            val initTabbyResponse = result.value

            if (!checkoutFlowViewModel.hasTabbyHandled.value) {
                AppLogger.log("Pushing Tabby with cart?.id")
                when (getPlatformType()) {
                    PlatformType.ANDROID -> {
                        // The flag is set before navigating and the Tabby state is reset
                        // afterwards. Together they keep recompositions in which tabbyInitResource
                        // is still Success from pushing the screen twice.
                        checkoutFlowViewModel.markHandled()
                        // The session id is JSON-encoded and then URL-encoded as a route argument.
                        // For example, abc becomes "abc" with quotes, then %22abc%22, giving the
                        // route TabbyScreen?data=%22abc%22.
                        val json =
                            Json.encodeToString<String>(initTabbyResponse?.sessionId ?: "")
                        val encoded = json.encodeURLParameter()
                        navController.navigate(ScreenNav.TabbyScreen.route + "?data=$encoded")
                        checkoutFlowViewModel.resetTabbyState()
                    }

                    // On iOS the flag is set only inside the result callback. Until a result
                    // arrives, each recomposition with a Success resource reaches
                    // StartTabbyPayment again.
                    PlatformType.IOS -> {
                        initTabbyResponse?.sessionId?.let {
                            StartTabbyPayment(
                                paymentUrl = it,
                                navController = navController
                            ) { result ->
                                // Respond to the payment result
                                checkoutFlowViewModel.markHandled()
                                when (result) {
                                    is TabbyPaymentResult.Success -> {
                                        // The id returned by Tabby is reported to the view model
                                        // through successTabby. The other outcomes only show a
                                        // message.
                                        AppLogger.log("RESULT RECEIVED ${result.id}")
                                        checkoutFlowViewModel.successTabby(
                                            result.id
                                        )
                                    }

                                    is TabbyPaymentResult.Rejected -> {
                                        errorMessage(result.message)
                                    }

                                    TabbyPaymentResult.Cancelled -> {
                                        errorMessage("Payment canceled by user")
                                    }

                                    is TabbyPaymentResult.Error -> {
                                        errorMessage(
                                            result.throwable.message
                                                ?: "some thing went wrong"
                                        )
                                    }
                                }

                            }
                        }
                    }

                    PlatformType.OTHER -> {} // For other platforms
                }

            }
        }

        else -> {}
    }

    when (paymentMethodFullResponseState.value) {
        is ApiResultResource.Success -> {
            val paymentData =
                (paymentMethodFullResponseState.value as? ApiResultResource.Success<CheckoutShippingResponse>)?.value?.data
        }

        else -> {}
    }

    // ObreMex completion. Error and Loading are ignored here. A Success renders
    // SuccessObreMexPayment, but only once the saved order exists, and it stays rendered while
    // both values hold.
    when (successObreMexPaymentState.value) {
        is ApiResultResource.Error -> {}

        ApiResultResource.Loading -> {}

        is ApiResultResource.Success -> {
            val obreMexResponse =
                (successObreMexPaymentState.value as? ApiResultResource.Success<CommonResponse>)?.value
            AppLogger.log("Obremex Success State -- ")
            if (obreMexResponse != null) {
                // Success is only rendered once the saved order is available, since
                // SuccessObreMexPayment needs the order details.
                savedOrderResponse?.let { orderDetails ->
                    SuccessObreMexPayment(
                        obreMexResponse,
                        navController,
                        checkoutFlowViewModel,
                        loadingStateCompletionClick.value,
                        orderDetails
                    )
                }
            }
        }

        null -> {}
    }

    // Always in composition. Visibility depends only on the loading flag, independent of any
    // payment state.
    LoadingDialog(loadingStateCompletionClick.value)

    // Coin payment init. Error raises an alert and Loading shows the loading dialog. Success
    // changes nothing here; the coin screen is opened from the saved-order handler instead.
    when (val result = initCoinPaymentState.value) {
        is ApiResultResource.Error -> {
            // Show error UI
            CustomAlertDialog(
                message = result.message ?: "Something Went Wrong! Please try again later."
            )
        }

        ApiResultResource.Loading -> {
            // Show loading spinner
            LoadingDialog(loadingStateCompletionClick.value)
        }

        is ApiResultResource.Success -> {
            val apiResponse = result.value
            if (apiResponse.status == true) {
            }
        }

        null -> {}
    }

    // ObreMex init result. Error raises an alert, Loading shows the loading dialog, and Success
    // hands the response to InitiateObreMexPayment together with the saved order.
    when (val result = initObremexPaymentState.value) {
        is ApiResultResource.Error -> {
            // Show error UI
            CustomAlertDialog(
                message = result.message ?: "Something Went Wrong! Please try again later."
            )
        }

        ApiResultResource.Loading -> {
            // Show loading spinner
            LoadingDialog(loadingStateCompletionClick.value)
        }

        is ApiResultResource.Success -> {
            // Hard cast: a Success init requires the saved order to be a Success too, otherwise
            // this throws.
            val orderDetails = (saveOrderResource as ApiResultResource.Success<SaveOrderResponse>).value
            val initObreMexResponse = result.value
            InitiateObreMexPayment(
                obreMexInitResponse = initObreMexResponse,
                navController = navController,
                checkoutFlowViewModel = checkoutFlowViewModel,
                showLoading = loadingStateCompletionClick.value,
                orderID = orderDetails.data?.order?.id.toString(),
                response = orderDetails
            )
            // Reset in the same pass that starts ObreMex, so the next recomposition does not take
            // this Success branch again.
            checkoutFlowViewModel.resetObremexState()

        }

        null -> {}

    }

    // Tamara init result. A Success composes initTamaraPayment once and immediately resets the
    // state, so later recompositions do not compose it again.
    when (val result = tamaraData.value) {
        is ApiResultResource.Error -> {
            // Show error UI
            CustomAlertDialog(
                message = result.message ?: "Something Went Wrong! Please try again later."
            )
        }

        ApiResultResource.Loading -> {
            // Show loading spinner
            LoadingDialog(loadingStateCompletionClick.value)
        }

        is ApiResultResource.Success -> {
            val apiResponse = result.value
            initTamaraPayment(
                response = apiResponse,
                navController = navController,
                checkoutFlowViewModel,
                loadingStateCompletionClick.value,
                savedOrderResponse
            )
            checkoutFlowViewModel.resetInitTamaraPaymentState()
        }

        null -> {}
    }


    // Failure reporting for Tamara. It is also collected inside initTamaraPayment, so the same
    // Error or Loading state is drawn from both places while that composable is active.
    val tamaraFailureState = checkoutFlowViewModel.failureTamaraPaymentState.collectAsStateWithLifecycle()
    when (val result = tamaraFailureState.value) {
        is ApiResultResource.Error -> {
            CustomAlertDialog(
                message = result.message ?: "Something Went Wrong! Please try again later."
            )
        }

        ApiResultResource.Loading -> {
            // Show loading spinner
            LoadingDialog(loadingStateCompletionClick.value)
        }

        else -> {}
    }

    // The non-Android "checkout" branch below passes the saved order to runIOSCheckoutPayment.
    // While this state holds order data, InitiateCheckoutPayment stays in composition. The
    // place-order click clears it with resetIOSCheckout.
    runIOSCheckoutPaymentState.value?.data?.let { orderDetails ->
        InitiateCheckoutPayment(
            checkoutFlowViewModel,
            navController,
            data = orderDetails
        )
    }

    // Starts the chosen provider once the order is saved. It acts only on a Success with status
    // true that has not been handled since the last place-order click.
    when (saveOrderResource) {
        is ApiResultResource.Success -> {
            val response = saveOrderResource.value
            if (response.status == true && !hasOrderSuccessHandled.value) {
                // The flag is set first. That makes the enclosing `if` false on the next
                // recomposition, which removes this effect, so the dispatch below runs once per
                // placed order. Keying on the method code restarts the effect if the selected
                // method changes while the `if` still holds.
                LaunchedEffect(selectedMethod?.method) {
                    hasOrderSuccessHandled.value = true
                    when (selectedMethod?.method) {
                        "jiopay" -> {}

                        "tabby" -> {
                            // Init is skipped if Tabby or Jio Pay already marked the shared flag.
                            // The place-order click resets it with resetTabbyHandler.
                            if (!checkoutFlowViewModel.hasTabbyHandled.value) {
                                AppLogger.log("InitTabby Starts Here")
                                checkoutFlowViewModel.initTabby(
                                    response.data?.order?.id.toString(),
                                )
                            }
                        }

                        "obremex" -> {
                            // Unguarded. The response arrives through initObremexPaymentState and
                            // is handled by the ObreMex init block above.
                            checkoutFlowViewModel.initObreMexPayment(
                                response.data?.order?.id.toString()
                            )
                        }

                        "tamara" -> {
                            // Unlike the other branches, the id goes through toInt before becoming
                            // text, and a null id skips the call instead of sending "null".
                            response.data?.order?.id?.toInt()?.toString()?.let {
                                checkoutFlowViewModel.initTamaraPayment(
                                    it
                                )
                            }
                        }

                        "coinpayments" -> {
                            // Marked before navigating so that a second pass cannot push the coin
                            // screen twice. The order id uses the same JSON-then-URL encoding as
                            // the Tabby route, and the place-order click clears the flag.
                            if (!checkoutFlowViewModel.hasCoinPaymentHandled.value) {
                                checkoutFlowViewModel.markCoinHandled()
                                val json = Json.encodeToString(
                                    response.data?.order?.id.toString()
                                )
                                val encoded = json.encodeURLParameter()
                                navController.navigate(ScreenNav.CoinPaymentsScreen.route + "?data=$encoded")
                            }
                        }

                        "checkout" -> {
                            // Card checkout. Android opens the native checkout screen directly,
                            // while every other platform goes through runIOSCheckoutPayment and
                            // the InitiateCheckoutPayment composable above.
                            when (getPlatformType()) {
                                PlatformType.ANDROID -> {

                                    // Sends the order id, auth token and UUID, plus the platform
                                    // enum name (for example "ANDROID") as plateform. The channel
                                    // falls back to "UAE" when the user has no country. Success
                                    // and failure are both reported through successJioPay, so
                                    // jioPaySuccessState settles the result.
                                    launchCheckoutScreen(
                                        createOrderWithServicesResponse = CreateOrderWithServicesResponse(
                                            orderId = response.data?.order?.id?.toString(),
                                            authToken = currentUser?.authToken,
                                            channelId = currentUser?.userCountry ?: "UAE",
                                            uuid = userManager.getUUID(),
                                            plateform = getPlatformType().name,
                                            appVersion = getAppVersion()
                                        ),
                                        object : FramesCheckoutPaymentListeners {
                                            override fun onSuccess(result: String) {
                                                AppLogger.log("RESULT RECEIVED $result")
                                                checkoutFlowViewModel.successJioPay(
                                                    response.data?.order?.id.toString()
                                                )
                                            }

                                            override fun onFailure(error: String) {
                                                AppLogger.log("RESULT RECEIVED $error")
                                                checkoutFlowViewModel.successJioPay(
                                                    response.data?.order?.id.toString()
                                                )
                                            }

                                            override fun onBackPressed(message: String) {
                                                checkoutFlowViewModel.resetJioPayState()
                                            }
                                        }
                                    )
                                }

                                else -> {
                                    checkoutFlowViewModel.runIOSCheckoutPayment(
                                        orderDetails = response
                                    )
                                }
                            }
                        }

                        "applepay" -> {
                            // Apple Pay needs the full payment-method response data and the Apple
                            // Pay handled flag still false. If either check fails, nothing starts
                            // and no message is shown.
                            val completionClick =
                                (paymentMethodFullResponseState.value as? ApiResultResource.Success<CheckoutShippingResponse>)?.value?.data
                            if (completionClick != null && !checkoutFlowViewModel.hasApplePaymentHandled.value) {
                                // Each callback drives the loading state: ProcessingStarted turns
                                // it on, Failure turns it off, and Success sends the token with
                                // the order id to successApplePay.
                                startApplePay(
                                    countryCode,
                                    completionClick
                                ) { result ->
                                    when (result) {
                                        is ApplePayResult.ProcessingStarted -> {
                                            checkoutFlowViewModel.setLoadingState(true)
                                        }

                                        is ApplePayResult.Success -> {
                                            AppLogger.log("✅ Token received")
                                            checkoutFlowViewModel.successApplePay(
                                                ApplePayRequestModel(
                                                    orderId = response.data?.order?.id,
                                                    token = result.token
                                                )
                                            )
                                        }

                                        is ApplePayResult.Failure -> {
                                            checkoutFlowViewModel.setLoadingState(
                                                false
                                            )
                                            AppLogger.log("❌ Payment failed: ${result.errorMessage}")
                                        }
                                    }
                                    // Runs after every callback, including ProcessingStarted, so
                                    // the flag is set as soon as the sheet reports any event.
                                    checkoutFlowViewModel.markApplePayHandled()
                                }
                            }
                        }

                        "cashonpickup", "wiretransfer", "cashondelivery" -> {
                            // Navigate or show success UI
                            if (response.status == true) {
                                // Cash on pickup, wire transfer and cash on delivery need no
                                // provider step, so a saved order goes straight to the success
                                // screen with its data.
                                navigateToSuccessScreen(
                                    navController,
                                    response.data,
                                    checkoutFlowViewModel
                                )
                            } else {
                                errorMessage(message = response.message ?: "Something went wrong")
                            }
                        }

                        else -> {}
                    }
                }
            }
        }

        else -> {}
    }
    // List of payment methods

    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Until the shipping-method response exists, this outer Column stays empty; the dialogs
        // above can still appear.
        if (shippingResponse != null) {
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.TopStart
            ) {
                // The bottom padding equals the measured height of the sticky bar, so the last
                // rows can scroll clear of it. It stays 0.dp until the bar's first layout.
                Column(
                    modifier = Modifier
                        .padding(bottom = maxHeight.value)
                        .verticalScroll(rememberScrollState()),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    VerticalSpacer(10.dp)
                    SectionHeader(
                        title = Strings.get(StringKey.SELECT_PAYMENT_METHOD),
                    )
                    VerticalSpacer(20.dp)
                    // Methods, coupons and the payment note are hidden only when grandTotal is
                    // exactly 0.0. A null grandTotal compares unequal, so the section still shows.
                    if (shippingResponse.data?.grandTotal != 0.0) {
                        Column(
                            modifier = Modifier.roundedSectionsBorder().fillMaxWidth(),
                            verticalArrangement = Arrangement.spacedBy(10.dp),
                            horizontalAlignment = Alignment.Start
                        ) {
                            // Each card reads the server's current method for its selected look.
                            // Clicks update the view model, and the card changes only once the
                            // refreshed response carries the new method.
                            shippingResponse.methods?.forEach { method ->
                                // Check if this method is currently selected
                                val isOtherPaymentSelected = currentMethod == method.method

                                // Set default selected method if none selected yet
                                if (!isDefaultMethodSelected && checkoutFlowViewModel.selectedMethod.value == null) {
                                    if (currentPaymentMethod != null && currentMethod != null) {
                                        checkoutFlowViewModel.setSelectedMethod(currentPaymentMethod)
                                        checkoutFlowViewModel.savePaymentMethodToGetCartData(
                                            currentMethod
                                        )
                                        checkoutFlowViewModel.funnelLogRequest(
                                            CheckoutFunnelLogRequest(
                                                type = "select_payment_method",
                                                payment_type = currentMethod
                                            )
                                        )
                                        isDefaultMethodSelected = true
                                    } else {
                                        val methodName = method.method
                                        if (methodName != null) {
                                            checkoutFlowViewModel.setSelectedMethod(method)
                                            checkoutFlowViewModel.savePaymentMethodToGetCartData(methodName)
                                            checkoutFlowViewModel.funnelLogRequest(
                                                CheckoutFunnelLogRequest(
                                                    type = "select_payment_method",
                                                    payment_type = methodName
                                                )
                                            )
                                            isDefaultMethodSelected = true
                                        }
                                    }
                                }

                                AppLogger.log("CHECKOUT METHODS: method.method : " + method.method)
                                AppLogger.log("CHECKOUT METHODS: checkoutFlowViewModel.selectedMethod.value?.method : " + checkoutFlowViewModel.selectedMethod.value?.method)
                                var isThisSelected = isOtherPaymentSelected
                                AppLogger.log("CHECKOUT METHODS: isThisSelected : " + isThisSelected)
                                AppLogger.log("CHECKOUT METHODS: selectedMethod?.method : " + selectedMethod?.method)
                                // The click always logs a funnel event first. A method that needs
                                // verification branches away to the verification screen; any other
                                // method becomes the selection.
                                PaymentMethodsCard(
                                    item = method,
                                    selected = isThisSelected
                                ) { clickedMethod ->
                                    checkoutFlowViewModel.funnelLogRequest(
                                        CheckoutFunnelLogRequest(
                                            type = "select_payment_method",
                                            payment_type = clickedMethod.method
                                        )
                                    )
                                    // A method counts as needing verification when its phone or
                                    // email flag is exactly true. For example, phone = true with
                                    // email = null opens verification.
                                    val isVerifyCodMethod =
                                        clickedMethod.verification?.phone == true || clickedMethod.verification?.email == true
                                    // Clears the order state, stores the method for the COD flow,
                                    // and opens the verification screen. Email verification is
                                    // always sent as false with verification type profile_update.
                                    // The early return leaves the method unselected on this
                                    // screen.
                                    if (isVerifyCodMethod) {
                                        checkoutFlowViewModel.resetOrderState()
                                        checkoutFlowViewModel.saveSelectedMethodForCOD(clickedMethod)

                                        val eCardVerificationPassingData =
                                            ECardVerificationPassingData(
                                                phoneVerificationRequired = clickedMethod.verification?.phone,
                                                emailVerificationRequired = false,
                                                phoneNum = currentUser?.userPhone,
                                                email = null,
                                                verificationMethod = "COD",
                                                verificationType = "profile_update"
                                            )
                                        navController.navigate(
                                            ScreenNav.ECardVerificationScreen.createRoute(
                                                eCardVerificationPassingData
                                            )
                                        )
                                        return@PaymentMethodsCard
                                    }
                                    isThisSelected = method.method == clickedMethod.method
                                    // Updates the view model's selection and saves the code so
                                    // that cart totals are recalculated. A click on a method with
                                    // a null code only updates the selection.
                                    checkoutFlowViewModel.setSelectedMethod(clickedMethod)
                                    clickedMethod.method?.let {
                                        checkoutFlowViewModel.savePaymentMethodToGetCartData(
                                            it
                                        )
                                    }

                                }
                            }
                        }
                        // The note card appears only when the server sends a non-empty
                        // paymentMessage.
                        if (!shippingResponse.data?.paymentMessage.isNullOrEmpty()) {
                            PaymentNoteCard(
                                OrderSuccessfulPassingData(
                                    digitalOrderNotice = shippingResponse.data?.paymentMessage
                                        ?: "Your payment will be charged in USD. The converted amount will be shown on your statement."
                                )
                            ) {
                                hasTabbyHandledState = false
                            }
                        }
                        Column(
                            modifier = Modifier.fillMaxWidth().roundedSectionsBorder(),
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start
                        ) {
                            // The divider between the two coupon inputs appears only when both the
                            // regular coupon and the bank coupon are allowed.
                            if (shippingResponse.data?.isCouponAllowed == true) {
                                CouponLay(checkoutFlowViewModel = checkoutFlowViewModel)
                            }
                            if (shippingResponse.data?.isCouponAllowed == true && shippingResponse.data?.isBankCouponAllowed == true) {
                                OrDivider()
                            }

                            if (shippingResponse.data?.isBankCouponAllowed == true) {
                                BankCouponLay(
                                    checkoutFlowViewModel = checkoutFlowViewModel
                                )
                            }
                        }
                    }

                    // The wallet section's callback re-saves the currently selected method so that
                    // totals are refreshed. It does nothing when there is no selected method, and
                    // a method with a null code is sent as "".
                    if (shippingResponse.data?.isWalletAllowed == true) {
                        WalletLay(
                            checkoutFlowViewModel = checkoutFlowViewModel,
                            result = shippingResponse
                        ) {
                            if (selectedMethod != null) {
                                checkoutFlowViewModel.savePaymentMethodToGetCartData(
                                    selectedMethod.method ?: ""
                                )
                            }
                        }
                    }

                    // Optional rows are passed as null unless their amount is positive. For
                    // example, taxTotal 0.0 gives a null taxAmount, while 12.5 gives "12.5". The
                    // totals use toString on nullable values, so a missing grandTotal becomes the
                    // text "null". The currency is always passed empty.
                    val orderSummaryModel = OrderSummaryModel(
                        grandTotal = shippingResponse.data?.grandTotal.toString(),
                        subTotal = shippingResponse.data?.subTotal.toString(),
                        shippingPrice = if ((shippingResponse.data?.shippingRate?.price
                                ?: 0.0) > 0.0
                        ) shippingResponse.data?.shippingRate?.price.toString() else null,
                        deliveryCharges = if (hasCodCharges) shippingResponse.data?.codCharges.toString() else null,
                        currency = "",
                        taxAmount = if ((shippingResponse.data?.taxTotal ?: 0.0) > 0.0) shippingResponse.data?.taxTotal.toString() else null,
                        showInclusive = true,
                        managementFee = if (hasMgmtFee) shippingResponse.data?.mgmtFee.toString() else null,
                        grandTotalSubtitle = shippingResponse.data?.grandTotalSubtitle,
                        discountAmount = if ((shippingResponse.data?.discount
                                ?: 0.0) > 0.0
                        ) shippingResponse.data?.discount.toString() else null,
                        creditUsed = shippingResponse.data?.walletCreditUsed

                    )

                    OrderSummaryCard(
                        orderSummaryModel = orderSummaryModel,
                        title = Strings.get(StringKey.ORDER_SUMMARY)
                    )
                }

                val scope = rememberCoroutineScope()
                val placeOrderLabelText = Strings.get(StringKey.PLACE_ORDER)
                // The bar's height is written into maxHeight on every layout pass, which feeds the
                // scroll column's bottom padding.
                BottomProceedStickyLay(
                    modifier = Modifier.onGloballyPositioned { coords ->
                        maxHeight.value = with(density) { coords.size.height.toDp() }
                    },
                    showCashBack = isShouldCashbackToggleOn,
                    proceedText = placeOrderLabelText,
                    onClick = {
                        if (selectedMethod != null) {
                            // The previous attempt's order, checkout, ObreMex, Jio and Apple Pay
                            // states are cleared before saving the method. Otherwise a stale
                            // Success would drive the handlers above again.
                            checkoutFlowViewModel.resetOrderState()
                            checkoutFlowViewModel.resetIOSCheckout()
                            checkoutFlowViewModel.resetObremexState()
                            checkoutFlowViewModel.resetJioPayState()
                            checkoutFlowViewModel.resetApplePay()
                            // Saving starts a new order attempt for the selected method's code.
                            // The click does nothing when the `selectedMethod` parameter is null.
                            checkoutFlowViewModel.savePaymentMethod(
                                selectedMethod.method ?: "",
                                navController
                            )
                            saveShippingMethodState.value?.data?.let { data ->
                                scope.launch(Dispatchers.IO) {
                                }
                            }
                            // These three resets re-arm the saved-order handler and the Tabby and
                            // coin guards, so the next saved order can start its provider again.
                            hasOrderSuccessHandled.value = false
                            checkoutFlowViewModel.resetTabbyHandler()
                            checkoutFlowViewModel.resetCoinHandled()
                        }
                    },
                    shinyEffect = true,
                    cashBackDetails = cashbackDetails,
                    totalInventoryPrice = shippingResponse.data?.grandTotal?.toString(),
                    cashbackSwitch = shippingResponse.data?.cashbackOptIn ?: false,
                    sharedViewModel = sharedViewModel,
                    checkoutFlowViewModel = checkoutFlowViewModel
                )
            }
        }

    }

}

/**
 * Starts Tamara checkout from an init response, and reports success or failure back to the view
 * model by Tamara order id. It also draws the failure state's error alert or loading dialog.
 */
@Composable
fun initTamaraPayment(
    response: TamaraInitResponse?,
    navController: NavController,
    checkoutFlowViewModel: CheckoutFlowViewModel,
    loadingStateCompletionClick: Boolean,
    savedOrderResponse: SaveOrderResponse?
) {
    val failure = checkoutFlowViewModel.failureTamaraPaymentState.collectAsStateWithLifecycle()
    when (val result = failure.value) {
        is ApiResultResource.Error -> {
            CustomAlertDialog(
                message = result.message ?: "Something Went Wrong! Please try again later."
            )
        }

        ApiResultResource.Loading -> {
            // Show loading spinner
            LoadingDialog(loadingStateCompletionClick)
        }

        else -> {}
    }
    response?.let { initTamaraResponse ->
        if (initTamaraResponse.status == true) {
            AppLogger.log("Come to Init Tamara $initTamaraResponse")
            // Each value is converted with a null-safe toString, so a missing field stays null
            // rather than becoming text.
            val redirectUrl = initTamaraResponse.redirectUrl?.toString()
            val successUrl = initTamaraResponse.successUrl?.toString()
            val failureUrl = initTamaraResponse.failureUrl?.toString()
            val cancelUrl = initTamaraResponse.cancelUrl?.toString()

            // All four URLs are required. If any one is missing, nothing starts and no message is
            // shown.
            if (redirectUrl != null && successUrl != null && failureUrl != null && cancelUrl != null) {
                TamaraCheckoutUI.startCheckout(
                    url = redirectUrl,
                    successUrl = successUrl,
                    failUrl = failureUrl,
                    cancelUrl = cancelUrl,
                    onResult = { initiationStatus ->
                        AppLogger.log("🔔 Tamara Payment Callback Received: $initiationStatus")
                        when (initiationStatus) {
                            PaymentStatus.SUCCESS -> {
                                AppLogger.log("🔔 Tamara Payment Callback Sucess: $initiationStatus")
                                // Success is reported only when the response carries a Tamara
                                // order id; the Tamara completion state then decides the next
                                // screen.
                                initTamaraResponse.tamaraOrderId?.let {
                                    checkoutFlowViewModel.successTamaraPayment(
                                        tamaraOrderId = it.toString()
                                    )
                                }
                            }

                            PaymentStatus.FAILED -> {
                                AppLogger.log("🔔 Tamara Payment Callback Failed: $initiationStatus")
                                // Failure is reported the same way, which feeds the failure state
                                // read both here and in the screen above.
                                initTamaraResponse.tamaraOrderId?.let {
                                    checkoutFlowViewModel.failedTamaraPayment(
                                        tamaraOrderId = it.toString()
                                    )
                                }
                            }

                            PaymentStatus.CANCELLED -> {
                                // Nothing to do
                            }

                            PaymentStatus.UNKNOWN -> {
                                // Nothing to do
                            }

                            PaymentStatus.IN_PROGRESS -> {
                                // Nothing to do
                            }
                        }
                    },
                    navController = navController
                )
            }
        } else {
            // A status other than true raises the shared alert, using the server message or the
            // localized fallback.
            checkoutFlowViewModel.showAlertDialog(
                show = true,
                message = initTamaraResponse.message
                    ?: Strings.get(StringKey.SOMETHING_WENT_WRONG),
            )
        }
    }


}
