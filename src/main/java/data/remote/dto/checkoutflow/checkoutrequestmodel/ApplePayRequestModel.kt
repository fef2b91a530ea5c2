/*
 * Serializable payment body carrying an order id, sent under the JSON key order_id, and a token;
 * both default to null.
 */
package data.remote.dto.checkoutflow.checkoutrequestmodel

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ApplePayRequestModel(
    @SerialName("order_id")
    val orderId: Int? = null,
    val token: String? = null,
)
