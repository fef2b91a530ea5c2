/*
 * Serializable wrapper holding a nullable list of Category items, so the list itself may be
 * absent.
 */
package data.remote.dto.homecategories

import kotlinx.serialization.Serializable

@Serializable
data class HomeCategories(
    val categories: List<Category>?
)
