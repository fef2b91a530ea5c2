/*
 * Body carrying the payment token, reference and souhoola_id as strings plus accept_lang as a
 * number, all under their annotated keys.
 */
package com.obremex.obremex_sdk.data.model.request.souhoola

import com.google.gson.annotations.SerializedName

data class SouhoolaConfirmInstallmentRequest(
    @SerializedName("payment_token")
    private val paymentToken: String,
    @SerializedName("referance")
    private val reference: String,
    @SerializedName("souhoola_id")
    private val souhoolaId: String,
    @SerializedName("accept_lang")
    private val acceptLang: Int
)
