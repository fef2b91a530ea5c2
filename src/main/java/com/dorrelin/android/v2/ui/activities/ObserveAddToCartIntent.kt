/*
 * Writes the "from" extra with value "itemDetailsActivity" into the supplied Intent, nothing else.
 */
package com.dorrelin.android.v2.ui.activities

import android.content.Intent

internal object ObserveAddToCartIntent : Function1<Intent, Unit> {
    override fun invoke(intent: Intent) {
        intent.putExtra("from", "itemDetailsActivity")
    }
}
