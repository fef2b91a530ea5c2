/*
 * OTP confirmation body, where the transaction ID is sent under the JSON key transaction, not
 * transactionId.
 */
package com.obremex.obremex_sdk.data.model.request.premium

import com.google.gson.annotations.SerializedName

data class PremiumConfirmOtpRequest(
    @SerializedName("transaction")
    private val transactionId: String,
    @SerializedName("otp")
    private val otp: String
)
