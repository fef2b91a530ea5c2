/*
 * Maps "attribute_name" and "option_label" onto nullable strings, and defaulting to null lets
 * kotlinx.serialization treat both keys as optional.
 */
package data.remote.dto.cart

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GiftCardRecipientNote(
    @SerialName("attribute_name")
    val attributeName: String? = null,
    @SerialName("option_label")
    val optionLabel: String? = null
)
