package com.dorrelin.android.v2.ui.activities

import android.content.Intent

private class OrderDetailsActivityOnCreate31(private val activity: OrderDetailsActivity) : Function1<Intent, Unit> {
    override fun invoke(it: Intent) {
        // Passes this activity's tracking list and the shared static order ID.
        it.putExtra("tracking_list", activity.trackingList)
        it.putExtra("orderId", OrderDetailsActivity.orderID)
    }
}
