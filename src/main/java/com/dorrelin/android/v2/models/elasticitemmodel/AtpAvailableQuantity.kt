/*
 * Wraps one optional integer read from the JSON key "gte"; it is null when the key is absent.
 */
package com.dorrelin.android.v2.models.elasticitemmodel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AtpAvailableQuantity(
    @Json(name = "gte")
    val gte: Int? = null
)
