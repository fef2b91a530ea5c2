/*
 * Gson body that sends down_payment as an Int, unlike SouhoolaSource, which sends it as a string.
 */
package com.obremex.obremex_sdk.data.model.request.souhoola3

import com.google.gson.annotations.SerializedName

data class Souhoola3UpdateDownPaymentRequest(
    @SerializedName("down_payment")
    val downPayment: Int,
    @SerializedName("payment_token")
    val paymentToken: String
)
