/*
 * Carries an OTP code, user ID and phone number as JSON, each optional and defaulting to null.
 */
package com.dorrelin.android.v2.network.requests

import com.squareup.moshi.Json

data class AddUpdateEmailOrPhoneRequest(
    @Json(name = "otp") var code: String? = null,
    @Json(name = "user_id") var userID: String? = null,
    @Json(name = "phone") var phone: String? = null
)
