/*
 * Draws every non-null item of an order inside one bordered column that forms a single lazy list
 * item. Each item shows its item section first, then any attached service cards with no remove
 * control, then a divider if another item follows. The view model, the e-card info state and the
 * nav controller are handed to each item section.
 */
package presentation.ui.orders

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import data.remote.dto.orders.ordersList.OrdersListData
import presentation.components.CommonHorizontalDivider
import presentation.components.VerticalSpacer
import presentation.components.roundedSectionsBorder
import presentation.ui.cart.CartServicesItemCard

class OrderItemsItem(
    private val data: OrdersListData?,
    private val viewModel: OrderViewModel,
    private val showECardInfo: State<Boolean>,
    private val navController: NavController?,
) {
    @Composable
    fun LazyItemScope.Content() {
        Column(
            modifier = Modifier
                .roundedSectionsBorder()
                .fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(10.dp),
            horizontalAlignment = Alignment.Start
        ) {

            // A null order, a null item list and null entries all reduce to an empty list, so the
            // column is left empty.
            val items = data?.items?.filterNotNull().orEmpty()

            // Items exist only when data is non-null, so data!! inside the loop holds;
            // navController, however, must be non-null whenever the order has at least one item.
            items.forEachIndexed { index, it ->

                B2bOrderItemsSection(
                    item = it,
                    orderStatus = data!!,
                    viewModel = viewModel,
                    showCardInfo = showECardInfo,
                    navController = navController!!
                )


                val services = it.services.orEmpty()
                if (services.isNotEmpty()) {
                    // Service cards show no remove icon, and their remove handler does nothing.
                    services.forEach {
                        CartServicesItemCard(
                            item = it,
                            showRemoveIcon = false,
                            removeServicesClick = { _ ->}
                        )
                    }

                }


                // Dividers go only between items: with three items, indices 0 and 1 each get a
                // spacer and a divider, and index 2 gets none.
                if(index<items.lastIndex) {
                    VerticalSpacer(8.dp)
                    CommonHorizontalDivider()
                }
            }

        }
    }
}
