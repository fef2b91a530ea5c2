/*
 * Order detail body for Moshi; only disputeID has a default, so feedbackTyp, sent as
 * feedback_type, must still be passed, even as null.
 */
package com.dorrelin.android.v2.network.requests

import com.squareup.moshi.Json

data class OrderDetailRequest(
    @Json(name = "order_id")
    var orderID: Int?,

    @Json(name = "user_id")
    var userID: String?,

    @Json(name = "dispute_id")
    var disputeID: String? = null,

    @Json(name = "feedback_type")
    var feedbackTyp: String?,
)
