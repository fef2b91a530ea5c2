// Stands in for the Tamara (pay later) SDK's TamaraPayment: starts the checkout screen, whose status
// comes back through the activity's onActivityResult. No checkout page is shown: the status is
// "cancelled" (not paid).
package co.tamara.sdk

import android.app.Activity
import android.content.Intent

object TamaraPayment {
    const val REQUEST_CODE = 7447
    const val STATUS_CANCELED = 100
    const val STATUS_APPROVED = 101
    const val STATUS_FAILED = 102
    internal const val EXTRA_STATUS = "co.tamara.sdk.STATUS"

    @JvmStatic
    fun startPayment(activity: Activity, checkoutUrl: String, successUrl: String, failureUrl: String, cancelUrl: String) {
        val checkout = Intent(activity, TamaraCheckoutActivity::class.java).putExtra(EXTRA_STATUS, STATUS_CANCELED)
        activity.startActivityForResult(checkout, REQUEST_CODE)
    }
}
