/*
 * Draws one return order from a list as a full-width column with rounded section borders. The
 * order is looked up by its list index and passed to the return-order row layout along with a
 * selection handler. That handler wraps the order and the nav controller.
 */
package presentation.ui.profile

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.navigation.NavController
import data.remote.dto.returnmanagement.orderlist.ReturnOrders
import presentation.components.roundedSectionsBorder
import presentation.ui.returnmanagement.list.ReturnOrdersItemsLay

internal class ReturnOrderItem(
    private val items: List<ReturnOrders>,
    private val navController: NavController
) {

    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // The index must be within the list's bounds, or the list lookup throws. The scope
        // argument is not used.
        val order = items[index]
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .roundedSectionsBorder(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            ReturnOrdersItemsLay(
                order = order,
                onSelect = remember(order, navController) { ReturnOrderDetailClick(order, navController) }
            )
        }
    }
}
