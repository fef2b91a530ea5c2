/*
 * Prepares the Spotii web checkout Intent. It passes the checkout URL, reference and total from
 * the Spotii response, along with the activity's order IDs and amounts.
 */
package com.dorrelin.android.v2.ui.activities

import android.content.Intent

import com.dorrelin.android.v2.models.spotiimodel.SpotiiCheckoutResponse

internal class  SpottiiCheckoutIntentSetup(
    private val response: SpotiiCheckoutResponse,
    private val activity: PaymentActivity
) : (Intent) -> Unit {

    override fun invoke(intent: Intent) {

        // Assigns the response to a property shared through SpotiiWebViewActivity instead of
        // passing it as an extra. Each invoke replaces the previous value.
        SpotiiWebViewActivity.spotiiCheckoutResponse = response
        intent.putExtra("url", response.checkoutUrl)
        intent.putExtra("orderId", activity.orderID)
        intent.putExtra("PARENT_ORDER_ID", activity.parentOrderID)
        // The grand total here is the Spotii response's total, not activity.grandTotal.
        intent.putExtra("grand_total", response.total)
        intent.putExtra("REFERENCE_ID", response.reference)
        intent.putExtra("shippingPrice", activity.shippingPrice)
        intent.putExtra("vatAmount", activity.vatAmount)
    }
}
