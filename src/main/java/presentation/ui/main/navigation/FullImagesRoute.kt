/*
 * Draws the full-image screen with no arguments read from the back stack entry, handing it the
 * navController, then calls triggerScreenViewEvent with the screen's name.
 */
package presentation.ui.main.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import presentation.ui.fullimagescreen.FullImagesScreen

/**
 * Extracted composable content for FullImagesScreen.
 */
class FullImagesRoute(
    private val navController: NavHostController
) {
    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry
    ) {
        FullImagesScreen(navController)
        triggerScreenViewEvent("FullImagesScreen")
    }
}
