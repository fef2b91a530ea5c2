/*
 * Carries a new quantity for one cart entry, identified by cart ID, user or guid, and type, as a
 * JSON body.
 */
package com.dorrelin.android.v2.network.requests

import com.squareup.moshi.Json

data class CartQuantityRequest(
    @Json(name = "cart_id") var cartID: Int?,
    @Json(name = "quantity") var cartQuantity: Int?,
    @Json(name = "user_id") var userID: String?,
    @Json(name = "type") var type: String?,
    @Json(name = "guid") var guestID: String?,
)
