/*
 * Describes the JSON object that Gson fills with one string per payment option, plus a live flag,
 * each matched by the name given in its @SerializedName.
 */
package com.obremex.obremex_sdk.data.model.dto.intention

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so an option absent from the JSON stays null; some Kotlin names
 * differ from their JSON keys, for example wallets reads "wallet" and googlepay reads
 * "google-pay".
 */
data class PaymentKeysDto(
        @SerializedName("card")
        val card: String?,
        @SerializedName("card-installment")
        val cardInstallment: String?,
        @SerializedName("forsa")
        val forsa: String?,
        @SerializedName("live")
        val live: Boolean?,
        @SerializedName("premium")
        val premium: String?,
        @SerializedName("premium6")
        val premium6: String?,
        @SerializedName("souhoola")
        val souhoola: String?,
        @SerializedName("souhoolav3")
        val souhoolav3: String?,
        @SerializedName("sympl")
        val sympl: String?,
        @SerializedName("symplv2")
        val symplv2: String?,
        @SerializedName("valu")
        val valu: String?,
        @SerializedName("wallet")
        val wallets: String?,
        @SerializedName("e-wallet")
        val eWallets: String?,
        @SerializedName("tabby")
        val tabby: String?,
        @SerializedName("postpay")
        val postpay: String?,
        @SerializedName("tamara")
        val tamara: String?,
        @SerializedName("google-pay")
        val googlepay: String?,
        @SerializedName("easypaisadirect")
        val easyPaisa: String?,
        @SerializedName("jazzcash")
        val jazzCash: String?,
)
