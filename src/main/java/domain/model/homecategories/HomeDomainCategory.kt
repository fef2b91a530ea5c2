/*
 * Serializable home category entry holding a nullable integer id and a nullable image URL.
 */
package domain.model.homecategories

import kotlinx.serialization.Serializable

@Serializable
data class HomeDomainCategory(
    val id: Int?,
    val imageUrl: String?,
)
