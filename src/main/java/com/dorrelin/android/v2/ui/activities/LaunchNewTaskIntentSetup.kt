/*
 * Fills an Intent with the activity's ID-upload flag and message plus its order and parent order
 * IDs. All values are read from the activity when invoke runs.
 */
package com.dorrelin.android.v2.ui.activities

import android.content.Intent

internal class LaunchNewTaskIntentSetup(private val activity: PaymentActivity) : (Intent) -> Unit {

    override fun invoke(intent: Intent) {
        intent.putExtra("NEEDS_UPLOAD_ID", activity.needsUploadID)
        intent.putExtra("PARENT_ORDER_ID", activity.parentOrderID)
        intent.putExtra("NEEDS_UPLOAD_ID_MESSAGE", activity.needsUploadMsg)
        intent.putExtra("orderId", activity.orderID)
        intent.putExtra("PARENT_ORDER_ID", activity.parentOrderID)
    }
}
