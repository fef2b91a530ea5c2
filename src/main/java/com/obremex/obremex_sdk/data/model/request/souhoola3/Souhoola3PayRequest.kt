/*
 * Extends PayRequest so it can be used wherever that type is expected; source is serialized as a
 * nested Source object.
 */
package com.obremex.obremex_sdk.data.model.request.souhoola3

import com.google.gson.annotations.SerializedName
import com.obremex.obremex_sdk.data.model.request.PayRequest

data class Souhoola3PayRequest(
    @SerializedName("payment_token")
    val paymentToken: String,
    @SerializedName("source")
    val source: Source
) : PayRequest()
