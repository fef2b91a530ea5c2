/*
 * Serializable data class pairing a nullable integer id with a nullable image URL string.
 */
package data.remote.dto.homecategories

import kotlinx.serialization.Serializable

@Serializable
data class Category(
    val id: Int?,
    val imageUrl: String?
)
