/*
 * Holds a regular price decoded from JSON, both as display text and as a number. A missing field
 * becomes null.
 */
package data.remote.dto.productListing

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Regular(
    @SerialName("formatted_price")
    val formattedPrice: String? = null,
    val price: Double? = null
)
