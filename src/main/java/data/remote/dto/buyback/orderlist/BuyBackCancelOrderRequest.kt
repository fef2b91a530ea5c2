/*
 * Defines the JSON body sent to cancel one buy-back order.
 */
package data.remote.dto.buyback.orderlist

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The partner fields serialize under the partner_id and partner_secret keys, not under their
 * property names.
 */
@Serializable
data class BuyBackCancelOrderRequest(
    @SerialName("user_id")
    val userId: Int,
    @SerialName("order_id")
    val orderId: Int,
    val reason: String,
    val description: String,
    @SerialName("partner_id")
    val partner: String,
    @SerialName("partner_secret")
    val authorization: String
)
