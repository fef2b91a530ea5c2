/*
 * Gson maps this Valu pay body to payment_token and source; as a PayRequest it fits wherever that
 * base type is accepted.
 */
package com.obremex.obremex_sdk.data.model.request.valu

import com.google.gson.annotations.SerializedName
import com.obremex.obremex_sdk.data.model.request.PayRequest

data class PayValuRequest(
    @SerializedName("payment_token")
    private val paymentToken: String,
    @SerializedName("source")
    val source: ValuSource,
) : PayRequest()
