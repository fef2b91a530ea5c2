/*
 * Holds a rating summary decoded from JSON. The average arrives as text, and any missing field
 * decodes to null.
 */
package data.remote.dto.productListing

import kotlinx.serialization.Serializable

@Serializable
data class Ratings(
    val average: String? = null,
    val total: Int? = null
)
