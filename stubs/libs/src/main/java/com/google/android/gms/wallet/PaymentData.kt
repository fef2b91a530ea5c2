// Stands in for Google Pay's PaymentData: the payment sheet's answer as JSON.
package com.google.android.gms.wallet

import android.content.Intent

class PaymentData(private val json: String) {
    fun toJson() = json

    companion object {
        const val EXTRA_PAYMENT_DATA = "com.google.android.gms.wallet.PaymentData"

        @JvmStatic
        fun getFromIntent(intent: Intent): PaymentData? = intent.getStringExtra(EXTRA_PAYMENT_DATA)?.let(::PaymentData)
    }
}
