/*
 * Marks an outgoing Intent by putting the "from" extra set to "itemDetailsActivity".
 */
package com.dorrelin.android.v2.ui.activities

import android.content.Intent

internal object AddOrRemoveWishlistIntent : Function1<Intent, Unit> {
    override fun invoke(intent: Intent) {
        intent.putExtra("from", "itemDetailsActivity")
    }
}
