/*
 * Carries a nested BoolX under "bool" and a Term under "term"; either one or both may be present,
 * and an absent part stays null.
 */
package com.dorrelin.android.v2.models.elasticitemmodel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Filter(
    @Json(name = "bool")
    val bool: BoolX? = null,
    @Json(name = "term")
    val term: Term? = null
)
