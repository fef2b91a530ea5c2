/*
 * Gson maps this Tabby pay body to payment_token and source, and Gson still writes the token even
 * though it is private.
 */
package com.obremex.obremex_sdk.data.model.request.tabby

import com.google.gson.annotations.SerializedName
import com.obremex.obremex_sdk.data.model.request.PayRequest

data class TabbyPayRequest(
    @SerializedName("payment_token")
    private val paymentToken: String,
    @SerializedName("source")
    val source: TabbySource,
) : PayRequest()
