/*
 * Request body pairing a store ID with a user ID under the JSON keys store_id and user_id.
 */
package com.dorrelin.android.v2.network.requests

import com.squareup.moshi.Json

data class StoreProfileRequest (
    @Json(name = "store_id")
    var storeID: String?,

    @Json(name = "user_id")
    var userID: String?
)
