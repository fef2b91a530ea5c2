/*
 * Carries a review's rating, user, store, order, title and message as a request body, each
 * property read and written by Moshi under its @Json key.
 */
package com.dorrelin.android.v2.network.requests

import com.squareup.moshi.Json

data class WriteReviewRequest(
    @Json(name = "rating")
    var rating : Float?,

    @Json(name = "user_id")
    var userID : String?,

    @Json(name = "store_id")
    var disputeID : String?,

    @Json(name = "order_id")
    var orderID : String?,

    @Json(name = "title")
    var title : String?,

    @Json(name = "message")
    var message : String?
)
