/*
 * Fills an Intent with the installment request and the activity's ID-upload flag and message.
 * installmentsData may be null and is put as given.
 */
package com.dorrelin.android.v2.ui.activities

import android.content.Intent

import com.dorrelin.android.v2.network.requests.CreateOrderWithServicesRequest

internal class CreditCardInstallmentIntentSetup(
    private val installmentsData: CreateOrderWithServicesRequest?,
    private val activity: PaymentActivity
) : (Intent) -> Unit {
    override fun invoke(intent: Intent) {
        intent.putExtra("installmentsData", installmentsData)
        intent.putExtra("NEEDS_UPLOAD_ID", activity.needsUploadID)
        intent.putExtra("NEEDS_UPLOAD_ID_MESSAGE", activity.needsUploadMsg)
    }
}
