/*
 * Shows the buy-back screen for its route, passing only the NavHostController, then reports a
 * screen view named after that screen; no navigation arguments are read.
 */
package presentation.ui.main.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import presentation.ui.buyback.BuyBackScreen

class MainScreenNavigationComposable25(private val navController: NavHostController) {

    @Composable
    operator fun invoke(
        animatedContentScope: AnimatedContentScope,
        navBackStackEntry: NavBackStackEntry
    ) {

        BuyBackScreen(navController)
        triggerScreenViewEvent("BuyBackScreen")
    }

}
