/*
 * Runs a card payment for an order created elsewhere: it receives the order as JSON in an intent
 * extra, shows the SDK's card form, and drives a two-step server exchange around 3-D Secure. When
 * the form yields a card token, an initialize call sends it with the order id, and a positive
 * reply carries 3DS data that the form mediator then handles, reporting back through
 * threeDSResultHandler. A 3DS success triggers a second call to the success URL, whose positive
 * reply hands the shared listener to PaymentWebViewActivity and closes this screen. The failure
 * paths report through the companion's paymentListeners or a toast and finish the activity.
 */
package presentation.activities.framescheckout

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.Toast

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.lifecycle.lifecycleScope

import com.checkout.base.model.Environment
import com.checkout.frames.R
import com.checkout.frames.api.PaymentFlowHandler
import com.checkout.frames.api.PaymentFormMediator
import com.checkout.frames.model.Padding
import com.checkout.frames.screen.paymentform.model.PaymentFormConfig
import com.checkout.frames.style.component.ScreenHeaderStyle
import com.checkout.frames.style.component.base.ContainerStyle
import com.checkout.frames.style.component.base.ImageStyle
import com.checkout.frames.style.component.base.TextStyle
import com.checkout.frames.style.screen.PaymentDetailsStyle
import com.checkout.frames.style.screen.PaymentFormStyle
import com.checkout.threedsecure.model.ThreeDSRequest
import com.checkout.threedsecure.model.ThreeDSResult
import com.checkout.tokenization.model.TokenDetails

import data.remote.api.AppConfig
import data.remote.api.CARTLOW_UAE_BASE_URL
import data.remote.api.getCheckoutKey
import data.remote.dto.payment.checkout.CaptureCheckoutResponse

import domain.model.checkout.CheckoutFlowWebViewData
import domain.model.payment.CreateOrderWithServicesResponse

import io.ktor.http.decodeURLPart

import java.net.HttpURLConnection
import java.net.URL

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json

import listeners.FramesCheckoutPaymentListeners

import presentation.activities.PaymentWebViewActivity

import utils.applogger.AppLogger

/**
 * Both network calls build their headers from createOrderWithServicesResponse, so that field has
 * to be decoded in onCreate before either handler can run.
 */
class FramesCheckoutPaymentActivity : ComponentActivity() {

    /**
     * Assigned in initCheckoutSDK during the first composition; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var paymentFormMediator: PaymentFormMediator
    private var paymentUrl by mutableStateOf("")
    private var showWebView by mutableStateOf(false)
    /**
     * Supplies the order id, channel, platform, UUID, app version and bearer token for both POST
     * requests; a null field is rendered by the string templates as the text null in the JSON
     * bodies and the Bearer header.
     */
    var createOrderWithServicesResponse: CreateOrderWithServicesResponse? = null

    /**
     * Used twice: as the success redirect in the ThreeDSRequest and as the endpoint posted to
     * after a 3DS success.
     */
    val successURL = "${CARTLOW_UAE_BASE_URL}payments/checkout/order-success"
    /**
     * Passed to the ThreeDSRequest only, as its failure redirect.
     */
    val failureURL = "${CARTLOW_UAE_BASE_URL}payments/checkout/order-failed"
    /**
     * Receives the card token right after tokenization, before any 3DS step.
     */
    val initURL = "${CARTLOW_UAE_BASE_URL}payments/checkout/initilize"

    companion object {
        /**
         * Intent extra key under which start stores the order JSON and onCreate reads it back.
         */
        const val DATA = "DATA"

        /**
         * Lives in the companion, so it is shared by every instance; read by showErrorAndDismiss,
         * copied to PaymentWebViewActivity on success, and cleared in onDestroy.
         */
        var paymentListeners: FramesCheckoutPaymentListeners? = null

        /**
         * The string goes through decodeURLPart in onCreate, so callers may pass it URL-encoded.
         */
        fun start(context: Context, createOrderWithServicesResponse: String) {
            val intent = Intent(context, FramesCheckoutPaymentActivity::class.java)
            intent.putExtra(DATA, createOrderWithServicesResponse)
            context.startActivity(intent)
        }
    }

