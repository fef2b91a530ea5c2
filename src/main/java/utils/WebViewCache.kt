/*
 * Keeps one WebView per list index so rendered HTML and its measured content height survive
 * re-creation of the row. getOrCreate reuses a stored view only when its HTML is unchanged and a
 * height has been reported. Otherwise it builds a new view that loads the HTML and measures
 * document height through injected JavaScript once the page finishes. That height is written back
 * into the matching entry. Map access is synchronized on the map because JavaScript interface
 * calls arrive on a background thread.
 */
package utils

import android.content.Context
import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.webkit.WebViewClient

object WebViewCache {
    private val webViews = mutableMapOf<Int, WebViewEntry>()

    fun getOrCreate(
        context: Context,
        index: Int,
        html: String,
        onHeightChange: (Int) -> Unit
    ): WebView {
        val existing = synchronized(webViews) { webViews[index] }

        // Reuse only if the html matches and a height was already measured
        if (existing != null && existing.html == html && synchronized(webViews) { existing.height } > 0) {
            return existing.webView
        }

        // Otherwise create new
        val newWebView = createWebView(context, html, onHeightChange)
        // Replaces any older entry for this index; the new entry stays at height 0 until the page
        // reports one.
        synchronized(webViews) { webViews[index] = WebViewEntry(html = html, webView = newWebView, isLoaded = false) }
        return newWebView
    }

    fun getHeight(index: Int): Int? {
        return synchronized(webViews) { webViews[index]?.height }
    }

    private fun createWebView(
        context: Context,
        html: String,
        onHeightChange: (Int) -> Unit
    ): WebView {
        // Uses the application context so the cached view holds no reference to the caller's
        // context.
        val webView = WebView(context.applicationContext)
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        webView.settings.textZoom = 100

        webView.addJavascriptInterface(object {
            @JavascriptInterface
            fun onContentHeight(heightPx: Int) {
                onHeightChange(heightPx)
                synchronized(webViews) {
                    // Finds the entry by view identity because the index is not known here. A view
                    // that was already replaced matches nothing, so its height is discarded.
                    webViews.values.firstOrNull { it.webView == webView }?.height = heightPx
                    webViews.values.firstOrNull { it.webView == webView }?.isLoaded = true
                }
            }
        }, "Android")

        webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                // Reports scrollHeight through the interface registered as Android above; this is
                // the only path that sets height.
                webView.evaluateJavascript(
                    """
                    (function() {
                      var height = document.body.scrollHeight;
                      window.Android.onContentHeight(height);
                    })();
                    """.trimIndent(),
                    null
                )
            }
        }

        webView.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null)
        return webView
    }
}
