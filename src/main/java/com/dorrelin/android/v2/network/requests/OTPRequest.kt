/*
 * OTP request body where only inputValue and type must be passed; code, userID and shippingID
 * default to null when a call does not need them.
 */
package com.dorrelin.android.v2.network.requests

import com.squareup.moshi.Json

data class OTPRequest(

    @Json(name = "input_value")
    var inputValue: String?,

    @Json(name = "type")
    var type: String?,

    @Json(name = "code")
    var code: String? = null,

    @Json(name = "user_id")
    var userID: String? = null,

    @Json(name = "shipping_id")
    var shippingID: Int? = null,
    )
