/*
 * Sets "url" to a fixed Arabic installments page and marks the Intent as sent from
 * itemDetailsActivity.
 */
package com.dorrelin.android.v2.ui.activities

import android.content.Intent

internal object PaymentPlanArIntent : Function1<Intent, Unit> {
    override fun invoke(intent: Intent) {
        intent.putExtra("url", "https://checkout.tabby.ai/promos/checkout-page/installments/ar/")
        intent.putExtra("from", "itemDetailsActivity")
    }
}
