/*
 * Shows GiftCardDetailsScreen with the raw, undecoded string from the route's "data" argument,
 * passed positionally as the first parameter.
 */
package presentation.ui.main.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import presentation.ui.giftcarddetails.GiftCardDetailsScreen

class GiftCardDetailsDestination(private val navController: NavHostController) {
    @Composable
    operator fun invoke(animatedContentScope: AnimatedContentScope,
                        backStackEntry: NavBackStackEntry) {
        val arguments = backStackEntry.arguments
        val storeIdJson = arguments?.getString("data")
        // When the argument or the Bundle is null, let is skipped. The destination then composes
        // nothing and never calls triggerScreenViewEvent.
        storeIdJson?.let {
            GiftCardDetailsScreen(
                it,
                navController = navController,
            )

            triggerScreenViewEvent("GiftCardDetailsScreen")
        }
    }
}
