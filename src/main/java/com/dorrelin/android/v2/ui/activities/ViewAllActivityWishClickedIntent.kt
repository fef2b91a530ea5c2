/*
 * Marks an intent as coming from this view-all list through its from extra.
 */
package com.dorrelin.android.v2.ui.activities

import android.content.Intent

private object ViewAllActivityWishClickedIntent : Function1<Intent, Unit> {
    override fun invoke(intent: Intent) {
        intent.putExtra("from", "viewAllActivity")
    }
}
