/*
 * Holds a checkout-capture reply. The JSON key "3ds" maps to threeds, because Kotlin names cannot
 * begin with a digit.
 */
package com.dorrelin.android.v2.network.responses

import com.squareup.moshi.Json

data class CaptureCheckoutResponse(
    @Json(name = "3ds")
    val threeds: String?,
    @Json(name = "message")
    val message: String?,
    @Json(name = "status")
    val status: String?,
    @Json(name = "success")
    val success: String?
)
