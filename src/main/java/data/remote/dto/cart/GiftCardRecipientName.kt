/*
 * Same two-field shape as GiftCardRecipientEmail; a missing or null key leaves that property null
 * rather than failing decoding.
 */
package data.remote.dto.cart

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GiftCardRecipientName(
    @SerialName("attribute_name")
    val attributeName: String? = null,
    @SerialName("option_label")
    val optionLabel: String? = null
)
