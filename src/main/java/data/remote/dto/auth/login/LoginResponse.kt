/*
 * Holds the login reply decoded by kotlinx.serialization: the JSON key "customer" fills data, and
 * any field missing from the JSON stays null.
 */
package data.remote.dto.auth.login

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class LoginResponse(
    @SerialName("customer")
    val data: LoginData? = null,
    val message: String? = null,
    val status: Boolean? = null
)
