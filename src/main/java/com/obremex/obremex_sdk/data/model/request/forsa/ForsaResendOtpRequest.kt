/*
 * Holds a payment token and a reference, which Gson writes as snake_case JSON and which Kotlin
 * code cannot read.
 */
package com.obremex.obremex_sdk.data.model.request.forsa

import com.google.gson.annotations.SerializedName

data class ForsaResendOtpRequest(
    @SerializedName("payment_token") private val paymentToken: String,
    @SerializedName("reference") private val reference: String
)
