/*
 * Emits the mobile verification screen with the route's NavHostController, then records a
 * "MobileVerificationScreen" screen-view event. Nothing is read from the back stack entry or the
 * animation scope, so no arguments reach the screen through this route.
 */
package presentation.ui.main.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import presentation.ui.authmodule.newauth.MobileVerificationScreen

/**
 * Mobile Verification Screen Route
 *
 * Handles MobileVerificationScreen composable route
 */
class MobileVerificationRoute(
    private val navController: NavHostController
) {
    @Composable
    operator fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        MobileVerificationScreen(
            navController = navController
        )
        triggerScreenViewEvent("MobileVerificationScreen")
    }
}
