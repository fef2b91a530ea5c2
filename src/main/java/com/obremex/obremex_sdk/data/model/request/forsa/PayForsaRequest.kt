/*
 * Wraps a payment token and a ForsaSource; because it extends PayRequest, it can be passed
 * wherever a PayRequest is expected.
 */
package com.obremex.obremex_sdk.data.model.request.forsa

import com.google.gson.annotations.SerializedName
import com.obremex.obremex_sdk.data.model.request.PayRequest

data class PayForsaRequest(
    @SerializedName("payment_token") private val paymentToken: String,
    @SerializedName("source") val source: ForsaSource
) : PayRequest()
