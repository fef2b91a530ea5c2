/*
 * Serializable category filter DTO; absent JSON keys decode as null.
 */
package data.remote.dto.productListing

import kotlinx.serialization.Serializable

@Serializable
data class Categories(
    val code: String? = null,
    val name: String? = null,
    val options: List<Option?>? = null
)
