/*
 * Runs the checkout screen as a three-page pager that the user cannot swipe; the code moves it
 * forward only after a shipping-method save succeeds, and a header row marks the current and
 * completed steps. Results from other screens arrive as keys on the back stack entry's
 * savedStateHandle (otp_verified, address_otp_verified, coin_status, tabby_status), are handled in
 * LaunchedEffects and are then removed so they are not handled again. View-model flows for
 * loading, shipping, order and Tabby results become dialogs, page moves, the external payment flow
 * or navigation to order success. Gift-card-only carts and B2B users start on the payment page and
 * have the free shipping method saved at once. BottomProceedStickyLay is the shared bottom bar
 * with the price, the proceed button and a delayed cashback toggle.
 */
package presentation.ui.checkoutmodule

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import androidx.compose.runtime.withFrameNanos
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.delay
import presentation.ui.home.CartlowSharedViewModel
import utils.applogger.AppLogger
import analytics.EventLoggerHelper
import analytics.PurchaseEventDataModel
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.spring
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import androidx.navigation.compose.currentBackStackEntryAsState
import data.mapper.toEventItemData
import data.remote.dto.cart.CashbackDetails
import data.remote.dto.payment.saveorder.Data
import domain.model.payment.OrderSuccessfulPassingData
import domain.requests.CheckoutFunnelLogRequest
import io.ktor.http.decodeURLPart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.koin.compose.viewmodel.koinViewModel
import presentation.components.CenteredRow
import presentation.components.CommonButton
import presentation.components.CommonText
import presentation.components.CommonTopBar
import presentation.components.CustomAlertDialog
import presentation.components.CustomCircularCheckbox
import presentation.components.LoadDrawableImagePainter
import presentation.components.LoadingDialog
import presentation.components.PriceWithCurrencyIcon
import presentation.components.VerticalSpacer
import presentation.components.HorizontalSpacer
import presentation.components.roundedSectionsBorder
import presentation.ui.cart.ShinyCard
import presentation.ui.language.onBackPressed
import presentation.ui.main.navigation.ScreenNav
import presentation.ui.main.navigation.resetToStartDestination
import presentation.ui.paymentmodule.startPaymentFlow
import presentation.ui.profile.ProfileViewModel
import presentation.ui.resources.DrawableResource
import presentation.ui.theme.LocalUser
import presentation.ui.theme.colorAccent
import presentation.ui.theme.lightBackgroundColor
import presentation.ui.theme.primaryTextColor
import presentation.ui.theme.secondaryColor
import utils.ApiResultResource
import utils.langauge.StringKey
import utils.langauge.Strings

/**
 * Waits 500 ms, then applies the cashback switch value.
 */
private suspend fun checkoutCashBackDebounce(
    value: Boolean,
    sharedViewModel: CartlowSharedViewModel,
    checkoutFlowViewModel: CheckoutFlowViewModel
) {
    AppLogger.log("Checkout Debounce started for: $value")
    // Cancelling the calling coroutine during this pause means setCashBacSwitchValue is never
    // called, so when a caller restarts this on each toggle, only the last value in a burst is
    // applied.
    kotlinx.coroutines.delay(500)
    AppLogger.log("Checkout Debounce finished for: $value")
    AppLogger.log("Checkout Debounce finished for sharedViewModel: $sharedViewModel")
    // The value is written only after the full 500 ms pause has passed without cancellation.
    checkoutFlowViewModel.setCashBacSwitchValue(value)
}

/**
 * Pulses the selected header tab for one second; resets the scale otherwise.
 */
