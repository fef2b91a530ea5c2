/*
 * Shows the help destination, whose back click pops the shared controller's back stack. It also
 * passes the controller on for further navigation and reports "HelpScreen" as the screen name.
 */
package presentation.ui.main.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import presentation.ui.settings.help.HelpScreen

class HelpComposable(private val navController: NavHostController) {
    @Composable
    fun AnimatedContentScope.invoke(entry: NavBackStackEntry){
        HelpScreen(
            onBackClick = {navController.popBackStack()},
            navController = navController
        )
        triggerScreenViewEvent("HelpScreen")
    }
}
