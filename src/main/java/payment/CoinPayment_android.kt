/*
 * Starts CoinPaymentActivity with the payment URL and reference as the "url" and "reference"
 * extras; if the NavController's context is not an Activity, activity is null and nothing starts.
 */
package payment

import android.app.Activity
import android.content.Intent
import androidx.navigation.NavController

fun openCoinPaymentScreen(url: String, reference: String, navController: NavController) {
    val context = navController.context
    val activity = context as? Activity

    val intent = Intent(activity, CoinPaymentActivity::class.java).apply {
        putExtra("url", url)
        putExtra("reference", reference)
        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    }
    activity?.startActivity(intent)
}
