/*
 * Serializable request body with a token, order id and card-saving flag, each optional and null by
 * default.
 */
package data.remote.dto.payment.checkout

import kotlinx.serialization.Serializable

@Serializable
data class CheckOutPaymentInitRequest(
    val token: String? = null,
    val order_id: String? = null,
    val save_card: Boolean? = null
)
