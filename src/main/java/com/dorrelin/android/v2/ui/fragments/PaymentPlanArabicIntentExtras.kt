/*
 * Puts the Arabic installments promo page on an Intent as the "url" extra, and
 * "itemDetailsActivity" as the "from" extra.
 */
package com.dorrelin.android.v2.ui.fragments

import android.content.Intent

internal object PaymentPlanArabicIntentExtras : Function1<Intent, Unit> {
    override fun invoke(intent: Intent) {
        intent.putExtra(
            "url",
            "https://checkout.tabby.ai/promos/checkout-page/installments/ar/"
        )
        intent.putExtra("from", "itemDetailsActivity")
    }
}
