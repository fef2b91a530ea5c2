// Stands in for the Tamara SDK's TamaraPaymentHelper: reads the checkout result.
package co.tamara.sdk

import android.app.Activity
import android.content.Intent

object TamaraPaymentHelper {
    @JvmStatic
    fun shouldHandleActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean =
        requestCode == TamaraPayment.REQUEST_CODE && resultCode == Activity.RESULT_OK && data != null

    @JvmStatic
    fun getData(data: Intent): PaymentResult? =
        if (data.hasExtra(TamaraPayment.EXTRA_STATUS)) PaymentResult(data.getIntExtra(TamaraPayment.EXTRA_STATUS, 0)) else null
}

/** The checkout's status: 100 cancelled, 101 approved, 102 failed. */
class PaymentResult(val status: Int)
