/*
 * Fills an intent with the activity's tracking list under "tracking_list" and the shared
 * OrderDetailsActivity.orderID under "orderId", both passed as is.
 */
package com.dorrelin.android.v2.ui.activities

import android.content.Intent

private class OrderDetailsActivityOnCreate31(private val activity: OrderDetailsActivity) : Function1<Intent, Unit> {
    override fun invoke(intent: Intent) {
        intent.putExtra("tracking_list", activity.trackingList)
        intent.putExtra("orderId", OrderDetailsActivity.orderID)
    }
}
