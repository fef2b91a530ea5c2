/*
 * Composes the order title line of a lazy list as text reading Order#- followed by the order id.
 * The item scope is unused; the change flags decide whether the text is composed, with trace
 * events around it while tracing is on, or the group is skipped.
 */
package presentation.ui.orders

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import data.remote.dto.orders.ordersList.OrdersListData
import presentation.components.CommonText

private class OrderItemTitleContent(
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
                    1308970280,
                    changed,
                    -1,
                    "presentation.ui.orders.OrderDetailsScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (OrderDetailsScreen.kt:284)"
                )
            }
            // With null data the template yields Order#-null, because data?.id is null and string
            // templates print it as null. The text sits 15 dp from the start and 10 dp from the
            // top, at 16 sp and medium weight.
            CommonText(
                "Order#-${data?.id}",
                null,
                Modifier.padding(start = 15.dp, top = 10.dp),
                16.sp,
                null,
                FontWeight.Companion.Medium,
                0L,
                0,
                0,
                0,
                0,
                null,
                null,
                composer,
                199680,
                0,
                8146
            );
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
