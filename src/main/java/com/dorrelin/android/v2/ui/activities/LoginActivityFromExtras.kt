/*
 * Copies the activity's from and requestCode into the intent, reading their current values each
 * time it is invoked.
 */
package com.dorrelin.android.v2.ui.activities

import android.content.Intent

internal class LoginActivityFromExtras(private val activity: LoginActivity) : (Intent) -> Unit {
    override fun invoke(intent: Intent) {
        intent.putExtra("from", activity.from)
        intent.putExtra("requestCode", activity.requestCode)
    }
}
