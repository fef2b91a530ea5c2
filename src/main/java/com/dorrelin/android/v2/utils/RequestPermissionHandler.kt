/*
 * Runtime permission helper: it drops the permissions already granted, then either reports success
 * at once or asks the system for the rest.
 */
package com.dorrelin.android.v2.utils

import android.app.Activity
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

/**
 * Asks for the permissions not granted yet; when all are granted already, tells the listener.
 */
class RequestPermissionHandler {

    interface RequestPermissionListener {
        fun onSuccess()
        fun onFailed()
    }

    fun requestPermission(
        activity: Activity,
        permissions: List<String>,
        requestCode: Int,
        listener: RequestPermissionListener
    ) {
        // For CAMERA and READ_CONTACTS with CAMERA granted, only READ_CONTACTS is asked for.
        val missing = permissions.filter {
            ContextCompat.checkSelfPermission(activity, it) != PackageManager.PERMISSION_GRANTED
        }
        // An empty list, or one that is all granted, calls onSuccess; otherwise the answer reaches
        // the activity's onRequestPermissionsResult under requestCode, not this listener.
        if (missing.isEmpty()) {
            listener.onSuccess()
        } else {
            ActivityCompat.requestPermissions(activity, missing.toTypedArray(), requestCode)
        }
    }
}
