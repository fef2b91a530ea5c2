/*
 * Hosts the checkout flow as a navigation destination. It passes on the NavHostController and the
 * CartlowSharedViewModel given at construction, so the checkout screen uses the view model
 * instance this route was built with. A screen-view event is sent afterwards.
 */
package presentation.ui.main.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import presentation.ui.checkoutmodule.CheckoutFlowMainScreen
import presentation.ui.home.CartlowSharedViewModel

/**
 * Checkout Flow Screen Route
 *
 * Handles CheckoutFlowMainScreen composable route
 */
class CheckoutFlowRoute(
    private val navController: NavHostController,
    private val sharedViewModel: CartlowSharedViewModel
) {
    @Composable
    operator fun invoke(scope: AnimatedContentScope, backStackEntry: NavBackStackEntry) {
        CheckoutFlowMainScreen(
            navController = navController,
            sharedViewModel = sharedViewModel
        )
        // The fixed name here identifies this destination in the screen-view event and is sent
        // after the checkout screen is emitted.
        triggerScreenViewEvent("CheckoutFlowMainScreen")
    }
}