    /**
     * Fixed when the activity is constructed; a later change to AppConfig.environment does not
     * affect a running instance.
     */
    private val checkoutKey = getCheckoutKey(AppConfig.environment)


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val dataFromIntent = intent.getStringExtra(DATA)?.decodeURLPart() ?: ""
        // Nothing here catches a decode failure, so malformed JSON throws before any content is
        // set.
        createOrderWithServicesResponse = Json.decodeFromString<CreateOrderWithServicesResponse>(dataFromIntent)

        setContent {

            Column(
                modifier = Modifier
                    .fillMaxSize(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Called inside the composition, so the form setup runs when this content is first
                // composed.
                initCheckoutSDK()
            }
        }

    }

    /**
     * Initialized at construction, ahead of onCreate, so it already exists when initCheckoutSDK
     * passes it into PaymentFormConfig.
     */
    private val paymentFlowHandler = object : PaymentFlowHandler {

        override fun onSubmit() {
        }

        // Receives the card token from the form, posts it to initURL behind a blocking overlay,
        // and on a positive reply starts 3DS with the returned data.
        override fun onSuccess(tokenDetails: TokenDetails) {

            val jsonBody = """
                {
                    "order_id": "${createOrderWithServicesResponse?.orderId}",
                    "token": "${tokenDetails.token}",
                    "save_card": true
                }
            """.trimIndent()

            val loadingOverlay = android.widget.FrameLayout(this@FramesCheckoutPaymentActivity).apply {
                setBackgroundColor(Color.parseColor("#80000000")) // semi-transparent black
                val progressBar = ProgressBar(this@FramesCheckoutPaymentActivity).apply {
                    layoutParams = android.widget.FrameLayout.LayoutParams(100, 100, Gravity.CENTER)
                }
                addView(progressBar)
            }

            // Network I/O runs on the IO dispatcher; every view operation switches to Main
            // explicitly.
            lifecycleScope.launch(Dispatchers.IO) {

                // The overlay is added on Main before the request and kept so that the finally
                // block can remove it whatever the outcome.
                val overlay = withContext(Dispatchers.Main) {
                    showBlockingProgressIndicator(this@FramesCheckoutPaymentActivity)
                }
                try {
                    val url = URL(initURL)
                    val connection = url.openConnection() as HttpURLConnection
                    connection.requestMethod = "POST"
                    connection.doOutput = true
                    connection.setRequestProperty("Content-Type", "application/json")
                    connection.setRequestProperty("Accept", "application/json")
                    connection.setRequestProperty(
                        "X-Channel-Id", createOrderWithServicesResponse?.channelId
                    )
                    connection.setRequestProperty(
                        "X-Platform", createOrderWithServicesResponse?.plateform
                    )
                    connection.setRequestProperty(
                        "X-UUID", createOrderWithServicesResponse?.uuid
                    )
                    connection.setRequestProperty(
                        "X-App-Version", createOrderWithServicesResponse?.appVersion
                    )
                    connection.setRequestProperty(
                        "Authorization", "Bearer ${createOrderWithServicesResponse?.authToken}"
                    )
                    AppLogger.log(message = "API response paymentFlowHandler URL ($url)")
                    // The bearer token is left out of the logged headers
                    AppLogger.log(message = "API response paymentFlowHandler connection.requestProperties (${connection.requestProperties.filterKeys { !it.equals("Authorization", ignoreCase = true) }})")
                    connection.outputStream.use { os ->
                        os.write(jsonBody.toByteArray())
                    }
                    AppLogger.log(message = "API response paymentFlowHandler jsonBody ($jsonBody)")
                    val responseCode = connection.responseCode
                    // Non-2xx bodies are still parsed below, so a 400 reply such as status false
                    // with message Card declined reaches showErrorAndDismiss with that message; a
                    // null errorStream leaves response null and nothing further happens here.
                    val response = if (responseCode in 200..299) {
                        connection.inputStream.bufferedReader().readText()
                    } else {
                        connection.errorStream?.bufferedReader()?.readText()
                    }

                    response?.let {
                        AppLogger.log(message = "API response paymentFlowHandler ($responseCode): $it")
                        val parsedResponse = Json.decodeFromString<CaptureCheckoutResponse>(it)
                        // Comparing with true makes a null status count as failure; with a null
                        // message as well, the generic text is reported.
                        if (parsedResponse.status == true) {
                            parsedResponse.threeds?.let { threeDS ->
                                withContext(Dispatchers.Main) {
                                    // The content root is passed as the view argument of the
                                    // ThreeDSRequest and must be looked up on the main thread.
                                    val rootView = findViewById<ViewGroup>(android.R.id.content)!!
                                    val request = ThreeDSRequest(
                                        rootView,
                                        threeDS,
                                        successURL,
                                        failureURL,
                                        threeDSResultHandler
                                    )
                                    // The outcome is delivered later to threeDSResultHandler,
                                    // which was given to the request above.
                                    paymentFormMediator.handleThreeDS(request)
                                }
                            }
                        } else {
                            showErrorAndDismiss(parsedResponse.message ?: "Something Went Wrong! Please try again later")
                        }
                    }

                }catch (e: Exception) {
                    // Connection errors and JSON decode failures land here alike and report the
                    // same generic message.
                    e.printStackTrace()
                    showErrorAndDismiss("Something Went Wrong! Please try again later")
                } finally {
                    // The as? cast skips removal when the overlay has no ViewGroup parent.
                    withContext(Dispatchers.Main) {
                        (overlay.parent as? ViewGroup)?.removeView(overlay)
                    }
                }
            }

        }

        // Form-level failures are shown as a toast and close the screen without calling
        // paymentListeners.
        override fun onFailure(errorMessage: String) {
            showToasts(errorMessage)
            finish()
        }

        // Back from the form closes this activity and makes no listener callback.
        override fun onBackPressed() {
            finish()
        }
    }

