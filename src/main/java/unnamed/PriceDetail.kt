/*
 * Numeric price plus its preformatted text, read from key formatted_price; both optional.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PriceDetail(
    val price: Double? = null,
    @SerialName("formatted_price") val formattedPrice: String? = null
)
