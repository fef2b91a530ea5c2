/*
 * Handles the answers to a confirmation dialog in SettingsActivity.
 */
package com.dorrelin.android.v2.ui.activities

import com.dorrelin.android.v2.AppPreferences
import com.dorrelin.android.v2.listeners.ConfirmationDialogListener

class NotificationConfirmationListener(private val activity: SettingsActivity): ConfirmationDialogListener {
    /**
     * A positive answer unchecks the notification switch and saves IS_NOTIFICATION_ENABLED as
     * false in the activity's preferences.
     */
    override fun onPositiveButtonClicked() {
        activity.binding.notificationSwitch.isChecked = false
        activity.appPreferences.put(AppPreferences.Key.IS_NOTIFICATION_ENABLED, false)
    }

    /**
     * A negative answer changes neither the switch nor the preference.
     */
    override fun onNegativeButtonClicked() {

    }
}
