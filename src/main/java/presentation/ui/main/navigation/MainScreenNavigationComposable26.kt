/*
 * Shows the forgot-password screen for its route, handing it the NavHostController for further
 * navigation, then reports a screen view; no navigation arguments are read here.
 */
package presentation.ui.main.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import presentation.ui.forgotpassword.ForgotPasswordScreen

class MainScreenNavigationComposable26(private val navController: NavHostController) {

    @Composable
    operator fun invoke(
        animatedContentScope: AnimatedContentScope,
        navBackStackEntry: NavBackStackEntry
    ) {
        ForgotPasswordScreen(navController)
        triggerScreenViewEvent("ForgotPasswordScreen")
    }

}
