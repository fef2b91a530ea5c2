// Stands in for Google Pay's PaymentsClient. No payment sheet is shown: loading payment data fails
// as cancelled (not paid).
package com.google.android.gms.wallet

import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class PaymentsClient internal constructor(val options: Wallet.WalletOptions) {

    fun loadPaymentData(request: PaymentDataRequest): Task<PaymentData> =
        Tasks.forException(ApiException(Status(CommonStatusCodes.CANCELED, "Payment cancelled")))
}
