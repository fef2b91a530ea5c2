/*
 * Wraps a decoded wishlist reply, mapping the JSON key data to listOfItems beside a status flag
 * and message.
 */
package data.remote.dto.wishlist

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class WishlistResponse(
    @SerialName("data")
    val listOfItems: List<WishlistItems>? = null,
    val status: Boolean? = null,
    val message: String? = null
)
