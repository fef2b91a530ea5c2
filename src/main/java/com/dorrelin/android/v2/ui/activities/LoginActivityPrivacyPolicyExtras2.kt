/*
 * Fills an intent with the privacy-policy page to open and a from extra set to login_screen.
 */
package com.dorrelin.android.v2.ui.activities

import android.content.Intent

internal object LoginActivityPrivacyPolicyExtras2 : (Intent) -> Unit {
    override fun invoke(intent: Intent) {
        intent.putExtra("url", "https://shop.example/uae/en/help/privacy-policy")
        intent.putExtra("from", "login_screen")
    }
}
