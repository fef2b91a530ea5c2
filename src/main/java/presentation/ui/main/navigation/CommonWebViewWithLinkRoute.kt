/*
 * Opens a web view from a URL-encoded JSON navigation argument. The "model" string is
 * percent-decoded and parsed into WebViewPassingData. The screen is shown and a screen-view event
 * is sent only when both steps succeed; any failure is logged and leaves the destination empty.
 */
package presentation.ui.main.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import domain.model.WebViewPassingData
import io.ktor.http.decodeURLPart
import kotlinx.serialization.json.Json
import presentation.ui.settings.CommonWebViewWithLinkScreen
import utils.applogger.AppLogger

/**
 * Common WebView With Link Screen Route
 *
 * Handles CommonWebViewWithLinkScreen composable route
 */
class CommonWebViewWithLinkRoute(
    private val navController: NavHostController
) {
    @Composable
    operator fun invoke(scope: AnimatedContentScope, backStackEntry: NavBackStackEntry) {
        AppLogger.log("Navigated to CommonWebViewWithLink Screen")
        val data = backStackEntry.arguments?.getString("model")
        AppLogger.log("Navigated to CommonWebViewWithLink Screen : $data")
        // A missing argument becomes an empty string through orEmpty, and that does not decode as
        // an object. It therefore lands in the catch branch and yields null, the same as malformed
        // JSON or a bad percent-encoding.
        val passingData =
            try {
                data?.decodeURLPart()
                    .let { Json.decodeFromString<WebViewPassingData>(it.orEmpty()) }
            } catch (e: Exception) {
                AppLogger.log("Navigated to CommonWebViewWithLink Screen : ${e.message}")
                null
            }
        // When passingData is null, this route emits no UI and sends no screen-view event.
        passingData?.let {
            AppLogger.log("Navigated to CommonWebViewWithLink Screen : going to webview")
            CommonWebViewWithLinkScreen(
                it,
                navController
            )
            triggerScreenViewEvent("CommonWebViewWithLinkScreen")
        }
    }
}
