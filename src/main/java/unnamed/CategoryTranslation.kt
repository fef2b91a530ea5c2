/*
 * Serializable translation of one category for one locale, with every field optional.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class CategoryTranslation(
    val id: Int? = null,
    val category_id: Int? = null,
    val locale: String? = null,
    val name: String? = null,
    val slug: String? = null,
    val description: String? = null
)
