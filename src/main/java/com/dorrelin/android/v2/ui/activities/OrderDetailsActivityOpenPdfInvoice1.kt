/*
 * Adds OrderDetailsActivity.orderID to the intent as the "orderId" extra, converted to a string
 * first.
 */
package com.dorrelin.android.v2.ui.activities

import android.content.Intent

internal object OrderDetailsActivityOpenPdfInvoice1 : Function1<Intent, Unit> {
    override fun invoke(intent: Intent) {
        intent.putExtra("orderId", OrderDetailsActivity.orderID.toString())
    }
}
