/*
 * Decodes an order id passed Base64-encoded in the "data" navigation argument and shows
 * ReturnOrderDetailScreen for it, then logs a screen-view event.
 */
package presentation.ui.main.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import io.ktor.util.decodeBase64String

import presentation.ui.returnmanagement.list.ReturnOrderDetailScreen

class ReturnOrderDetailContent(
    private val navController: NavHostController
) {
    @Composable
    operator fun invoke(animatedScope: AnimatedContentScope, backStackEntry: NavBackStackEntry) {
        val encodedData = backStackEntry.arguments?.getString("data")
        // When the argument is absent, the screen still opens, with an empty order id.
        val data = if (encodedData != null) encodedData.decodeBase64String() else ""
        ReturnOrderDetailScreen(orderId = data, navController = navController)
        triggerScreenViewEvent("ReturnOrderDetailScreen")
    }
}
