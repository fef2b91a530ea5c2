/*
 * Describes one payment method offered for an intention, and maps its raw name to a display label.
 * Being Parcelable, it can be passed between Android components.
 */
package com.obremex.obremex_sdk.domain.model

import android.os.Parcelable
import java.util.Locale
import kotlinx.parcelize.Parcelize

@Parcelize
data class PaymentMethod(
    val alias: String?,
    val currency: String,
    val id: String,
    val name: String,
    var key: String,
    var integrationId: String,
    val live: Boolean,
    val optionalKey: String = "",
    val googleMerchantId: String

) : Parcelable {

  fun getUIName(): String {
    // Names are matched case-insensitively using Locale.ROOT, so "GOOGLE-PAY" yields "Google-Pay".
    // Several aliases, such as "symplv2" or "premium6", share one label.
    when (name.lowercase(Locale.ROOT)) {
      "wallet",
      "e-wallet" -> return "Wallet"
      "sympl",
      "symplv2" -> return "Sympl"
      "card" -> return "Card"
      "valu" -> return "ValU"
      "forsa" -> return "Forsa"
      "card-installment" -> return "Card-Installment"
      "souhoola",
      "souhoolav3" -> return "Souhoola"
      "google-pay" -> return "Google-Pay"
      "postpay" -> return "Postpay"
      "jazzcash" -> return "Jazzcash"
      "easypaisadirect" -> return "Easypaisa"
      "tabby" -> return "Tabby"
      "tamara" -> return "Tamara"
      "premium" -> return "Premium"
      "premium6" -> return "Premium"
    }

    // Unlisted names fall through unchanged, keeping their original casing.
    return name
  }
}
