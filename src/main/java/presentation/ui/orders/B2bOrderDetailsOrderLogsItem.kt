/*
 * Lazy list item that draws the order status timeline, and draws nothing when the order data or
 * its logs are null or empty.
 */
package presentation.ui.orders

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import data.remote.dto.orders.ordersList.OrdersListData

internal class B2bOrderDetailsOrderLogsItem(private val data: OrdersListData?) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        data?.orderLogs?.takeIf { it.isNotEmpty() }
            ?.let { logs -> OrderStatusTimeline(logs) }
    }
}
