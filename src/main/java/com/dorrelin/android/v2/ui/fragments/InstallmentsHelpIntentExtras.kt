/*
 * Puts two string extras on an Intent: the installments help page as "url", and "from" as
 * "itemDetailsActivity".
 */
package com.dorrelin.android.v2.ui.fragments

import android.content.Intent

internal object InstallmentsHelpIntentExtras : Function1<Intent, Unit> {
    override fun invoke(intent: Intent) {
        intent.putExtra(
            "url",
            "https://shop.example/help/installments"
        )
        intent.putExtra("from", "itemDetailsActivity")
    }
}
