/*
 * Wraps PaymentMethodSection as a lazy list item, passing the possibly null order unchanged.
 */
package presentation.ui.orders

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import data.remote.dto.orders.ordersList.OrdersListData

@Composable
internal fun LazyItemScope.PaymentMethodSectionItem(data: OrdersListData?) {
    PaymentMethodSection(data)
}
