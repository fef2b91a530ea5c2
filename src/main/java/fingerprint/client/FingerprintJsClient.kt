/*
 * Implements the FingerprintJS visitor lookups by sending every getVisitorId overload into one
 * background task. That task gathers device ids, sends a single request and reports the outcome.
 * The interactor is cast to VisitorRequestConfig to supply the id providers, the transport and the
 * request settings. A finished lookup calls either the success listener with a parsed response or
 * the error listener with a network error, a parsed error or an unknown error.
 */
package fingerprint.client

import api.JsonParser
import api.RequestParams
import api.ResponseParser
import com.fingerprintjs.android.fpjs_pro.Error
import com.fingerprintjs.android.fpjs_pro.FingerprintJS
import com.fingerprintjs.android.fpjs_pro.FingerprintJSProResponse
import com.fingerprintjs.android.fpjs_pro.NetworkError
import com.fingerprintjs.android.fpjs_pro.UnknownError
import deviceid.AndroidIdCode
import deviceid.GsfIdCode
import deviceid.MediaDrmIdCode
import logging.Logger
import logging.LoggerImpl
import app.binary.BinaryBlob
import app.binary.HttpSender
import app.binary.SendLambda
import java.util.concurrent.Executors

/**
 * Client that manages fingerprinting logic on Android.
 */
public class FingerprintJsClient(
    private val interactor: FingerprintInteractor,
    private val logger: Logger
) : FingerprintJS {
    /**
     * A single-thread executor runs lookups one after another off the caller's thread, so
     * concurrent requests queue in the order they were submitted.
     */
    private val executor = Executors.newSingleThreadExecutor()

    override fun getVisitorId(linkedId: String, listener: (FingerprintJSProResponse) -> Unit, errorListener: (Error) -> Unit) {
        getVisitorId(mapOf(), linkedId, listener, errorListener)
    }

    /**
     * Listeners are invoked on the executor thread, not on the thread that called this method.
     */
    override fun getVisitorId(tags: Map<String, String>, linkedId: String, listener: (FingerprintJSProResponse) -> Unit, errorListener: (Error) -> Unit) {
        executor.execute {
            fetchVisitorId(tags, linkedId, errorListener, listener)
        }
    }

    override fun getVisitorId(tags: Map<String, String>, listener: (FingerprintJSProResponse) -> Unit, errorListener: (Error) -> Unit) {
        // An empty linkedId is passed when the caller supplies none.
        getVisitorId(tags, "", listener, errorListener)
    }

    override fun getVisitorId(listener: (FingerprintJSProResponse) -> Unit) {
        // With no error listener given, failures are dropped through ErrorIgnoringListener.
        getVisitorId(mapOf(), listener, ErrorIgnoringListener)
    }

    override fun getVisitorId(listener: (FingerprintJSProResponse) -> Unit, errorListener: (Error) -> Unit) {
        getVisitorId(mapOf(), listener, errorListener)
    }

    private fun fetchVisitorId(
        tags: Map<String, String>,
        linkedId: String,
        errorListener: (Error) -> Unit,
        listener: (FingerprintJSProResponse) -> Unit
    ) {
        // The cast throws ClassCastException for any FingerprintInteractor that is not a
        // VisitorRequestConfig.
        with(interactor as VisitorRequestConfig) {
            // Each id lookup falls back to a default when it throws
            val androidId = try {
                AndroidIdCode(androidIdProvider).invoke()
            } catch (e: Exception) {
                ""
            }
            val gsfID = try {
                GsfIdCode(gsfIdProvider).invoke()
            } catch (e: Exception) {
                null
            }
            val mediaDrmID = try {
                MediaDrmIdCode(mediaDrmIdProvider).invoke()
            } catch (e: Exception) {
                null
            }
            // Preference order is GSF id, then MediaDrm id, then Android id; for example, a null
            // GSF id and MediaDrm id "m1" give deviceId "m1". If all three lookups throw, deviceId
            // is the empty string.
            val deviceId = gsfID ?: mediaDrmID ?: androidId
            val params = RequestParams(
                endpointUrl = endpointUrl,
                authToken = authToken,
                androidId = androidId,
                gsfId = gsfID,
                mediaDrmId = mediaDrmID,
                deviceId = deviceId,
                tags = tags,
                version = version,
                appName = appname,
                debugEnabled = debugEnabled,
                integrationInfo = integrationInfo,
                linkedId = linkedId
            )
            val sendRequest = SendLambda(httpClient as HttpSender, params)
            // Starting with null data means a send that throws leaves data null, which the check
            // below reports as a network error.
            var blob = BinaryBlob(null)
            try {
                blob = sendRequest.invoke()
            } catch (e: Exception) {
            }
            val responseParser = ResponseParser(blob.data, debugEnabled, JsonParser()) // parse
            // Null data means no response body arrived, and it is reported before any parsed
            // fields are read; errors are logged only when the logger is a LoggerImpl.
            if (blob.data == null) {
                val error = NetworkError()
                (logger as? LoggerImpl)?.log(this@FingerprintJsClient, "Error: ${error.description} Request ID: ${error.requestId}")
                errorListener.invoke(error)
                return
            }
            val responseError = responseParser.error
            val response = responseParser.response
            // Success needs both no parsed error and a parsed response, so a parsed error wins
            // even when a response is also present.
            if (responseError == null && response != null) {
                listener.invoke(response)
            } else {
                // If neither an error nor a response was parsed, an UnknownError is reported
                // instead.
                val error = responseError ?: UnknownError()
                (logger as? LoggerImpl)?.log(this@FingerprintJsClient, "Error: ${error.description} Request ID: ${error.requestId}")
                errorListener.invoke(error)
            }
        }
    }
}
