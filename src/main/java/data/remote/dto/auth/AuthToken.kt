/*
 * Holds a token the server returns; an absent key decodes to null.
 */
package data.remote.dto.auth

import kotlinx.serialization.Serializable

@Serializable
data class AuthToken(
    val token: String? = null
)
