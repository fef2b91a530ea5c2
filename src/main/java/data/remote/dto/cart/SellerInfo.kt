/*
 * Holds a JSON attribute_name and option_label pair; either field stays null when its key is
 * absent.
 */
package data.remote.dto.cart

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SellerInfo(
    @SerialName("attribute_name")
    val attributeName: String? = null,

    @SerialName("option_label")
    val optionLabel: String? = null
)
