/*
 * Gson model of a wallet order item: name, amount in cents and quantity, each nullable.
 */
package com.obremex.obremex_sdk.data.model.response.wallet

import com.google.gson.annotations.SerializedName

data class Item(
    @SerializedName("name") val name: String?,
    @SerializedName("amount_cents") val amountCents: Int?,
    @SerializedName("quantity") val quantity: Int?
)
