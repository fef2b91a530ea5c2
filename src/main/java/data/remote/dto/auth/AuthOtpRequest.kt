/*
 * Serializable request body for OTP authentication calls with all fields optional; on
 * construction, a missing device_name is filled from the running platform.
 */
package data.remote.dto.auth

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import utils.PlatformType
import utils.getPlatformType

@Serializable
data class AuthOtpRequest(
    @SerialName("device_name")
    var deviceName : String? = null,
    val email: String? = null,
    val contact: String? = null,
    val otp: String? = null,
    var token: String? = null,
    var type: String? = null,
    @SerialName("verification_token")
    var verificationToken: String?=null
) {
    init {
        // Only a null deviceName is replaced, so a caller-supplied name is kept; for example, IOS
        // from getPlatformType() yields "ios".
        if (deviceName == null) {
            deviceName = when (getPlatformType()) {
                PlatformType.ANDROID -> "android"
                PlatformType.IOS -> "ios"
                PlatformType.OTHER -> "other"
            }
        }
    }
}
