/*
 * Moshi model pairing an integer ship_to_uae with a string status, both null when missing.
 */
package com.dorrelin.android.v2.models.elasticitemmodel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Term(
    @Json(name = "ship_to_uae")
    val shipToUae: Int? = null,
    @Json(name = "status")
    val status: String? = null
)
