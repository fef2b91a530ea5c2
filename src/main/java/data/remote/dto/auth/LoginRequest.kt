/*
 * Login body; deviceName is a var and goes out under the key device_name.
 */
package data.remote.dto.auth

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class LoginRequest(
    val email: String? = null,
    val password: String? = null,
    @SerialName("device_name")
    var deviceName: String? = null
)
