/*
 * Decodes a JSON object's "attribute_name" and "option_label" keys; both default to null, so
 * either may be absent.
 */
package data.remote.dto.cart

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GiftCardRecipientEmail(
    @SerialName("attribute_name")
    val attributeName: String? = null,
    @SerialName("option_label")
    val optionLabel: String? = null
)
