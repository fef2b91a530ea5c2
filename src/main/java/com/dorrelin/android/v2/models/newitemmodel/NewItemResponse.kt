/*
 * Wraps a JSON reply's status string and its result object; either stays null when absent.
 */
package com.dorrelin.android.v2.models.newitemmodel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NewItemResponse(
    @Json(name = "result") val result: Result? = null,
    @Json(name = "status") val status: String? = null
)
