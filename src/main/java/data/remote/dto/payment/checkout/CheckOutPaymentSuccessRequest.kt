/*
 * Serializable payload pairing an order ID with a session ID sent under the "cko-session-id" key.
 */
package data.remote.dto.payment.checkout

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Both fields default to null, so either can be left out when constructing.
 */
@Serializable
data class CheckOutPaymentSuccessRequest(
    val order_id:String? = null,
    @SerialName("cko-session-id")
    val sessionID:String? = null
)
