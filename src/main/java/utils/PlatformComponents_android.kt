/*
 * Supplies the Android side of shared platform helpers: a process-wide current Activity,
 * version-aware Parcelable reads, Coil image loading, WebView rendering of HTML with
 * content-height measurement, the saved language, and launchers for payment screens. The payment
 * launchers all read currentActivity, so setCurrentActivityContext must run before any of them or
 * the lateinit read throws. Static HTML goes through getHtmlView, which adds a default stylesheet
 * when no css is given, and is loaded into a WebView. Once loading finishes,
 * document.body.scrollHeight is read through JavaScript and handed back to the caller. Listener
 * objects reach the payment activities through their companion properties, not through intents.
 */
package utils

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build.VERSION.SDK_INT
import android.os.Build.VERSION_CODES.UPSIDE_DOWN_CAKE
import android.os.Bundle
import android.os.Parcelable
import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import coil.ImageLoader
import coil.compose.AsyncImage
import coil.decode.GifDecoder
import coil.decode.ImageDecoderDecoder
import coil.request.CachePolicy
import coil.request.ImageRequest
import com.multiplatform.webview.web.LoadingState
import com.multiplatform.webview.web.rememberWebViewNavigator
import com.multiplatform.webview.web.rememberWebViewStateWithHTMLData
import domain.model.checkout.CheckoutFlowWebViewData
import domain.model.payment.CreateOrderWithServicesResponse
import io.ktor.http.encodeURLParameter
import java.util.UUID
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import listeners.FramesCheckoutPaymentListeners
import listeners.PaymobPaymentListeners
import presentation.activities.PaymentWebViewActivity
import presentation.activities.framescheckout.FramesCheckoutPaymentActivity
import presentation.activities.obremex.ObremexPaymentActivity

/**
 * Holds whatever Activity was set last. Reading it before setCurrentActivityContext has run throws
 * UninitializedPropertyAccessException.
 */
lateinit var currentActivity: Activity
/**
 * The JvmName keeps this function's JVM signature apart from the getter generated for
 * currentActivity, which would also be named getCurrentActivity.
 */
@JvmName("currentActivityValue") fun getCurrentActivity(): Activity = currentActivity
fun setCurrentActivityContext(activity: Activity) {
    currentActivity = activity
}

/**
 * On API 34 (UPSIDE_DOWN_CAKE) and above, the typed overload is used with T::class.java, which
 * reified T makes available. Below that, the deprecated untyped call is cast with as?, so an extra
 * of another type yields null instead of throwing.
 */
inline fun <reified T : Parcelable> Intent.parcelable(key: String): T? = when {
    SDK_INT >= UPSIDE_DOWN_CAKE -> getParcelableExtra(key, T::class.java)
    else -> @Suppress("DEPRECATION") getParcelableExtra(key) as? T
}

/**
 * Same API-level split as the Intent version, applied to a Bundle.
 */
inline fun <reified T : Parcelable> Bundle.parcelable(key: String): T? = when {
    SDK_INT >= UPSIDE_DOWN_CAKE -> getParcelable(key, T::class.java)
    else -> @Suppress("DEPRECATION") getParcelable(key) as? T
}

/**
 * The older branch passes T only as a generic type argument, which erasure drops at runtime. Only
 * the API 34+ branch checks elements against T::class.java.
 */
inline fun <reified T : Parcelable> Bundle.parcelableArrayList(key: String): ArrayList<T>? =

    when {
        SDK_INT >= UPSIDE_DOWN_CAKE -> this.getParcelableArrayList(key, T::class.java)
        else -> @Suppress("DEPRECATION") getParcelableArrayList<T>(key)
    }

/**
 * Intent counterpart of the Bundle list reader, using the same API 34 split.
 */
inline fun <reified T : Parcelable> Intent.parcelableArrayList(key: String): java.util.ArrayList<T>? =
    when {
        SDK_INT >= UPSIDE_DOWN_CAKE -> this.getParcelableArrayListExtra(key, T::class.java)
        else -> @Suppress("DEPRECATION") getParcelableArrayListExtra(key)
    }

