/*
 * Holds the JSON "filter" array, with each element parsed as a Filter; it is null when absent.
 */
package com.dorrelin.android.v2.models.elasticitemmodel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Bool(
    @Json(name = "filter")
    val filter: List<Filter>? = null
)
