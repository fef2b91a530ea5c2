/*
 * Holds one payment method decoded from a kotlinx.serialization payload.
 */
package data.remote.dto.checkoutflow.shipping

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so missing keys still decode.
 */
@Serializable
data class PaymentMethods(
    val description: String? = null,
    val image: String? = null,
    val method: String? = null,
    @SerialName("method_title")
    val methodTitle: String? = null,
    val sort: String? = null,
    val verification: Verification? = null
)
