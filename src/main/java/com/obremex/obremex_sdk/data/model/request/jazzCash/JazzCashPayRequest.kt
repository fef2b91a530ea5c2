/*
 * Pairs a payment token with the Source class from this same package.
 */
package com.obremex.obremex_sdk.data.model.request.jazzCash

import com.google.gson.annotations.SerializedName

data class JazzCashPayRequest(
    @SerializedName("payment_token")
    val paymentToken: String,
    @SerializedName("source")
    val source: Source
)
