/*
 * Combines a Body under "body" with optional "from" and "size" integers; unlike the dispute-query
 * classes, it is not Parcelable.
 */
package com.dorrelin.android.v2.models.elasticitemmodel

import com.dorrelin.android.v2.models.searchmodel.Body
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Query(
    @Json(name = "body")
    val body: Body? = null,
    @Json(name = "from")
    val from: Int? = null,
    @Json(name = "size")
    val size: Int? = null
)
