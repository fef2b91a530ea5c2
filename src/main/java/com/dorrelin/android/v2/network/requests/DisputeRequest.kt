/*
 * Holds nullable user, order, title and message values, plus itemIDs and qty lists, each written
 * as a JSON integer array.
 */
package com.dorrelin.android.v2.network.requests

import com.squareup.moshi.Json

data class DisputeRequest(
    @Json(name = "user_id")
    var userID: String?,
    @Json(name = "message")
    var message: String?,
    @Json(name = "item_ids")
    var itemIDs: List<Int>?,
    @Json(name = "title")
    var title: String?,
    @Json(name = "order_id")
    var orderID: Int?,
    @Json(name = "qty")
    var qty: List<Int>?
)
