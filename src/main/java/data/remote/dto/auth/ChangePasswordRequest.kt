/*
 * Body for a password change; its keys are the snake_case property names.
 */
package data.remote.dto.auth

import kotlinx.serialization.Serializable

@Serializable
data class ChangePasswordRequest(
    val current_password: String? = null,
    val password: String? = null,
    val password_confirmation: String? = null
)
