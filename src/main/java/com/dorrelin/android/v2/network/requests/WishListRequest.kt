/*
 * Moshi request body carrying offset, limit, a user ID and a separate logged-in user ID.
 */
package com.dorrelin.android.v2.network.requests

import com.squareup.moshi.Json

/**
 * dontPaginate defaults to true and rawData to null unless the caller passes other values.
 */
data class WishListRequest(
    @Json(name = "user_id")
    var userID: String?,
    @Json(name = "offset")
    var offset: Int?,
    @Json(name = "limit")
    var limit: Int?,
    @Json(name = "logged_user_id")
    var loggedUserID: String?,
    @Json(name = "dont_paginate")
    var dontPaginate: Boolean? = true,
    @Json(name = "raw_data")
    var rawData: String? = null,
)
