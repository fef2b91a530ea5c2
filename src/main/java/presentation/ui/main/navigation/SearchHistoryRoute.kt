/*
 * Draws the search history screen with the NavHostController held by the route, then records a
 * "SearchHistoryScreen" screen-view event. Neither the animation scope nor the back stack entry is
 * read, so the screen gets no navigation arguments.
 */
package presentation.ui.main.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import presentation.ui.searchmodule.SearchHistoryScreen

/**
 * Search History Screen Route
 *
 * Handles the Search History Screen composable route
 */
class SearchHistoryRoute(
    private val navController: NavHostController
) {
    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        entry: NavBackStackEntry
    ) {
        SearchHistoryScreen(navController = navController)
        
        triggerScreenViewEvent("SearchHistoryScreen")
    }
}
