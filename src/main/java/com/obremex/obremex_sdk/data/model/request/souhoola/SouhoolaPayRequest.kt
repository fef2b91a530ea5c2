/*
 * Gson request body that pairs a payment token with a nested SouhoolaSource, serialized under
 * snake_case keys.
 */
package com.obremex.obremex_sdk.data.model.request.souhoola

import com.google.gson.annotations.SerializedName

data class SouhoolaPayRequest(
    @SerializedName("payment_token")
    private val paymentToken: String,
    @SerializedName("source")
    private val source: SouhoolaSource
)
