/*
 * Serializable wrapper around a nullable list of home category entries, so null and empty stay
 * distinct.
 */
package domain.model.homecategories

import kotlinx.serialization.Serializable

@Serializable
data class HomeDomainCategories(
    val categories: List<HomeDomainCategory>?
)
