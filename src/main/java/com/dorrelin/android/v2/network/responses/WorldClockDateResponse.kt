/*
 * Decodes a date-time service reply; every field defaults to null, so any keys missing from the
 * JSON are left null.
 */
package com.dorrelin.android.v2.network.responses

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * serviceResponse is typed Any?, so Moshi fills it with a generic map, list, string, number or
 * boolean, whichever matches the JSON.
 */
@JsonClass(generateAdapter = true)
data class WorldClockDateResponse(
        @Json(name = "currentDateTime")
        val currentDateTime: String? = null,
        @Json(name = "currentFileTime")
        val currentFileTime: Long? = null,
        @Json(name = "dayOfTheWeek")
        val dayOfTheWeek: String? = null,
        @Json(name = "isDayLightSavingsTime")
        val isDayLightSavingsTime: Boolean? = null,
        @Json(name = "ordinalDate")
        val ordinalDate: String? = null,
        @Json(name = "serviceResponse")
        val serviceResponse: Any? = null,
        @Json(name = "timeZoneName")
        val timeZoneName: String? = null,
        @Json(name = "utcOffset")
        val utcOffset: String? = null
)
