/*
 * Shows the first login/signup screen for its route and reports a screen view. It reads no
 * navigation arguments and needs only the NavHostController to move on to later auth steps.
 */
package presentation.ui.main.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import presentation.ui.authmodule.newauth.LoginSignupFirstScreen

class MainScreenNavigationComposable24(private val navController: NavHostController) {

    @Composable
    operator fun invoke(
        animatedContentScope: AnimatedContentScope,
        navBackStackEntry: NavBackStackEntry
    ) {

        LoginSignupFirstScreen(navController = navController)
        triggerScreenViewEvent("LoginSignupFirstScreen")

    }

}
