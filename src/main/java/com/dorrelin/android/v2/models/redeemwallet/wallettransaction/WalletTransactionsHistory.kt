/*
 * Describes one wallet history row decoded by Moshi, with credit and debit amounts, a total
 * balance, text and background color codes kept apart for credit and debit, and a nested
 * TransactionHistoryOrder.
 */
package com.dorrelin.android.v2.models.redeemwallet.wallettransaction

import com.dorrelin.android.v2.models.redeemwallet.wallettransaction.order.TransactionHistoryOrder
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WalletTransactionsHistory (
    @Json(name = "cr_bg_color_code")
    var crBgColorCode: String? = null,
    @Json(name = "cr_color_code")
    var crColorCode: String? = null,
    @Json(name = "created_at")
    var createdAt: String? = null,
    @Json(name = "credit")
    var credit: Double? = null,
    @Json(name = "debit")
    var debit: Double? = null,
    @Json(name = "dr_bg_color_code")
    var drBgColorCode: String? = null,
    @Json(name = "dr_color_code")
    var drColorCode: String? = null,
    @Json(name = "total_balance")
    var totalBalance: Double? = null,
    @Json(name = "transaction")
    var transaction: String? = null,
    @Json(name = "transaction_id")
    var transactionId: Int? = null,
    @Json(name = "type")
    var type: String? = null,
    @Json(name = "order")
    var order: TransactionHistoryOrder? = null,
)
