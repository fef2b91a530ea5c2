/*
 * Moshi model with a single optional "id" entry, null when absent.
 */
package com.dorrelin.android.v2.models.elasticitemmodel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Sort(
    @Json(name = "id")
    val id: Id? = null
)
