/*
 * Receives string messages from a web page through a JavaScript bridge and turns them into payment
 * results for onResult. A plain "close" message reports a cancellation; any other message is
 * parsed as JSON with a nested payment object whose status picks the result.
 */
package payment

import android.webkit.JavascriptInterface
import androidx.navigation.NavController
import com.google.gson.Gson
import com.google.gson.JsonParser
import utils.applogger.AppLogger

internal class TabbyAppListener(
    val navController: NavController,
    val onResult: (TabbyPaymentResult) -> Unit
) {
    val gson = Gson()

    /**
     * The WebView calls this on its own bridge thread, not the main thread, so onResult runs on
     * that thread too.
     */
    @JavascriptInterface
    fun postMessage(message: String) {
        AppLogger.log("TABBY MSG: -> $message")
        if (message == "close") {
            onResult(TabbyPaymentResult.Cancelled)
            return
        }

        try {
            val paymentObj = JsonParser
                .parseString(message).asJsonObject

            val payment = paymentObj.getAsJsonObject("payment")

            val status = payment.get("status")?.asString
            val id = payment.get("id")?.asString
            // Gson reads a number or numeric string as the amount, e.g. "amount":"12.5" gives
            // 12.5f; a missing amount becomes 0f.
            val amount = payment.get("amount")?.asFloat ?: 0f

            when (status) {
                "approved", "authorized" -> {
                    // An approved or authorized status without an id reports no result but is
                    // still logged.
                    id?.let {
                        onResult(TabbyPaymentResult.Success(it, amount))
                    }
                    AppLogger.log("Tabby approved: $id")
                }

                "rejected" -> {
                    AppLogger.log("Tabby rejected: $message")
                    onResult(TabbyPaymentResult.Rejected("Tabby rejected"))
                }

                else -> {
                    AppLogger.log("Unhandled status: $status")
                }
            }
        } catch (e: Exception) {
            // Malformed JSON or a missing payment object throws here and is only logged, so no
            // result is reported.
            AppLogger.log("Tabby message parse error $e")
        }

    }
}
