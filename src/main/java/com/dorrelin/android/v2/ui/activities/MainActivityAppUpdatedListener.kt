/*
 * Handles Play Core install state changes for MainActivity. A finished download asks the activity
 * to show its completion snackbar. An installed update removes this listener from the activity's
 * update manager. Any other status is only logged.
 */
package com.dorrelin.android.v2.ui.activities

import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.InstallStatus

import timber.log.Timber

private class MainActivityAppUpdatedListener(private val activity: MainActivity) : InstallStateUpdatedListener {
    override fun onStateUpdate(state: InstallState) {
        if (state.installStatus() == InstallStatus.DOWNLOADED) {
            activity.popupSnackbarForCompleteUpdate()
        } else if (state.installStatus() == InstallStatus.INSTALLED) {
            // Once the update is installed, no further callbacks are needed, so the listener
            // unregisters itself here.
            activity.appUpdateManager.unregisterListener(this)
        } else {
            Timber.d("InstallStateUpdatedListener: state: %s", state.installStatus())
        }
    }
}
