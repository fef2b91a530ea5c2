/*
 * Serializable subcategory record whose icon, id and name may each be null.
 */
package domain.model.category

import kotlinx.serialization.Serializable

@Serializable
data class SubCategoryDomainItem(
    val icon: String?,
    val id: Int?,
    val name: String?
)
