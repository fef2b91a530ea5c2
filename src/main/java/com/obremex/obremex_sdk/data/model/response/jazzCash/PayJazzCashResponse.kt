/*
 * Models a JazzCash payment result, with Gson filling each property from the JSON key named in its
 * SerializedName annotation rather than from the property name.
 */
package com.obremex.obremex_sdk.data.model.response.jazzCash

import com.google.gson.annotations.SerializedName

data class PayJazzCashResponse(
    @SerializedName("amount_cents")
    val amountCents: Int,
    @SerializedName("id")
    val id: Int,
    @SerializedName("pending")
    val pending: Boolean,
    @SerializedName("success")
    val success: Boolean,
    @SerializedName("data.translated_message")
    val dataMessage: String
)
