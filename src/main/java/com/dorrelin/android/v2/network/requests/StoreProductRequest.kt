/*
 * Paged request for one store's products, with offset and limit, which Moshi writes as JSON.
 */
package com.dorrelin.android.v2.network.requests

import com.squareup.moshi.Json

data class StoreProductRequest(
    @Json(name = "store_id")
    var storeID: String?,
    @Json(name = "offset")
    var offset: Int?,
    @Json(name = "user_id")
    var userID: String?,
    @Json(name = "limit")
    var limit: Int?
)
