/*
 * Serializable sign-up payload: required email and password, optional username defaulting to null.
 */
package data.remote.dto.auth

import kotlinx.serialization.Serializable

@Serializable
data class RegistrationData(
    val email: String,
    val password: String,
    val username: String? = null,
)
