/*
 * Request body naming the user and the store under the JSON keys user_id and store_id.
 */
package com.dorrelin.android.v2.network.requests

import com.squareup.moshi.Json

data class UnFollowStoreRequest(
    @Json(name = "user_id")
    var userID : String?,

    @Json(name = "store_id")
    var storeID : String?
)
