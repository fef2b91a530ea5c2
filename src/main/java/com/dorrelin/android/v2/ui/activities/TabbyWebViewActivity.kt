/*
 * Hosts the Tabby installments checkout in a WebView and turns the page's JavaScript callbacks
 * into order actions. onCreate reads the order data from the launching Intent, loads the checkout
 * URL and wires the WebView, observers and dialog. After each checkout page load, a script hooks
 * Tabby's onChange and onClose so that every update reaches TabbyAppListener.postMessage. An
 * authorized or approved payment sends a capture request, and the capture observer then opens the
 * ID-upload or order-success screen. A rejection, close or cancel reverts the order and logs a
 * cancel event, with the message field keeping the revert from running twice.
 */
package com.dorrelin.android.v2.ui.activities

import androidx.appcompat.app.AppCompatActivity

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView

import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil

import com.dorrelin.android.v2.AppPreferences
import com.dorrelin.android.v2.R
import com.dorrelin.android.v2.analytics.newfirebase.NewFireBaseEventLogger
import com.dorrelin.android.v2.databinding.ActivityTabbyWebViewBinding
import com.dorrelin.android.v2.listeners.OkayClickListener
import com.dorrelin.android.v2.models.tabby.Payment
import com.dorrelin.android.v2.models.tabby.TabbyJsonResponse
import com.dorrelin.android.v2.network.Resource
import com.dorrelin.android.v2.network.requests.CaptureTabbyRequest
import com.dorrelin.android.v2.network.requests.RevertOrderRequest
import com.dorrelin.android.v2.utils.extensions.logConfirmPaymentMethodEventExtension
import com.dorrelin.android.v2.utils.extensions.logPurchasedEventExtension
import com.dorrelin.android.v2.utils.handleApiErrorWithToast
import com.dorrelin.android.v2.utils.loadLoadingGif
import com.dorrelin.android.v2.utils.showAlertDialog
import com.dorrelin.android.v2.utils.toast
import com.dorrelin.android.v2.viewmodels.TabbyViewModel
import com.google.gson.Gson
import com.google.gson.JsonParser

import dagger.hilt.android.AndroidEntryPoint

import java.util.ArrayList
import java.util.HashMap

import javax.inject.Inject

/**
 * Hilt injects appPreferences and newFirebaseEventLogger before onCreate runs, so both lateinit
 * fields can be used from there on.
 */
@AndroidEntryPoint(AppCompatActivity::class)
class TabbyWebViewActivity : Hilt_TabbyWebViewActivity() {

    /**
     * Sends the capture and revert requests and supplies the cart list for purchase logging; its
     * LiveData results are handled by the two observe methods.
     */
    private val viewModel: TabbyViewModel by viewModels()
    private lateinit var binding: ActivityTabbyWebViewBinding
    /**
     * Holds the WebView's pending file-chooser callback between onShowFileChooser and
     * onActivityResult, and is set back to null once it has been answered.
     */
    private var uploadMessageCallback: ValueCallback<Array<Uri>>? = null
    var orderID: String? = null
    var parentOrderID: String? = null

    private var merchantReference: String? = null
    private var userID: String? = null

    /**
     * The parsed scheme and host of this URL decide which pages may run the injected script and
     * send messages to the bridge.
     */
    private var checkoutPageUrl: String? = null

    @Volatile
    private var currentPageUrl: String? = null

    @Inject
    lateinit var appPreferences: AppPreferences

    @Inject
    lateinit var newFirebaseEventLogger: NewFireBaseEventLogger

    private var tabbyPaymentData: Payment? = null
    /**
     * Non-cancelable loading dialog that is shown while the capture request is in Loading and
     * dismissed on Success or Failure.
     */
    private lateinit var mAlertDialog: Dialog
    /**
     * Starts as the user-cancel reason and becomes "reject by tabby" after a rejection, which
     * tells cancelledByUserMethods to skip a second revert and cancel log.
     */
    private var message: String = "cancelled by user"

    private var shippingPrice: String? = null
    private var shippingCity: String? = null
    private var shippingAddress: String? = null
    private var shippingID: String? = null
    private var vatAmount: Double? = null
    private var grandTotal: Double? = null

