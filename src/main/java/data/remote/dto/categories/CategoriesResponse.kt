/*
 * Decodes a categories list response; both fields are optional and default to null when missing.
 */
package data.remote.dto.categories

import kotlinx.serialization.Serializable

@Serializable
data class CategoriesResponse (
    val categories: List<Category>? = null,
    val status: Boolean? = null
)
