/*
 * Paged order-list query for Moshi, where offset and limit select the page; isDispute is
 * @Transient, so it stays on the object but is left out of the JSON.
 */
package com.dorrelin.android.v2.network.requests

import com.squareup.moshi.Json

data class MyOrdersRequest(
    @Json(name = "logged_user_id")
    var loggedUserID: String?,

    @Json(name = "offset")
    var offset: Int?,

    @Json(name = "user_id")
    var userID: String?,

    @Json(name = "limit")
    var limit: Int?,

    @Json(name = "order_status")
    var orderStatus: String?,

    @Transient
    var isDispute: Boolean = false,

    @Json(name = "show_future_order")
    var showFutureOrder: Boolean? = null
)
