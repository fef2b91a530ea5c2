/*
 * Puts the string extra "from" with the value "searchActivity" into the given intent.
 */
package com.dorrelin.android.v2.ui.fragments

import android.content.Intent

private object WishButtonIntentExtras : (Intent) -> Unit {
    override fun invoke(intent: Intent) {
        intent.putExtra("from", "searchActivity")
    }
}
