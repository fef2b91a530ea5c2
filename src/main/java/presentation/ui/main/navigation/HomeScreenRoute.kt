/*
 * Shows the home screen as a navigation destination, handing it the NavHostController and a
 * CartlowSharedViewModel that were both passed in at construction. It then records a "HomeScreen"
 * screen-view event. The animation scope and back stack entry are not used.
 */
package presentation.ui.main.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import presentation.ui.home.CartlowSharedViewModel
import presentation.ui.home.HomeScreen

/**
 * Home Screen Route
 *
 * Handles the Home Screen composable route with CartlowSharedViewModel injection
 */
class HomeScreenRoute(
    private val navController: NavHostController,
    private val sharedViewModel: CartlowSharedViewModel
) {
    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        entry: NavBackStackEntry
    ) {
        HomeScreen(
            navController = navController,
            sharedViewModel = sharedViewModel
        )
        
        triggerScreenViewEvent("HomeScreen")
    }
}
