/*
 * Composes an order's address section as a lazy list item, or nothing for gift cards. The item
 * scope is not used; the change flags decide between composing, wrapped in trace events while
 * tracing is on, and skipping the group.
 */
package presentation.ui.orders

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import data.remote.dto.orders.ordersList.OrdersListData

private class OrderAddressContent(
    private val data: OrdersListData?
) : (LazyItemScope, Composer, Int) -> Unit {
    override fun invoke(
        itemScope: LazyItemScope,
        composer: Composer,
        changed: Int
    ) {
        if ((changed and 0x11) != 16 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -2123963233,
                    changed,
                    -1,
                    "presentation.ui.orders.OrderDetailsScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (OrderDetailsScreen.kt:292)"
                )
            }
            // A null data gives null here, which is not false, so the section is left out, just as
            // it is for gift cards.
            if (data?.isGiftCard == false) {
                OrderAddressSection(data, composer, 0)
            }
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
