/*
 * Gson writes each private property under its annotated key, with integration_id, amount_cents and
 * accept_lang as JSON numbers and the rest as strings.
 */
package com.obremex.obremex_sdk.data.model.request.souhoola

import com.google.gson.annotations.SerializedName

data class SouhoolaCheckDataRequest(
    @SerializedName("payment_token") private val paymentToken: String,
    @SerializedName("phone_number") private val phoneNumber: String,
    @SerializedName("pin") private val pin: String,
    @SerializedName("integration_id") private val integrationId: Int,
    @SerializedName("amount_cents") private val amountCents: Int,
    @SerializedName("accept_lang") private val acceptLang: Int
)
