/*
 * Shows an OrderDetailsCard for a return-order detail inside a lazy list item, and renders nothing
 * when the detail is null.
 */
package presentation.ui.returnmanagement.list

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import data.remote.dto.returnmanagement.detail.RmaDetail

@Composable
fun LazyItemScope.ReturnOrderDetailItem(
    data: RmaDetail?,
) {
    data?.let {
        OrderDetailsCard(it) {
        }
    }
}
