/*
 * Shows the order number as a medium-weight 16sp heading, padded 15dp from the start and 10dp from
 * the top, as one lazy list item.
 */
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

class OrderNumberHeader(
    private val data: OrdersListData?,

    ) {
    @Composable
    fun LazyItemScope.Content() {
        // The id is inserted into the text as is, so a null order or a null id shows the word null
        // after the prefix.
        CommonText(
            text = "Order#-${data?.id}",
            fontWeight = FontWeight.Medium,
            fontSize = 16.sp,
            modifier = Modifier
                .padding(start = 15.dp, top = 10.dp)
        )
    }
}
