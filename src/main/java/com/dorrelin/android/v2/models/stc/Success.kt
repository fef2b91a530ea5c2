/*
 * Moshi-mapped payload with the authorize response's fields except message. All values are
 * nullable, so keys missing from the JSON become null.
 */
package com.dorrelin.android.v2.models.stc

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Success(
    @Json(name = "ExpiryDuration") var expiryDuration: Int?,
    @Json(name = "OtpReference") var otpReference: String?,
    @Json(name = "STCPayPmtReference") var sTCPayPmtReference: String?,
    @Json(name = "status") var status: String?
)
