/*
 * Carries an order id, a user id, and request and response strings as one Moshi JSON body.
 */
package com.dorrelin.android.v2.network.requests

import com.squareup.moshi.Json

data class LogMobilePurchaseRequest(
    @Json(name = "order_id")
    var orderID: String?,

    @Json(name = "user_id")
    var userID: String?,

    @Json(name = "request")
    var request: String?,

    @Json(name = "response")
    var response: String?,
)
