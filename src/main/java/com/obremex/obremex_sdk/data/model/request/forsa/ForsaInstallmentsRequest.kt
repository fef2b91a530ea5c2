/*
 * Pairs a payment token with an integration ID; Gson still serializes these private fields through
 * reflection.
 */
package com.obremex.obremex_sdk.data.model.request.forsa

import com.google.gson.annotations.SerializedName

data class ForsaInstallmentsRequest(
    @SerializedName("payment_token") private val paymentToken: String,
    @SerializedName("integration_id") private val integrationId: String
)
