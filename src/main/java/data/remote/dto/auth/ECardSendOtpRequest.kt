/*
 * Serializable request body with an optional email, phone, their one-time codes, an action and a
 * device name, mapped to snake_case JSON keys; the action goes out under "type". Construction
 * fills deviceName from the running platform when it is absent.
 */
package data.remote.dto.auth

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import utils.PlatformType
import utils.getPlatformType

@Serializable
data class ECardSendOtpRequest(
    @SerialName("device_name")
    var deviceName: String? = null,
    @SerialName("email")
    val email: String? = null,
    @SerialName("phone")
    val phone: String? = null,
    @SerialName("email_otp")
    val otpEmail: String? = null,
    @SerialName("phone_otp")
    val otpPhone: String? = null,
    @SerialName("type")
    var action: String? = null
){
    init {
       // Fall back to the current platform when no device name is given
       if(deviceName == null)
        // The when covers all three PlatformType values, so deviceName is non-null after
        // construction, though as a var it can be reassigned later.
        deviceName = when(getPlatformType()){
            PlatformType.ANDROID -> "android"
            PlatformType.IOS -> "ios"
            PlatformType.OTHER -> "other"
        }
    }
}
