/*
 * A search request body that pairs a QueryX under "query" with a list of Sort under "sort"; either
 * may be left null.
 */
package com.dorrelin.android.v2.models.searchmodel

import com.dorrelin.android.v2.models.elasticitemmodel.QueryX
import com.dorrelin.android.v2.models.elasticitemmodel.Sort
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Body(
    @Json(name = "query")
    val query: QueryX? = null,
    @Json(name = "sort")
    val sort: List<Sort>? = null
)
