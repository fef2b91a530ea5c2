/*
 * Wraps the single user identifier sent to fetch that user's buy-back order history.
 */
package com.dorrelin.android.v2.network.requests

import com.squareup.moshi.Json

data class BuyBackUserOrderHistoryRequest(
    @Json(name = "user_id")
    var userID: String?
)
