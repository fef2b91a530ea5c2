/*
 * Holds one entry of a wallet redemption history as Moshi decodes it from JSON, with each property
 * bound to its snake_case key through its @Json name.
 */
package com.dorrelin.android.v2.models.redeemwallet

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every property is nullable, so a key that is absent or null decodes to null; declinedReason,
 * typed Any?, takes whatever JSON value arrives, such as a string or an object.
 */
@JsonClass(generateAdapter = true)
data class RedeemWalletResponseHistory(
    @Json(name = "account_number")
    var accountNumber: String?,
    @Json(name = "amount")
    var amount: Double?,
    @Json(name = "bank_name")
    var bankName: String?,
    @Json(name = "branch_address")
    var branchAddress: String?,
    @Json(name = "created_at")
    var createdAt: String?,
    @Json(name = "declined_reason")
    var declinedReason: Any?,
    @Json(name = "iban")
    var iban: String?,
    @Json(name = "id")
    var id: Int?,
    @Json(name = "payee_name")
    var payeeName: String?,
    @Json(name = "status")
    var status: String?,
    @Json(name = "swift")
    var swift: String?,
    @Json(name = "transaction_id")
    var transactionID: String?,
    @Json(name = "transaction_reference")
    var transactionReference: String?,
    @Json(name = "updated_at")
    var updatedAt: String?,
    @Json(name = "user_id")
    var userId: Int?
)
