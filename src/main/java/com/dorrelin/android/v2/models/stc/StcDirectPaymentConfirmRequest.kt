/*
 * Request body that confirms a direct payment with an OTP value, written by a Moshi-generated
 * adapter. OtpReference and STCPayPmtReference use the same JSON keys as the authorize response.
 */
package com.dorrelin.android.v2.models.stc

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StcDirectPaymentConfirmRequest(
        @Json(name = "OtpReference") var otpReference: String?,
        @Json(name = "OtpValue") var otpValue: String?,
        @Json(name = "STCPayPmtReference") var sTCPayPmtReference: String?,
        @Json(name = "TokenReference") var tokenReference: String?,
        @Json(name = "TokenizeYn") var tokenizeYn: String?,
        @Json(name = "UserId") var userID: String?,
        @Json(name = "OrderIds") var orderID: String?
)
