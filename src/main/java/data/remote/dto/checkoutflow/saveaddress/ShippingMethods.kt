/*
 * Holds one shipping option from a checkout response, decoded with kotlinx.serialization;
 * snake_case JSON keys map to camelCase properties through SerialName, and each property defaults
 * to null so an absent key decodes without error.
 */
package data.remote.dto.checkoutflow.saveaddress

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Prices arrive both as raw Double values and as ready-formatted strings, and neither is derived
 * from the other here.
 */
@Serializable
data class ShippingMethods(
    @SerialName("base_price")
    val basePrice: Double? = null,
    val carrier: String? = null,
    @SerialName("carrier_title")
    val carrierTitle: String? = null,
    @SerialName("created_at")
    val createdAt: String? = null,
    @SerialName("formatted_base_price")
    val formattedBasePrice: String? = null,
    @SerialName("formatted_price")
    val formattedPrice: String? = null,
    val id: Int? = null,
    val method: String? = null,
    @SerialName("method_description")
    val methodDescription: String? = null,
    @SerialName("method_title")
    val methodTitle: String? = null,
    val price: Double? = null,
    @SerialName("updated_at")
    val updatedAt: String? = null
)
