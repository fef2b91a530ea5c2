/*
 * Login body for Moshi; isNumber defaults to null, so callers may leave it out, while the other
 * three must be passed.
 */
package com.dorrelin.android.v2.network.requests

import com.squareup.moshi.Json

data class LoginRequest(
    @Json(name = "email")
    var email: String?,

    @Json(name = "password")
    var password: String?,

    @Json(name = "guid")
    var guestID: String?,

    @Json(name = "isNumber")
    var isNumber: Int? = null
)
