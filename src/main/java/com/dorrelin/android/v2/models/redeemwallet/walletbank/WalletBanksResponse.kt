/*
 * Wraps the bank list and status string that arrive together in one JSON response.
 */
package com.dorrelin.android.v2.models.redeemwallet.walletbank

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A null banks list is possible.
 */
@JsonClass(generateAdapter = true)
data class WalletBanksResponse(
    @Json(name = "banks")
    var banks: List<WalletBanksList>?,
    @Json(name = "status")
    var status: String?,
)
