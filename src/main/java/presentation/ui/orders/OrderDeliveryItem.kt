/*
 * Holds an order and the view model and draws the delivery section for that order as one lazy list
 * item; a null order is passed through unchanged.
 */
package presentation.ui.orders

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import data.remote.dto.orders.ordersList.OrdersListData

class OrderDeliveryItem(
    private val data: OrdersListData?,
    private val viewModel: OrderViewModel,

    ) {
    @Composable
    fun LazyItemScope.Content() {
        B2bOrderDeliverySection(
            data = data,
            viewModel = viewModel
        )
    }
}