    /**
     * A property lambda so that onSuccess can pass it into the ThreeDSRequest; each branch ends
     * either in a hand-off to PaymentWebViewActivity or in showErrorAndDismiss.
     */
    val threeDSResultHandler: (ThreeDSResult) -> Unit = { result ->
        when (result) {
            is ThreeDSResult.Success -> {
                // The 3DS token is sent under the cko-session-id key along with the order id.
                val jsonBody = """
                {
                    "order_id": "${createOrderWithServicesResponse?.orderId}",
                    "cko-session-id": "${result.token}"
                }
            """.trimIndent()

                lifecycleScope.launch(Dispatchers.IO) {
                    try {
                        val url = URL(successURL)
                        val connection = url.openConnection() as HttpURLConnection
                        connection.requestMethod = "POST"
                        connection.doOutput = true
                        connection.setRequestProperty("Content-Type", "application/json")
                        connection.setRequestProperty("Accept", "application/json")
                        connection.setRequestProperty(
                            "X-Channel-Id", createOrderWithServicesResponse?.channelId
                        )
                        connection.setRequestProperty(
                            "X-Platform", createOrderWithServicesResponse?.plateform
                        )
                        connection.setRequestProperty(
                            "X-UUID", createOrderWithServicesResponse?.uuid
                        )
                        connection.setRequestProperty(
                            "X-App-Version", createOrderWithServicesResponse?.appVersion
                        )
                        connection.setRequestProperty(
                            "Authorization", "Bearer ${createOrderWithServicesResponse?.authToken}"
                        )

                        connection.outputStream.use { os ->
                            os.write(jsonBody.toByteArray())
                        }

                        // Reading responseCode sends the request and blocks until the reply
                        // arrives.
                        val responseCode = connection.responseCode
                        val response = if (responseCode in 200..299) {
                            connection.inputStream.bufferedReader().readText()
                        } else {
                            connection.errorStream?.bufferedReader()?.readText()
                        }

                        // The let block yields Unit from withContext, which is non-null, so the
                        // run branch below fires only when no body could be read, i.e. errorStream
                        // was null.
                        response?.let {
                            withContext(Dispatchers.Main) {
                                AppLogger.log(message = "API response threeDSResultHandler  $it")
                                val parsedResponse = Json.decodeFromString<CaptureCheckoutResponse>(it)
                                // Same rule as the initialize call: only an explicit true
                                // continues.
                                if (parsedResponse.status == true) {
                                    PaymentWebViewActivity.paymentListeners = paymentListeners
                                    // The web-view data is built from this second reply's threeds
                                    // value, not from the initialize reply.
                                    PaymentWebViewActivity.createIntent(
                                        context = this@FramesCheckoutPaymentActivity,
                                        data = CheckoutFlowWebViewData(
                                            true,
                                            parsedResponse.threeds,
                                            "",
                                            "",
                                            null
                                        )
                                    )
                                    finish()
                                } else {
                                    showErrorAndDismiss(parsedResponse.message ?: "Something Went Wrong! Please try again later")
                                }
                            }

                        } ?: run {
                            withContext(Dispatchers.Main) {
                                AppLogger.log(message = "CheckoutPaymentActivity in run dispatchers main")
                                showErrorAndDismiss("Something Went Wrong! Please try again later")
                            }
                        }

                    } catch (e: Exception) {
                        // Decode errors thrown inside the Main block also arrive here, because
                        // withContext rethrows into this try.
                        AppLogger.log(message = "CheckoutPaymentActivity in e: Exception")
                        e.printStackTrace()
                        showErrorAndDismiss("Something Went Wrong! Please try again later")
                    }
                }
            }

            is ThreeDSResult.Failure -> {
                AppLogger.log(message = "CheckoutPaymentActivity in ${ThreeDSResult.Failure}")
                showErrorAndDismiss("3DS Failure! Payment Failed")
            }

            is ThreeDSResult.Error -> {
                AppLogger.log(message = "CheckoutPaymentActivity in ThreeDSResult.Error")
                // Failure always reports fixed text, while Error passes the SDK's message when it
                // has one; both close the screen.
                showErrorAndDismiss(result.error.message ?: "3DS error occurred")
            }
        }
    }

