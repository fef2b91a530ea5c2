/*
 * Request body for registering a device's push token, serialized with keys "token", "device_id"
 * and "platform"; platform is filled from the running platform when left unset.
 */
package data.remote.dto.pushnotifications

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import utils.PlatformType
import utils.getPlatformType

@Serializable
data class DeviceRegisterRequest(
    @SerialName("token") var deviceFCMToken: String? = null,
    @SerialName("device_id") var deviceUUID: String? = null,
    var platform: String? = null
) {
    init {
        // Only a null platform is replaced, so a value passed by the caller is kept as given.
        if(platform == null){
            platform = when(getPlatformType()){
                PlatformType.ANDROID -> "android"
                PlatformType.IOS -> "ios"
                PlatformType.OTHER -> "other"
            }
        }
    }
}