private suspend fun checkoutHeaderTabAnimation(isSelected:Boolean,scale:Animatable<Float,AnimationVector1D>) {
    if (isSelected) {
        // The frame clock's nanosecond timestamp serves as the start time, so elapsed time is
        // measured in animation frames and not wall-clock calls.
        val startTime = withFrameNanos { it }
        var currentTime = startTime
        while (true) {
            // Elapsed time is checked only at the top of each pass, so the last pulse can overrun
            // one second: one pass is about 150 + 150 + 100 = 400 ms, so passes start near 0, 400
            // and 800 ms, giving three pulses that end around 1.2 s.
            if (currentTime - startTime >= 1.seconds.inWholeNanoseconds) break
            scale.animateTo(1.2f, tween(150))
            scale.animateTo(1f, tween(150))
            delay(100)
            currentTime = withFrameNanos { it }
        }
    } else {
        // snapTo sets the scale at once, with no animation, so a deselected tab returns straight
        // to normal size.
        scale.snapTo(1f)
    }
}

/**
 * Hosts the whole checkout flow and owns the pager, the header tab index and the one-shot flags
 * that stop results from being applied twice. Each result read from the back stack or from a
 * view-model flow is checked against such a flag or removed after use, because composition can run
 * many times for the same value.
 */
@Composable
fun CheckoutFlowMainScreen(
    navController: NavController, sharedViewModel: CartlowSharedViewModel,
    checkoutFlowViewModel: CheckoutFlowViewModel = koinViewModel(),
    profileViewModel: ProfileViewModel = koinViewModel()

) {
    val coroutineScope = rememberCoroutineScope()
    val focusManager = LocalFocusManager.current
    val paymentSuccessHandled = rememberSaveable { mutableStateOf(false) }
    // Set once the shipping success has moved the pager forward
    val hasShippingSuccessHandled = rememberSaveable { mutableStateOf(false) }
    val user = LocalUser.current

    // Keyed on Unit, so it runs when the screen enters composition and not on each recomposition:
    // it logs the checkout-page funnel view and loads the payment bank list.
    LaunchedEffect(Unit) {
        // Request funnel log
        checkoutFlowViewModel.funnelLogRequest(CheckoutFunnelLogRequest("view_checkout_page"))

        checkoutFlowViewModel.getPaymentBankList()
    }
    val loadRefreshState by checkoutFlowViewModel.loadingState.collectAsStateWithLifecycle()
    val shippingAddressState by checkoutFlowViewModel.saveShippingAddressState.collectAsStateWithLifecycle()
    val saveShippingAddress by checkoutFlowViewModel.saveShippingAddress.collectAsStateWithLifecycle()
    val saveShippingState by checkoutFlowViewModel.saveShippingMethodState.collectAsStateWithLifecycle()
    val saveOrderState by checkoutFlowViewModel.paymentMethodState.collectAsStateWithLifecycle()
    val paymentMethodsState by checkoutFlowViewModel.saveShippingMethods.collectAsStateWithLifecycle()
    val tabbySuccessState by checkoutFlowViewModel.tabbySuccessState.collectAsStateWithLifecycle()
    val initTabbyState by checkoutFlowViewModel.initTabbyState.collectAsStateWithLifecycle()
    // Saveable so the flag survives configuration changes; it is handed to the payment-methods
    // page.
    val hasTabbyHandled = rememberSaveable { mutableStateOf(false) }

    // Gift-card-only carts and B2B users skip the address step: the pager starts on page 1
    // (payment), otherwise on page 0 (address).
    val initialPage = if (
        CheckoutFlowScreenData.checkoutArgumentsModel?.haveOnlyGiftCardItems == true || user?.isB2B == true
    ) 1 else 0

    // Uses the same condition as initialPage so the header and pager agree at start; after that
    // they are separate state, and the shipping-success branch updates both together.
    val selectedTab = rememberSaveable {
        mutableStateOf(
            if (
                CheckoutFlowScreenData.checkoutArgumentsModel?.haveOnlyGiftCardItems == true || user?.isB2B == true
            ) 1 else 0
        )
    }
    // The pager always has three pages, matching the three header tabs.
    val pagerState = rememberPagerState(
        initialPage = initialPage
    ) { 3 }
    val isLoading = loadRefreshState

    // Both statuses are read straight from the current entry's savedStateHandle during
    // composition, so a new value is seen on the next recomposition, not through a state observer.
    val coinStatus = navController.currentBackStackEntry
        ?.savedStateHandle
        ?.get<String>("coin_status")

    val tabbyStatus = navController.currentBackStackEntry
        ?.savedStateHandle
        ?.get<String>("tabby_status")

    // Plain remember, not saveable: the guard resets if the screen is recreated, and removing the
    // key after handling is what stops a repeat.
    var hasHandledCoinStatus by remember { mutableStateOf(false) }
    var hasHandledTabbyStatus by remember { mutableStateOf(false) }

    val selectedMethod by checkoutFlowViewModel.selectedMethod.collectAsStateWithLifecycle()
    LoadingDialog(isLoading)

    val backStackEntry by navController.currentBackStackEntryAsState()

    // Read through the observed back stack entry, so a change to otp_verified restarts the effect
    // below with the new key.
    val otpVerified = backStackEntry?.savedStateHandle?.get<Boolean>("otp_verified")
    LaunchedEffect(otpVerified) {
        // The value is read again inside the effect so the entry's current value is the one acted
        // on.
        val verified = backStackEntry?.savedStateHandle?.get<Boolean>("otp_verified")
        if (verified == true) {
            AppLogger.log("Save payment method for COD")
            // The consumed COD method is set as selected first; its method name, when present, is
            // then saved to fetch updated cart data.
            val codMethod = checkoutFlowViewModel.consumeSelectedMethodForCOD()
            checkoutFlowViewModel.setSelectedMethod(codMethod)

            codMethod?.method?.let { methodName ->
                checkoutFlowViewModel.savePaymentMethodToGetCartData(
                    methodName
                )
            }

            // Removing the key makes later compositions read null, so the save does not run again.
            backStackEntry?.savedStateHandle?.remove<Boolean>("otp_verified")
        } else if (verified == false) {
            AppLogger.log("Save payment method for COD Canceled")
            backStackEntry?.savedStateHandle?.remove<Boolean>("otp_verified")
        }
    }

    val addressOtpVerified = backStackEntry?.savedStateHandle?.get<Boolean>("address_otp_verified")
    LaunchedEffect(addressOtpVerified) {
        val verified = backStackEntry?.savedStateHandle?.get<Boolean>("address_otp_verified")
        if (verified == true) {
            // The request comes from the last saveShippingAddress result; if there is none,
            // nothing is saved, but the key is still removed below.
            val request = saveShippingAddress?.request
            AppLogger.log("address_otp_verified -> $request")
            request?.let {
                checkoutFlowViewModel.saveAddress(it, navController)
            }
            backStackEntry?.savedStateHandle?.remove<Boolean>("address_otp_verified")
        } else if (verified == false) {
            backStackEntry?.savedStateHandle?.remove<Boolean>("address_otp_verified")
        }
    }

    // Handle the coin_status result passed back to this screen
    LaunchedEffect(coinStatus) {
        // Handled only once per remembered lifetime, and only when a status is present.
        if (!hasHandledCoinStatus && coinStatus != null) {
            hasHandledCoinStatus = true

            // Remove outer double quotes
            val cleaned = coinStatus.decodeURLPart()
                .removeSurrounding("\"")

            // Trim surrounding double quotes
            val value = coinStatus.decodeURLPart()
                .trim('"')

            AppLogger.log("coin_status RECEIVED -> $value")
            // Only the exact values success, cancel and fail have an effect; for example
            // %22success%22 decodes to "success" in quotes, and trimming the quotes gives success.
            // Any other value is logged and ignored, but the key is still removed.
            when (value) {
                "success" ->{
                        // The order data is taken only if the order save succeeded; otherwise null
                        // is passed, which skips the purchase event but still navigates.
                        val orderData = (saveOrderState as? ApiResultResource.Success)?.value?.data

                        navigateToSuccessScreen(navController, orderData, checkoutFlowViewModel)
                }
                "cancel" -> {
                    // A cancelled or failed payment resets the order state so the user can try
                    // again on the payment page.
                    checkoutFlowViewModel.resetOrderState()
                }

                "fail" -> {
                    checkoutFlowViewModel.resetOrderState()
                }

            }

            // Remove key to avoid re-triggering LaunchedEffect
            navController.currentBackStackEntry?.savedStateHandle?.remove<String>("coin_status")
        }
    }

    LaunchedEffect(tabbyStatus) {
        // removeSurrounding strips only one matching pair of quotes, and only when the value has
        // one at each end.
        if (!hasHandledTabbyStatus && tabbyStatus != null) {
            val rawValue = tabbyStatus.decodeURLPart().removeSurrounding("\"")

            AppLogger.log("tabby_status RECEIVED -> $rawValue")


            when {
                // A success value carries the payment id after a prefix: for example "success_AB
                // 12" loses "success_" to give "AB 12", and removing spaces gives "AB12", which is
                // sent to successTabby.
                rawValue.contains("success") -> {
                    val paymentId = rawValue.removePrefix("success_")
                    AppLogger.log("Tabby Success ID: $paymentId")
                    val cleanID = paymentId.replace(" ", "")

                    checkoutFlowViewModel.successTabby(cleanID)
                }

                // Both Tabby and order state are reset so the payment page returns to a clean
                // state; other values only lead to the key being removed.
                rawValue == "cancel" || rawValue == "fail" -> {
                    AppLogger.log("tabby_status to Rest Screens -> ${tabbyStatus}")

                    // Reset states on failure/cancel
                    checkoutFlowViewModel.resetTabbyState()
                    checkoutFlowViewModel.resetOrderState()
                }
            }

            // Consume the event to prevent re-running LaunchedEffect on recompositions
            navController.currentBackStackEntry?.savedStateHandle?.remove<String>("tabby_status")
        }
    }

    // 2. TABBY SUCCESS HANDLING
    when (val state = tabbySuccessState) {
        is ApiResultResource.Error -> {
        }

        ApiResultResource.Loading -> {
        }

        is ApiResultResource.Success -> {
            // Runs in the composition body whenever the state is a successful result with status
            // true. A blank or missing redirect goes straight to the success screen, once per result
            // (the state is reset after); otherwise the external payment flow starts.
            if (state.value.status == true) {
                // Order data from a successful save is passed along for the purchase event; it is
                // null if the save has not succeeded.
                val paymentEventData = (saveOrderState as? ApiResultResource.Success)
                    ?.value
                    ?.data

                val redirectUrl = state.value.redirectUrl
                if (redirectUrl.isNullOrBlank()) {
                    LaunchedEffect(state) {
                        navigateToSuccessScreen(navController, paymentEventData, checkoutFlowViewModel)
                        checkoutFlowViewModel.resetTabbyState()
                    }
                } else {
                    startPaymentFlow(redirectUrl, paymentEventData, checkoutFlowViewModel, navController)
                    // Resetting the state takes the Success branch out of the next composition; if
                    // it stayed Success, every recomposition would call startPaymentFlow again.
                    checkoutFlowViewModel.resetTabbyState()
                }

            }
        }

        null -> {
        }
    }

    // Computed once on first composition, so later changes to the user or checkout arguments do
    // not change it; it is true for B2B users as well as gift-card-only carts.
    val hasGiftCardItem by remember {
        mutableStateOf(
            user?.isB2B == true || CheckoutFlowScreenData.checkoutArgumentsModel?.haveOnlyGiftCardItems == true
        )
    }
    LaunchedEffect(Unit) {
        if (hasGiftCardItem) {
            // Saving "free_free" produces a shipping result; its success branch below keeps these
            // users on their current page, which is already the payment page.
            checkoutFlowViewModel.saveShippingMethod("free_free")
        }
    }
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(lightBackgroundColor)
            .pointerInput(Unit) {
                detectTapGestures(onTap = {focusManager.clearFocus() }) // tap clears focus
            },
        verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start
    ) {
        // 3. Common Top Bar ->
        CommonTopBar(profileNeedToShow = true, onBackClick = {
            CheckoutFlowScreenData.checkoutArgumentsModel = null
            onBackPressed(navController)
        }, onBasketClick = {
            resetToStartDestination(navController)
        })
        VerticalSpacer(10.dp)
        // 4. Checkout Header Tabs->
        CheckoutHeaderTabLay(selectedTab = selectedTab.value)
        // 1. DIALOGS AND ERROR HANDLING
        when (val state = saveShippingState) {
            is ApiResultResource.Error -> CustomAlertDialog()
            ApiResultResource.Loading -> {
                // Loading overlay is handled by the LoadingDialog composable outside
            }

            is ApiResultResource.Success -> {
                // The saveable flag stops one shipping success from moving the pager again after
                // recomposition or recreation.
                if (!hasShippingSuccessHandled.value) {
                    // A save that reports status false shows its message, and closing the dialog
                    // leaves the screen; with no message, nothing is shown.
                    if (state.value.status == false) {
                        state.value.message?.let {
                            CustomAlertDialog(message = it) {
                                navController.popBackStack()
                            }
                        }
                    } else {
                        // The constant key makes the effect run once while this branch is
                        // composed; setting the flag at the end removes the branch afterwards.
                        LaunchedEffect("ShippingSuccess") {
                            // Move the pager forward after a successful shipping save
                            val currentPagerIndex = pagerState.currentPage
                            // Gift-card-only and B2B flows stay on the current page, which is
                            // already payment; all others move one step on, for example from 0
                            // (address) to 1 (payment).
                            val targetPage = when {
                                CheckoutFlowScreenData.checkoutArgumentsModel?.haveOnlyGiftCardItems == true ||
                                        user?.isB2B == true -> currentPagerIndex

                                else -> currentPagerIndex + 1
                            }
                            // The header index is set before the scroll starts, so the tab
                            // highlight changes as the page animates in.
                            selectedTab.value = targetPage
                            pagerState.animateScrollToPage(targetPage)
                            println("selected tab saveShippingMethodState --- $targetPage,${selectedTab.value}")
                            // The flag is set only after the scroll animation ends; if the effect
                            // is cancelled first, it stays false and the branch can run again.
                            hasShippingSuccessHandled.value = true
                        }
                    }
                }
            }

            null -> {
            }
        }

        // PAGER
        HorizontalPager(
            state = pagerState,
            modifier = Modifier.fillMaxSize(),
            userScrollEnabled = false
        ) { page ->
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(vertical = 16.dp),
                contentAlignment = Alignment.TopStart
            ) {
                when (page) {
                    0 -> {
                        // The address page is drawn only while checkout arguments exist; clearing
                        // them (as the back button does) leaves the page blank.
                        CheckoutFlowScreenData.checkoutArgumentsModel?.let {
                            ShippingAddressesScreen(
                                checkoutArgumentsModel = it,
                                navController = navController,
                                checkoutFlowViewModel = checkoutFlowViewModel
                            )
                        }

                    }

                    1 -> {
                        // The payment page gets the order, Tabby-init and payment-method results,
                        // the selected method and the shared Tabby flag from this screen, so its
                        // state lives above the pager.
                        CheckoutFlowPaymentMethodsScreen(
                            tabbyInitResource = initTabbyState,
                            hasTabbyHandled = hasTabbyHandled,
                            saveOrderResource = saveOrderState,
                            checkoutFlowViewModel = checkoutFlowViewModel,
                            navController = navController,
                            response = paymentMethodsState,
                            selectedMethod = selectedMethod,
                            sharedViewModel = sharedViewModel
                        )
                    }

                    2 -> {
                    }

                }
            }
        }
    }
}

