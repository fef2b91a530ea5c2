/*
 * Holds a review count decoded from JSON. A missing total becomes null instead of failing.
 */
package data.remote.dto.productListing

import kotlinx.serialization.Serializable

@Serializable
data class Reviews(
    val total: Int? = null
)
