/*
 * Wraps CategoryScreen as a navigation destination: invoke draws the screen with the route's
 * NavHostController, then sends a "CategoryScreen" screen-view event. The scope and entry
 * parameters are accepted but never read.
 */
package presentation.ui.main.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import presentation.ui.categories.CategoryScreen

/**
 * Category Screen Route
 *
 * Handles CategoryScreen composable route
 */
class CategoryRoute(
    private val navController: NavHostController
) {
    @Composable
    operator fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        CategoryScreen(navController = navController)
        triggerScreenViewEvent("CategoryScreen")
    }
}