/**
 * Draws the three step tabs in a row. Each tab compares its index with selectedTab: the current
 * tab pulses and gets a thicker border, earlier tabs are shown as done with a tick, and later tabs
 * use the secondary color.
 */
@Composable
private fun CheckoutHeaderTabLay(selectedTab: Int) {
    // List order sets the tab index, so it must match the pager pages: 0 address, 1 payment, 2
    // checkout.
    val tabs = listOf(
        CheckoutFlowTabsModel(Strings.get(StringKey.ADDRESS), DrawableResource.IC_ADDRESS.path),
        CheckoutFlowTabsModel(Strings.get(StringKey.PAYMENT), DrawableResource.IC_WALLET.path),
        CheckoutFlowTabsModel(
            Strings.get(StringKey.CHECKOUT), DrawableResource.IC_ADD_TO_CART.path
        )
    )
    CenteredRow(
        modifier = Modifier.fillMaxWidth().roundedSectionsBorder()
    ) {
        tabs.forEachIndexed { index, tab ->
            // TabColor determines the color based on selection or completion
            val isSelected = index == selectedTab

            // Animate when tab gets selected
            val scale = remember { Animatable(1f) }

            // Runs again only when this tab's selected state changes: a newly selected tab grows
            // to 1.2x in 150 ms, then springs back to 1x with a bouncy spring. Deselecting starts
            // no animation.
            LaunchedEffect(isSelected) {
                if (isSelected) {
                    scale.animateTo(
                        targetValue = 1.2f, animationSpec = tween(durationMillis = 150)
                    )
                    scale.animateTo(
                        targetValue = 1f, animationSpec = spring(
                            dampingRatio = Spring.DampingRatioMediumBouncy, stiffness = Spring.StiffnessLow
                        )
                    )
                }
            }

            // Color logic:
            val tabColor = when {
                // For example, with selectedTab 1, tab 0 is accent with a tick, tab 1 is accent
                // with a 2 dp border, and tab 2 is secondary with a 1 dp border.
                isSelected -> colorAccent
                // Tabs before the current selected tab are completed
                index < selectedTab -> colorAccent
                // Current or future tabs are future/default
                else -> secondaryColor
            }

            // weight(1f) gives each of the three tabs an equal third of the row.
            Column(
                modifier = Modifier.weight(1f), horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Box(
                    modifier = Modifier.graphicsLayer {
                        // The scale is read inside the graphicsLayer block, so animation frames
                        // update the layer and do not recompose the tab.
                        scaleX = scale.value
                        scaleY = scale.value
                    }) {
                    // Modifier order matters: clip, then a white fill, then the border on the 45
                    // dp circle, then 12 dp padding, so the tinted icon is drawn in the inner 21
                    // dp.
                    LoadDrawableImagePainter(
                        drawablePath = tab.icon,
                        modifier = Modifier.size(45.dp).clip(CircleShape).background(Color.White) // White circle for contrast
                            .border(
                                width = if (isSelected) 2.dp else 1.dp, // Border width
                                color = tabColor, // Border color
                                shape = CircleShape // Circular shape for the border
                            ).padding(12.dp), colorFilter = ColorFilter.tint(tabColor)
                    )

                    // *** Checkbox/Tick Mark Logic ***
                    // Check if the tab's index is less than the currently selected tab's index
                    if (index < selectedTab) {
                        // Aligned to the Box's top-end corner, so the tick sits over the icon
                        // circle of each completed step.
                        CustomCircularCheckbox(
                            checked = true, // Always checked because it's completed/passed
                            onCheckedChange = { /* no op */ },
                            modifier = Modifier.align(Alignment.TopEnd),
                            size = 16.dp,
                            backgroundColor = Color.White,
                            checkedColor = colorAccent,
                            borderColor = colorAccent,
                            checkmarkColor = primaryTextColor // Standard checkmark color
                        )
                    }
                }
                VerticalSpacer(2.dp)
                CommonText(
                    text = tab.title,
                    fontSize = 12.sp,
                    color = tabColor
                )
            }
        }
    }
}

