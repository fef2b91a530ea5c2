/*
 * Loads the gateway's checkout page in a full-screen WebView and watches each navigation the page
 * requests. A URL that begins with the success URL goes to onSuccess, and one that begins with the
 * failure URL goes to onFailed. In either case the WebView does not load that URL; any other URL
 * loads as normal.
 */
package presentation.activities

import android.annotation.SuppressLint
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import domain.model.checkout.CheckoutFlowWebViewData

/**
 * The gateway's page for a payment; reaching the success URL reports success, reaching the
 * failure URL reports failure.
 */
@SuppressLint("SetJavaScriptEnabled")
@Composable
fun CheckoutWebView(
    checkoutData: CheckoutFlowWebViewData,
    onSuccess: (String) -> Unit,
    onFailed: (String) -> Unit
) {
    AndroidView(
        modifier = Modifier.fillMaxSize(),
        factory = { context ->
            WebView(context).apply {
                settings.javaScriptEnabled = true
                settings.domStorageEnabled = true
                webViewClient = object : WebViewClient() {
                    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                        // A request without a URL is left to the WebView.
                        val url = request?.url?.toString() ?: return false
                        val success = checkoutData.successUrl
                        val failure = checkoutData.failureUrl
                        return when {
                            // This is a prefix match, so a redirect with a query string still
                            // counts. The success check runs first. A blank or null prefix is
                            // skipped, since an empty prefix would match every URL.
                            !success.isNullOrBlank() && url.startsWith(success) -> {
                                onSuccess(url)
                                true
                            }
                            !failure.isNullOrBlank() && url.startsWith(failure) -> {
                                onFailed(url)
                                true
                            }
                            else -> false
                        }
                    }
                }
                // With no URL nothing is loaded and the view stays blank.
                checkoutData.url?.let { loadUrl(it) }
            }
        }
    )
}
