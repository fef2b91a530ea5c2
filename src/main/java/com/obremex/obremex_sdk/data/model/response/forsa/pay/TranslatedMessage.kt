/*
 * Gson maps a translated message's language and text keys onto nullable strings that default to
 * null.
 */
package com.obremex.obremex_sdk.data.model.response.forsa.pay

import com.google.gson.annotations.SerializedName

data class TranslatedMessage(
    @SerializedName("language")
    val language: String? = null,
    @SerializedName("text")
    val text: String? = null
)
