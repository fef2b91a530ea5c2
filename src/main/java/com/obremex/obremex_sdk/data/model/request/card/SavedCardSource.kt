/*
 * Payment source that names a card by token, with subtype "TOKEN", a literal not found in SubType,
 * and still sends the CVN.
 */
package com.obremex.obremex_sdk.data.model.request.card

import com.google.gson.annotations.SerializedName

class SavedCardSource(
    @SerializedName("subtype") private val subtype: String = "TOKEN",
    @SerializedName("identifier") val cardToken: String,
    @SerializedName("cvn") val cvn: String,
    @SerializedName("tenure") var tenure: Int? = null
)
