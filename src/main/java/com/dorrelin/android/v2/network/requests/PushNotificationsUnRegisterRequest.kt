/*
 * Request body holding a single nullable device id, written under device_id.
 */
package com.dorrelin.android.v2.network.requests

import com.squareup.moshi.Json

data class PushNotificationsUnRegisterRequest(
    @Json(name = "device_id") var deviceId: String?
)
