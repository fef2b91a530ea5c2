/*
 * These composables run the card and Obremex payment flows of checkout by reacting to state flows
 * from CheckoutFlowViewModel. For card payments, the SDK first returns a token, which is sent for
 * authorization. A returned 3DS URL opens a verification view, and its success triggers a
 * confirmation call. The confirmation result either navigates to the success screen or passes a
 * redirect URL to startPaymentFlow. The Obremex path launches a payment UI for each platform,
 * reports success with the order ID and reacts to the resulting state the same way, while failures
 * at any step show CustomAlertDialog with the server message or a generic fallback.
 */
package presentation.ui.paymentmodule

import elvivan.PaymentResult
import elvivan.showWebViewForPayment
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import data.remote.api.CARTLOW_UAE_BASE_URL
import data.remote.api.CHECK_OUT_SDK_KEY
import data.remote.dto.payment.checkout.CheckOutPaymentInitRequest
import data.remote.dto.payment.checkout.CheckOutPaymentSuccessRequest
import data.remote.dto.payment.obremex.ObreMexInitResponse
import data.remote.dto.payment.saveorder.Data
import data.remote.dto.payment.saveorder.SaveOrderResponse
import domain.model.CommonResponse
import domain.model.checkout.CheckoutFlowWebViewData
import domain.model.payment.CreateOrderWithServicesResponse
import domain.model.obremex.NGeniusOrder
import listeners.FramesCheckoutPaymentListeners
import listeners.PaymobPaymentListeners
import payment.CheckoutEnvironment
import payment.CheckoutResult
import payment.CheckoutSdk3DSVerification
import payment.InitiateCheckoutSdk
import payment.startObremexPayment
import presentation.components.CustomAlertDialog
import presentation.components.LoadingDialog
import presentation.components.errorMessage
import presentation.ui.checkoutmodule.CheckoutFlowViewModel
import presentation.ui.checkoutmodule.navigateToSuccessScreen
import utils.ApiResultResource
import utils.PaymentStatus
import utils.PlatformType
import utils.launchCheckoutWebViewScreen
import utils.launchObremexActivity
import utils.platformType
import utils.applogger.AppLogger

/**
 * Chooses a payment action from a method key; the Obremex branch builds its request entirely from
 * fixed literal values rather than from the parameters.
 */
@Composable
fun LoadselectedPayment(
    paymentMethod: String,
    navController: NavController,
    paymentViewModel: PaymentViewModel
) {
    // Only "obremex" does any work; other listed methods and unknown strings do nothing.
    when (paymentMethod) {
        "coinpayments" -> {
        }

        "obremex" -> {
            val currentPlatform = platformType
            // Only Android launches anything here; every other platform just prints a line to
            // standard output.
            when (currentPlatform) {
                PlatformType.ANDROID -> {
                    launchObremexActivity(
                        CreateOrderWithServicesResponse(
                            intentionId = "2624756",
                            clientSecret = "OBREMEX_CLIENT_SECRET_PLACEHOLDER",
                            transactionId = "2955287",
                            sdkToken = "OBREMEX_SECRET_KEY_PLACEHOLDER",
                            publicKey = "OBREMEX_PUBLIC_KEY_PLACEHOLDER",
                            nGeniusOrder = NGeniusOrder(orderRef = ""),
                            orderId = "114830"
                        ),
                        paymentListeners = object : PaymobPaymentListeners {
                            override fun onSuccess() {}
                            override fun onFailure() {}
                        })
                }

                else -> println("Unsupported Platform")
            }

        }

        "tamara" -> {
        }

        "checkout" -> {}
        "cashondelivery" -> {}
    }
}

/**
 * Runs the card SDK until it reports a result, then sends the token for authorization and watches
 * checkoutPaymentResponseState. A successful authorization that carries a 3DS URL swaps in
 * Checkout3DSVerificationPayment, and any failure text ends up in a single shared dialog.
 */
