/*
 * Holds one saved card as Gson reads it, each field bound to its JSON key.
 */
package com.obremex.obremex_sdk.data.model.dto.pay

import com.google.gson.annotations.SerializedName

/**
 * cardExpired alone is non-nullable; toSaveCardList skips entries where it is true.
 */
data class SaveCardDTO(
    @SerializedName("card_subtype")
    val cardSubtype: String?,
    @SerializedName("masked_pan")
    val maskedPan: String?,
    @SerializedName("token")
    val token: String?,
    @SerializedName("card_expired")
    val cardExpired: Boolean,
    @SerializedName("user_added")
    val userAdded : Boolean?
)
