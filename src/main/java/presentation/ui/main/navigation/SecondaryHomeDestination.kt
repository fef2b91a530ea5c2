/*
 * Shows SecondaryHomeScreen for a slug carried Base64-encoded in the route's "data" argument. It
 * passes along the CartlowSharedViewModel held by this destination. The body matches
 * AdminSecondaryHomeDestination except for the screen it calls.
 */
package presentation.ui.main.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import io.ktor.util.decodeBase64String
import presentation.ui.home.CartlowSharedViewModel
import presentation.ui.secondaryhome.SecondaryHomeScreen

class SecondaryHomeDestination(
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
        // Decoding runs each time this body recomposes; a missing argument gives an empty slug
        // instead of null.
        val sectionItemString = sectionItem?.decodeBase64String() ?: ""
        SecondaryHomeScreen(
                navController = navController,
                sharedViewModel = sharedViewModel,
                slug = sectionItemString,
        )

        triggerScreenViewEvent("SecondaryHomeScreen")
    }

}
