/*
 * Hosts a checkout web view that callers start through createIntent, which serializes the checkout
 * data to JSON and puts it in the intent extras. onCreate decodes that JSON, reads whether back
 * presses are allowed, and shows the web view only when the data asks for it and has a success
 * URL; otherwise it shows an error text. Results reach the caller through the static
 * paymentListeners, which must be set before launch.
 */
package presentation.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material3.MaterialTheme
import domain.model.checkout.CheckoutFlowWebViewData
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import listeners.FramesCheckoutPaymentListeners
import presentation.components.CommonText
import utils.applogger.AppLogger

class PaymentWebViewActivity : ComponentActivity() {
    
    /**
     * Defaults to false and stays false when the checkout data is missing, so the back button is
     * blocked unless the data enables it.
     */
    var shouldAllowBackButtonPress = false
    
    companion object {
        const val EXTRA_CHECKOUT_DATA = "checkout_data"
        
        /**
         * Static, so it outlives any single activity instance; the success and failure callbacks
         * below both pass an empty string.
         */
        var paymentListeners: FramesCheckoutPaymentListeners? = null
        
        /**
         * Returns nothing: it builds the intent and starts the activity from the given context
         * itself.
         */
        fun createIntent(
            context: Context,
            data: CheckoutFlowWebViewData,
        ) {
            val intent = Intent(context, PaymentWebViewActivity::class.java)
            val jsonString = Json.encodeToString(data)
            intent.putExtra(EXTRA_CHECKOUT_DATA, jsonString)
            context.startActivity(intent)
        }
    }
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        
        // Get checkout data from intent
        val checkoutDataJson = intent.getStringExtra(EXTRA_CHECKOUT_DATA)
        val checkoutData: CheckoutFlowWebViewData? = if (checkoutDataJson != null) {
            // Lets the JSON carry keys that CheckoutFlowWebViewData does not declare; a malformed
            // string still throws during decoding.
            val json = Json {
                ignoreUnknownKeys = true
            }
            json.decodeFromString<CheckoutFlowWebViewData>(checkoutDataJson)
        } else {
            null
        }
        
        AppLogger.log("Checkout WebView Data: $checkoutData")
        shouldAllowBackButtonPress= checkoutData?.isBackPressRequired?:false
        AppLogger.log("Checkout WebView Data Back press values: $shouldAllowBackButtonPress")
        setContent {
            MaterialTheme {
                // Both conditions must hold, so showWebView true with a null successUrl still
                // falls through to the error text.
                if (checkoutData?.showWebView == true && checkoutData.successUrl != null) {
                    CheckoutWebView(
                        checkoutData = checkoutData,
                        onSuccess = { successUrl ->
                            showToasts("Order placed successfully!")
                            paymentListeners?.onSuccess("")
                            finish()
                        },
                        onFailed = { cancelUrl ->
                            paymentListeners?.onFailure("")
                            finish()
                        }
                    )
                } else {
                    CommonText("Invalid WebView Data")
                }
            }
        }
    }
    
    fun showToasts(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show()
    }
    
    override fun onBackPressed() {
        AppLogger.log("Checkout WebView Data onBackPressed: $shouldAllowBackButtonPress")
        // Allow back button only if isBackPressRequired is true
        if (shouldAllowBackButtonPress) {
            AppLogger.log("Checkout WebView Data onBackPressed Super: $shouldAllowBackButtonPress")
            // The listener hears of the cancellation before the activity closes.
            paymentListeners?.onBackPressed("user cancel the payment")
            finish()
            super.onBackPressed()
        } else {
            // Ignore back press
            AppLogger.log("Checkout WebView Data Ignore back press")
        }
    }
    
    override fun onDestroy() {
        super.onDestroy()
        // Kept across configuration changes; otherwise cleared, so each new launch must set it again.
        if (!isChangingConfigurations) {
            paymentListeners = null
        }
    }
}
