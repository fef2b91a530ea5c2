package com.obremex.obremex_sdk.data.model.dto

import com.google.gson.annotations.SerializedName

/**
 * Error body of the gateway; the first message present is shown.
 */
data class BaseErrorDTO(
    @SerializedName("detail") val detail: String?,
    @SerializedName("error") val error: String?,
    @SerializedName("data.message") val dataMessage: String?,
    @SerializedName("message") val message: String?
)
