/*
 * Offers the upload-proof button only while the order status equals pending_payment_proof; tapping
 * it sets the shared flag that shows the document options.
 */
package presentation.ui.orders

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import data.remote.dto.orders.ordersList.OrdersListData

class UploadProofItem(
    private val data: OrdersListData?,
    private val showDocumentOption: MutableState<Boolean>,
) {
    @Composable
    fun LazyItemScope.Content() {
        if (data?.status == "pending_payment_proof") {
            UploadProofButton(
                onClick = remember { { showDocumentOption.value = true } }
            )
        }
    }
}
