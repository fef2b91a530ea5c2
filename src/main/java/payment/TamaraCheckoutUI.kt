/*
 * Launches a payment through TamaraPayment from the Activity behind a NavController and reports
 * status through onResult: UNKNOWN when there is no Activity or startPayment throws, otherwise
 * IN_PROGRESS.
 */
package payment

import android.app.Activity
import androidx.navigation.NavController
import co.tamara.sdk.TamaraPayment
import presentation.activities.MainActivity
import utils.PaymentStatus

object TamaraCheckoutUI {
      fun startCheckout(
        url: String,
        successUrl: String,
        failUrl: String,
        cancelUrl: String,
        onResult: (PaymentStatus) -> Unit,
        navController: NavController
    ) {
        val context = navController.context
        val activity = context as? Activity
        if (activity == null) {
            onResult(PaymentStatus.UNKNOWN)
            return
        }

        val mainActivity = activity as MainActivity
        // Later results that MainActivity passes to this callback go to the same onResult, so
        // onResult can fire more than once per checkout.
        mainActivity.setTamaraCallback { result ->
            onResult(result)
            }
        try {
            TamaraPayment.startPayment(activity,url, successUrl, failUrl, cancelUrl)
            onResult(PaymentStatus.IN_PROGRESS)
        } catch (e: Exception) {
            onResult(PaymentStatus.UNKNOWN)
        }
    }
}
