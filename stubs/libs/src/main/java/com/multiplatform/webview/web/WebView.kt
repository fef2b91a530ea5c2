// Stands in for compose-webview-multiplatform's WebView composable (the Android variant is not
// served): an Android WebView in an AndroidView that loads the state's URL or HTML and reports its
// progress in the state's loadingState. Back presses are left to the screen (no caller captures them).
package com.multiplatform.webview.web

import android.webkit.WebChromeClient
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView

@Composable
fun WebView(
    state: WebViewState,
    modifier: Modifier = Modifier,
    captureBackPresses: Boolean = true,
    navigator: WebViewNavigator = rememberWebViewNavigator(),
    onCreated: (android.webkit.WebView) -> Unit = {}
) {
    AndroidView(modifier = modifier, factory = { context ->
        android.webkit.WebView(context).apply {
            webChromeClient = object : WebChromeClient() {
                override fun onProgressChanged(view: android.webkit.WebView, newProgress: Int) {
                    state.loadingState =
                        if (newProgress < 100) LoadingState.Loading(newProgress / 100f) else LoadingState.Finished
                }
            }
            state.nativeWebView = this
            onCreated(this)
            if (state.html != null) loadDataWithBaseURL(null, state.html, "text/html", "UTF-8", null)
            else if (state.url != null) loadUrl(state.url)
        }
    })
}
