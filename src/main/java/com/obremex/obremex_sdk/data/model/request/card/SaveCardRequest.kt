/*
 * Gson body for storing a card; its JSON keys pan and cardholder_name differ from CardSource's
 * identifier and sourceholder_name, so toSaveCardRequest maps between them.
 */
package com.obremex.obremex_sdk.data.model.request.card

import com.google.gson.annotations.SerializedName

data class SaveCardRequest(
    @SerializedName("pan") private val cardNumber: String,
    @SerializedName("cardholder_name") private val cardHolderName: String,
    @SerializedName("expiry_month") private val expiryMonth: String,
    @SerializedName("expiry_year") private val expiryYear: String
)
