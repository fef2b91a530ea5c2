/*
 * Models a JSON payload carrying a message, payment and session ids, a redirect URL and a boolean
 * status, mapping snake_case keys to properties.
 */
package data.remote.dto.payment.tabby

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so a key absent from the JSON decodes as null instead of making
 * deserialization fail.
 */
@Serializable
data class TabbyInitResponse(
    val message: String? = null,
    @SerialName("payment_id")
    val paymentId: String? = null,
    @SerialName("redirect_url")
    val redirectUrl: String? = null,
    @SerialName("session_id")
    val sessionId: String? = null,
    val status: Boolean? = null,
)
