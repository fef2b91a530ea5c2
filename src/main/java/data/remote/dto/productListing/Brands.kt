/*
 * Serializable model pairing a code and name with Option entries, each defaulting to empty.
 */
package data.remote.dto.productListing

import kotlinx.serialization.Serializable

@Serializable
data class Brands(
    val code: String? = "",
    val name: String? = "",
    val options: List<Option>? = emptyList()
)
