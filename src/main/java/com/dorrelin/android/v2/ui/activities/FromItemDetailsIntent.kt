/*
 * Adds only the "from" extra, set to "itemDetailsActivity", to the given Intent.
 */
package com.dorrelin.android.v2.ui.activities

import android.content.Intent

internal object FromItemDetailsIntent : Function1<Intent, Unit> {
    override fun invoke(intent: Intent) {
        intent.putExtra("from", "itemDetailsActivity")
    }
}
