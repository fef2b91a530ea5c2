/*
 * Builds a card-payment SDK instance for the current activity and starts it from a composable, and
 * maps card-type strings to the SDK's CreditCard values. The SDK listener writes log lines for the
 * success, failure and pending outcomes, with the success log listing each response entry as key =
 * value.
 */
package payment

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import com.obremex.obremex_sdk.ObremexSdk
import com.obremex.obremex_sdk.domain.model.CreditCard
import com.obremex.obremex_sdk.ui.ObremexSdkListener
import timber.log.Timber
import utils.PaymentStatus
import utils.getCurrentActivity

@Composable
fun startObremexPayment(
    publicKey: String,
    sdkToken: String,
    extra1: String?,
    extra2: String?,
    extra3: String?,
    onResult: (PaymentStatus) -> Unit
) {
    // get current activity
    val currentActivity = getCurrentActivity()

    // remember is keyed on activity, public key and token, so recomposition reuses the same
    // instance and a change in any key builds a new one.
    val obremexSdk = remember(currentActivity, publicKey, sdkToken) { ObremexSdk.Builder(
        context = currentActivity,
        clientSecret = sdkToken,
        publicKey = publicKey,
        obremexSdkListener = object : ObremexSdkListener {
            override fun onSuccess(payResponse: HashMap<String, String>) {
                Timber.d(
                    "ObremexPayment onSuccess ${
                        payResponse.entries.joinToString { (key, value) -> "$key = $value" }
                    }"
                )
            }

            override fun onFailure() {
                Timber.d("ObremexPayment Failure")
            }

            override fun onPending() {
                Timber.d("ObremexPayment onPending")
            }
        }
    ).build() }

    // Keyed on the instance, start runs once per built SDK rather than on every recomposition.
    LaunchedEffect(obremexSdk) { obremexSdk.start() }
}

fun parseCardType(type: String): CreditCard {
    // Matching ignores case, e.g. "visa" becomes "VISA" and maps to VISA; any unlisted name such
    // as "DISCOVER" also falls back to VISA.
    return when (type.uppercase()) {
        "VISA" -> CreditCard.VISA
        "MASTERCARD" -> CreditCard.MASTERCARD
        "AMERICAN_EXPRESS" -> CreditCard.AMERICAN_EXPRESS
        "MAESTRO" -> CreditCard.MAESTRO
        "OMAN_NET" -> CreditCard.OMAN_NET
        "JCB" -> CreditCard.JCB
        "MEEZA" -> CreditCard.MEEZA
        else -> CreditCard.VISA
    }
}
