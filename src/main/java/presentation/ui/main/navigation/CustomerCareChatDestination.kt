/*
 * Displays CustomerCareChatScreen, passing the controller through its naveController parameter,
 * and reports the screen as CustomerChat. Neither the animation scope nor the back-stack entry is
 * read.
 */
package presentation.ui.main.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import presentation.ui.chat.CustomerCareChatScreen

class CustomerCareChatDestination(private val navController: NavHostController) {
    @Composable
    operator fun invoke(
        animatedContentScope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry
    ) {
        CustomerCareChatScreen(
            naveController = navController,
        )

        triggerScreenViewEvent("CustomerChat")
    }
}
