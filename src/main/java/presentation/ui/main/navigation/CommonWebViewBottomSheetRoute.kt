/*
 * Shows an HTML bottom sheet whose content is held in CartlowSharedViewModel. The sheet gets the
 * same view model instance and the NavHostController. The route supplies a back action that
 * empties the shared htmlText, so earlier markup is not kept in the view model after the sheet is
 * dismissed.
 */
package presentation.ui.main.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import presentation.ui.home.CartlowSharedViewModel
import presentation.ui.settings.CommonWebViewBottomSheetHTMLScreen
import utils.applogger.AppLogger

/**
 * Common WebView Bottom Sheet Screen Route
 *
 * Handles CommonWebViewBottomSheetHTMLScreen composable route
 */
class CommonWebViewBottomSheetRoute(
    private val sharedViewModel: CartlowSharedViewModel,
    private val navController: NavHostController
) {
    @Composable
    operator fun invoke(scope: AnimatedContentScope, backStackEntry: NavBackStackEntry) {
        CommonWebViewBottomSheetHTMLScreen(
            onBackClick = {
                AppLogger.log("Clearing Html")
                sharedViewModel.htmlText = ""
            },
            navController = navController,
            sharedViewModel = sharedViewModel
        )
        triggerScreenViewEvent("CommonWebViewBottomSheetHTMLScreen")
    }
}
