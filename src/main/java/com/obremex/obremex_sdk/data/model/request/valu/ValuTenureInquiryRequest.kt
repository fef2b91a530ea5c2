/*
 * Tenure inquiry body keyed by a payment token and mobile number; unlike ValuSource, its down
 * payment, gift card and cashback amounts are non-null strings, so each must be supplied.
 */
package com.obremex.obremex_sdk.data.model.request.valu

import com.google.gson.annotations.SerializedName

data class ValuTenureInquiryRequest(
    @SerializedName("payment_token")
    private val paymentToken: String,
    @SerializedName("mobile_number")
    private val mobileNumber: String,
    @SerializedName("down_payment")
    private val downPayment: String,
    @SerializedName("gift_card_amount")
    private val giftCardAmount: String,
    @SerializedName("cashback_amount")
    private val cashbackAmount: String,
)