/**
 * Logs a purchase event only when the data holds an order, adding the view model's applied coupon
 * code. It then always navigates to order success, passing the increment id and digital-order
 * notice, which are null when data is null. Numeric order fields are turned into strings with safe
 * calls, so missing values stay null.
 */
fun navigateToSuccessScreen(
    navController: NavController,
    data: Data?,
    checkoutFlowViewModel: CheckoutFlowViewModel
) {
    // Purchase event
    data?.order?.let { order ->
        EventLoggerHelper.logPurchaseEvent(
            PurchaseEventDataModel(
                items = order.items?.map { it.toEventItemData() }?.toMutableList(),
                orderID = order.id?.toString(),
                shippingPrice = order.shippingPrice?.toString(),
                shippingID = order.shippingID?.toString(),
                paymentMethod = order.paymentMethod,
                price = order.price?.toString(),
                currency = order.orderCurrencyCode,
                vatAmount = order.vatAmount?.toString(),
                codCharges = order.codCharges?.toString(),
            ), checkoutFlowViewModel.appliedCouponCode
        )
    }

    // Navigation runs whether or not the purchase event was logged.
    navController.navigate(
        ScreenNav.OrderSuccess.createRoute(
            OrderSuccessfulPassingData(
                orderID = data?.order?.incrementId,
                digitalOrderNotice = data?.order?.digitalOrderNotice
            )
        )
    )
}

