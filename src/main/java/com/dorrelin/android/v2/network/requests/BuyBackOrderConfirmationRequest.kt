/*
 * Carries the device, condition, user, email and address values sent as one JSON body to confirm a
 * buy-back order.
 */
package com.dorrelin.android.v2.network.requests

import com.squareup.moshi.Json

data class BuyBackOrderConfirmationRequest(
    @Json(name = "device_id")
    var deviceID: String?,
    @Json(name = "condition_id")
    var conditionID: String?,
    @Json(name = "user_id")
    var userID: String?,
    @Json(name = "email")
    var email: String?,
    @Json(name = "address_id")
    var addressID: String?
)
