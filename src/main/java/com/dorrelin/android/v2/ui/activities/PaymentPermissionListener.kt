/*
 * Implements RequestPermissionListener, leaving both the success and the failure callback empty.
 */
package com.dorrelin.android.v2.ui.activities

import com.dorrelin.android.v2.utils.RequestPermissionHandler

class PaymentPermissionListener : RequestPermissionHandler.RequestPermissionListener {
    override fun onSuccess() {

    }

    override fun onFailed() {

    }
}
