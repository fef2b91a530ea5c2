/*
 * Request body sending a device ID, user ID, device token and platform, all nullable strings,
 * under snake_case JSON keys.
 */
package com.dorrelin.android.v2.network.requests

import com.squareup.moshi.Json

data class PushNotificationsRegisterRequest (
    @Json(name = "device_id") var deviceId : String? ,
    @Json(name = "user_id") var userID : String? ,
    @Json(name = "device_token") var deviceToken : String?,
    @Json(name = "platform") var platform : String?,
)
