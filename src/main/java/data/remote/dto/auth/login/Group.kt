/*
 * Serializable group record whose fields all default to null when absent.
 */
package data.remote.dto.auth.login

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Group(
    @SerialName("created_at")
    val createdAt: String? = null,
    val id: Int? = null,
    val name: String? = null,
    @SerialName("updated_at")
    val updatedAt: String? = null
)
