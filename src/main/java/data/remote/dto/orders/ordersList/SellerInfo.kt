/*
 * Holds one seller attribute as a name and option label pair, both optional in the JSON.
 */
package data.remote.dto.orders.ordersList

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SellerInfo(
    @SerialName("attribute_name")
    val attributeName: String? = null,
    @SerialName("option_label")
    val optionLabel: String? = null
)
