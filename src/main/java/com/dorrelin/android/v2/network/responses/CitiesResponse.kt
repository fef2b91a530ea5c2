/*
 * The cities reply: the "result" array is exposed as cities, a list of City. Status and message
 * may be null.
 */
package com.dorrelin.android.v2.network.responses

import com.dorrelin.android.v2.models.citiesmodel.City
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CitiesResponse(
    @Json(name = "status")
    val status: String? = null,
    @Json(name = "message")
    val message: String? = null,
    @Json(name = "result")
    val cities: List<City>? = null
)
