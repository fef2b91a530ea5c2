/*
 * Adds a login_screen extra to the intent that names the login activity as the origin.
 */
package com.dorrelin.android.v2.ui.activities

import android.content.Intent

internal object LoginActivityNewTaskExtras7 : (Intent) -> Unit {
    override fun invoke(intent: Intent) {
        intent.putExtra("login_screen", "login_activity")
    }
}
