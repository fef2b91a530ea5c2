/*
 * Holds review figures decoded from JSON; each field defaults to null, so a missing key decodes
 * without failing.
 */
package data.remote.dto.wishlist

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Reviews(
    @SerialName("average_rating")
    val averageRating: Int? = null,
    val percentage: List<String?>? = null,
    val total: Int? = null,
    @SerialName("total_rating")
    val totalRating: Int? = null
)
