package presentation.ui.orders

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import data.remote.dto.orders.ordersList.OrdersListData
import presentation.components.CommonHorizontalDivider
import presentation.components.VerticalSpacer
import presentation.components.roundedSectionsBorder
import presentation.ui.cart.CartServicesItemCard

private class OrderItemsContent(
    private val data: OrdersListData?,
    private val viewModel: OrderViewModel,
    private val showECardInfo: State<Boolean>,
    private val navController: NavController
) {
    @Composable
    operator fun invoke(itemScope: LazyItemScope) {
        Column(
            Modifier.roundedSectionsBorder().fillMaxWidth(),
            Arrangement.spacedBy(
                10.dp
            ),
            Alignment.Start
        ) {
            val items = data?.items?.filterNotNull()
            // A null data or item list leaves an empty bordered column.
            if (items != null) {
                // Null entries were dropped first, so index and lastIndex count only real
                // items.
                items.forEachIndexed { index, orderItem ->
                    OrderItemsSection(orderItem, data, viewModel, showECardInfo, navController)
                    // Missing services are treated as none, so no service cards are drawn.
                    val services = orderItem.services ?: emptyList()
                    if (services.isNotEmpty()) {
                        services.forEach { service ->
                            // A no-op, created on the first composition of each card and reused
                            // afterwards. Services of a placed order cannot be removed
                            val removeClick = remember { { _: String -> } }
                            CartServicesItemCard(
                                service,
                                false,
                                removeClick
                            )
                        }
                    }
                    // The spacer and divider go only between items. With 3 items they
                    // follow indices 0 and 1, not the last.
                    if (index < items.lastIndex) {
                        VerticalSpacer(8.dp)
                        CommonHorizontalDivider()
                    }
                }
            }
        }
    }
}
