/*
 * Composables that show web content on Android through a multiplatform WebView. Each picks inline
 * HTML over a URL when both are given and renders nothing when neither is. A thin progress bar
 * sits above the page while it loads. Once the composable enters composition, a LaunchedEffect
 * applies JavaScript, DOM storage, image and file-access settings. The payment variant also
 * installs a WebViewClient that watches navigation to checkout URLs and reports the outcome
 * through onResult.
 */
package elvivan

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.multiplatform.webview.web.LoadingState
import com.multiplatform.webview.web.rememberWebViewNavigator
import com.multiplatform.webview.web.rememberWebViewState
import com.multiplatform.webview.web.rememberWebViewStateWithHTMLData

import domain.model.WebViewPassingData

import presentation.ui.theme.colorAccent

import utils.applogger.AppLogger

@Composable
fun LoadWebViewWithLink(webViewPassingData: WebViewPassingData) {
    // The HTML branch is tested first, so a non-null html wins even when linkToLoad is also set.
    // With both null the state is null, nothing is drawn, and the settings effect does nothing.
    val state = when {
        webViewPassingData.html != null -> {
            rememberWebViewStateWithHTMLData(data = webViewPassingData.html!!)
        }

        webViewPassingData.linkToLoad != null -> {
            rememberWebViewState(url = webViewPassingData.linkToLoad)
        }

        else -> {
            null
        }
    }

    val navigator = rememberWebViewNavigator()



    if (state != null){

        // The bar is drawn only during LoadingState.Loading. The explicit cast below is needed
        // because the property is read again rather than kept in a local.
        if (state.loadingState is LoadingState.Loading) {
            LinearProgressIndicator(
                progress = (state.loadingState as LoadingState.Loading).progress,
                modifier = Modifier.fillMaxWidth().height(7.dp),
                color = colorAccent,
            )
        }

        // With captureBackPresses off, system back presses are not used to step back through the
        // page history.
        com.multiplatform.webview.web.WebView(
            state = state,
            modifier = Modifier.fillMaxSize(),
            captureBackPresses = false,
            navigator = navigator
        )

    }


    // Keyed on Unit, so the settings are applied once per entry into composition. They are not
    // re-applied on recomposition.
    LaunchedEffect(key1 = Unit) {
        state?.webSettings?.apply {
            isJavaScriptEnabled = true
            (androidWebSettings.apply {
                isAlgorithmicDarkeningAllowed = true
                safeBrowsingEnabled = true
                domStorageEnabled = true
                loadsImagesAutomatically = true
            })
            allowFileAccessFromFileURLs = true
            (androidWebSettings.apply {
                allowFileAccess = true
                // A zoom of 100 keeps page text at its own size instead of scaling it.
                textZoom = 100
            })
        }
    }
}


@Composable
fun LoadWebViewBottomSheet(htmlText: String) {
}


@Composable
fun showWebViewForPayment(
    html: String?,
    linkToLoad: String?,
    onResult: (PaymentResult) -> Unit
) {

    // Same precedence as LoadWebViewWithLink: html is used before linkToLoad, and null leaves the
    // screen empty.
    val state = when {
        html != null -> {
            rememberWebViewStateWithHTMLData(data = html)
        }
        linkToLoad != null -> {
            rememberWebViewState(url = linkToLoad)
        }
        else -> {
            null
        }
    }

    val navigator = rememberWebViewNavigator()

    // This runs in the composable body, so it logs on every recomposition, not once per payment.
    AppLogger.log("Android Payment Wait URL")

    Column(
        modifier = Modifier
            .fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {

        if (state != null){

            // Copying loadingState to a local lets Kotlin smart-cast it to Loading for the
            // progress value.
            val loadingState = state.loadingState
            if (loadingState is LoadingState.Loading) {
                LinearProgressIndicator(
                    progress = loadingState.progress,
                    modifier = Modifier.fillMaxWidth().height(7.dp),
                    color = colorAccent,
                )
            }

            // onCreated is remembered per onResult, so the same setup lambda is reused until the
            // callback changes.
            com.multiplatform.webview.web.WebView(
                state = state,
                modifier = Modifier.fillMaxSize(),
                captureBackPresses = false,
                navigator = navigator,
                onCreated = remember(onResult) {
                    { webView ->
                        with(webView.settings) {
                            // These are set on the platform WebSettings at creation, before the
                            // LaunchedEffect below runs.
                            javaScriptEnabled = true
                            domStorageEnabled = true
                            loadsImagesAutomatically = true
                            allowFileAccess = true
                        }

                        // Intercepts checkout redirects to report the payment outcome
                        webView.webViewClient = object : android.webkit.WebViewClient() {
                            override fun shouldOverrideUrlLoading(
                                view: android.webkit.WebView?,
                                request: android.webkit.WebResourceRequest?
                            ): Boolean {
                                // A null request turns into the text "null", which matches no
                                // branch, so navigation proceeds.
                                val url = request?.url.toString()
                                return when {
                                    // The success check must come first, because a success URL
                                    // also contains checkout/onepage and would otherwise be
                                    // reported as a failure.
                                    url.contains("checkout/onepage/success") -> {
                                        // For ".../checkout/onepage/success?order_id=42" this
                                        // yields "42". Any later query parameters stay attached,
                                        // as in "42&x=1". A missing marker yields an empty id.
                                        val orderId = url.substringAfter("success?order_id=", "")
                                        onResult(PaymentResult.Success(orderId, url))
                                        // Returning true cancels the navigation, so the web view
                                        // never loads the redirect target.
                                        true
                                    }

                                    // Any other checkout/onepage URL, such as
                                    // ".../checkout/onepage/failure", is reported as Failure and
                                    // blocked.
                                    url.contains("checkout/onepage") -> {
                                        onResult(PaymentResult.Failure(url))
                                        true
                                    }

                                    else -> false
                                }
                            }
                        }
                    }
                }
            )

        }

    }



    // Unlike LoadWebViewWithLink, this effect does not allow algorithmic darkening or file access
    // from file URLs.
    LaunchedEffect(key1 = Unit) {
        state?.webSettings?.apply {
            isJavaScriptEnabled = true
            (androidWebSettings.apply {
                safeBrowsingEnabled = true
                domStorageEnabled = true
                loadsImagesAutomatically = true
            })
            (androidWebSettings.apply {
                allowFileAccess = true
                textZoom = 100
            })
        }
    }

}
