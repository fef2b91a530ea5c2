/*
 * Carries partner credentials, user and order IDs and a cancellation reason; the message property
 * is written under the JSON key description, not message.
 */
package com.dorrelin.android.v2.network.requests

import com.squareup.moshi.Json

data class BuyBackOrderCancelRequest(
    @Json(name = "partner_id") var partnerID: String?,
    @Json(name = "partner_secret") var partnerSecret: String?,
    @Json(name = "user_id") var userID: String?,
    @Json(name = "order_id") var orderID: String?,
    @Json(name = "reason") var reason: String?,
    @Json(name = "description") var message: String?
) {}