    /**
     * The steps run in order: build the loading dialog, read the user ID and Intent extras, then
     * load the page and wire the WebView and both observers.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_tabby_web_view
        )
        val mDialogView = LayoutInflater.from(this@TabbyWebViewActivity)
            .inflate(R.layout.loading_dialog, null)
        val mBuilder = AlertDialog.Builder(this@TabbyWebViewActivity)
        mBuilder.setCancelable(false)
        mBuilder.setView(mDialogView)
        mAlertDialog = mBuilder.create()
        mDialogView.findViewById<ImageView>(R.id.loadingGif).loadLoadingGif()
        // A transparent window background leaves only the inflated loading GIF visible.
        mAlertDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT));
        userID = appPreferences.getString(AppPreferences.Key.USER_ID, null)

        binding.webViewToolbar.btnCancel.setOnClickListener {
            cancelledByUserMethods()
        }

        binding.webViewToolbar.tvtitlee.setText(getString(R.string.tabby))
        val id = intent.extras?.getString("ID")
        // The ID extra is required, because the !! throws when it is missing and the activity
        // fails to start.
        val checkOutUrl = makeCheckoutUrl(id!!)
        checkoutPageUrl = checkOutUrl

        orderID = intent.extras?.getString("ORDER_ID")
        parentOrderID = intent.extras?.getString("PARENT_ID")
        merchantReference = intent.extras?.getString("MERCHANT_REF")
        shippingPrice = intent.extras?.getString("shippingPrice")
        // Bundle.getDouble returns 0.0 for a missing key, so the ?: 0.0 fallback only applies when
        // the Intent has no extras at all.
        grandTotal = intent.extras?.getDouble("grand_total") ?: 0.0
        vatAmount = intent.extras?.getDouble("vatAmount") ?: 0.0

        openWebView(checkOutUrl)
        initWebView()
        observeCaptureCall()
        observeRevertOrder()

    }

    //to cancel payment
    private fun cancelledByUserMethods() {
        // After a rejection the order was already reverted and the cancel logged.
        if (message != "reject by tabby") {
            revertOrder()
            logPaymentCancelEvent(message)
        }
        finish()
    }

    //revert order api
    private fun revertOrder() {
        // Called on user cancel, on close and on rejection; the observer below receives the
        // response but takes no action for any state.
        viewModel.revertOrderRequest(RevertOrderRequest(parentOrderID, orderID))
    }

    private fun observeRevertOrder() {
        viewModel.revertOrderResponse.observe(this) {
            when (it) {
                is Resource.Success -> {
                }
                is Resource.Failure -> {
                }
                Resource.Loading -> {

                }
            }
        }
    }

    // tabby url
    private fun makeCheckoutUrl(id: String): String {
        // Produces the checkout URL with apiKey, sessionId and product as query parameters; for a
        // session ID of abc it ends in sessionId=abc&product=installments.
        return Uri.parse("https://checkout.tabby.ai/").buildUpon()
            .appendQueryParameter("apiKey", "YOUR_TABBY_PUBLIC_KEY")
            .appendQueryParameter("sessionId", id)
            .appendQueryParameter("product", "installments")
            .build()
            .toString()
    }

    private fun openWebView(url: String) {
        binding.webview.loadUrl(url)
    }

    private fun isCheckoutPage(url: String?): Boolean {
        val page = Uri.parse(url ?: return false)
        val checkout = Uri.parse(checkoutPageUrl ?: return false)
        return page.scheme.equals(checkout.scheme, ignoreCase = true) &&
            page.host.equals(checkout.host, ignoreCase = true)
    }

    private fun observeCaptureCall() {
        viewModel.tabbyCaptureCallBack.observe(this) {
            when (it) {
                is Resource.Success -> {
                    mAlertDialog.dismiss()
                    // parseBoolean gives true only for the text "true" in any case; a null status
                    // or any other text leads to the alert branch.
                    if (java.lang.Boolean.parseBoolean(it.value.status)) {
                        logPurchasedEvent()
                        logConfirmPaymentMethodEventExtension(newFirebaseEventLogger, "tabby")
                        val needsUploadingID: Boolean? =
                            intent.extras?.getBoolean("NEEDS_UPLOAD_ID")
                        val needsUploadingMessage =
                            intent.extras?.getString("NEEDS_UPLOAD_ID_MESSAGE")
                        // needsUploadingID is a nullable Boolean, so a missing extra or missing
                        // bundle counts as false.
                        if (needsUploadingID == true) {
                            var uploadIDActivity = Intent(
                                this@TabbyWebViewActivity,
                                UploadIdAfterOrderActivity::class.java
                            )
                            uploadIDActivity.putExtra("NEEDS_UPLOAD_ID", needsUploadingID!!)
                            uploadIDActivity.putExtra("PARENT_ORDER_ID", parentOrderID)
                            uploadIDActivity.putExtra(
                                "NEEDS_UPLOAD_ID_MESSAGE",
                                needsUploadingMessage
                            )
                            uploadIDActivity.putExtra("orderId", orderID)
                            // Clearing the task removes this checkout screen and everything below
                            // it, so Back cannot return to a finished payment.
                            uploadIDActivity.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                            // A negative request code means no result comes back, and this
                            // activity finishes right away anyway.
                            startActivityForResult(uploadIDActivity, -1)
                            finish()

                        } else {
                            val orderSuccess = Intent(
                                this@TabbyWebViewActivity,
                                OrderSuccessfullActivity::class.java
                            )
                            orderSuccess.putExtra("orderId", orderID)
                            orderSuccess.putExtra("PARENT_ORDER_ID", parentOrderID)
                            orderSuccess.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                            startActivityForResult(orderSuccess, -1)
                            finish()
                        }
                    } else {
                        // The payment stays open on a failed capture, and the alert shows the
                        // server message or a generic fallback.
                        showAlertDialog(
                            getString(R.string.alert),
                            it.value.message ?: getString(R.string.someting_went_wrong),
                            object : OkayClickListener {
                                override fun onOkayClicked() {}
                            }
                        )
                    }
                }
                is Resource.Failure -> {
                    mAlertDialog.dismiss()
                    handleApiErrorWithToast(it)
                }
                Resource.Loading -> {
                    // Loading is emitted when the capture request starts, and the non-cancelable
                    // dialog blocks input until Success or Failure dismisses it.
                    mAlertDialog.show()
                }
            }

        }
    }


    private fun initWebView() {

        // The flag test is non-zero only for debuggable builds, so remote WebView inspection is
        // turned off in release builds.
        WebView.setWebContentsDebuggingEnabled(
            0 != (applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE)
        )
        binding.webview.settings.javaScriptEnabled = true
        binding.webview.settings.allowFileAccess = false
        binding.webview.settings.domStorageEnabled = true

        // Exposes postMessage to page JavaScript under the tabbyAppListener name, which the
        // injected script calls.
        binding.webview.addJavascriptInterface(
            TabbyAppListener(),
            "tabbyAppListener"
        )

        binding.webview.webViewClient = object : WebViewClient() {
            // Records the URL as soon as navigation starts, so postMessage can reject messages
            // sent while a non-checkout page is loading.
            override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
                currentPageUrl = url
                super.onPageStarted(view, url, favicon)
            }


            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
                // The script is injected only into pages on the checkout scheme and host.
                // launchTabby makes Tabby.launch run once per page load even when 'created'
                // arrives again.
                if (!isCheckoutPage(url)) return

                // hooks Tabby's callbacks to the JS interface and launches checkout once the session is created
                binding.webview.evaluateJavascript(
                    """
                var launchTabby = true;
                Tabby.onChange = function(data) {
                    tabbyAppListener.postMessage(JSON.stringify(data));
                    if (data.status === 'created' && launchTabby) {
                        Tabby.launch({product: 'installments'});
                        launchTabby = false;
                    }
                };
                Tabby.onClose = function() {
                    tabbyAppListener.postMessage('close');
                };
                """
                ) { }
            }
        }


        binding.webview.webChromeClient = object : WebChromeClient() {
            override fun onShowFileChooser(
                webView: WebView,
                filePathCallback: ValueCallback<Array<Uri>>,
                fileChooserParams: FileChooserParams
            ): Boolean {
                // Keeping the callback and returning true tells the WebView that the app owns this
                // chooser request until onReceiveValue is called.
                uploadMessageCallback =
                    filePathCallback
                openImageChooser()
                return true
            }

            private fun openImageChooser() {
                val intent = Intent(Intent.ACTION_GET_CONTENT)
                intent.addCategory(Intent.CATEGORY_OPENABLE)
                intent.type = "image/*"
                // Request code 1 is the value that onActivityResult checks before it answers
                // uploadMessageCallback.
                startActivityForResult(
                    Intent.createChooser(intent, "Image Chooser"),
                    1
                )
            }
        }


        // handle back device button
        binding.webview.setOnKeyListener(object : View.OnKeyListener {
            override fun onKey(v: View?, keyCode: Int, event: KeyEvent): Boolean {
                // The listener sees both ACTION_DOWN and ACTION_UP for Back; acting only on
                // ACTION_UP handles each press once, while returning true also consumes the down
                // event.
                if (event.keyCode == KeyEvent.KEYCODE_BACK) {
                    // When the WebView has no history, back cancels the payment like the
                    // cancel button.
                    if (!binding.webview.canGoBack()) {
                        if (event.action == KeyEvent.ACTION_UP) cancelledByUserMethods()
                        return true
                    }
                }
                // When history exists, Back steps back one page in the WebView instead of leaving
                // the checkout.
                if (event.keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                    binding.webview.goBack()
                }
                return true
            }
        })

    }

    /**
     * Answers the WebView file chooser; a cancelled pick still delivers an empty array so the
     * page's chooser is closed.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, intentData: Intent?) {
        super.onActivityResult(requestCode, resultCode, intentData)

        // Results for other request codes, or with no pending callback, are ignored.
        if (requestCode != 1 || uploadMessageCallback == null) {
            return
        }


        val results: ArrayList<Uri> = ArrayList()
        if (resultCode == Activity.RESULT_OK) {
            if (intentData != null) {
                var dataString = intentData.dataString
                val clipData = intentData.clipData

                // For multiple selection, every clip item URI is collected, and an item that fails
                // to read shows a toast and is skipped.
                if (clipData != null) {
                    results.clear()
                    for (i in 0 until clipData.itemCount) {
                        try {
                            val item = clipData.getItemAt(i)
                            val uri = item.uri
                            results.add(uri)

                        } catch (e: IndexOutOfBoundsException) {
                            toast("Unable to process your image")

                        }
                    }
                }
                // A non-null dataString replaces the clip results. For example, two clip items
                // plus a dataString yield only the dataString URI.
                if (dataString != null) {
                    results.clear()
                    val imageUri = Uri.parse(dataString)
                    results.add(imageUri)
                }
            }
        }

        // Clearing the field after the callback fires lets the page open a new chooser.
        val uploadMessage = uploadMessageCallback
        uploadMessage?.onReceiveValue(results.toTypedArray())
        uploadMessageCallback = null
    }

    /**
     * Inner class, so its methods read and change the activity's fields and call its methods
     * directly.
     */
    private inner class TabbyAppListener {
        @JavascriptInterface
        fun postMessage(msg: String) {
            // Messages are dropped unless the last started page is on the checkout host.
            if (!isCheckoutPage(currentPageUrl)) return
            if (msg == "close") {
                cancelledByUserMethods()
                return
            }

            // Every message other than the literal "close" is treated as a JSON object built by
            // JSON.stringify in the injected script.
            val jsonObject = JsonParser.parseString(msg).asJsonObject
            val tabbyJsonResponse = Gson().fromJson(
                jsonObject,
                TabbyJsonResponse::class.java
            )

            // Both authorized and approved start a capture, and the payment is kept for the
            // purchase event that logPurchasedEvent sends after a successful capture.
            if (tabbyJsonResponse.payment?.status == "authorized" ||
                tabbyJsonResponse.payment?.status == "approved"
            ) {
                tabbyPaymentData = tabbyJsonResponse.payment
                // Missing payment ID or amount are sent as "n/a", and the whole parsed response
                // goes along as text in tabbyRequest.
                viewModel.tabbyPurchaseRequest(
                    CaptureTabbyRequest(
                        orderIDs = orderID,
                        userID = userID,
                        parentOrderID = parentOrderID,
                        paymentID = tabbyJsonResponse.payment?.id ?: "n/a",
                        tabbyRequest = tabbyJsonResponse.toString(),
                        amount = tabbyJsonResponse.payment?.amount ?: "n/a",
                        status = tabbyJsonResponse.payment?.status,
                        responseID = merchantReference,
                        statusMessage = tabbyJsonResponse.statusMessage,
                        null,
                        null,
                        null,
                        null,
                        null
                    )
                )

            } else if (tabbyJsonResponse.payment?.status == "rejected") {
                // The order is reverted and the cancel is logged here, while the screen stays
                // open; a later close or cancel then only finishes.
                revertOrder()
                message = "reject by tabby"
                logPaymentCancelEvent(message)
            } else if (tabbyJsonResponse.payment?.status == "close") {
                // A payment status of "close" finishes the screen without reverting, unlike the
                // literal "close" message sent by onClose.
                finish()
            }
        }
    }

