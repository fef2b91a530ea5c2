/*
 * Request body pairing an integer shipping_id with a string user_id.
 */
package com.dorrelin.android.v2.network.requests

import com.squareup.moshi.Json

data class RemoveAddressRequest(
    @Json(name = "shipping_id") var shippingID: Int?,
    @Json(name = "user_id") var userID: String?
)
