/*
 * Adds a FROM extra to the intent that marks the forgot-password path.
 */
package com.dorrelin.android.v2.ui.activities

import android.content.Intent

internal object LoginActivityForgotPassExtras : (Intent) -> Unit {
    override fun invoke(intent: Intent) {
        intent.putExtra("FROM", "FORGOT_PASS")
    }
}
