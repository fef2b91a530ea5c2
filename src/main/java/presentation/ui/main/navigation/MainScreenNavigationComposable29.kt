/*
 * Shows the payment screen for its route, handing it the NavHostController for onward navigation,
 * then reports a screen view; no navigation arguments are read here.
 */
package presentation.ui.main.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import presentation.ui.paymentmodule.PaymentScreen

class MainScreenNavigationComposable29(private val navController: NavHostController) {

    @Composable
    operator fun invoke(
        animatedContentScope: AnimatedContentScope,
        navBackStackEntry: NavBackStackEntry
    ) {

        PaymentScreen(navController)
        triggerScreenViewEvent("PaymentScreen")

    }

}
