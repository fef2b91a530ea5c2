/*
 * Request body naming a cart entry by integer cart and item ids, with user id and type.
 */
package com.dorrelin.android.v2.network.requests

import com.squareup.moshi.Json

data class RemoveCartItemRequest(
    @Json(name = "cart_id") var cartID: Int?,
    @Json(name = "user_id") var userID: String?,
    @Json(name = "type") var type: String?,
    @Json(name = "guid") var guestID: String?,
    @Json(name = "item_id") var itemID: Int?,
)
