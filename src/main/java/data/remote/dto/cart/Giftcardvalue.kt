/*
 * Kotlinx-serialized cart attribute that holds a name, a numeric option_id and an option label,
 * mapped from snake_case JSON keys; any absent key decodes as null.
 */
package data.remote.dto.cart

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Giftcardvalue(
    @SerialName("attribute_name")
    val attributeName: String? = null,
    @SerialName("option_id")
    val optionId: Int? = null,
    @SerialName("option_label")
    val optionLabel: String? = null
)
