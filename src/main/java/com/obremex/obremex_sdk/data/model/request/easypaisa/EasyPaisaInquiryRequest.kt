/*
 * Holds the payment token and transaction ID, which Gson writes as snake_case JSON keys.
 */
package com.obremex.obremex_sdk.data.model.request.easypaisa

import com.google.gson.annotations.SerializedName

data class EasyPaisaInquiryRequest(
    @SerializedName("payment_token") val paymentToken: String,
    @SerializedName("transaction_id") val transactionId: String
)
