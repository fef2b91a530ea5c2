/*
 * Sets "url" to a fixed English installments page and marks the Intent as sent from
 * itemDetailsActivity.
 */
package com.dorrelin.android.v2.ui.activities

import android.content.Intent

internal object PaymentPlanEnIntent : Function1<Intent, Unit> {
    override fun invoke(intent: Intent) {
        intent.putExtra("url", "https://checkout.tabby.ai/promos/checkout-page/installments/en/")
        intent.putExtra("from", "itemDetailsActivity")
    }
}
