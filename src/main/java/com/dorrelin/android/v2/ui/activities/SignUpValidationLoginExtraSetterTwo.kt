/*
 * Puts the same login_screen extra as its counterpart into the given intent.
 */
package com.dorrelin.android.v2.ui.activities

import android.content.Intent

internal object SignUpValidationLoginExtraSetterTwo : Function1<Intent, Unit> {
    override fun invoke(intent: Intent) {
        intent.putExtra("login_screen", "login_activity")
    }
}
