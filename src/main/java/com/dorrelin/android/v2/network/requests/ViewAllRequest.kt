/*
 * Moshi request body combining an offset and limit window with user, type and brand fields, all
 * nullable.
 */
package com.dorrelin.android.v2.network.requests

import com.squareup.moshi.Json

data class ViewAllRequest(
    @Json(name = "offset")
    var offset: Int?,
    @Json(name = "user_id")
    var userID: String?,
    @Json(name = "limit")
    var limit: Int?,
    @Json(name = "type")
    var type: String?,
    @Json(name = "brand_id")
    var brandID: String?,
)
