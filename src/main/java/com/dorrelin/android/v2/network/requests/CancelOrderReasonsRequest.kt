/*
 * Identifies the user and numeric order whose cancellation reasons are requested.
 */
package com.dorrelin.android.v2.network.requests

import com.squareup.moshi.Json

data class CancelOrderReasonsRequest(
    @Json(name = "user_id")
    var userID: String?,
    @Json(name = "order_id")
    var orderID: Int?
)
