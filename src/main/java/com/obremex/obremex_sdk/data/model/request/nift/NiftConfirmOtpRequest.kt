package com.obremex.obremex_sdk.data.model.request.nift

import com.google.gson.annotations.SerializedName

/**
 * Request used to confirm the OTP entered by the user.
 */
data class NiftConfirmOtpRequest(
    @SerializedName("payment_token")
    private val paymentToken: String,

    @SerializedName("pp_OTP")
    private val otpNumber: String,

    @SerializedName("attempt")
    private val attempt: Int = 1,

    @SerializedName("ref")
    private val accountNumber: String
)
