/*
 * Bundles a payment token, a reference and an OTP; Kotlin callers cannot read them back, but Gson
 * still serializes them.
 */
package com.obremex.obremex_sdk.data.model.request.forsa

import com.google.gson.annotations.SerializedName

data class ForsaLoanRequest(
    @SerializedName("payment_token") private val paymentToken: String,
    @SerializedName("reference") private val reference: String,
    @SerializedName("otp") private val otp: String
)
