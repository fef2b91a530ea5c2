/*
 * Fills an Intent for the Tabby checkout. It takes the session ID from a successful resource, then
 * adds the activity's merchant reference, order IDs, amounts and ID-upload flags.
 */
package com.dorrelin.android.v2.ui.activities

import android.content.Intent

import com.dorrelin.android.v2.network.Resource
import com.dorrelin.android.v2.network.responses.TabbyCheckoutSession

internal class TabbyIntentSetup(
    private val resource: Resource<TabbyCheckoutSession>,
    private val activity: PaymentActivity
) : (Intent) -> Unit {
    override fun invoke(intent: Intent) {
        // The cast throws ClassCastException unless the resource is a Resource.Success, so this
        // must be invoked only after a successful result.
        intent.putExtra("ID", (resource as Resource.Success).value.id)
        intent.putExtra("MERCHANT_REF", activity.merchantReference)
        intent.putExtra("ORDER_ID", activity.orderID)
        intent.putExtra("PARENT_ID", activity.parentOrderID)
        intent.putExtra("shippingPrice", activity.shippingPrice)
        intent.putExtra("grand_total", activity.grandTotal)
        intent.putExtra("vatAmount", activity.vatAmount)
        intent.putExtra("NEEDS_UPLOAD_ID", activity.needsUploadID)
        intent.putExtra("NEEDS_UPLOAD_ID_MESSAGE", activity.needsUploadMsg)
    }
}
