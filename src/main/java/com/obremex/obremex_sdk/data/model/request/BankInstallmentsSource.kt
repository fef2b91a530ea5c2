/*
 * Describes a card source for a bank installment payment, serialized by Gson under the
 * SerializedName keys rather than the Kotlin property names.
 */
package com.obremex.obremex_sdk.data.model.request

import com.google.gson.annotations.SerializedName

/**
 * Every field except subtype must be supplied; subtype defaults to CARD.
 */
internal class BankInstallmentsSource(
    @SerializedName("subtype") private val subtype: String = "CARD",
    @SerializedName("identifier") val identifier: String,
    @SerializedName("sourceholder_name") val cardHolderName: String,
    @SerializedName("expiry_month") val expiryMonth: String,
    @SerializedName("expiry_year") val expiryYear: String,
    @SerializedName("cvn") val CVN: String,
    @SerializedName("tenure") private val tenure: String
)
