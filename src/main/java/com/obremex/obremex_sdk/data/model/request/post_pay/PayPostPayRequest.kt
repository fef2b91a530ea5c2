/*
 * Pairs a payment token with a PostPay source; being a PayRequest, it fits any PayRequest
 * parameter.
 */
package com.obremex.obremex_sdk.data.model.request.post_pay

import com.google.gson.annotations.SerializedName
import com.obremex.obremex_sdk.data.model.request.PayRequest

data class PayPostPayRequest(
    @SerializedName("payment_token")
    private val paymentToken: String,

    @SerializedName("source")
    val source: PayPostSource
): PayRequest()
