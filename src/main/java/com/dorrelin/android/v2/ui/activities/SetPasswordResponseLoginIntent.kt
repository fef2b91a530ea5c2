/*
 * A shared, stateless Intent configurer that sets the login_screen extra to login_activity on the
 * given intent.
 */
package com.dorrelin.android.v2.ui.activities

import android.content.Intent

object SetPasswordResponseLoginIntent : (Intent) -> Unit {
    override fun invoke(intent: Intent) {
        intent.putExtra("login_screen", "login_activity")
    }
}
