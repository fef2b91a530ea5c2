/*
 * Envelope for an item detail reply. result is mutable so callers can replace it, and status and
 * success stay raw strings.
 */
package com.dorrelin.android.v2.models

import com.dorrelin.android.v2.models.cartresponsenew.Result
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ItemDetailServiceResponse(
    @Json(name = "result") var result: Result?,
    @Json(name = "message") val message: String?,
    @Json(name = "status") val status: String?,
    @Json(name = "success") val success: String?,
)
