/*
 * Wraps a redemption reply: the history list plus status and message, each defaulting to null when
 * the JSON omits it.
 */
package com.dorrelin.android.v2.models.redeemwallet

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RedeemWalletResponseModel(
    @Json(name = "history")
    var history: List<RedeemWalletResponseHistory>? = null,
    @Json(name = "status")
    var status: String? = null,
    @Json(name = "message")
    var message: String? = null
)