@Composable
fun InitiateCheckoutPayment(
    paymentViewModel: CheckoutFlowViewModel,
    navController: NavController,
    data: Data?,
) {
    val paymentData by paymentViewModel.checkoutPaymentResponseState.collectAsStateWithLifecycle()
    var resultText by remember { mutableStateOf("") }
    // Gates the SDK composable: once onResult sets this to true, the SDK UI leaves composition and
    // is not composed again while this composable stays in composition.
    var checkoutSdkFinished by remember { mutableStateOf(false) }
    // Keyed on the order id, so moving to a different order resets the 3DS flag and URL. With no
    // data or order, the key is null.
    var show3DS by remember(data?.order?.id) { mutableStateOf(false) }
    var threedsUrl by remember(data?.order?.id) { mutableStateOf<String?>(null) }
    val loading by paymentViewModel.loadingState.collectAsStateWithLifecycle()
    var showResultDialog by remember { mutableStateOf(false) }

    AppLogger.log("3DS URL init show3DS: $paymentData")

    // Checkout SDK Initialization (runs only once)
    if (!checkoutSdkFinished) {
        InitiateCheckoutSdk(
            apiKey = CHECK_OUT_SDK_KEY,
            environment = CheckoutEnvironment.SANDBOX, navController = navController,
            onResult = { result ->
                checkoutSdkFinished = true
                when (result) {
                    is CheckoutResult.Success -> {
                        AppLogger.log("3DS URL init CheckoutResult: $threedsUrl")
                        // order_id becomes null when data or its order is missing, and save_card
                        // is always sent as true.
                        paymentViewModel.authorizeCheckOutPayment(
                            checkOutPaymentInitRequest = CheckOutPaymentInitRequest(
                                token = result.token,
                                order_id = data?.order?.id?.toString(), save_card = true
                            )
                        )
                    }

                    is CheckoutResult.Failure -> {
                        resultText = "Payment failed: ${result.errorMessage}"
                        showResultDialog = true
                    }

                    else -> {} // Handle other results if needed
                }
            }
        )
    }

    // Re-runs whenever the authorization state object changes, so each new emission is handled
    // once rather than on every recomposition.
    LaunchedEffect(paymentData) {
        AppLogger.log("Authorize Respose: $paymentData")
        when (paymentData) {
            is ApiResultResource.Success -> {
                val response = (paymentData as ApiResultResource.Success).value
                if (response.status == true) {
                    // Only the first non-empty 3DS URL is adopted. For example, if one success
                    // carries URL "a" and a later success carries "b", "b" is ignored until the
                    // order id key changes and threedsUrl resets to null.
                    if (!response.threeds.isNullOrEmpty() && threedsUrl == null) {
                        threedsUrl = response.threeds
                        show3DS = true
                    }
                } else {
                    // Because this logs before the assignment below, it prints the previous
                    // message, not the new one.
                    AppLogger.log("Authorize resultText: $resultText")
                    resultText = "Something Went Wrong! Please try again later."
                    showResultDialog = true
                }
            }

            is ApiResultResource.Error -> {
                // A null error message falls back to the generic text.
                resultText = (paymentData as ApiResultResource.Error).message
                    ?: "Something Went Wrong! Please try again later."
                showResultDialog = true
            }

            else -> {}
        }
    }


    // 3DS WebView screen is shown if needed
    if (show3DS && threedsUrl != null) {
        AppLogger.log("3DS URL Final: $threedsUrl")
        // The onMessage callback hides the 3DS view, which removes Checkout3DSVerificationPayment
        // from composition, while threedsUrl stays set so the effect above will not reopen it for
        // the same order.
        Checkout3DSVerificationPayment(
            urlFor3dVerification = threedsUrl!!,
            data = data,
            paymentViewModel = paymentViewModel,
            navController = navController,
            showLoading = loading,
            onMessage = { msg ->
                resultText = msg
                showResultDialog = true
                show3DS = false // Hide 3DS after result
            }
        )
    }

    // Show result dialog only when needed
    if (showResultDialog) {
        // Closing the dialog only clears the flag; resultText keeps its value until the next
        // message overwrites it.
        CustomAlertDialog(message = resultText, onOkClick = {
            showResultDialog = false
        })
    }
}


/**
 * Shows the 3DS verification view and confirms the payment once the SDK reports success. It then
 * renders the confirmation state: a loading dialog, a redirect or navigation on success, or
 * onMessage on failure.
 */
