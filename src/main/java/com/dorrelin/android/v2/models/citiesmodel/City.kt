/*
 * Holds a city record decoded from JSON by a Moshi-generated adapter, with every field allowed to
 * be null.
 */
package com.dorrelin.android.v2.models.citiesmodel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class City(

    @Json(name = "area_id")
    val areaId: Int?,
    @Json(name = "area_name")
    val areaName: String?,
    @Json(name = "id")
    val id: Int?
)
