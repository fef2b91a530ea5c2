package presentation.ui.orders

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import data.remote.dto.orders.ordersList.OrdersListData

private class OrderAddressContent(
    private val data: OrdersListData?
) {
    @Composable
    operator fun invoke(itemScope: LazyItemScope) {
        // The address is shown only when isGiftCard is exactly false. Gift card orders get no
        // address, and a null data yields null, which also shows nothing. Inside this branch,
        // data is non-null.
        if (data?.isGiftCard == false) {
            OrderAddressSection(data)
        }
    }
}
