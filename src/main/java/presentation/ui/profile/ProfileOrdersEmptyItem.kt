/*
 * Lazy-list item that shows the empty-state screen only when the captured order list has no
 * entries. The screen's button resets navigation to the start destination.
 */
package presentation.ui.profile

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavController
import data.remote.dto.returnmanagement.orderlist.ReturnOrders
import presentation.ui.EmptyScreen
import presentation.ui.main.navigation.resetToStartDestination

class ProfileOrdersEmptyItem(
    private val allOrders: List<ReturnOrders>,
    private val navController: NavController
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // With one or more orders, this item emits no UI at all.
        if (allOrders.isEmpty()) {
            EmptyScreen(onButtonClick = { resetToStartDestination(navController) })
        }
    }
}