    private fun logPurchasedEvent() {
        // The amount comes from the captured Tabby payment and falls back to 0.0 when it is
        // missing or null; the parent order ID is preferred over the order ID.
        logPurchasedEventExtension(
            viewModel.getCartList(),
            tabbyPaymentData?.amount?.toDouble() ?: 0.0,
            appPreferences,
            parentOrderID ?: orderID,
            vatAmount,
            "0.0",
            shippingPrice ?: "0.0",
            "n/a",
            "tabby",
            newFirebaseEventLogger
        )

    }


    private fun logConfirmPaymentMethodEvent() {
        val bundle = HashMap<String, Any>()
        bundle["CARD_TYPE"] = "tabby"
        newFirebaseEventLogger.logConfirmPaymentMethodEventCC(bundle)
    }

    /**
     * Records the cancel amount, currency, reason text and payment option; term is either the
     * default user-cancel message or the rejection message.
     */
    private fun logPaymentCancelEvent(term: String) {
        val bundle = HashMap<String, Any>()
        // grandTotal is set in onCreate, so the 0.0 fallback only covers a call made before that.
        bundle["value"] = grandTotal ?: 0.0
        bundle["currency"] = appPreferences.getString(AppPreferences.Key.CURRENCY).toString()
        bundle["term"] = term
        bundle["payment option"] = "tabby"
        newFirebaseEventLogger.logPaymentCancelEvent(bundle)
    }
}
