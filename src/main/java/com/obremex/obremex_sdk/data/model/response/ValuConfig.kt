/*
 * Holds three Gson-mapped cashback, gift card and down payment switches, declared as non-null
 * Booleans.
 */
package com.obremex.obremex_sdk.data.model.response

import com.google.gson.annotations.SerializedName

data class ValuConfig(
    @SerializedName("allow_cashback")
    val allowCashback: Boolean,
    @SerializedName("allow_gift_card")
    val allowGiftCard: Boolean,
    @SerializedName("allow_downpayment")
    val allowDownPayment: Boolean
)
