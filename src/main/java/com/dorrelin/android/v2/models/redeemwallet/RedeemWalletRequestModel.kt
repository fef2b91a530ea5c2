/*
 * Holds the details of a wallet redemption request, all as nullable Strings, including the amount,
 * each mapped to its JSON key by a Moshi @Json annotation.
 */
package com.dorrelin.android.v2.models.redeemwallet

import com.squareup.moshi.Json

data class RedeemWalletRequestModel(

    @Json(name = "account_number")
    val accountNumber: String?,

    @Json(name = "amount")
    val amount: String?,

    @Json(name = "bank_id")
    val bankID: String?,

    @Json(name = "iban")
    val iban: String?,

    @Json(name = "payee_name")
    val payeeName: String?,

    @Json(name ="swift")
    val swift: String?,

    @Json(name = "user_id")
    val userID: String?

)
