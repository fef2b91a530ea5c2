/*
 * Sets "url" to a fixed English grading page address and marks the Intent as coming from
 * itemDetailsActivity.
 */
package com.dorrelin.android.v2.ui.activities

import android.content.Intent

internal object NavigateToStandardButtonEnIntent : Function1<Intent, Unit> {
    override fun invoke(intent: Intent) {
        intent.putExtra("url", "https://shop.example/mobile-grading/en")
        intent.putExtra("from", "itemDetailsActivity")
    }
}
