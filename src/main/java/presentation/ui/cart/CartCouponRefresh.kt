package presentation.ui.cart

import androidx.compose.runtime.State

import kotlinx.coroutines.delay

import presentation.ui.home.CartlowSharedViewModel

/**
 * Reloads the cart; when a coupon code is pending, it is applied first and then cleared.
 */
suspend fun refreshCartCoupon(
    viewModel: CartViewModel,
    sharedViewModel: CartlowSharedViewModel,
    couponState: State<String?>
) {
    val coupon = couponState.value
    if (coupon.isNullOrEmpty()) {
        viewModel.fetchCartData("")
        viewModel.fetchCartCount()
    } else {
        // The whole refresh with a coupon takes about five seconds of delay. The code is applied
        // before the coupon is reset.
        delay(2000)
        viewModel.fetchCartData(coupon)
        delay(3000)
        // The coupon is cleared only after it has been sent with the cart fetch.
        sharedViewModel.resetCoupon()
        viewModel.fetchCartCount()
    }
}
