package com.obremex.obremex_sdk.data.model.request.post_pay

import com.google.gson.annotations.SerializedName

/**
 * Request used to check transaction status for PostPay payment method.
 *
 * @param transactionId The transaction ID to inquire about
 * @param paymentToken The payment token associated with the transaction
 */
data class PostPayTransactionInquiryRequest(
    @SerializedName("transaction_id")
    private val transactionId: String,

    @SerializedName("payment_token")
    private val paymentToken: String
)
