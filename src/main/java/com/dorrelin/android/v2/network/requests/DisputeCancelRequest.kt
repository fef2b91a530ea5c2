/*
 * Groups nullable user ID, dispute ID and type values for a dispute cancel request body.
 */
package com.dorrelin.android.v2.network.requests

import com.squareup.moshi.Json

data class DisputeCancelRequest(
    @Json(name = "user_id")
    var userID: String?,
    @Json(name = "dispute_id")
    var disputeID: Int?,
    @Json(name = "type")
    var type: String?
)
