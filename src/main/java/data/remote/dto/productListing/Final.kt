/*
 * Decodes a price object; the null defaults let either key be missing from the JSON without a
 * decoding error.
 */
package data.remote.dto.productListing

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Final(
    @SerialName("formatted_price")
    val formattedPrice: String? = null,
    val price: Double? = null
)
