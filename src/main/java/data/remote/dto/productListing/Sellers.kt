/*
 * Serializable seller group with Option entries; missing fields default to empty, explicit nulls
 * stay null.
 */
package data.remote.dto.productListing

import kotlinx.serialization.Serializable

@Serializable
data class Sellers(
    val code: String? = "",
    val name: String? = "",
    val options: List<Option>? = listOf()
)
