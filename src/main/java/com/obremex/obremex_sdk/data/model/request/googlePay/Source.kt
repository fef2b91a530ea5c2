/*
 * Wraps the Google Pay payload with an identifier and subtype, each given a snake_case JSON key
 * for Gson.
 */
package com.obremex.obremex_sdk.data.model.request.googlePay

import com.google.gson.annotations.SerializedName

data class Source(
    @SerializedName("identifier")
    val identifier: String,
    @SerializedName("google_pay_payload")
    val googlePayPayload: PayLoad,
    @SerializedName("subtype")
    val subtype: String,
)
