/*
 * Hosts the cart tab. A lifecycle observer refreshes the cart and coupon on each resume, and the
 * view model's cart state is handed to the content composable. SetCartData maps one cart result to
 * one of four views: the loader, an error with retry, the empty screen, or the cart itself.
 */
package presentation.ui.cart

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import data.remote.dto.cart.CartListingResponse
import domain.model.user.User
import kotlinx.coroutines.launch
import org.koin.compose.viewmodel.koinViewModel
import presentation.components.LoadingDialog
import presentation.ui.EmptyScreen
import presentation.ui.ErrorScreen
import presentation.ui.home.CartlowSharedViewModel
import presentation.ui.main.navigation.resetToStartDestination
import presentation.ui.theme.LocalUser
import presentation.ui.theme.lightBackgroundColor
import utils.ApiResultResource

/**
 * The cart tab. Each time the screen resumes, the cart is fetched again (with the coupon a deep
 * link left pending, if any) and the badge count refreshed.
 */
@Composable
fun CartScreen(
    navController: NavHostController,
    viewModel: CartViewModel = koinViewModel(),
    sharedViewModel: CartlowSharedViewModel = koinViewModel()
) {
    val userData = LocalUser.current
    val cartData = viewModel.cartUiState.collectAsStateWithLifecycle()
    val couponState = sharedViewModel.couponCode.collectAsStateWithLifecycle()
    val lifecycleOwner = LocalLifecycleOwner.current
    val scope = rememberCoroutineScope()

    // Keyed on the lifecycle owner, so a new owner gets a fresh observer. Adding an observer
    // replays the events up to the current state, so a screen that is already resumed refreshes at
    // once.
    DisposableEffect(lifecycleOwner) {
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME) {
                // The coupon is passed as its State rather than as a value, so it can be read when
                // the refresh runs instead of when the observer was built.
                scope.launch { refreshCartCoupon(viewModel, sharedViewModel, couponState) }
            }
        }
        lifecycleOwner.lifecycle.addObserver(observer)
        // Must stay last in the block: its value is what DisposableEffect runs when the effect
        // leaves composition or its key changes.
        LifecycleObserverDisposable(lifecycleOwner, observer)
    }

    Column(modifier = Modifier.fillMaxSize().background(lightBackgroundColor)) {
        CartScreenDataContent(viewModel, navController, userData, sharedViewModel, cartData)
    }
}

/**
 * Loading shows the loader, an empty cart the empty screen, an error its message with a retry.
 */
@Composable
fun SetCartData(
    response: ApiResultResource<CartListingResponse>,
    viewModel: CartViewModel,
    navController: NavController,
    user: User?,
    sharedViewModel: CartlowSharedViewModel
) {
    when (response) {
        ApiResultResource.Loading -> LoadingDialog(true)
        is ApiResultResource.Error -> ErrorScreen(message = response.message ?: "") {
            // Retry requests the cart again directly, with an empty argument, not through the
            // coupon refresh used on resume.
            viewModel.fetchCartData("")
        }
        is ApiResultResource.Success -> {
            // Null data, a null store list and an empty one all count as an empty cart.
            if (response.value.data?.cartStores.isNullOrEmpty()) {
                // The empty screen's action leaves the cart for the start destination.
                EmptyScreen { navController.resetToStartDestination() }
            } else {
                CartUiController(response.value, viewModel, navController, user, sharedViewModel)
            }
        }
    }
}
