/*
 * Shows the buy-back categories screen and reads the optional Boolean "data" argument from the
 * back stack entry to decide whether that screen resets to its start state. It then records a
 * "BuyBackCategoriesScreen" screen-view event once the screen has been emitted.
 */
package presentation.ui.main.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import presentation.ui.buyback.BuyBackCategoriesScreen
import utils.applogger.AppLogger

/**
 * BuyBackCategoriesRoute
 *
 * Navigation route for Buy Back Categories Screen
 */
class BuyBackCategoriesRoute(private val navController: NavHostController) {
    @Composable
    operator fun invoke(scope: AnimatedContentScope, backStackEntry: NavBackStackEntry) {
        AppLogger.log(
            "Navigated to BuyBackCategoriesScreen  " +
                "Is From Thank You Screen: ${backStackEntry.arguments?.getBoolean("data")}"
        )
        BuyBackCategoriesScreen(
            navController = navController,
            resetToStart = backStackEntry.arguments?.getBoolean("data") ?: false
        )
        triggerScreenViewEvent("BuyBackCategoriesScreen")
    }
}
