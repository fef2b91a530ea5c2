/*
 * Hosts a Spotii checkout page in a WebView and turns its redirects into order outcomes. onCreate
 * reads the checkout URL and order ids from the intent, shows a blocking loading dialog, loads the
 * page and starts observing the capture result. When a success URL starts loading, a capture
 * request is built from the checkout response held in the companion object; a failure URL or a
 * back press asks the view model to revert the order. A successful capture logs purchase analytics
 * and opens the order-success screen.
 */
package com.dorrelin.android.v2.ui.activities

import androidx.appcompat.app.AppCompatActivity

import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import com.dorrelin.android.v2.AppPreferences
import com.dorrelin.android.v2.R
import com.dorrelin.android.v2.analytics.newfirebase.NewFireBaseEventLogger
import com.dorrelin.android.v2.databinding.ActivitySpotiiWebViewBinding
import com.dorrelin.android.v2.models.spotiimodel.SpotiiCheckoutResponse
import com.dorrelin.android.v2.network.Resource
import com.dorrelin.android.v2.network.requests.RevertOrderRequest
import com.dorrelin.android.v2.network.requests.spottirequest.SpotiiCaptureCallbackRequest
import com.dorrelin.android.v2.network.responses.StatusMessageResponse
import com.dorrelin.android.v2.utils.hide
import com.dorrelin.android.v2.utils.loadLoadingGif
import com.dorrelin.android.v2.utils.toast
import com.dorrelin.android.v2.utils.extensions.convertObjToString
import com.dorrelin.android.v2.utils.extensions.logBranchPurchaseEventExtension
import com.dorrelin.android.v2.utils.extensions.logConfirmPaymentMethodEventExtension
import com.dorrelin.android.v2.utils.extensions.logPurchasedEventExtension
import com.dorrelin.android.v2.viewmodels.SpotiiViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(AppCompatActivity::class)
class SpotiiWebViewActivity : Hilt_SpotiiWebViewActivity() {
    private val viewModel: SpotiiViewModel by viewModels()
    var userID: String? = null
    var orderID: String? = null
    private var shippingPrice: String? = null
    private var vatAmount: Double? = null
    private lateinit var binding: ActivitySpotiiWebViewBinding
    private lateinit var mAlertDialog: Dialog
    var parentOrderID: String? = null
    /**
     * Hilt fills both injected fields during super.onCreate, so they can only be read after that
     * call.
     */
    @Inject
    lateinit var newFirebaseEventLogger: NewFireBaseEventLogger

