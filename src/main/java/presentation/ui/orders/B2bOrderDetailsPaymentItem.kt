/*
 * Lazy list item that passes the possibly null order data straight to the payment method section;
 * the item scope is not used.
 */
package presentation.ui.orders

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import data.remote.dto.orders.ordersList.OrdersListData

internal class B2bOrderDetailsPaymentItem(private val data: OrdersListData?) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        PaymentMethodSection(data)
    }
}
