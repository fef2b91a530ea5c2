/*
 * Gson model of a Forsa pay reply; data.message names one literal key, not a field nested inside
 * data.
 */
package com.obremex.obremex_sdk.data.model.response.forsa.pay

import com.google.gson.annotations.SerializedName

data class ForsaPayDTO(
    @SerializedName("reference") val reference: String?,
    @SerializedName("success") val success: String?,
    @SerializedName("data.message") val dataMessage: String?
)
