/*
 * Handles the confirm button of an update prompt. It dismisses the activity's dialog if one is
 * showing, then registers the activity's install listener. Finally it starts an immediate update
 * flow whose result returns to the activity under request code 1991.
 */
package com.dorrelin.android.v2.ui.activities

import com.dorrelin.android.v2.listeners.OkayClickListener
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.install.model.AppUpdateType

private class MainActivityCheckForAppUpdateListener1(private val activity: MainActivity,private val appUpdateInfo: AppUpdateInfo) : OkayClickListener {
    override fun onOkayClicked() {
        activity.mAlertDialog?.dismiss()
        // The listener is registered before the flow starts so that the earliest install states
        // reach it.
        activity.appUpdateManager.registerListener(activity.appUpdatedListener)
        activity.appUpdateManager.startUpdateFlowForResult(
            appUpdateInfo,
            AppUpdateType.IMMEDIATE,
            activity,
            1991
        )
    }
}
