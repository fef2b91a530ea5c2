/*
 * Fills an Intent with the extras for a Tamara-style checkout screen. The session data and order
 * IDs come from the create-order response, and the shipping, total and VAT amounts are read from
 * the PaymentActivity when invoke runs.
 */
package com.dorrelin.android.v2.ui.activities

import android.content.Intent

import com.dorrelin.android.v2.network.responses.CreateOrderWithServicesResponse

internal class CreateOrderWithServicesIntentSetup(
    private val response: CreateOrderWithServicesResponse,
    private val activity: PaymentActivity
) : (Intent) -> Unit {

    override fun invoke(intent: Intent) {
        intent.putExtra("DATA", response.tamaraSessionResponse)
        // The !! on the order and parent IDs throws NullPointerException if the response lacks
        // either one, before the intent is fully built.
        intent.putExtra("ORDER_ID", response.orderID!!)
        intent.putExtra("PARENT_ID", response.parentOrderID!!)
        intent.putExtra("shippingPrice", activity.shippingPrice)
        intent.putExtra("grand_total", activity.grandTotal)
        intent.putExtra("vatAmount", activity.vatAmount)
    }
}
