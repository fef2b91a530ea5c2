/*
 * Sends the chosen reason, a free-text message, the user and the numeric order id to cancel that
 * order.
 */
package com.dorrelin.android.v2.network.requests

import com.squareup.moshi.Json

data class CancelOrderRequest(
    @Json(name = "reason")
    var reason: String?,
    @Json(name = "user_id")
    var userID: String?,
    @Json(name = "message")
    var message: String?,
    @Json(name = "order_id")
    var orderID: Int?
)
