/*
 * Gson body whose only field is the payment token, sent as payment_token.
 */
package com.obremex.obremex_sdk.data.model.request.souhoola3

import com.google.gson.annotations.SerializedName

data class Souhoola3CancelTransactionRequest(
    @SerializedName("payment_token")
    val paymentToken: String
)
