/*
 * A return id paired with the status to set for it.
 */
package data.remote.dto.returnmanagement.detail

import kotlinx.serialization.Serializable

@Serializable
data class UpdateRmaStatus(
    val id: Int? = null,
    val status: String? = null
)
