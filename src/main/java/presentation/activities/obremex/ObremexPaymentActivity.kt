/*
 * Runs an Obremex SDK payment from an order response that arrives as a string intent extra.
 * start() stores the string under DATA. onCreate URL-decodes it, parses it as JSON into
 * CreateOrderWithServicesResponse, and builds the SDK from inside composition when sdkToken is
 * present. Results go to the static paymentListeners. The activity closes on success or failure
 * and drops the listener once it is finishing.
 */
package presentation.activities.obremex

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.widget.Toast
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.obremex.obremex_sdk.ObremexSdk
import com.obremex.obremex_sdk.domain.model.CreditCard
import com.obremex.obremex_sdk.ui.ObremexSdkListener
import domain.model.payment.CreateOrderWithServicesResponse
import io.ktor.http.decodeURLPart
import java.util.HashMap
import kotlinx.serialization.json.Json
import listeners.PaymobPaymentListeners

class ObremexPaymentActivity : ComponentActivity() {

    companion object {
        const val TAG = "ObremexPaymentActivity"
        const val DATA = "DATA"
        /**
         * Static, so it is shared by every instance and outlives a recreated activity. It must be
         * assigned before the SDK reports success for the caller to hear about it.
         */
        var paymentListeners: PaymobPaymentListeners? = null
        fun start(
            context: Context,
            createOrderWithServicesResponse: String,
        ) {
            val intent = Intent(context, ObremexPaymentActivity::class.java).apply {
                putExtra(DATA, createOrderWithServicesResponse)
            }
            Log.d(TAG, "ObremexPaymentActivity Created")
            context.startActivity(intent)
        }
    }

    private var createOrderWithServicesResponse: CreateOrderWithServicesResponse? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // decodeURLPart reverses percent-encoding, so callers may pass the JSON either raw or
        // URL-encoded.
        val data = intent.getStringExtra(DATA)?.decodeURLPart() ?: ""

        createOrderWithServicesResponse =
            Json.decodeFromString<CreateOrderWithServicesResponse>(data)

        setContent {
            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start
            ) {
                // With no sdkToken the SDK is never built, and the activity stays open showing an
                // empty column.
                createOrderWithServicesResponse?.sdkToken?.let {
                    buildObremexSDKAndStart(it)
                }
            }
        }
    }

    private fun buildObremexSDKAndStart(secretToken: String) {
        // Without a publicKey the activity closes before building the SDK. The elvis return below
        // only satisfies the non-null parameter.
        if (createOrderWithServicesResponse?.publicKey == null) {
            return finish()
        }
        ObremexSdk.Builder(
            this,
            secretToken,
            createOrderWithServicesResponse?.publicKey ?: return,
            object : ObremexSdkListener {
                // On failure the user sees a long toast and the activity closes, but
                // paymentListeners is not called.
                override fun onFailure() {
                    Log.d(TAG, "ObremexPayment Failure")
                    showToasts("Payment Failed")
                    finish()
                }

                // A pending result leaves the activity open and notifies no listener.
                override fun onPending() {
                    Log.d(TAG, "ObremexPayment onPending")

                }

                // The payResponse map is not passed on; the listener only gets an argument-less
                // onSuccess.
                override fun onSuccess(payResponse: HashMap<String, String>) {
                    Log.d(TAG, "ObremexPayment onSuccess")
                    paymentListeners?.onSuccess()
                    finish()
                }
            },
        ).build().start()
    }

    private fun String.toCardType(): CreditCard {
        // The input is trimmed, uppercased and has spaces turned into underscores, so " american
        // express" becomes "AMERICAN_EXPRESS"; any unmatched name maps to CreditCard.None.
        val formattedStr = trim().uppercase().replace(" ", "_")
        return when (formattedStr) {
            "VISA" -> CreditCard.VISA
            "MASTERCARD" -> CreditCard.MASTERCARD
            "MEEZA" -> CreditCard.MEEZA
            "AMERICAN_EXPRESS" -> CreditCard.AMERICAN_EXPRESS
            "MAESTRO" -> CreditCard.MAESTRO
            "JCB" -> CreditCard.JCB
            "OMAN_NET" -> CreditCard.OMAN_NET
            else -> CreditCard.None
        }
    }

    private fun showToasts(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show()
    }

    override fun onDestroy() {
        super.onDestroy()
        // isFinishing is false when the activity is recreated for a configuration change, so the
        // listener survives for the new instance and is cleared only on a real close.
        if (isFinishing) paymentListeners = null
    }
}
