/*
 * Models a transaction history JSON response: a list of history rows plus status and message
 * strings.
 */
package com.dorrelin.android.v2.models.redeemwallet.wallettransaction

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every field defaults to null, so a missing key stays null.
 */
@JsonClass(generateAdapter = true)
data class WalletTransactionResponse (
    @Json(name = "history")
    var history: List<WalletTransactionsHistory>? = null,
    @Json(name = "status")
    var status: String? = null,
    @Json(name = "message")
    var message: String? = null
)
