/*
 * Gson fills this record from a merchant JSON object by each @SerializedName key, leaving missing
 * keys null.
 */
package com.obremex.obremex_sdk.data.model.response.wallet

import com.google.gson.annotations.SerializedName

/**
 * Dates and address parts stay raw strings, unparsed.
 */
data class Merchant(
    @SerializedName("city")
    val city: String?,
    @SerializedName("country")
    val country: String?,
    @SerializedName("created_at")
    val createdAt: String?,
    @SerializedName("id")
    val id: Int?,
    @SerializedName("postal_code")
    val postalCode: String?,
    @SerializedName("state")
    val state: String?,
    @SerializedName("street")
    val street: String?
)
