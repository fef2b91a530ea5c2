/*
 * Hosts Tabby's payment page in a full-screen WebView and passes the page's JavaScript calls to a
 * listener that reports a TabbyPaymentResult.
 */
package payment

import android.annotation.SuppressLint
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import androidx.navigation.NavController

/**
 * Opens Tabby's payment page; the page reports back through TabbyAppListener's postMessage.
 */
@SuppressLint("SetJavaScriptEnabled")
@Composable
fun StartTabbyPayment(
    paymentUrl: String,
    navController: NavController,
    onResult: (TabbyPaymentResult) -> Unit
) {
    AndroidView(
        modifier = Modifier.fillMaxSize(),
        factory = { context ->
            WebView(context).apply {
                // The JavaScript bridge below only works with JavaScript on.
                settings.javaScriptEnabled = true
                settings.domStorageEnabled = true
                webViewClient = WebViewClient()
                // Exposed to the page as tabbyMobileSDK; the factory runs once, so later values of
                // onResult or navController do not reach this listener.
                addJavascriptInterface(TabbyAppListener(navController, onResult), "tabbyMobileSDK")
                loadUrl(paymentUrl)
            }
        }
    )
}
