package com.dorrelin.android.v2.models.redeemwallet.wallettransaction.order

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** The order that a wallet transaction belongs to. */
@JsonClass(generateAdapter = true)
data class TransactionHistoryOrder(
    @Json(name = "orderid") val orderid: String? = null,
    @Json(name = "country") val country: String? = null,
    @Json(name = "currency") val currency: String? = null
)
