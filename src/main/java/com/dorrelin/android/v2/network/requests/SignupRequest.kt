/*
 * Sign-up fields that Moshi maps to the JSON keys in their annotations, such as fullName to
 * full_name.
 */
package com.dorrelin.android.v2.network.requests

import com.squareup.moshi.Json

data class SignupRequest(
    @Json(name = "email")
    var email: String?,
    @Json(name = "password")
    var password: String?,
    @Json(name = "full_name")
    var fullName: String?,
    @Json(name = "user_name")
    var userName:String?,
    @Json(name = "guid")
    var guestID:String?
)
