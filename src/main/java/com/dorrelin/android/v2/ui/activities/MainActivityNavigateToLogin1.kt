/*
 * Marks the given intent with a "from" extra whose value is "mainActivity".
 */
package com.dorrelin.android.v2.ui.activities

import android.content.Intent

private object MainActivityNavigateToLogin1 : Function1<Intent, Unit> {
    override fun invoke(intent: Intent) {
        intent.putExtra("from", "mainActivity")
    }
}
