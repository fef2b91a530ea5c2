// Stands in for Google Pay's PaymentsClient. No payment sheet is shown: loading payment data fails
// as cancelled (not paid) unless a test sets nextPaymentData first.
package com.google.android.gms.wallet

import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class PaymentsClient internal constructor(val options: Wallet.WalletOptions) {

    fun loadPaymentData(request: PaymentDataRequest): Task<PaymentData> {
        val paymentData = nextPaymentData
        nextPaymentData = null
        return if (paymentData != null) Tasks.forResult(paymentData)
        else Tasks.forException(ApiException(Status(CommonStatusCodes.CANCELED, "Payment cancelled")))
    }

    companion object {
        /** What the next payment sheet returns; a test sets it. It is cleared once used. */
        @JvmStatic
        var nextPaymentData: PaymentData? = null
    }
}
