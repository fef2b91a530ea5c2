/*
 * Body built around a user id; redeem defaults to null, so callers may pass only userID.
 */
package com.dorrelin.android.v2.network.requests

import com.squareup.moshi.Json

data class RequestWithUserIDOnly(
    @Json(name = "user_id") var userID: String?,
    @Json(name = "redeem") var redeem: String? = null
)
