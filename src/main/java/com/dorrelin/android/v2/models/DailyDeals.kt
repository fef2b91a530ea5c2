/*
 * Maps the daily deals JSON fields message, valid_till and items through Moshi @Json names.
 */
package com.dorrelin.android.v2.models

import com.squareup.moshi.Json

data class DailyDeals(
    @Json(name = "message")
    val message : String,

    @Json(name = "valid_till")
    val valid_till : Int,

    @Json(name = "items")
    val items: List<String>
){

}
