/*
 * Moshi request body naming a user, a numeric item ID and a string shop ID.
 */
package com.dorrelin.android.v2.network.requests

import com.squareup.moshi.Json

data class ViewSellerMessagesRequest(
    @Json(name = "user_id")
    var userID: String?,
    @Json(name = "item_id")
    var itemID: Int?,
    @Json(name = "shop_id")
    var shopID: String?,
)
