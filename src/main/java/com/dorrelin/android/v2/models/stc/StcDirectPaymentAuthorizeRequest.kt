/*
 * Request body for a direct-payment authorization, written by a Moshi-generated adapter under the
 * @Json keys. The amount is sent as a string, not a number.
 */
package com.dorrelin.android.v2.models.stc

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StcDirectPaymentAuthorizeRequest(
        @Json(name = "Amount") var amount: String?,
        @Json(name = "DeviceID") var deviceID: String?,
        @Json(name = "MobileNo") var mobileNo: String?,
        @Json(name = "RefNum") var refNum: String?,
        @Json(name = "UserId") var userID: String?,
        @Json(name = "OrderIds") var orderID: String?
)
