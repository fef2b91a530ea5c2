/*
 * Shows the payment proofs card for an order as a lazy list item, but only when the order carries
 * at least one proof.
 */
package presentation.ui.orders

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import data.remote.dto.orders.ordersList.OrdersListData

class PaymentProofItem(
    private val data: OrdersListData?,

    ) {

    @Composable
    fun LazyItemScope.Content() {

        val proofs = data?.paymentProof?.proofs
        // A null order, a null payment proof or a null proof list counts as size zero, so no card
        // is drawn.
        if ((proofs?.size ?: 0) > 0) {
            val paymentDetail = data?.paymentProof
            paymentDetail?.let {
                PaymentProofsCard(
                    data = it
                )
            }
        }
    }

}
