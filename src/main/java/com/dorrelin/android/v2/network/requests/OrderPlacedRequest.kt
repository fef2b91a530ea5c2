/*
 * Request body holding a nullable type string and user ID, written under the JSON keys type and
 * user_id.
 */
package com.dorrelin.android.v2.network.requests

import com.squareup.moshi.Json

data class OrderPlacedRequest (
    @Json(name = "type") var type : String? ,
    @Json(name = "user_id") var userID : Int?
)
