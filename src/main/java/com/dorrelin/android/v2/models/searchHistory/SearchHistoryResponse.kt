/*
 * Wraps SearchHistory entries and a status string from a JSON response; results may be null.
 */
package com.dorrelin.android.v2.models.searchHistory

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SearchHistoryResponse (
    @Json(name = "results")
    var results: List<SearchHistory>?,
    @Json(name = "status")
    var status: String?
)
