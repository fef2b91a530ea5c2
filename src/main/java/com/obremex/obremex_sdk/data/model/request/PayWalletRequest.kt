/*
 * Gson body for a wallet payment, nesting a WalletSource under source beside the payment token.
 */
package com.obremex.obremex_sdk.data.model.request

import com.google.gson.annotations.SerializedName

data class PayWalletRequest(
  @SerializedName("payment_token") private val paymentToken: String,
  @SerializedName("source") val source: WalletSource,
) : PayRequest()
