/*
 * Links a shipping choice to a cart item for a user or guid, and raw_data defaults to null when a
 * caller omits it.
 */
package com.dorrelin.android.v2.network.requests

import com.squareup.moshi.Json

data class CartWithServicesRequest(
    @Json(name = "shipping_id") var shippingID: Int?,
    @Json(name = "user_id") var userID: String?,
    @Json(name = "item_id") var itemID: Int?,
    @Json(name = "guid") var guestID: String?,
    @Json(name = "raw_data") var rawData : String? = null,
)
