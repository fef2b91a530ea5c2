/*
 * Puts a single "from" extra naming itemDetailsActivity into the Intent it receives.
 */
package com.dorrelin.android.v2.ui.activities

import android.content.Intent

internal object MoveToCartIntent : Function1<Intent, Unit> {
    override fun invoke(intent: Intent) {
        intent.putExtra("from", "itemDetailsActivity")
    }
}
