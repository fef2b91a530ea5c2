/*
 * Decodes Base64-encoded HTML from the "html" navigation argument and shows it in
 * CommonWebViewHTMLScreen, whose back action pops the back stack; a screen-view event is logged on
 * each composition.
 */
package presentation.ui.main.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import io.ktor.util.decodeBase64String

import presentation.ui.settings.CommonWebViewHTMLScreen

class CommonWebViewHtmlContent(private val navController: NavHostController) {
    @Composable
    operator fun invoke(
        animatedScope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry
    ) {
        // A missing bundle or argument falls back to an empty string, which is then decoded like
        // any other value.
        val encodedHtml = backStackEntry.arguments?.getString("html") ?: ""
        // The result of this replacement is not used; the original value is decoded
        encodedHtml.replace('+', ' ')
        val decodedHtml = encodedHtml.decodeBase64String()

        CommonWebViewHTMLScreen(
            decodedHtml,
            onBackClick = { navController.popBackStack() },
            navController = navController
        )
        triggerScreenViewEvent("CommonWebViewHTMLScreen")
    }
}
