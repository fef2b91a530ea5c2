/*
 * Holds the JSON body for posting a message to a dispute, with Moshi mapping each property to its
 * snake_case key.
 */
package com.dorrelin.android.v2.network.requests

import com.squareup.moshi.Json

data class DisputeSendMessageRequest(
    @Json(name = "attachment") var attachment: String?,
    @Json(name = "user_id") var userID: String?,
    @Json(name = "dispute_id") var disputeID: Int?,
    @Json(name = "message") var message: String?
)
