package presentation.ui.orders

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import data.remote.dto.orders.ordersList.OrdersListData

private class OrderDeliveryContent(
    private val data: OrdersListData?,
    private val viewModel: OrderViewModel
) {
    @Composable
    operator fun invoke(itemScope: LazyItemScope) {
        // Unlike the address item, this is called even when data is null, so that case is left
        // to OrderDeliverySection. No gift card check applies here.
        OrderDeliverySection(data, viewModel)
    }
}
