package presentation.ui.main.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import presentation.ui.paymentmodule.tabbyscreen.TabbyScreen

/**
 * Extracted composable content for TabbyScreen.
 */
class TabbyRoute(
    private val navController: NavHostController
) {
    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry
    ) {
        val url = backStackEntry.arguments?.getString("data")
        // Without a "data" argument nothing is drawn and no screen view is reported; the URL goes
        // to TabbyScreen unchanged.
        if (url != null) {
            TabbyScreen(url, navController)
            triggerScreenViewEvent("TabbyScreen")
        }
    }
}
