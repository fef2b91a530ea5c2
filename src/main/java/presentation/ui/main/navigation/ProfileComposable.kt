/*
 * Composes the profile destination with the shared navigation controller and reports
 * "ProfileScreen" as the screen name. The back-stack entry is not read.
 */
package presentation.ui.main.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import presentation.ui.profile.ProfileScreen

class ProfileComposable(private val navController: NavHostController) {
    @Composable
    fun AnimatedContentScope.invoke(entry: NavBackStackEntry){
        ProfileScreen(navController)
        triggerScreenViewEvent("ProfileScreen")
    }
}
