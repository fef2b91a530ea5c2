package presentation.ui.orders

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import data.remote.dto.orders.ordersList.OrdersListData

/**
 * Null data also renders nothing, since the safe call fails the check.
 */
@Composable
internal fun LazyItemScope.CashbackSectionItem(data: OrdersListData?) {
    // Only shown when the order carries cashback details
    if (data?.cashbackDetail != null) {
        CashbackEarnedSection(data)
    }
}
