/*
 * Shows AdminSecondaryHomeScreen for a route whose "data" argument holds a Base64-encoded slug. It
 * hands the screen the navigation controller and the CartlowSharedViewModel held by this
 * destination. The screen-view event is reported as SecondaryHomeScreen, the same name
 * SecondaryHomeDestination uses.
 */
package presentation.ui.main.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import io.ktor.util.decodeBase64String
import presentation.ui.adminsecondaryhome.AdminSecondaryHomeScreen
import presentation.ui.home.CartlowSharedViewModel

class AdminSecondaryHomeDestination(
    private val navController: NavHostController,
    private val sharedViewModel: CartlowSharedViewModel,
) {
    @Composable
    operator fun invoke(
        animatedContentScope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry
    ) {
        val arguments = backStackEntry.arguments
        val sectionItem = arguments?.getString("data")
        // If the argument is absent, the safe call yields null and the elvis gives an empty slug,
        // so the screen always receives a String.
        val sectionItemString = sectionItem?.decodeBase64String() ?: ""
        AdminSecondaryHomeScreen(
            navController = navController,
            sharedViewModel = sharedViewModel,
            slug = sectionItemString,
        )

        triggerScreenViewEvent("SecondaryHomeScreen")
    }

}
