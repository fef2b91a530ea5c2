/*
 * Shows a CoinPaymentWebView full-screen and maps its success, failure and cancel callbacks to
 * RESULT_OK, RESULT_CANCELED and RESULT_FIRST_USER, finishing after each one.
 */
package payment

import android.os.Bundle
import androidx.activity.ComponentActivity

class CoinPaymentActivity :ComponentActivity(){
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val webView= CoinPaymentWebView(context = this)
        setContentView(webView)
        // If either the url or the reference extra is missing, the activity stays open on an empty
        // web view and sets no result.
        val url=intent.getStringExtra("url")?:return
        val reference=intent.getStringExtra("reference")?:return
        webView.onSuccess = {
            setResult(RESULT_OK)
            finish()
        }
        webView.onFailure = {
            setResult(RESULT_CANCELED)
            finish()
        }
        webView.onCancel = {
            setResult(RESULT_FIRST_USER)
            finish()
        }
        webView.loadUrl(url,reference)
    }
}
