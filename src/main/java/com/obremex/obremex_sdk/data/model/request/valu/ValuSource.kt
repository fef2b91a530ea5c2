/*
 * Valu source details: subtype defaults to VALU, and tenure and every amount are strings; gift
 * card, cashback and down payment may be null, while tenure and identifier are required.
 */
package com.obremex.obremex_sdk.data.model.request.valu

import com.google.gson.annotations.SerializedName

data class ValuSource(
    @SerializedName("subtype")
    private val subtype: String = "VALU",
    @SerializedName("identifier")
    val identifier: String,
    @SerializedName("tenure")
    private val tenure: String,
    @SerializedName("gift_card_amount")
    private val giftCardAmount: String?,
    @SerializedName("cashback_amount")
    private val cashBackAmount: String?,
    @SerializedName("down_payment")
    private val downPayment: String?,
)
