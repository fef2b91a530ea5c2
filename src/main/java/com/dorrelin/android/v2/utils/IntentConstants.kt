package com.dorrelin.android.v2.utils

// Extra keys for the Tamara checkout launch; TamaraPaymentActivity reads its session under "DATA".
object IntentConstants {
    const val EXTRA_PRICE = "price"
    const val EXTRA_TAMARA_SESSION_RESPONSE = "DATA"
}
