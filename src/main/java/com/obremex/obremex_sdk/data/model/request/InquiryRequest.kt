/*
 * Gson request body that pairs a transaction ID with its payment token for an inquiry.
 */
package com.obremex.obremex_sdk.data.model.request

import com.google.gson.annotations.SerializedName

data class InquiryRequest(
    @SerializedName("transaction_id") private val transactionId: Int,
    @SerializedName("payment_token") val paymentToken: String
)