@Composable
fun Checkout3DSVerificationPayment(
    urlFor3dVerification: String,
    data: Data?,
    paymentViewModel: CheckoutFlowViewModel,
    navController: NavController,
    showLoading: Boolean,
    onMessage: (String) -> Unit = {},
) {
    // The success and failure URLs are built by appending fixed paths to the base URL constant and
    // are passed to the SDK as its two outcome URLs.
    val success = CARTLOW_UAE_BASE_URL + "payments/checkout/order-success"
    val failed = CARTLOW_UAE_BASE_URL + "payments/checkout/order-failed"
    val paymentState by paymentViewModel.successCheckoutPaymentState.collectAsStateWithLifecycle()
    val scopes = rememberCoroutineScope()
    var firstTime by rememberSaveable { mutableStateOf(false) }
    var needApiCall by rememberSaveable { mutableStateOf(false) }
    // Keyed on paymentState, so each new state object gets a fresh flag, and within one state the
    // redirect is scheduled only once across recompositions.
    var redirectStarted by remember(paymentState) { mutableStateOf(false) }
    var message by rememberSaveable { mutableStateOf("") }

    // onMessage is called directly during composition. In InitiateCheckoutPayment it hides this
    // view, so the call removes this composable instead of repeating.
    when (paymentState) {
        is ApiResultResource.Loading -> {
            LoadingDialog(showLoading)
        }

        is ApiResultResource.Success -> {
            val paymentResponse = (paymentState as ApiResultResource.Success<CommonResponse>).value
            if (paymentResponse.status == true) {
                // A non-empty redirect URL defers to startPaymentFlow below, while a null or empty
                // one means the payment is complete and the app can go straight to the success
                // screen.
                paymentResponse.redirectUrl.let { url ->
                    if (!url.isNullOrEmpty()) {
                        if (!redirectStarted) {
                            redirectStarted = true
                            needApiCall = true
                        }
                    } else {
                        // Keyed on the response object, so navigation fires once per response
                        // rather than on every recomposition.
                        LaunchedEffect(paymentResponse) {
                            navigateToSuccessScreen(navController, data, paymentViewModel)
                        }
                    }
                }
            } else {
                onMessage(
                    paymentResponse.message ?: "Something Went Wrong! Please try again later."
                )
            }
        }

        is ApiResultResource.Error -> {
            onMessage(
                (paymentState as ApiResultResource.Error).message
                    ?: "Something Went Wrong! Please try again later."
            )
        }

        // Null means no confirmation call has produced a state yet, so only the verification view
        // below is shown.
        null -> {}
    }

    // needApiCall is set only in the Success branch above during the same composition pass, so the
    // state is Success here. Resetting the flag right after means startPaymentFlow is composed for
    // exactly one pass.
    if (needApiCall) {
        (paymentState as ApiResultResource.Success<CommonResponse>).value.redirectUrl?.let { redirectUrl ->
            startPaymentFlow(redirectUrl, data, paymentViewModel, navController)
        }
        needApiCall = false

    }

    // Composed whatever the confirmation state is, so the verification view stays on screen
    // beneath the loading dialog.
    CheckoutSdk3DSVerification(
        url = urlFor3dVerification,
        failUrl = failed,
        sucessUrl = success,
        environment = CheckoutEnvironment.SANDBOX,
        onResult = { result ->
            when (result) {
                is CheckoutResult.Success -> {
                    // The SDK success token is forwarded as the session ID, with the same
                    // possibly-null order id used for authorization.
                    paymentViewModel.successCheckoutPayment(
                        checkOutPaymentSuccessRequest = CheckOutPaymentSuccessRequest(
                            order_id = data?.order?.id?.toString(),
                            sessionID = result.token
                        )
                    )
                }

                is CheckoutResult.Failure -> onMessage("Payment Failed: ${result.errorMessage}")
                is CheckoutResult.OnBackPressed -> {
                    /* No-op */
                }
            }
        }
    )


}

/**
 * Opens the redirect URL in a web view for the current platform. On success both platforms
 * navigate to the success screen, but on failure Android shows an error message while iOS pops the
 * back stack. The web view is launched directly during composition, so callers compose this for a
 * single pass only.
 */
