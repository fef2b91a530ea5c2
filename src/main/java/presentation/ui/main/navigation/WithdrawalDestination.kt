/*
 * Shows WithdrawalScreen with the NavHostController held by this destination, then passes the name
 * WithdrawalScreen to triggerScreenViewEvent. The animation scope and back-stack entry are
 * accepted but not read.
 */
package presentation.ui.main.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import presentation.ui.wallet.withdrawal.WithdrawalScreen

class WithdrawalDestination(private val navController: NavHostController) {

    @Composable
    operator fun invoke(
        animatedContentScope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry
    ) {
        WithdrawalScreen(
            navController = navController,
        )

        triggerScreenViewEvent("WithdrawalScreen")
    }
}
