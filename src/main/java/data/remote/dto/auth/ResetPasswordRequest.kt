/*
 * Holds a password reset request body whose fields serialize under snake_case names. When no
 * device name is supplied, construction fills it with a lowercase label for the detected platform,
 * so the value is only null if getPlatformType is bypassed.
 */
package data.remote.dto.auth

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import utils.PlatformType
import utils.getPlatformType

@Serializable
data class ResetPasswordRequest(
    @SerialName("device_name")
    var deviceName: String? = null,
    @SerialName("verification_token")
    var verificationToken: String? = null,
    @SerialName("password")
    val password: String? = null,
    @SerialName("password_confirmation")
    val passwordConfirmation: String? = null,
) {
    init {
        // Fall back to the current platform when no device name was given
        if (deviceName == null) {
            // For example, a request built with no arguments on iOS sends device_name as ios.
            deviceName = when (getPlatformType()) {
                PlatformType.ANDROID -> "android"
                PlatformType.IOS -> "ios"
                PlatformType.OTHER -> "other"
            }
        }
    }
}
