package presentation.ui.main.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import kotlinx.serialization.json.Json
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
        // The checkout sends the session id as a JSON string literal ("abc" for abc); decoding it
        // takes the quotes off, so TabbyScreen gets abc.
        val url = backStackEntry.arguments?.getString("data")?.let { Json.decodeFromString<String>(it) }
        // Without a "data" argument nothing is drawn and no screen view is reported.
        if (url != null) {
            TabbyScreen(url, navController)
            triggerScreenViewEvent("TabbyScreen")
        }
    }
}
