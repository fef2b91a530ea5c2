/*
 * Holds the JSON "should" array of Should items; Bool holds "filter" instead.
 */
package com.dorrelin.android.v2.models.elasticitemmodel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BoolX(
    @Json(name = "should")
    val should: List<Should>? = null
)
