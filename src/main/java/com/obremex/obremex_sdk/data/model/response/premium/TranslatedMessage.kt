package com.obremex.obremex_sdk.data.model.response.premium

import com.google.gson.annotations.SerializedName

/**
 * Translated message.
 *
 * @property language The language of the translated message.
 * @property text The text of the translated message.
 */
data class TranslatedMessage(
    @SerializedName("language")
    val language: String,

    @SerializedName("text")
    val text: String
)
