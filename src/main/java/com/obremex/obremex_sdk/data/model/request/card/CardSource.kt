/*
 * Card details sent as a payment source, serialized by Gson under the annotated JSON keys, with
 * subtype defaulting to the enum name "CARD".
 */
package com.obremex.obremex_sdk.data.model.request.card

import com.google.gson.annotations.SerializedName

data class CardSource(
    @SerializedName("subtype") private val subtype: String = SubType.CARD.name,
    @SerializedName("identifier") val cardNumber: String,
    @SerializedName("sourceholder_name") val cardHolderName: String,
    @SerializedName("expiry_month") val expiryMonth: String,
    @SerializedName("expiry_year") val expiryYear: String,
    @SerializedName("cvn") val CVN: String,
    @SerializedName("save_card") private val saveCard: Boolean = false,
    @SerializedName("tenure") var tenure: Int? = null
)
