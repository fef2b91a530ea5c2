/*
 * Kotlinx-serializable banner record in which both the id and the image URL may be null.
 */
package data.remote.dto.homebanners

import kotlinx.serialization.Serializable

@Serializable
data class Banner(
    val id: Int?,
    val imageUrl: String?
)
