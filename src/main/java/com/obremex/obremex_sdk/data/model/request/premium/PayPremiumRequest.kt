/*
 * Premium payment body: Gson writes the private token as payment_token and nests the PremiumSource
 * fields under source.
 */
package com.obremex.obremex_sdk.data.model.request.premium

import com.google.gson.annotations.SerializedName
import com.obremex.obremex_sdk.data.model.request.PayRequest

data class PayPremiumRequest(
    @SerializedName("payment_token")
    private val paymentToken: String,
    @SerializedName("source")
    val source: PremiumSource
) : PayRequest()
