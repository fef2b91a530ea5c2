/*
 * Wraps one optional "range" object; Moshi leaves range null if the key is absent.
 */
package com.dorrelin.android.v2.models.elasticitemmodel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Should(
    @Json(name = "range")
    val range: Range? = null
)
