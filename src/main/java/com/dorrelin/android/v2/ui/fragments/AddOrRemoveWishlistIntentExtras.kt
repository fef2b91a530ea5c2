/*
 * Tags an Intent with the "from" extra set to "itemDetailsActivity"; it keeps no state.
 */
package com.dorrelin.android.v2.ui.fragments

import android.content.Intent

internal object AddOrRemoveWishlistIntentExtras : Function1<Intent, Unit> {
    override fun invoke(intent: Intent) {
        intent.putExtra("from", "itemDetailsActivity")
    }
}
