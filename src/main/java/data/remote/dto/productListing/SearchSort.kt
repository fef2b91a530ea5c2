/*
 * Serializable sort choice with code and name; missing fields decode as null.
 */
package data.remote.dto.productListing

import kotlinx.serialization.Serializable

@Serializable
data class SearchSort(
    val code: String? = null,
    val name: String? = null
)
