/*
 * Serializable category record with icon, id, name and a nested list of subcategories, all
 * nullable.
 */
package domain.model.category

import kotlinx.serialization.Serializable

@Serializable
data class CategoriesDomainResponse(
    val icon: String?,
    val id: Int?,
    val subCategories: List<SubCategoryDomainItem>?,
    val name: String?
)
