package presentation.ui.orders

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import data.remote.dto.orders.ordersList.OrdersListData
import presentation.components.CommonText

private class OrderItemTitleContent(
    private val data: OrdersListData?
) {
    /**
     * The item scope itself is never used.
     */
    @Composable
    operator fun invoke(itemScope: LazyItemScope) {
        // The id is interpolated as is. Id 42 gives "Order#-42", and a null data gives
        // "Order#-null".
        CommonText(
            text = "Order#-${data?.id}",
            modifier = Modifier.padding(start = 15.dp, top = 10.dp),
            fontSize = 16.sp,
            fontWeight = FontWeight.Medium
        )
    }
}
