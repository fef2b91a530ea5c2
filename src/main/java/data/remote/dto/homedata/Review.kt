/*
 * One product review, with an Int rating and the reviewer's name and email.
 */
package data.remote.dto.homedata

import kotlinx.serialization.Serializable

@Serializable
data class Review(
    val comment: String? = null,
    val date: String? = null,
    val rating: Int? = null,
    val reviewerEmail: String? = null,
    val reviewerName: String? = null
)
