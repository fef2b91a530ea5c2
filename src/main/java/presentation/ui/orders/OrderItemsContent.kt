/*
 * Composes every non-null item of an order inside one bordered, full-width column with 10 dp
 * spacing, as a lazy list item. Each item gets its item section, then a card for each attached
 * service, then a spacer and divider unless it is the last. Conditional parts are wrapped in
 * replace groups that the code opens and closes in matched pairs, so on every path each start must
 * keep its end.
 */
package presentation.ui.orders

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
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
) : (LazyItemScope, Composer, Int) -> Unit {
    /**
     * The unchecked cast is needed because rememberedValue returns an untyped value, which is cast
     * back to a String callback.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(
        itemScope: LazyItemScope,
        composer: Composer,
        changed: Int
    ) {
        if ((changed and 0x11) != 16 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(
                    497414177,
                    changed,
                    -1,
                    "presentation.ui.orders.OrderDetailsScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (OrderDetailsScreen.kt:301)"
                )
            }
            Column(
                Modifier.roundedSectionsBorder().fillMaxWidth(),
                Arrangement.spacedBy(
                    10.dp
                ),
                Alignment.Companion.Start,
                { _: ColumnScope, _: Composer, _: Int ->
                    val items = data?.items?.filterNotNull()
                    // This outer group is opened and closed even when items is null, so the
                    // column's group structure is the same in both cases.
                    composer.startReplaceGroup(301876659)
                    if (items != null) {
                        composer.startReplaceGroup(301878272)
                        // Indices come from the filtered list, so null entries neither get a
                        // divider nor shift the last-item check.
                        items.forEachIndexed { index, orderItem ->
                            OrderItemsSection(orderItem, data, viewModel, showECardInfo, navController, composer, 0)
                            // A null services list counts as empty, so that item gets no service
                            // cards.
                            val services = orderItem.services ?: emptyList()
                            composer.startReplaceGroup(301893526)
                            if (services.isNotEmpty()) {
                                services.forEach { service ->
                                    composer.startReplaceGroup(1849434622)
                                    // On the first composition rememberedValue returns
                                    // Composer.Companion.Empty, so a no-op callback is stored.
                                    // Later compositions get that same instance back.
                                    var removeClick = composer.rememberedValue()
                                    if (removeClick === Composer.Companion.Empty) {
                                        // Services of a placed order cannot be removed
                                        removeClick = { _: String -> }
                                        composer.updateRememberedValue(removeClick)
                                    }
                                    composer.endReplaceGroup()
                                    // Every service card receives the shared no-op remove
                                    // callback.
                                    CartServicesItemCard(
                                        service,
                                        false,
                                        removeClick as (String) -> Unit,
                                        composer,
                                        432
                                    )
                                }
                            }
                            composer.endReplaceGroup()
                            composer.startReplaceGroup(301907130)
                            // Spacer and divider go only between items. With three items lastIndex
                            // is 2, so they follow indices 0 and 1 but not 2.
                            if (index < items.lastIndex) {
                                VerticalSpacer(8.dp, composer, 6)
                                CommonHorizontalDivider(null, composer, 0, 1)
                            }
                            composer.endReplaceGroup()
                        }
                        composer.endReplaceGroup()
                    }
                    composer.endReplaceGroup()
                },
                composer,
                54,
                0
            );
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