@Composable
fun LoadImage(
    path: Any, useNoCache: Boolean = false,
    contentDescription: String? = null, modifier: Modifier = Modifier
) {
    val context = LocalContext.current
    // A loader with both the ImageDecoder-based and GIF decoder factories is built each time this
    // function runs, so animated images can be decoded.
    val imageLoader = ImageLoader.Builder(context)
        .components {
            add(ImageDecoderDecoder.Factory())
            add(GifDecoder.Factory())
        }
        .build()

    val resolvedPath = when (path) {
        is Int -> "android.resource://${context.packageName}/$path"
        is String -> if (useNoCache) path else path
        else -> throw IllegalArgumentException("Unsupported imagePath type: $path")
    }
    // With useNoCache true, both memory and disk caching are disabled, so the image is fetched
    // again on each load. crossfade animates the swap from placeholder to image.
    val image = ImageRequest.Builder(context).data(resolvedPath)
        .memoryCachePolicy(if (useNoCache) CachePolicy.DISABLED else CachePolicy.ENABLED)
        .diskCachePolicy(if (useNoCache) CachePolicy.DISABLED else CachePolicy.ENABLED)
        .crossfade(true)
        .build()

    AsyncImage(
        model = image,
        contentDescription = contentDescription,
        contentScale = ContentScale.Fit,
        modifier = modifier,
        imageLoader = imageLoader
    )
}


@Composable
fun HtmlWebView(htmlContent: String, modifier: Modifier) {
}

@Composable
fun PlatformWebView(htmlContent: String, modifier: Modifier) {
    // factory creates the WebView once. update runs on later recompositions and reloads
    // htmlContent each time. A null base URL means relative links in the HTML are not resolved
    // against any site.
    AndroidView(
        factory = { context ->
            WebView(context).apply {
                settings.javaScriptEnabled = true
                // A transparent background lets Compose content behind the WebView show through.
                setBackgroundColor(Color.TRANSPARENT)
                setBackgroundColor(Color.TRANSPARENT)  // ensure alpha is 0
                loadDataWithBaseURL(null, htmlContent, "text/html", "UTF-8", null)
            }
        },
        update = { webView ->
            webView.setBackgroundColor(Color.TRANSPARENT)
            webView.loadDataWithBaseURL(null, htmlContent, "text/html", "UTF-8", null)
        }
    )
}

@Composable
fun StaticContentView(
    id: Long, heading: String,
    css: String?, minHeight: Double,
    onHeightMeasured: (Double) -> Unit, modifier: Modifier
) {
    // The heading string, wrapped with the css by getHtmlView, is loaded as the page's HTML document.
    val webViewState = rememberWebViewStateWithHTMLData(getHtmlView(heading, css))
    val webViewNavigator = rememberWebViewNavigator()

    // captureBackPresses is false, so system back is not consumed by web history and reaches the
    // rest of the app.
    com.multiplatform.webview.web.WebView(
        state = webViewState,
        modifier = modifier.fillMaxWidth(),
        navigator = webViewNavigator,
        captureBackPresses = false
    )
    // These settings are applied to the state's settings object on every composition, after the
    // WebView composable has been declared.
    webViewState.webSettings.apply {
        isJavaScriptEnabled = true
        androidWebSettings.apply {
            isAlgorithmicDarkeningAllowed = true
            safeBrowsingEnabled = true
            isDomStorageEnabled = true
            loadsImagesAutomatically = true
            // A fixed textZoom of 100 keeps the system font scale from resizing text, so the
            // measured height matches the CSS layout.
            textZoom = 100
        }
    }

    // Detect when page finished loading, then measure content height
    LaunchedEffect(webViewState.loadingState) {
        // The effect restarts whenever loadingState changes. Only the Finished state triggers a
        // measurement, so Loading or Initializing states report nothing.
        if (webViewState.loadingState is LoadingState.Finished) {
            // Evaluate JavaScript inside the WebView to get scrollHeight
            // Wrap JS in an IIFE to create a fresh scope
            val jsCode = "(function() { return document.body.scrollHeight; })();"

            // Cast native WebView
            val nativeWebView = webViewState.nativeWebView
            // Only a native android.webkit.WebView can evaluate the script here; with any other
            // native view, no height is reported.
            if (nativeWebView is android.webkit.WebView) {
                nativeWebView.evaluateJavascript(jsCode) { result: String? ->
                    // result is a String like "1234" (in pixels). Convert to Double:
                    val heightPx = result?.toDoubleOrNull()
                    // A result such as "1234" becomes 1234.0 and is passed on. A non-numeric
                    // result such as "null" parses to null and skips the callback.
                    if (heightPx != null) {
                        onHeightMeasured(
                            heightPx
                        )
                    }
                }
            }
        }
    }
}

