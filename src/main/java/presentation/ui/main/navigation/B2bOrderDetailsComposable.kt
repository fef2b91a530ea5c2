/*
 * Renders the B2B order details destination. It reads the "orderId" argument from the back-stack
 * entry and URL-decodes it. Only when that argument is present does it show B2bOrderDetailsScreen
 * with the shared controller and report the screen name.
 */
package presentation.ui.main.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import io.ktor.http.decodeURLPart
import presentation.ui.orders.B2bOrderDetailsScreen

class B2bOrderDetailsComposable(private val navController: NavHostController) {
    @Composable
    fun AnimatedContentScope.invoke(backStackEntry: NavBackStackEntry){
        val orderId = backStackEntry.arguments?.getString("orderId")?.decodeURLPart()
        print("Go to OrderDetail WIth ID: ${backStackEntry.arguments?.getString("orderId")?.decodeURLPart()}")
        // A missing argument renders nothing and reports no screen-view event.
        if (orderId != null) {
            B2bOrderDetailsScreen(orderId, navController = navController)
            triggerScreenViewEvent("B2bOrderDetailsScreen")
        }
    }
}
