/*
 * Wraps a premium payment reply as an id, a pending flag and the nested Data detail object.
 */
package com.obremex.obremex_sdk.data.model.response.premium

import com.google.gson.annotations.SerializedName

data class PayPremiumResponse(
    @SerializedName("data")
    val `data`: Data,
    @SerializedName("id")
    val id: Int,
    @SerializedName("pending")
    val pending: Boolean
)
