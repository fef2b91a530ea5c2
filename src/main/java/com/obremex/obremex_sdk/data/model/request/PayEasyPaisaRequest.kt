/*
 * Gson body that nests an EasyPaisaSource under source beside the payment token.
 */
package com.obremex.obremex_sdk.data.model.request

import com.google.gson.annotations.SerializedName

data class PayEasyPaisaRequest(
  @SerializedName("payment_token") private val paymentToken: String,
  @SerializedName("source") val source: EasyPaisaSource,
)
