/*
 * Puts the login identifier the user typed into an intent, and picks email or phone mode by which
 * input is visible.
 */
package com.dorrelin.android.v2.ui.activities

import android.content.Intent
import androidx.core.view.isVisible

internal class LoginActivityValidatedLaunch1(private val activity: LoginActivity) : (Intent) -> Unit {
    override fun invoke(intent: Intent) {
        // The email field's visibility decides the mode. FROM tells the receiver which extra key
        // holds the trimmed value.
        if (activity.binding.etLoginEmail.isVisible) {
            intent.putExtra("FROM", "EMAIL")
            intent.putExtra("EMAIL", activity.binding.etLoginEmail.text.toString().trim())
        } else {
            intent.putExtra("FROM", "PHONE")
            intent.putExtra("PHONE", activity.binding.etLogInWithPhoneNumber.etMobileNumber.text.toString().trim())
            // Only phone mode carries a country code, taken from the activity.
            intent.putExtra("COUNTRY_CODE", activity.phoneCountryCode)
        }
    }
}
