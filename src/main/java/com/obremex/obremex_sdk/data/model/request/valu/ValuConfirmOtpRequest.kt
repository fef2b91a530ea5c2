/*
 * OTP confirmation body holding a payment token, a reference and an OTP; unlike the pay bodies, it
 * does not extend PayRequest.
 */
package com.obremex.obremex_sdk.data.model.request.valu

import com.google.gson.annotations.SerializedName

data class ValuConfirmOtpRequest(
    @SerializedName("payment_token")
    private val paymentToken: String,
    @SerializedName("reference")
    private val reference: String,
    @SerializedName("otp")
    private val otp: String,
)
