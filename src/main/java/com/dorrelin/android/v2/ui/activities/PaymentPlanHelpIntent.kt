/*
 * Sets "url" to a fixed help page about installments and "from" to itemDetailsActivity.
 */
package com.dorrelin.android.v2.ui.activities

import android.content.Intent

internal object PaymentPlanHelpIntent : Function1<Intent, Unit> {
    override fun invoke(intent: Intent) {
        intent.putExtra("url", "https://shop.example/help/installments")
        intent.putExtra("from", "itemDetailsActivity")
    }
}
