/*
 * Puts the English installments promo page on an Intent as "url" and "itemDetailsActivity" as
 * "from"; it differs from the Arabic variant only in page language.
 */
package com.dorrelin.android.v2.ui.fragments

import android.content.Intent

internal object PaymentPlanEnglishIntentExtras : Function1<Intent, Unit> {
    override fun invoke(intent: Intent) {
        intent.putExtra(
            "url",
            "https://checkout.tabby.ai/promos/checkout-page/installments/en/"
        )
        intent.putExtra("from", "itemDetailsActivity")
    }
}
