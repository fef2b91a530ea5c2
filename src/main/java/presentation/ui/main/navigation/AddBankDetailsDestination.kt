/*
 * Renders AddBankDetailsScreen with the stored NavHostController, then passes the name
 * AddBankDetailsScreen to triggerScreenViewEvent. The animation scope and the back-stack entry are
 * accepted but never read.
 */
package presentation.ui.main.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import presentation.ui.wallet.userbank.AddBankDetailsScreen

class AddBankDetailsDestination(private val navController: NavHostController) {
    @Composable
    operator fun invoke(
        animatedContentScope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry
    ) {
        AddBankDetailsScreen(
            navController = navController,
        )

        triggerScreenViewEvent("AddBankDetailsScreen")
    }
}
