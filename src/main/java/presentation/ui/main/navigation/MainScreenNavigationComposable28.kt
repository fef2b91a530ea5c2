/*
 * Shows the wishlist screen for its route, passing only the NavHostController, then reports a
 * screen view named after that screen; no navigation arguments are read.
 */
package presentation.ui.main.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import presentation.ui.wishList.WishlistScreen

class MainScreenNavigationComposable28(private val navController: NavHostController) {

    @Composable
    operator fun invoke(
        animatedContentScope: AnimatedContentScope,
        navBackStackEntry: NavBackStackEntry
    ) {

        WishlistScreen(navController)
        triggerScreenViewEvent("WishlistScreen")

    }

}
