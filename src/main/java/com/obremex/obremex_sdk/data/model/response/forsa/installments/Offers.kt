/*
 * Gson maps each JSON offer object's id, title and is_offer keys onto nullable properties.
 */
package com.obremex.obremex_sdk.data.model.response.forsa.installments

import com.google.gson.annotations.SerializedName

data class Offers(
    @SerializedName("id")
    val id: String?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("is_offer")
    val isOffer: Boolean?
)
