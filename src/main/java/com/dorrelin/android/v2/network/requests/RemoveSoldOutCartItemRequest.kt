/*
 * Request body sending cart and item ids as lists of strings; the guest id goes under guid.
 */
package com.dorrelin.android.v2.network.requests

import com.squareup.moshi.Json

data class RemoveSoldOutCartItemRequest(
    @Json(name="cart_id")var cartID:List<String>?,
    @Json(name="user_id")var userID:String?,
    @Json(name="guid")var guestID:String?,
    @Json(name="item_id")var itemID:List<String>?
)
