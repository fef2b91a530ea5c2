/*
 * Request body pairing a parent order id string with a user id.
 */
package com.dorrelin.android.v2.network.requests

import com.squareup.moshi.Json

data class RevertOrderRequest(
    @Json(name = "parent_order_id") var parentOrderID: String?,
    @Json(name = "user_id") var userID: String?,
)
