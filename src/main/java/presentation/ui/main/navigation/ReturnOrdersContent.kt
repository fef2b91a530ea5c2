/*
 * Shows the return orders list with the navigation controller and logs a screen-view event named
 * "ReturnOrdersList"; no navigation arguments are read from the back-stack entry.
 */
package presentation.ui.main.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import presentation.ui.returnmanagement.list.ReturnOrdersList

class ReturnOrdersContent(
    private val navController: NavHostController
) {
    @Composable
    operator fun invoke(animatedScope: AnimatedContentScope, backStackEntry: NavBackStackEntry) {
        ReturnOrdersList(navController = navController)
        triggerScreenViewEvent("ReturnOrdersList")
    }
}
