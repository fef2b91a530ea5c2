/*
 * Serializable condition DTO; absent JSON keys decode as empty values.
 */
package data.remote.dto.productListing

import kotlinx.serialization.Serializable

@Serializable
data class Conditions(
    val code: String? = "",
    val name: String? = "",
    val options: List<Option>? = emptyList()
)
