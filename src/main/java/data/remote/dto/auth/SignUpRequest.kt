/*
 * Sign-up body mixing camelCase and snake_case fields; each goes out under its property name
 * except deviceName, which is sent as device_name.
 */
package data.remote.dto.auth

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * deviceName is a var, so it can be set after construction.
 */
@Serializable
data class SignUpRequest(
    val email: String? = null,
    val name: String? = null,
    val lastName: String? = null,
    val password: String? = null,
    val confirmPassword: String? = null,
    val phone_number: String? = null,
    val country_iso: String? = null,
    val full_name: String? = null,
    val password_confirmation: String? = null,
    val phone: String? = null,
    val flag: String? = null,
    val gender: String? = null,
    @SerialName("device_name")
    var deviceName: String? = null
)
