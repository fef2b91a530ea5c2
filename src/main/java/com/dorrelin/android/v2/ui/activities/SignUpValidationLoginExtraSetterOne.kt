/*
 * Marks the given intent with a login_screen extra whose value is login_activity.
 */
package com.dorrelin.android.v2.ui.activities

import android.content.Intent

internal object SignUpValidationLoginExtraSetterOne : Function1<Intent, Unit> {
    override fun invoke(intent: Intent) {
        intent.putExtra("login_screen", "login_activity")
    }
}
