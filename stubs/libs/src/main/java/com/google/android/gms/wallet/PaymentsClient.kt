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
        val json = nextPaymentData
        nextPaymentData = null
        return if (json == null) Tasks.forException(ApiException(Status(CommonStatusCodes.CANCELED, "Payment cancelled")))
        else Tasks.forResult(PaymentData(json))
    }

    companion object {
        /** The payment sheet's next answer (PaymentData JSON), used once; a test sets it. Without it the sheet is cancelled. */
        @JvmStatic
        var nextPaymentData: String? = null
    }
}
