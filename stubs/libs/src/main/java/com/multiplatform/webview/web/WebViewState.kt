// Stands in for compose-webview-multiplatform's state types (the Android variant is not served):
// the page to show, its loading state, its settings and the Android WebView once it exists.
package com.multiplatform.webview.web

import android.os.Build
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue

sealed class LoadingState {
    object Initializing : LoadingState()
    data class Loading(val progress: Float) : LoadingState()
    object Finished : LoadingState()
}

class WebViewState internal constructor(internal val url: String?, internal val html: String?) {
    var loadingState: LoadingState by mutableStateOf(LoadingState.Initializing)
        internal set
    val webSettings = WebSettings()
    var nativeWebView: android.webkit.WebView? = null
        internal set(value) {
            field = value
            webSettings.attach(value?.settings)
        }
}

/** Settings kept until the WebView exists and then written to it as they change. */
class WebSettings internal constructor() {
    private var settings: android.webkit.WebSettings? = null
    /**
     * JavaScript starts off here, unlike the library's WebSettings, where isJavaScriptEnabled
     * starts true, so a page in this stub runs scripts only after a caller turns it on.
     */
    var isJavaScriptEnabled = false
        set(value) {
            field = value
            settings?.javaScriptEnabled = value
        }
    var allowFileAccessFromFileURLs = false
        set(value) {
            field = value
            settings?.allowFileAccessFromFileURLs = value
        }
    val androidWebSettings = AndroidWebSettings()

    internal fun attach(settings: android.webkit.WebSettings?) {
        this.settings = settings
        isJavaScriptEnabled = isJavaScriptEnabled
        allowFileAccessFromFileURLs = allowFileAccessFromFileURLs
        androidWebSettings.attach(settings)
    }
}

class AndroidWebSettings internal constructor() {
    private var settings: android.webkit.WebSettings? = null
    var isAlgorithmicDarkeningAllowed = false
        set(value) {
            field = value
            if (Build.VERSION.SDK_INT >= 33) settings?.isAlgorithmicDarkeningAllowed = value
        }
    var safeBrowsingEnabled = true
        set(value) {
            field = value
            if (Build.VERSION.SDK_INT >= 26) settings?.safeBrowsingEnabled = value
        }
    var domStorageEnabled = false
        set(value) {
            field = value
            settings?.domStorageEnabled = value
        }
    var isDomStorageEnabled: Boolean
        get() = domStorageEnabled
        @JvmName("setIsDomStorageEnabled") set(value) {
            domStorageEnabled = value
        }
    var loadsImagesAutomatically = true
        set(value) {
            field = value
            settings?.loadsImagesAutomatically = value
        }
    var allowFileAccess = false
        set(value) {
            field = value
            settings?.allowFileAccess = value
        }
    var textZoom = 100
        set(value) {
            field = value
            settings?.textZoom = value
        }

    internal fun attach(settings: android.webkit.WebSettings?) {
        this.settings = settings
        isAlgorithmicDarkeningAllowed = isAlgorithmicDarkeningAllowed
        safeBrowsingEnabled = safeBrowsingEnabled
        domStorageEnabled = domStorageEnabled
        loadsImagesAutomatically = loadsImagesAutomatically
        allowFileAccess = allowFileAccess
        textZoom = textZoom
    }
}

/** Back and forward moves are left to the WebView itself. */
class WebViewNavigator internal constructor()

@Composable
fun rememberWebViewState(url: String): WebViewState = remember(url) { WebViewState(url, null) }

@Composable
fun rememberWebViewStateWithHTMLData(data: String): WebViewState = remember(data) { WebViewState(null, data) }

@Composable
fun rememberWebViewNavigator(): WebViewNavigator = remember { WebViewNavigator() }
