/*
 * Puts the Arabic mobile-grading page on an Intent as "url", and "itemDetailsActivity" as "from".
 */
package com.dorrelin.android.v2.ui.fragments

import android.content.Intent

internal object StandardButtonArabicIntentExtras : Function1<Intent, Unit> {
    override fun invoke(intent: Intent) {
        intent.putExtra("url", "https://shop.example/mobile-grading/ar")
        intent.putExtra("from", "itemDetailsActivity")
    }
}
