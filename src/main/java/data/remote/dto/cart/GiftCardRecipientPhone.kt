/*
 * Kotlinx-serialized cart attribute that pairs an attribute name with an option label; either JSON
 * key may be absent and then decodes as null.
 */
package data.remote.dto.cart

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GiftCardRecipientPhone(
    @SerialName("attribute_name")
    val attributeName: String? = null,
    @SerialName("option_label")
    val optionLabel: String? = null
)
