/*
 * Draws the first login or signup screen, passing only the navController and reading nothing from
 * the back stack entry; triggerScreenViewEvent is then called with "LoginSignupFirstScreen" each
 * time this content runs.
 */
package presentation.ui.main.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import presentation.ui.authmodule.newauth.LoginSignupFirstScreen

/**
 * Extracted composable content for LoginSignupFirstScreen.
 */
class LoginSignupFirstRoute(
    private val navController: NavHostController
) {
    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry
    ) {
        LoginSignupFirstScreen(navController = navController)
        triggerScreenViewEvent("LoginSignupFirstScreen")
    }
}
