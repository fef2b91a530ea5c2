/*
 * Review body that mixes snake_case keys (payment_token, referance, down_payment) with camelCase
 * ones (loanAmount, promoCode, maxMonths), each set by its SerializedName.
 */
package com.obremex.obremex_sdk.data.model.request.souhoola

import com.google.gson.annotations.SerializedName

/**
 * loanAmount is written as a JSON number, while downPayment and maxMonths go out as strings.
 */
data class SouhoolaInstallmentReviewRequest(
    @SerializedName("payment_token")
    private val paymentToken: String,
    @SerializedName("referance")
    private val reference: String,
    @SerializedName("down_payment")
    private val downPayment: String,
    @SerializedName("loanAmount")
    private val loanAmount: Int,
    @SerializedName("promoCode")
    private val promoCode: String,
    @SerializedName("maxMonths")
    private val maxMonths: String
)
