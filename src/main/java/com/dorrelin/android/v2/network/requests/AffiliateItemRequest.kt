/*
 * Requests an affiliate item by ASIN and variation; from_mobile is sent as 1 unless overridden.
 */
package com.dorrelin.android.v2.network.requests

import com.squareup.moshi.Json

data class AffiliateItemRequest(
    @Json(name = "asin") var asin: String?,
    @Json(name = "variation") var variation: Int?,
    @Json(name = "from_mobile") var fromMobile: Int = 1
)
