/*
 * Hands the whole route to RenderTamaraCheckoutScreen, giving it the back-stack entry itself, so
 * this destination reads no arguments of its own. Afterwards the name TamaraCheckoutScreen goes to
 * triggerScreenViewEvent.
 */
package presentation.ui.main.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import payment.RenderTamaraCheckoutScreen

class TamaraCheckoutDestination(private val navController: NavHostController) {
    @Composable
    operator fun invoke(
        animatedContentScope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry
    ) {
        RenderTamaraCheckoutScreen(
            backStackEntry = backStackEntry,
            navController
        )

        triggerScreenViewEvent("TamaraCheckoutScreen")
    }
}
