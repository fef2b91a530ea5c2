/*
 * Wallet payment source whose mobile number is sent under the identifier key, with the subtype
 * fixed to WALLET by default.
 */
package com.obremex.obremex_sdk.data.model.request

import com.google.gson.annotations.SerializedName

class WalletSource(
  @SerializedName("subtype") private val subtype: String = "WALLET",
  @SerializedName("identifier") val mobileNumber: String,
)
