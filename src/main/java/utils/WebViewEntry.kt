/*
 * Pairs a cached WebView with its HTML and measured height.
 */
package utils

import android.webkit.WebView

data class WebViewEntry(
    val html: String,
    var height: Int = 0,
    val webView: WebView,
    var isLoaded: Boolean = false
)
