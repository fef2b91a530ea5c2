/*
 * Composes an order's delivery section as a lazy list item, handing it the order data and the view
 * model. The item scope is unused; the change flags pick between composing, traced while tracing
 * runs, and skipping.
 */
package presentation.ui.orders

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import data.remote.dto.orders.ordersList.OrdersListData

private class OrderDeliveryContent(
    private val data: OrdersListData?,
    private val viewModel: OrderViewModel
) : (LazyItemScope, Composer, Int) -> Unit {
    override fun invoke(
        itemScope: LazyItemScope,
        composer: Composer,
        changed: Int
    ) {
        // Skips only when changed has bit 4 set, bit 0 clear and the composer is skipping: changed
        // 16 masks to 16 and may skip, while changed 17 masks to 17 and composes.
        if ((changed and 0x11) != 16 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(
                    1334209120,
                    changed,
                    -1,
                    "presentation.ui.orders.OrderDetailsScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (OrderDetailsScreen.kt:297)"
                )
            }
            OrderDeliverySection(data, viewModel, composer, 0)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