@Composable
fun HandleBackPress(
    enabled: Boolean,
    onBackPressed: () -> Unit
) {
    // The handler is registered as enabled, so system back goes to onBackPressed for as long as
    // this composable is in composition.
    BackHandler(true, onBackPressed)
}

fun getSavedLanguage(): String {
    // AndroidLocaleHelper.context must already be set. The value comes from the private
    // "app_prefs" file, under the "language" key.
    val prefs = AndroidLocaleHelper.context.getSharedPreferences(
        "app_prefs",
        Context.MODE_PRIVATE
    )
    // The default "en" covers a missing key, and the elvis operator also covers a null returned
    // through the platform type.
    return prefs.getString("language", "en") ?: "en"
}

/**
 * The getter reads preferences on every access, so a changed saved language is seen on the next
 * read.
 */
val savedLanguage: String @JvmName("savedLanguageValue") get() = getSavedLanguage()

fun getHtmlView(html: String, css: String?): String {
    // When css is null, the built-in stylesheet is used; otherwise the given css replaces it
    // entirely. html is inserted into the body without escaping, and trimIndent strips the common
    // leading indentation.
    return """
        <html>
        <head>
            <meta name="viewport" content="width=device-width, initial-scale=1">
            <style>
                ${css ?: """.section-gap {
    margin-top:80px;
}
.direction-ltr {
    direction:ltr;
}
.direction-rtl {
    direction:rtl;
}
.inline-col-wrapper {
    display:grid;
    grid-template-columns:auto 1fr;
    grid-gap:60px;
    align-items:center;
}
.inline-col-wrapper .inline-col-image-wrapper {
    overflow:hidden;
}
.inline-col-wrapper .inline-col-image-wrapper img {
    max-width:100%;
    height:auto;
    border-radius:16px;
    text-indent:-9999px;
}
.inline-col-wrapper .inline-col-content-wrapper {
    display:flex;
    flex-wrap:wrap;
    gap:20px;
    max-width:464px;
}
.inline-col-wrapper .inline-col-content-wrapper .inline-col-title {
    max-width:442px;
    font-size:60px;
    font-weight:400;
    color:#060c3b;
    line-height:70px;
    font-family:'DM Serif Display', serif;
    margin:0;
}
.inline-col-wrapper .inline-col-content-wrapper .inline-col-description {
    margin:0;
    font-size:18px;
    color:#6e6e6e;
    font-family:'Poppins', sans-serif;
}
@media (max-width:991px) {
    .inline-col-wrapper {
        grid-template-columns:1fr;
        grid-gap:16px;
    }
    .inline-col-wrapper .inline-col-content-wrapper {
        gap:10px;
    }
}
@media (max-width:768px) {
    .inline-col-wrapper .inline-col-image-wrapper img {
        max-width:100%;
    }
    .inline-col-wrapper .inline-col-content-wrapper {
        max-width:100%;
        justify-content:center;
        text-align:center;
    }
    .section-gap {
        padding:0 30px;
        gap:20px;
        margin-top:24px;
    }
    .bold-collections {
        margin-top:32px;
    }
}
@media (max-width:525px) {
    .inline-col-wrapper .inline-col-content-wrapper {
        gap:10px;
    }
    .inline-col-wrapper .inline-col-content-wrapper .inline-col-title {
        font-size:20px;
        line-height:normal;
    }
    .section-gap {
        padding:0 15px;
        gap:15px;
        margin-top:10px;
    }
    .bold-collections {
        margin-top:28px;
    }
    .inline-col-description {
        font-size:16px !important;
    }
    .inline-col-wrapper {
        grid-gap:15px;
    }
}"""}
            </style>
        </head>
        <body>
            $html
        </body>
        </html>
    """.trimIndent()
}


