/*
 * Passes text from page JavaScript to the callback, on a background thread rather than the main
 * thread.
 */
package com.dorrelin.android.v2.utils

import android.webkit.JavascriptInterface

class WebViewInterface(private val callback: (String) -> Unit) {

    @JavascriptInterface
    fun onTextSelected(text: String) {
        callback(text)
    }
}