    /**
     * Builds the form configuration from the checkout key, this activity, an SDK environment, a
     * header style and paymentFlowHandler, then creates the mediator and gives it this activity to
     * render into.
     */
    private fun initCheckoutSDK() {
        // Only the app's PRODUCTION environment selects the SDK's PRODUCTION; every other value
        // maps to SANDBOX.
        val config = PaymentFormConfig(
            checkoutKey,
            this@FramesCheckoutPaymentActivity,
            if (AppConfig.environment == data.remote.api.Environment.PRODUCTION) Environment.PRODUCTION else Environment.SANDBOX,
            PaymentFormStyle(
                PaymentDetailsStyle(
                    screenHeader = ScreenHeaderStyle(
                        titleLabel = getString(R.string.cko_payment_details_title),
                        titleTextStyle = TextStyle(20),
                        backButtonImageStyle = ImageStyle(R.drawable.cko_ic_arrow_back),
                        containerStyle = ContainerStyle(padding = Padding(30))
                    )
                )
            ),
            paymentFlowHandler,
            emptyList()
        )
        // Assigning the lateinit field here makes it available to onSuccess for the 3DS step.
        paymentFormMediator = PaymentFormMediator(config)
        paymentFormMediator.setActivityContent(this@FramesCheckoutPaymentActivity)
    }


    /**
     * Notifies the shared listener, skipped when it is null, and then finishes by default; every
     * call in this class uses the default, so each one closes the screen.
     */
    private fun showErrorAndDismiss(
        message: String,
        shouldDismissActivity: Boolean = true
    ) {
        paymentListeners?.onFailure(message)
        if (shouldDismissActivity) finish()
    }


    override fun onDestroy() {
        super.onDestroy()
        // This clears the shared listener so it is not kept past this screen; the success path
        // hands it to PaymentWebViewActivity before finishing. Kept across configuration changes.
        if (!isChangingConfigurations) {
            paymentListeners = null
        }
    }

    private fun showToasts(message: String){
        Toast.makeText(this@FramesCheckoutPaymentActivity, message, Toast.LENGTH_LONG).show()
    }

    /**
     * Returns the overlay so the caller can remove it later; it adds views, so it has to run on
     * the main thread.
     */
    fun showBlockingProgressIndicator(activity: Activity): FrameLayout {
        val rootLayout = FrameLayout(activity).apply {
            setBackgroundColor(Color.parseColor("#80000000")) // semi-transparent black
            // Clickable, focusable and a touch listener returning true together consume input, so
            // the form below cannot be tapped while a request runs.
            isClickable = true
            isFocusable = true
            setOnTouchListener { _, _ -> true }
        }

        val progressBar = ProgressBar(activity).apply {
            // These sizes are raw pixels, not density-independent units.
            layoutParams = FrameLayout.LayoutParams(200, 200, Gravity.CENTER)
            indeterminateDrawable.setColorFilter(
                0x804EAF4A.toInt(),
                PorterDuff.Mode.SRC_IN
            )
        }

        rootLayout.addView(progressBar)

        // Add the overlay on top of everything
        activity.addContentView(rootLayout, ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        ))

        return rootLayout
    }
}
