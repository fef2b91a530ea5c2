/*
 * Shows UserBanksListScreen with the stored NavHostController; the animation scope and back-stack
 * entry are not read.
 */
package presentation.ui.main.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import presentation.ui.wallet.userbank.UserBanksListScreen

class UserBanksListDestination(private val navController: NavHostController) {

    @Composable
    operator fun invoke(
        animatedContentScope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry,
    ) {
        // Unlike the other destinations here, this one calls triggerScreenViewEvent before
        // composing its screen.
        triggerScreenViewEvent("UserBanksListScreen")
        UserBanksListScreen(
            navController = navController,
        )
    }
}
