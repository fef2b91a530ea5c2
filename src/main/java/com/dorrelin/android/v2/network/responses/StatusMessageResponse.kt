/*
 * Moshi model of a generic reply: status, message, a result string and a token, each null when its
 * key is absent.
 */
package com.dorrelin.android.v2.network.responses

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StatusMessageResponse(
    @Json(name = "status")
    val status: String? = null,
    @Json(name = "message")
    val message: String? = null,
    @Json(name = "result")
    val result: String? = null,
    @Json(name = "token")
    val token: String? = null
)
