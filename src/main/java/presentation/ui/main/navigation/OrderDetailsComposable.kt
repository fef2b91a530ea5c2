/*
 * Renders the order details destination from a URL-encoded "orderId" route argument. The value is
 * decoded first. OrderDetailsScreen is shown, and its screen name reported, only when the argument
 * exists.
 */
package presentation.ui.main.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import io.ktor.http.decodeURLPart
import presentation.ui.orders.OrderDetailsScreen

class OrderDetailsComposable(private val navController: NavHostController) {
    @Composable
    fun AnimatedContentScope.invoke(backStackEntry: NavBackStackEntry){
        // Percent-escapes are decoded here, so for example "A%2F1" becomes "A/1".
        val orderId = backStackEntry.arguments?.getString("orderId")?.decodeURLPart()
        print("Go to OrderDetail WIth ID: ${backStackEntry.arguments?.getString("orderId")?.decodeURLPart()}")
        if (orderId != null) {
            OrderDetailsScreen(orderId, navController = navController)
            triggerScreenViewEvent("OrderDetailsScreen")
        }
    }
}