    @Inject
    lateinit var appPreferences: AppPreferences

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_spotii_web_view)
        var url: String? = null
        if (intent.extras != null) {

            url = intent.extras?.getString("url")
            orderID = intent.extras?.getString("orderId")
            parentOrderID = intent.extras?.getString("PARENT_ORDER_ID")
        }
        binding.webViewToolbar.root.hide()
        userID = appPreferences.getString(AppPreferences.Key.USER_ID, null)
        shippingPrice = intent.extras?.getString("shippingPrice")
        // getDouble returns 0.0 for a missing key, so the elvis fallback only applies when the
        // intent has no extras at all.
        vatAmount = intent.extras?.getDouble("vatAmount") ?: 0.0
        // The dialog must exist before loadURL, because onPageFinished dismisses it; being
        // non-cancelable, it blocks input until the first page finishes.
        setUpAlertDialog()
        loadURL(url)
        observeSpotiiCaptureCallback()
    }

    private fun setUpAlertDialog() {
        val inflater = LayoutInflater.from(this)
        val dialogLayout: View = inflater.inflate(R.layout.loading_dialog, null)
        val dialogBuilder = AlertDialog.Builder(this).apply {
            setCancelable(false)
            setView(dialogLayout)
        }

        mAlertDialog = dialogBuilder.create()
        val loadingGif = dialogLayout.findViewById<ImageView>(R.id.loadingGif)
        loadingGif.loadLoadingGif()
        mAlertDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        mAlertDialog.show()
    }

    /**
     * The failure redirect also routes here, so both a back press and a failed payment revert the
     * order before the activity closes.
     */
    override fun onBackPressed() {
        revertOrder()
        super.onBackPressed()
    }

    private fun loadURL(webURL: String?) {
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.settings.domStorageEnabled = true
        binding.webView.webViewClient = object : WebViewClient() {
            override fun onReceivedError(view: WebView, errorCode: Int, description: String, failingUrl: String) {
                this@SpotiiWebViewActivity.toast(description)
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                // Matching is by substring at page start, so the outcome is acted on before the
                // redirect page renders.
                if (url?.contains("spotii-payment/failed") == true) {
                    onBackPressed()
                }
                if (url?.contains("spotii-payment/success") == true) {
                    requestCaptureCallBack()
                }
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                // Dismissal is skipped once the activity is finishing, and any exception from
                // dismissing is swallowed.
                runOnUiThread {
                    if (!isFinishing) {
                        try {
                            mAlertDialog.dismiss()
                        } catch (e: Exception) {
                        }
                    }
                }
                // The toolbar was hidden in onCreate, but its title still tracks the loaded page.
                binding.webViewToolbar.tvtitlee.text = view?.title
                super.onPageFinished(view, url)
            }
        }

        webURL?.let { binding.webView.loadUrl(it) }
    }

    private fun requestCaptureCallBack() {
        // Nothing is sent when convertObjToString yields null; otherwise the serialized response
        // travels with its total, checkout id and reference.
        convertObjToString(spotiiCheckoutResponse)?.let {
            val model = SpotiiCaptureCallbackRequest(
                orderID, it, spotiiCheckoutResponse?.total,
                spotiiCheckoutResponse?.checkoutId,
                userID,
                parentOrderID,
                spotiiCheckoutResponse?.reference
            )
            viewModel.spotiiCaptureCallbackRequest(model)
        }
    }

    private fun revertOrder() {
        // Either id may be null and is passed on unchanged.
        val model = RevertOrderRequest(parentOrderID, orderID)
        viewModel.revertOrderRequest(model)
    }

    private fun observeSpotiiCaptureCallback() {
        viewModel.getCaptureCallBackResponse.observe(this, Observer {
            when (it) {
                is Resource.Success<StatusMessageResponse> -> {
                    // The status is a string, and toBoolean is true only for "true" in any letter
                    // case; any other value leaves the user on the page with no message.
                    if (it.value.status.toBoolean()) {
                        orderID?.let { orderID -> logBranchPurchaseEvent(orderID) }
                        logPurchasedEvent()
                        logConfirmPaymentMethodEventExtension(newFirebaseEventLogger, "spotii")
                        // finish() closes this screen without going through onBackPressed, so a
                        // captured order is not reverted.
                        startActivity(Intent(this, OrderSuccessfullActivity::class.java).apply {
                            putExtra("orderId", orderID)
                        })
                        finish()
                    }

                }
                is Resource.Failure -> {
                    toast(getString(R.string.someting_went_wrong))
                }
                Resource.Loading -> {
                }
            }
        })
    }

    private fun logBranchPurchaseEvent(orderID: String) {
        viewModel.logBranchPurchase(
            logBranchPurchaseEventExtension(
                orderID,
                viewModel.getCartList(),
                "n/a",
                appPreferences,
                spotiiCheckoutResponse?.total?.toDouble() ?: 0.0,
                shippingPrice?.toDouble() ?: 0.0,
                vatAmount,
                userID,
            )
        )
    }

    private fun logPurchasedEvent() {
        // Unlike the Branch event, shipping is passed here as the raw string, defaulting to "0.0".
        logPurchasedEventExtension(
            viewModel.getCartList(),
            spotiiCheckoutResponse?.total?.toDouble() ?: 0.0,
            appPreferences,
            orderID,
            vatAmount,
            "0.0",
            shippingPrice ?: "0.0",
            "n/a",
            "spotii",
            newFirebaseEventLogger
        )
    }

    companion object {
        /**
         * This static field outlives a single activity instance, so a recreated activity still
         * sees the checkout response set before launch.
         */
        var spotiiCheckoutResponse: SpotiiCheckoutResponse? = null
    }

    override fun onDestroy() {
        // On a configuration change isFinishing is false, so the response is kept for the new
        // instance and cleared only on a real exit.
        if (isFinishing) {
            spotiiCheckoutResponse = null
        }
        super.onDestroy()
    }
}
