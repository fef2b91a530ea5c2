/*
 * Stamps the Intent with "from" = "itemDetailsActivity" and adds no other extras.
 */
package com.dorrelin.android.v2.ui.activities

import android.content.Intent

internal object OnActivityResultIntent : Function1<Intent, Unit> {
    override fun invoke(intent: Intent) {
        intent.putExtra("from", "itemDetailsActivity")
    }
}
