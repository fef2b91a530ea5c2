/*
 * Gson body sending the payment token with a phone number and PIN code, all as strings under
 * snake_case keys.
 */
package com.obremex.obremex_sdk.data.model.request.souhoola3

import com.google.gson.annotations.SerializedName

data class Souhoola3InstallmentPlansRequest(
    @SerializedName("payment_token")
    val paymentToken: String,
    @SerializedName("phone_number")
    val phoneNumber: String,
    @SerializedName("pin_code")
    val pinCode: String
)
