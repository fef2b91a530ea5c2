/*
 * Chosen shipping rate: method code, method_title, numeric price and formatted_price, the price
 * already rendered as text.
 */
package data.remote.dto.cart

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SelectedShippingRate(
    val method: String? = null,
    @SerialName("method_title")
    val methodTitle: String? = null,
    val price: Double? = null,
    @SerialName("formatted_price")
    val formattedPrice: String? = null
)