@Composable
fun rememberWebViewCache(): SnapshotStateMap<Int, WebViewEntry> {
    // remember keeps one map across recompositions. Because it is a snapshot state map,
    // composables that read it recompose when entries change.
    return remember { mutableStateMapOf() }
}

/**
 * Builds a WebView that reports its content height back to Kotlin through a JavaScript bridge
 * named "Android".
 */
@SuppressLint("SetJavaScriptEnabled")

private fun createWebView(
    context: Context,
    html: String,
    onHeightChange: (Int) -> Unit
): WebView {
    return WebView(context).apply {
        settings.javaScriptEnabled = true

        settings.apply {
            domStorageEnabled = true
            textZoom = 100
            isVerticalScrollBarEnabled = false
            isHorizontalScrollBarEnabled = false
        }
        // Add JavaScript interface to get height
        addJavascriptInterface(
            object {
                // Only methods annotated with JavascriptInterface are callable from page script.
                // Calls arrive on a WebView background thread, not on the main thread, so
                // onHeightChange runs there too.
                @JavascriptInterface
                fun onContentHeight(height: Int) {
                    onHeightChange(height)
                }
            },
            "Android"
        )

        // Setup WebViewClient
        webViewClient = object : WebViewClient() {
            // The bridge is added before the page loads, so window.Android exists when this script
            // runs after each page finishes.
            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)

                // Query height via JavaScript
                view.evaluateJavascript(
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

        loadDataWithBaseURL(
            null,
            html,
            "text/html",
            "UTF-8",
            null
        )
    }
}

/**
 * Always returns ANDROID; the platformType property below delegates here.
 */
fun getPlatformType(): PlatformType {
    return PlatformType.ANDROID
}

@get:JvmName("platformTypeValue")
val platformType: PlatformType get() = getPlatformType()


/**
 * The order response is serialized to JSON, then URL-encoded before being passed to start.
 */
fun launchCheckoutScreen(
    createOrderWithServicesResponse: CreateOrderWithServicesResponse,
    paymentListeners: FramesCheckoutPaymentListeners,
) {
    val activity = currentActivity
    val jsonString = Json.encodeToString(createOrderWithServicesResponse).encodeURLParameter()
    // The listeners are stored on the activity's companion before start, so the activity can find
    // them when it opens.
    FramesCheckoutPaymentActivity.paymentListeners = paymentListeners
    FramesCheckoutPaymentActivity.start(activity, jsonString)
}

/**
 * Stores the listeners on PaymentWebViewActivity's companion, then passes the data object itself
 * to createIntent.
 */
fun launchCheckoutWebViewScreen(
    checkoutFlowWebViewData: CheckoutFlowWebViewData,
    paymentListeners: FramesCheckoutPaymentListeners
) {
    val activity = currentActivity
    val jsonString = Json.encodeToString(checkoutFlowWebViewData).encodeURLParameter()
    PaymentWebViewActivity.paymentListeners = paymentListeners


    PaymentWebViewActivity.createIntent(
        activity, checkoutFlowWebViewData
    )

}

/**
 * URL-encodes the JSON form of the order response and hands it to ObremexPaymentActivity.start.
 * The Paymob listeners are assigned to the companion after that call.
 */
fun launchObremexActivity(
    createOrderWithServicesResponse: CreateOrderWithServicesResponse,
    paymentListeners: PaymobPaymentListeners
) {
    val activity = currentActivity
    val jsonString = Json.encodeToString(createOrderWithServicesResponse).encodeURLParameter()
    ObremexPaymentActivity.start(activity, jsonString)
    ObremexPaymentActivity.paymentListeners = paymentListeners
}

/**
 * Generates a new random UUID on every call, so two calls never return the same value.
 */
fun getDeviceUUID(): String {
    return UUID.randomUUID().toString()
}

fun appVersion(): String {
    TODO("Not yet implemented")
}
