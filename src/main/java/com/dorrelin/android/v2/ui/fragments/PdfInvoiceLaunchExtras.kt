/*
 * Adds the fragment's shared order id as a string "orderId" extra.
 */
package com.dorrelin.android.v2.ui.fragments

import android.content.Intent

internal object PdfInvoiceLaunchExtras : Function1<Intent, Unit> {

    override fun invoke(intent: Intent) {
        intent.putExtra("orderId", OrderDetailsFragment.orderID.toString())
    }
}
