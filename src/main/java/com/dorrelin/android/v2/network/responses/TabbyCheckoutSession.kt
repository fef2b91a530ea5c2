package com.dorrelin.android.v2.network.responses

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** Tabby's answer to a checkout request: the session id that the payment screen opens. */
@JsonClass(generateAdapter = true)
data class TabbyCheckoutSession(
    @Json(name = "id")
    val id: String? = null,
    @Json(name = "status")
    val status: String? = null
)
