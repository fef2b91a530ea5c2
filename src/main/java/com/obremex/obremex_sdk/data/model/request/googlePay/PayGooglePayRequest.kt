/*
 * Carries a Google Pay source, payment token and integration id under snake_case JSON keys, and is
 * typed as a PayRequest.
 */
package com.obremex.obremex_sdk.data.model.request.googlePay

import com.google.gson.annotations.SerializedName
import com.obremex.obremex_sdk.data.model.request.PayRequest

data class PayGooglePayRequest(
    @SerializedName("source")
    val source: Source,
    @SerializedName("payment_token")
    val paymentToken: String,
    @SerializedName("integration_id")
    val integrationId: String,
): PayRequest()
