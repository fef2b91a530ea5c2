/*
 * Shows the empty-orders screen, but only when the order list has no entries, and its action
 * resets navigation to the start destination.
 */
package presentation.ui.profile

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavController
import data.remote.dto.buyback.orderlist.BuyBackOrder
import presentation.ui.EmptyScreen
import presentation.ui.main.navigation.resetToStartDestination

internal class EmptyOrdersItem(
    private val allOrders: List<BuyBackOrder>,
    private val navController: NavController
) {

    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // With one or more orders nothing is emitted, so this list slot takes up no space. The
        // scope argument is not used.
        if (allOrders.isEmpty()) {
            EmptyScreen {
                resetToStartDestination(navController)
            }
        }
    }
}