@Composable
fun startPaymentFlow(
    paymentUrl: String,
    data: Data?,
    paymentViewModel: CheckoutFlowViewModel,
    navController: NavController
) {
    val currentPlatform = platformType
    when (currentPlatform) {
        PlatformType.ANDROID -> {
            launchCheckoutWebViewScreen(
                CheckoutFlowWebViewData(true, paymentUrl, "", "", null),
                paymentListeners = object : FramesCheckoutPaymentListeners {
                    override fun onSuccess(url: String) {
                        navigateToSuccessScreen(navController, data, paymentViewModel)
                    }

                    override fun onFailure(errorMessage: String) {
                        errorMessage(errorMessage)
                    }
                })
        }

        PlatformType.IOS -> {
            showWebViewForPayment(
                "", paymentUrl,
                onResult = { result ->
                    when (result) {
                        is PaymentResult.Success -> {
                            navigateToSuccessScreen(navController, data, paymentViewModel)
                        }

                        is PaymentResult.Failure -> {
                            navController.popBackStack()
                        }
                    }
                }
            )

        }

        PlatformType.OTHER -> {
            // Not applicable for payment flow
        }
    }
}

/**
 * Launches the Obremex payment using the public key and SDK token from the init response, with
 * every other request field left empty or null. A reported success sends the order ID to
 * successObremexPayment. It then reacts to successObreMexPaymentState with loading, navigation, a
 * redirect or a failure dialog.
 */
@Composable
fun InitiateObreMexPayment(
    obreMexInitResponse: ObreMexInitResponse?,
    navController: NavController,
    checkoutFlowViewModel: CheckoutFlowViewModel,
    showLoading: Boolean,
    orderID: String?,
    response: SaveOrderResponse
) {
    var shouldRedirect by rememberSaveable { mutableStateOf(false) }
    var showFailureDialog by remember { mutableStateOf(false) }
    var message by rememberSaveable { mutableStateOf("") }
    val currentPlatform = platformType
    when (currentPlatform) {
        PlatformType.ANDROID -> {
            launchObremexActivity(
                CreateOrderWithServicesResponse(
                    intentionId = "",
                    clientSecret = "",
                    transactionId = "",
                    publicKey = obreMexInitResponse?.publicKey,
                    sdkToken = obreMexInitResponse?.sdkToken,
                    nGeniusOrder = null,
                    orderId = ""
                ),
                paymentListeners = object : PaymobPaymentListeners {
                    override fun onSuccess() {
                        // If orderID is null, the success is not reported and no state change
                        // follows.
                        orderID?.let { checkoutFlowViewModel.successObremexPayment(it) }
                    }

                    override fun onFailure() {
                    }
                })
            // The Obremex state is reset right after the activity is launched, so a previous
            // success or error does not drive the dialogs or navigation below.
            checkoutFlowViewModel.resetObremexState()
        }

        PlatformType.IOS -> {
            // A missing init response or field becomes an empty string, and the SDK token is what
            // is passed as sdkToken.
            val publicKey = obreMexInitResponse?.publicKey ?: ""
            val clientSecret = obreMexInitResponse?.sdkToken ?: ""
            startObremexPayment(
                publicKey = publicKey,
                sdkToken = clientSecret,
                extra1 = "",
                extra2 = "",
                extra3 = "",
                onResult = { status ->
                    when (status) {
                        PaymentStatus.SUCCESS -> {
                            orderID?.let { checkoutFlowViewModel.successObremexPayment(it) }
                        }

                        PaymentStatus.FAILED -> {
                            // FAILED is the only status that opens the dialog directly, and
                            // message is not set here, so the dialog shows whatever message
                            // currently holds, which starts empty.
                            showFailureDialog = true
                        }

                        PaymentStatus.CANCELLED -> {
                        }

                        PaymentStatus.IN_PROGRESS, PaymentStatus.UNKNOWN -> {
                        }
                    }
                }
            )
        }

        PlatformType.OTHER -> {}
    }

    val obreMexResponse by checkoutFlowViewModel.successObreMexPaymentState.collectAsStateWithLifecycle()

    when (obreMexResponse) {
        is ApiResultResource.Error -> {
            // The message is assigned during composition, but the dialog is raised in an effect
            // keyed on the error object, so one error opens it once and dismissing it does not
            // reopen it.
            message = (obreMexResponse as ApiResultResource.Error).message
                ?: "Something Went Wrong! Please try again later."
            LaunchedEffect(obreMexResponse) {
                showFailureDialog = true
            }
        }

        is ApiResultResource.Loading -> {
            LoadingDialog(showLoading)
        }

        is ApiResultResource.Success<CommonResponse> -> {
            val data = (obreMexResponse as ApiResultResource.Success).value
            if (data.status == true) {
                AppLogger.log("Obremex Success State -- ")
                data.redirectUrl.let {
                    if (data.redirectUrl.isNullOrEmpty()) {
                        // Called directly during composition with response.data as the order data
                        // passed to the success screen.
                        navigateToSuccessScreen(
                            navController,
                            response.data,
                            checkoutFlowViewModel
                        )
                    } else {
                        shouldRedirect = true
                    }
                }
            } else {
                // A null server message falls back to the generic text.
                message = data.message ?: "Something Went Wrong! Please try again later."
                showFailureDialog = true
                AppLogger.log("OBREMEX : InitiateObreMexPayment")
            }
        }

        null -> {}
    }

    // shouldRedirect is set only in the Success branch, so the state is Success here. Clearing it
    // immediately limits startPaymentFlow to one composition pass, the same pattern as
    // needApiCall.
    if (shouldRedirect) {
        (obreMexResponse as ApiResultResource.Success<CommonResponse>).value.redirectUrl?.let { redirectUrl ->
            startPaymentFlow(redirectUrl, response.data, checkoutFlowViewModel, navController)
        }
        shouldRedirect = false

    }

    if (showFailureDialog) {
        CustomAlertDialog(
            onDismiss = { showFailureDialog = false },
            message = message,
            onOkClick = {
                showFailureDialog = false
            })
    }
}

