/*
 * Shows the cart screen for its route, passing only the NavHostController, then reports a screen
 * view named after that screen; no navigation arguments are read.
 */
package presentation.ui.main.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import presentation.ui.cart.CartScreen

class MainScreenNavigationComposable27(private val navController: NavHostController) {

    @Composable
    operator fun invoke(
        animatedContentScope: AnimatedContentScope,
        navBackStackEntry: NavBackStackEntry
    ) {

        CartScreen(navController)
        triggerScreenViewEvent("CartScreen")

    }

}
