/*
 * Urls of the first, last, previous and next result pages.
 */
package data.remote.dto.productListing

import kotlinx.serialization.Serializable

@Serializable
data class Links(
    val first: String? = null,
    val last: String? = null,
    val prev: String? = null,
    val next: String? = null
)
