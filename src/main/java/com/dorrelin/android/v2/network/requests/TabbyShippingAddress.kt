/*
 * Shipping address with only a free-text address line and a city, both optional.
 */
package com.dorrelin.android.v2.network.requests

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TabbyShippingAddress(
    @Json(name = "address")
    var address: String?,
    @Json(name = "city")
    var city: String?
)
