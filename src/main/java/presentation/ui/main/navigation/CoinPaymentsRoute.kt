package presentation.ui.main.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import kotlinx.serialization.json.Json
import presentation.ui.paymentmodule.coinpayments.CoinPaymentsScreen
import utils.applogger.AppLogger

/**
 * Extracted composable content for CoinPaymentsScreen.
 */
class CoinPaymentsRoute(
    private val navController: NavHostController
) {
    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry
    ) {
        // The checkout sends the order id as a JSON string literal ("42" for 42); decoding it
        // takes the quotes off, so CoinPaymentsScreen gets 42.
        val sessionId = backStackEntry.arguments?.getString("data")?.let { Json.decodeFromString<String>(it) }
        // Logged before the null check, so a missing argument is logged as null.
        AppLogger.log("sessionId RECIEVED: $sessionId")
        // A missing session id leaves the route blank and skips the screen-view event.
        if (sessionId != null) {
            CoinPaymentsScreen(sessionId, navController)
            triggerScreenViewEvent("CoinPaymentsScreen")
        }
    }
}
