/*
 * Sets "url" to a fixed Arabic grading page address and marks the Intent as coming from
 * itemDetailsActivity.
 */
package com.dorrelin.android.v2.ui.activities

import android.content.Intent

internal object NavigateToStandardButtonArIntent : Function1<Intent, Unit> {
    override fun invoke(intent: Intent) {
        intent.putExtra("url", "https://shop.example/mobile-grading/ar")
        intent.putExtra("from", "itemDetailsActivity")
    }
}