/**
 * Bottom bar shared by checkout pages. It shows an optional cashback card, an optional total price
 * and the proceed button. Cashback toggles are delayed and restarted through one remembered Job,
 * and the button's loader follows the view model's loading state.
 */
@Composable
fun BoxScope.BottomProceedStickyLay(
    modifier: Modifier = Modifier.align(Alignment.BottomCenter).background(Color.White),
    shinyEffect: Boolean = true,
    proceedText: String = Strings.get(StringKey.PROCEED),
    showCashBack: Boolean = false,
    cashBackDetails: CashbackDetails? = null,
    totalInventoryPrice: String? = null,
    cashbackSwitch: Boolean = false,
    sharedViewModel: CartlowSharedViewModel? = null,
    checkoutFlowViewModel: CheckoutFlowViewModel,
    onClick: () -> Unit,
) {
    // This scope belongs to the composition, so a pending cashback update is cancelled when the
    // bar leaves the screen.
    val coFlow = rememberCoroutineScope()

    // Holds only the latest pending toggle update, so the previous one can be cancelled.
    var cashbackJob by remember { mutableStateOf<Job?>(null) }
    // The proceed button shows its loader while the view model reports loading.
    val loadingState by checkoutFlowViewModel.loadingState.collectAsStateWithLifecycle()

    AppLogger.log("CASHBACK SWITCH VALUE coming: $cashbackSwitch")
    Column(
        modifier = modifier.align(Alignment.BottomCenter).background(Color.White),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        Column(
            modifier = Modifier.padding(start = 15.dp, end = 15.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            VerticalSpacer(5.dp)
            // The cashback card appears only when the caller asks for it and the details say
            // cashback is available; null details hide it.
            if (showCashBack && cashBackDetails?.isCashbackAvailable() == true) {
                ShinyCard(
                    cashBackDetails,
                    true,
                    shinyEffect,
                    { isChecked ->
                        // Restart the pending toggle update on each change
                        cashbackJob?.cancel()
                        // Each toggle cancels the pending update and waits 2000 ms again, so only
                        // the final state is applied: on at 0 s and off at 1 s means only off is
                        // applied, at 3 s.
                        cashbackJob = coFlow.launch {
                            delay(2000)

                            // The persisted cashback message is cleared before the new switch
                            // value is applied; with no shared view model this step is skipped.
                            sharedViewModel?.setPersistedCashbackMessage(null)
                            checkoutFlowViewModel.setIsCashbackSwitchOnShowTotalAmount(
                                isChecked
                            )
                        }
                    },
                    cashbackSwitch
                )
            }
            VerticalSpacer(5.dp)

            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The price and its 10 dp gap are drawn only for a non-blank total, letting the
                // button take the full width otherwise.
                if (!totalInventoryPrice.isNullOrBlank()) {
                    PriceWithCurrencyIcon(
                        price = totalInventoryPrice,
                        size = 18.dp,
                        textSize = 20.sp
                    )
                    HorizontalSpacer(10.dp)
                }

                // weight(1f) makes the button fill whatever width the price leaves.
                CommonButton(
                    proceedText,
                    { onClick() },
                    modifier = Modifier.weight(1f),
                    isLoader = loadingState
                )
            }

        }
    }
}
