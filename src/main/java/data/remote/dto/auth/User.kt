/*
 * Serializable account record; id and email are required, while username defaults to null when
 * missing.
 */
package data.remote.dto.auth

import kotlinx.serialization.Serializable

@Serializable
data class User(
    val id: String,
    val email: String,
    val username: String? = null
)
