/*
 * Moshi model holding one optional string read from the JSON key "order".
 */
package com.dorrelin.android.v2.models.elasticitemmodel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Id(
    @Json(name = "order")
    val order: String? = null
)
