package com.dorrelin.android.v2.models.createorderwithservices

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** One step that the server logged while placing the order. */
@JsonClass(generateAdapter = true)
data class Log(
    @Json(name = "message") val message: String? = null
)
