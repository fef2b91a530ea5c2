/*
 * Fills the purchase-success Intent. The order and parent IDs come from the constructor. The
 * ID-upload flag and message are read from the activity at invoke time.
 */
package com.dorrelin.android.v2.ui.activities

import android.content.Intent

internal class MakePurchaseSuccessIntentSetup(
    private val activity: PaymentActivity,
    private val parentOrderID: String,
    private val orderID: String
) : (Intent) -> Unit {
    override fun invoke(intent: Intent) {
        intent.putExtra("NEEDS_UPLOAD_ID", activity.needsUploadID)
        intent.putExtra("NEEDS_UPLOAD_ID_MESSAGE", activity.needsUploadMsg)
        intent.putExtra("PARENT_ORDER_ID", parentOrderID)
        intent.putExtra("orderId", orderID)
    }
}