/**
 * Handles a CommonResponse that has already arrived instead of collecting a state flow.
 * Navigation, the redirect flag and the failure dialog are all driven by effects keyed on
 * tempResponse, so each fires once per response object.
 */
@Composable
fun SuccessObreMexPayment(
    tempResponse: CommonResponse,
    navController: NavController,
    checkoutFlowViewModel: CheckoutFlowViewModel,
    showLoading: Boolean,
    response: SaveOrderResponse
) {
    var shouldRedirect by rememberSaveable { mutableStateOf(false) }
    var showFailureDialog by rememberSaveable { mutableStateOf(false) }
    var message by rememberSaveable { mutableStateOf("") }
    if (tempResponse.status == true) {
        AppLogger.log("Obremex Success State Inside -- ")
        tempResponse.redirectUrl.let { url ->
            if (url.isNullOrEmpty()) {
                LaunchedEffect(tempResponse) {
                    navigateToSuccessScreen(navController, response.data, checkoutFlowViewModel)
                }
            } else {
                LaunchedEffect(tempResponse) {
                    shouldRedirect = true
                }
            }
        }
    } else {
        // Re-assigned on every composition with the same value, while the dialog flag itself is
        // set only once by the effect.
        message = tempResponse.message ?: "Something Went Wrong! Please try again later."
        LaunchedEffect(tempResponse) {
            showFailureDialog = true
        }
    }

    // Set only by the effect in the redirect branch, so redirectUrl is non-empty here, and
    // clearing the flag at once keeps the web view launch to a single pass.
    if (shouldRedirect) {
        tempResponse.redirectUrl?.let { redirectUrl ->
            startPaymentFlow(
                redirectUrl,
                response.data,
                checkoutFlowViewModel,
                navController
            )
        }
        shouldRedirect = false

    }

    // The effect above will not run again for the same response object, so once dismissed the
    // dialog stays closed until a new response arrives.
    if (showFailureDialog) {
        CustomAlertDialog(
            onDismiss = { showFailureDialog = false },
            message = message,
            onOkClick = {
                showFailureDialog = false
            })
    }
}
