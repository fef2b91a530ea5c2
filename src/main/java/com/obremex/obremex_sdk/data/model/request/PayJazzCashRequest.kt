/*
 * Gson body that nests a JazzCashSource under source beside the payment token.
 */
package com.obremex.obremex_sdk.data.model.request

import com.google.gson.annotations.SerializedName

data class PayJazzCashRequest(
    @SerializedName("payment_token") private val paymentToken: String,
    @SerializedName("source") val source: JazzCashSource
)
