/*
 * Gson fills the same language and text keys as TranslatedMessage, each nullable and null when
 * absent.
 */
package com.obremex.obremex_sdk.data.model.response.forsa.pay

import com.google.gson.annotations.SerializedName

data class TranslatedMessages(
    @SerializedName("language")
    val language: String? = null,
    @SerializedName("text")
    val text: String? = null
)
