/*
 * OTP confirmation body; unlike PremiumConfirmOtpRequest, the transaction ID here is an Int sent
 * under transaction_id.
 */
package com.obremex.obremex_sdk.data.model.request.souhoola

import com.google.gson.annotations.SerializedName

data class SouhoolaConfirmTransactionRequest(
    @SerializedName("payment_token")
    private val paymentToken: String,
    @SerializedName("transaction_id")
    private val transactionId: Int,
    @SerializedName("otp")
    private val otp: String
)
