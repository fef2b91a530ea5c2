/*
 * Shows a payment screen: it loads the order's payment data through a PaymentViewModel, then lists
 * the payment gateways and the paying user above a bottom bar with the total and a Place Order
 * button. The view model's paymentProcessResponseState is the single source the screen and the
 * bottom bar both read, and it drives the Loading, Success and Error branches. Pressing Place
 * Order calls placeOrder; the view model's navigateToNextScreen flag then leads to the
 * order-success route. Results from PaymentResultBroadcaster are only logged, and a checkout block
 * at the end is gated by remembered flags that another screen can reset through the back stack
 * entry's saved state.
 */
package presentation.ui.paymentmodule

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import data.remote.dto.payment.PaymentProcessWithServicesRequest
import data.remote.dto.payment.PaymentProcessWithServicesResponse
import domain.model.user.User
import org.koin.compose.viewmodel.koinViewModel
import presentation.components.CommonButton
import presentation.components.CommonText
import presentation.components.CommonTopBar
import presentation.components.FirstLightSecondBoldText
import presentation.components.GradientCircularProgressIndicator
import presentation.components.HorizontalSpacer
import presentation.components.LoadingScreen
import presentation.components.VerticalSpacer
import presentation.ui.main.navigation.ScreenNav
import presentation.ui.theme.lightBackgroundColor
import presentation.ui.theme.localUser
import presentation.ui.theme.secondaryColor
import utils.ApiResultResource
import utils.PaymentResultBroadcaster
import utils.PaymentStatus

@Composable
fun PaymentScreen(
    navController: NavController, paymentViewModel: PaymentViewModel = koinViewModel()
) {
    // The composition-local user may be null; PaymentScreenUserItem then shows empty strings.
    val user = localUser.current

    // These flags survive recomposition only, not leaving the composition; showCheckout and
    // hasNavigated together gate the checkout block at the end of the screen.
    var showCheckout by remember { mutableStateOf(false) }
    var hasNavigated by remember { mutableStateOf(false) }
    var pendingStatus by remember { mutableStateOf<String?>(null) }
    var redirectStatus by remember { mutableStateOf<PaymentStatus?>(null) }
    var selectedPayment by remember { mutableStateOf("") }
    val currentBackStackEntry = navController.currentBackStackEntry
    // Another screen can write "hide" = true into this entry's savedStateHandle; a missing key or
    // a null entry counts as false.
    val refresh = currentBackStackEntry?.savedStateHandle?.get<Boolean>("hide") ?: false
    LaunchedEffect(refresh) {
        if (refresh) {
            showCheckout = false
            // Writing false back means the next read yields false, so checkout is not hidden again
            // on later recompositions.
            currentBackStackEntry?.savedStateHandle?.set("hide", false)
        }
    }
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(lightBackgroundColor)
    ) {
        CommonTopBar(showBackButton = true, onLeadingClick = { navController.popBackStack() })
        // Until the broadcaster emits, the status is UNKNOWN, which the when below sends to its
        // else branch.
        val paymentStatus by PaymentResultBroadcaster.paymentResult.collectAsState(initial = PaymentStatus.UNKNOWN)
        println("🧠 ViewModel hash: ${paymentViewModel.hashCode()}")
        // Keyed on the status, so each change logs once; emitting the same value again does not
        // rerun it.
        LaunchedEffect(paymentStatus) {
            when (paymentStatus) {
                PaymentStatus.SUCCESS -> {
                    println("payment_success_route")
                }

                PaymentStatus.FAILED -> {
                    println("payment_failed_route")

                }

                PaymentStatus.CANCELLED -> {
                    println("payment_cancelled_route")

                }

                PaymentStatus.IN_PROGRESS -> {
                    println("Payment status: In Progress (waiting for Tamara result)")
                }


                else -> println("Payment status: $paymentStatus")
            }
        }

        val paymentData by paymentViewModel.paymentProcessResponseState.collectAsStateWithLifecycle()
        // Runs once each time the screen enters composition; the Success check below stops a
        // second fetch when the view model still holds loaded data.
        LaunchedEffect(Unit) {
            val request = PaymentProcessWithServicesRequest(
                device_id = "af4b77c3-7446-4e77-b62b-acdc28ea765c",
                is_pickup = false,
                item_id = "0",
                payment_type = "braintree",
                shipping_id = "513494",
                user_id = "114830"
            )
            if (paymentData is ApiResultResource.Success) {
                // Already fetched, avoid reloading
                return@LaunchedEffect
            }
            paymentViewModel.fetchPaymentProcessWithServices(request)
        }
        paymentData.let { resource ->
            when (resource) {
                is ApiResultResource.Loading -> LoadingScreen()
                is ApiResultResource.Success<*> -> {
                    // Passing false keeps the spinner hidden once data has loaded.
                    GradientCircularProgressIndicator(isLoading = false)
                    // The cast is unchecked because of type erasure; it holds only as long as this
                    // state flow carries PaymentProcessWithServicesResponse values.
                    val value = (paymentData as ApiResultResource.Success<PaymentProcessWithServicesResponse>).value

                    Column(
                        modifier = Modifier
                            .fillMaxSize()

                    ) {
                        // The Box gives the bottom bar a BoxScope so it can align to BottomCenter
                        // on top of the list.
                        Box(
                            modifier = Modifier
                                .fillMaxSize(), contentAlignment = Alignment.TopStart
                        ) {
                            LazyColumn {
                                item {
                                    PaymentScreenItem(value)
                                }
                                item {
                                    PaymentScreenUserItem(user)
                                }

                            }
                            // The empty lambda means pressing the button does nothing beyond
                            // placeOrder.
                            PlaceOrderAndTotalItemsLay(
                                paymentViewModel,
                                navController
                            ) {
                            }

                        }


                    }

                }

                is ApiResultResource.Error -> {
                    // The error message is shown as-is, prefixed with "Error: ".
                    CommonText("Error: ${(paymentData as ApiResultResource.Error).message}")
                }

            }
        }

    }


    // Composed only while checkout is shown and navigation has not yet happened.
    if (showCheckout && !hasNavigated) {
        println("start to initiate $selectedPayment")
        selectedPayment?.let { LoadselectedPayment(it, navController, paymentViewModel) }
        if (redirectStatus == PaymentStatus.IN_PROGRESS) {

            // Loading spinner
            CircularProgressIndicator()
            Text("Please wait, redirecting to Tamara...")
        }
        // This flow is collected only while the checkout block stays in composition.
        val result by paymentViewModel.paymentStatus.collectAsState()

        LaunchedEffect(result) {

            // Any non-null result clears the view model, so the same result is not acted on twice.
            if (result != null) {
                paymentViewModel.clear()
            }

        }

    }

}

