/*
 * Holds the timing, publisher, UID and order identifiers sent with a success report, all nullable
 * strings written by a Moshi-generated adapter under snake_case keys.
 */
package com.dorrelin.android.v2.network.requests

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AdmitadSuccessApiRequest(
    @Json(name = "admitad_time") var admitadTime: String?,
    @Json(name = "publisher_id") var publisherID: String?,
    @Json(name = "admitad_uid") var admitadUid: String?,
    @Json(name = "parent_order_id") var parentOrderID: String?,
    @Json(name = "user_id") var userID: String?,
    @Json(name = "order_id") var orderID: String?
)
