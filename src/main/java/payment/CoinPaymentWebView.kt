/*
 * Hosts a WebView for a coin payment page and confirms the outcome by polling a backend in the
 * background. loadUrl stores the order reference, loads the page and starts a coroutine that posts
 * the reference every 10 seconds and reads back a numeric status. Each result is posted to the
 * main thread, where a final status stops polling and calls onSuccess or onFailure. Failure-like
 * redirects call onCancel and stop polling, and detaching the view also stops it.
 */
package payment

import android.annotation.SuppressLint
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import org.json.JSONObject

class CoinPaymentWebView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val webView: WebView = WebView(context)
    /**
     * Set only by loadUrl, which runs before startPolling, so the reference exists by the time the
     * first status check reads it.
     */
    private lateinit var merchantReference: String

    // Callbacks
    var onSuccess: (() -> Unit)? = null
    var onCancel: (() -> Unit)? = null
    var onFailure: (() -> Unit)? = null

    /**
     * Holds the one polling coroutine; startPolling cancels the previous job first, so repeated
     * loadUrl calls replace the loop instead of adding another.
     */
    private var pollingJob: Job? = null

    init {
        setupWebView()
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun setupWebView() {
        addView(webView)

        with(webView.settings) {
            javaScriptEnabled = true
        }

        webView.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest): Boolean {
                val url = request.url.toString()

                // Returning true blocks the WebView from loading the URL, and false lets it load.
                // Failure-like URLs end the flow as a cancel. A success URL is blocked without a
                // callback, so the backend poll decides the final result.
                return when {
                    url.contains("payment-failure") || url.contains("make/undefined") -> {
                        onCancel?.invoke()
                        stopPolling()
                        true
                    }

                    url.contains("payment-success?orderId") -> {
                        true // Let’s still poll to confirm
                    }

                    else -> false
                }
            }
        }
    }

    fun loadUrl(url: String, reference: String) {
        merchantReference = reference
        webView.loadUrl(url)
        startPolling()
    }

    private fun startPolling() {
        stopPolling()
        // The scope is created here and tied to no lifecycle, so this loop ends only when
        // stopPolling cancels the job.
        pollingJob = CoroutineScope(Dispatchers.IO).launch {
            while (isActive) {
                // The wait comes before each check, so the first request goes out 10 s after
                // loadUrl and later ones every 10 s plus request time.
                delay(10000)
                checkCoinPaymentStatus()
            }
        }
    }

    private fun stopPolling() {
        pollingJob?.cancel()
        pollingJob = null
    }

    private fun checkCoinPaymentStatus() {
        try {
            val url = URL("https://your.backend.api/check-coin-status")
            (url.openConnection() as HttpURLConnection).apply {
                requestMethod = "POST"
                setRequestProperty("Content-Type", "application/json")

                val body = JSONObject().apply {
                    put("orderId", merchantReference)
                }
                // doOutput must be set before outputStream is requested so the connection can send
                // the JSON body, e.g. {"orderId":"<reference>"}.
                doOutput = true
                outputStream.write(body.toString().toByteArray())

                // Reading inputStream sends the request and blocks this IO thread until the reply
                // arrives; an error response throws, is caught below, and polling continues.
                val responseText = inputStream.bufferedReader().readText()
                val json = JSONObject(responseText)
                // optInt yields 0 when the field is missing or not numeric, which falls into the
                // pending branch and keeps polling.
                val status = json.optInt("coinPaymentStatus")

                // Results are posted to the main looper, so stopPolling and the callbacks run on
                // the UI thread rather than the IO thread.
                Handler(Looper.getMainLooper()).post {
                    when (status) {
                        100 -> {
                            stopPolling()
                            onSuccess?.invoke()
                        }

                        -1 -> {
                            stopPolling()
                            onFailure?.invoke()
                        }

                        else -> {
                            // Still pending - do nothing
                        }
                    }
                }
            }
        } catch (e: Exception) {
            // Network and parse errors are only logged; the loop keeps running and retries on the
            // next tick.
            e.printStackTrace()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Stops the background loop once the view leaves the window so it stops calling the
        // backend and the callbacks.
        stopPolling()
    }
}
