/*
 * Holds the decoded order-creation payment response, mapping its JSON keys onto Kotlin properties
 * through kotlinx.serialization; every property defaults to null, so absent keys decode to null
 * rather than failing.
 */
package domain.model.payment

import domain.model.obremex.NGeniusOrder
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Properties without SerialName use their own names as JSON keys, so sdkToken or plateform must
 * match the payload exactly; orderId reads the key "orderID".
 */
@Serializable
data class CreateOrderWithServicesResponse(
    @SerialName("parent_order_id")
    val parentOrderID: String? = null,
    @SerialName("merchant_reference")
    val merchantReference: String? = null,
    @SerialName("orderID")
    val orderId: String? = null,
    val sdkToken: String? = null,
    val authToken: String? = null,
    val channelId: String? = null,
    val uuid: String? = null,
    val plateform: String? = null,
    val appVersion: String? = null,
    @SerialName("public_key")
    val publicKey: String? = null,
    @SerialName("ngenius_order")
    val nGeniusOrder: NGeniusOrder? = null,
    @SerialName("user_id")
    val userID: String? = null,
    @SerialName("intention_id")
    val intentionId: String? = null,
    @SerialName("client_secret")
    val clientSecret: String? = null,
    @SerialName("transaction_id")
    val transactionId: String? = null,
)
