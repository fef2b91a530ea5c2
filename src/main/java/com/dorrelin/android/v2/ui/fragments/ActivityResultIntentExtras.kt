/*
 * Puts a "from" extra set to "itemDetailsActivity" on an Intent before launch.
 */
package com.dorrelin.android.v2.ui.fragments

import android.content.Intent

internal object ActivityResultIntentExtras : Function1<Intent, Unit> {
    override fun invoke(intent: Intent) {
        intent.putExtra("from", "itemDetailsActivity")
    }
}
