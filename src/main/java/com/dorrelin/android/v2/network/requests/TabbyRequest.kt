/*
 * Top-level request holding a language, a merchant code and a nested Payment object.
 */
package com.dorrelin.android.v2.network.requests

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * All fields are nullable, and Moshi leaves null fields out of the output unless it is set to
 * write nulls.
 */
@JsonClass(generateAdapter = true)
data class TabbyRequest(
    @Json(name = "lang")
    var lang: String?,
    @Json(name = "merchant_code")
    var merchantCode: String?,
    @Json(name = "payment")
    var payment: Payment?
)
