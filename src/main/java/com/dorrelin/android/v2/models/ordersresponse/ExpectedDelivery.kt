/*
 * A generated Moshi adapter reads the JSON from and to keys; either may be null.
 */
package com.dorrelin.android.v2.models.ordersresponse

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ExpectedDelivery(
    @Json(name = "from") val from: Int?,
    @Json(name = "to") val to: Int?
)
