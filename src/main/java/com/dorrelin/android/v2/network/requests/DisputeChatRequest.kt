/*
 * Pairs user and dispute IDs with offset and limit values, each nullable, under snake_case keys.
 */
package com.dorrelin.android.v2.network.requests

import com.squareup.moshi.Json

data class DisputeChatRequest(
    @Json(name = "offset")
    var offset: Int?,
    @Json(name = "user_id")
    var userID: String?,
    @Json(name = "dispute_id")
    var disputeID : Int?,
    @Json(name = "limit")
    var limit: Int?
)
