/*
 * Device and identity details: aaid, developer identity, model, operating system and its version.
 */
package com.dorrelin.android.v2.network.requests

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserData(
    @Json(name = "aaid")
    var aaid: String?,
    @Json(name = "developer_identity")
    var developerIdentity: String?,
    @Json(name = "model")
    var model: String?,
    @Json(name = "os")
    var os: String?,
    @Json(name = "os_version")
    var osVersion: String?
)
