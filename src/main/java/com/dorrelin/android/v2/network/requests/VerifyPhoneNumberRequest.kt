/*
 * Moshi-mapped request body pairing a user ID and phone number with a numeric code.
 */
package com.dorrelin.android.v2.network.requests

import com.squareup.moshi.Json

data class VerifyPhoneNumberRequest(
    @Json(name = "user_id")
    var userID: String?,
    @Json(name = "code")
    var code: Int?,
    @Json(name = "phone_no")
    var phoneNo: String?
)