/**
 * Bottom bar with the order total and the Place Order button; it reads loading, navigation and
 * order state straight from the view model, and navigates once that view model flags navigation.
 */
@Composable
fun BoxScope.PlaceOrderAndTotalItemsLay(
    paymentViewModel: PaymentViewModel,
    navController: NavController,
    onClick: () -> Unit
) {
    val isPlacingOrder by paymentViewModel.isPlacingOrder.collectAsStateWithLifecycle()
    val shouldNavigate by paymentViewModel.navigateToNextScreen.collectAsStateWithLifecycle()
    val paymentData by paymentViewModel.paymentProcessResponseState.collectAsStateWithLifecycle()
    // The safe cast gives null while loading or on error, so the bar shows "Total (0 items)" and
    // empty currency and total.
    val order = (paymentData as? ApiResultResource.Success)?.value?.result

    // Handle navigation
    LaunchedEffect(shouldNavigate) {
        if (shouldNavigate) {
            // The flag is reset before navigating, so a recomposition that still sees true cannot
            // navigate twice; when it turns false the effect reruns and does nothing.
            paymentViewModel.resetNavigationFlag()
            navController.navigate(ScreenNav.OrderSuccess.route)
        }
    }
    Column(
        modifier = Modifier
            .align(Alignment.BottomCenter)
            .background(Color.White)
            .padding(top = 10.dp)
    ) {
        // One value sets both the row's side padding and the gap before the button.
        val spacing = 15
        Row(
            Modifier
                .fillMaxWidth()
                .padding(horizontal = spacing.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Column(
                horizontalAlignment = Alignment.CenterHorizontally, verticalArrangement = Arrangement.Center
            ) {
                CommonText("Total (${order?.itemCount ?: 0} items)", fontWeight = FontWeight.Light, color = secondaryColor)
                VerticalSpacer(5.dp)
                FirstLightSecondBoldText(order?.currency ?: "", order?.grandTotalFormatted ?: "")
            }
            HorizontalSpacer(spacing.dp)
            // weight(1f) lets the button take all the width left after the total column; it shows
            // loading while isPlacingOrder is true.
            CommonButton(
                buttonText = "Place Order",
                onClick = {
                    paymentViewModel.placeOrder()
                    onClick()
                          },
                isLoading = isPlacingOrder, modifier = Modifier.weight(1f)
            )

        }
    }
}

/** The order's payment methods and its total. */
@Composable
fun PaymentScreenItem(value: PaymentProcessWithServicesResponse) {
    Column(modifier = Modifier.fillMaxWidth().padding(15.dp)) {
        // A null result or gateway list shows no gateways; a gateway with a null name still takes
        // a blank line and its spacer.
        value.result?.paymentGateways?.forEach { gateway ->
            CommonText(gateway.paymentMethodName ?: "", fontWeight = FontWeight.SemiBold)
            VerticalSpacer(5.dp)
        }
        FirstLightSecondBoldText(value.result?.currency ?: "", value.result?.grandTotalFormatted ?: "")
    }
}

/** Who pays: the user's name and e-mail. */
@Composable
fun PaymentScreenUserItem(user: User?) {
    // Only horizontal padding, so this block sits right under the gateways item.
    Column(modifier = Modifier.fillMaxWidth().padding(horizontal = 15.dp)) {
        CommonText(user?.userName ?: "")
        CommonText(user?.userEmail ?: "")
    }
}
