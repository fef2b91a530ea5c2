/*
 * Moshi model holding an optional "bool" object, left null when absent.
 */
package com.dorrelin.android.v2.models.elasticitemmodel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class QueryX(
    @Json(name = "bool")
    val bool: Bool? = null
)
