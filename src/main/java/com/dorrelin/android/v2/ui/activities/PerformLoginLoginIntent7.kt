/*
 * Adds a login_screen extra with the value login_activity to the Intent it receives, exactly as
 * the sibling configurer does.
 */
package com.dorrelin.android.v2.ui.activities

import android.content.Intent

private val PerformLoginLoginIntent7 = object : (Intent) -> Unit {
    override fun invoke(intent: Intent) {
        intent.putExtra("login_screen", "login_activity")
    }
}
