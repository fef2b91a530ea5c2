/*
 * Runs an installment card checkout. On creation it reads the signed-in user ID and the parceled
 * order request from the launching intent. It asks the view model to create the order, and once
 * the reply's status is true it loads a checkout page for that order and user in a WebView. A
 * WebView client checks each page-start URL: error markers revert the order, log a cancellation
 * and close the screen, while completion markers log the purchase and open an ID-upload or
 * order-success screen in a fresh task. The back button and system back also revert the order and
 * log a cancellation, and orderID and parentOrderID from the create reply feed the revert call and
 * every event.
 */
package com.dorrelin.android.v2.ui.activities

import android.os.Build
import android.os.Bundle
import android.content.Intent
import android.widget.Toast
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import com.dorrelin.android.v2.AppPreferences
import com.dorrelin.android.v2.R
import com.dorrelin.android.v2.databinding.ActivityInstallmentsBinding
import com.dorrelin.android.v2.network.Resource
import com.dorrelin.android.v2.network.requests.BranchPurchaseEventRequest
import com.dorrelin.android.v2.network.requests.ContentItem
import com.dorrelin.android.v2.network.requests.CreateOrderWithServicesRequest
import com.dorrelin.android.v2.network.requests.EventData
import com.dorrelin.android.v2.network.requests.RevertOrderRequest
import com.dorrelin.android.v2.network.requests.UserData
import com.dorrelin.android.v2.utils.generateGrades
import com.dorrelin.android.v2.utils.handleApiErrorWithToast
import com.dorrelin.android.v2.utils.toast
import com.dorrelin.android.v2.viewmodels.InstallmentsViewModel
import com.dorrelin.android.v2.viewutils.localehelper.LocaleAwareCompatActivity
import com.payfort.fortpaymentsdk.FortSdk
import dagger.hilt.android.AndroidEntryPoint
import data.remote.api.serverUrl
import javax.inject.Inject

/**
 * Hilt injects appPreferences during super.onCreate, so it is ready for everything after that call
 * in onCreate.
 */
@AndroidEntryPoint(LocaleAwareCompatActivity::class)
class InstallmentsActivity : Hilt_InstallmentsActivity() {
    private val viewModel: InstallmentsViewModel by viewModels()
    private lateinit var binding: ActivityInstallmentsBinding
    /**
     * Set only in onCreate from the "installmentsData" extra, and the create request and every
     * event read it, so they rely on onCreate having set it.
     */
    private lateinit var installmentsData: CreateOrderWithServicesRequest
    var userID: String? = null
    /**
     * Both stay null until a successful create reply, and revertOrder sends whatever they hold at
     * that moment.
     */
    var orderID: String? = null
    var parentOrderID: String? = null

    @Inject
    lateinit var appPreferences: AppPreferences

    /**
     * Base checkout address, which loadIFrame extends with the order and user IDs as query
     * parameters.
     */
    private val iframeUrl: String = serverUrl("https://api.examplestore.example/payment/card-installment-checkout")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_installments)

        userID = appPreferences.getString(AppPreferences.Key.USER_ID, null)

        // Without extras there is no order request to send, so the screen backs out and returns
        // before any observer is registered.
        if (intent.extras == null) {
            super.onBackPressed()
            return
        } else {
            // getParcelable returns null when the key is absent, and !! then throws.
            installmentsData = intent.extras?.getParcelable("installmentsData")!!
        }
        // This is set before loadIFrame ever loads the checkout page.
        binding.webView.settings.javaScriptEnabled = true


        // This follows the same steps as onBackPressed but closes the screen with finish.
        binding.backBtn.setOnClickListener {
            revertOrder()
            logPaymentCancelEvent("cancelled by user")
            finish()
        }

        // observeCreateOrder sends the create request itself, so each run of onCreate that gets
        // this far issues one.
        observeCreateOrder()
        observeRevertOrder()
        observeBranchPurchaseEvent()
    }

    private fun observeCreateOrder() {
        viewModel.createOrderWithServices(
            "https://api.examplestore.example/payment/createOrderWithServices", installmentsData
        )
        viewModel.createOrderWithServices.observe(this) {
            when (it) {
                is Resource.Loading -> {
                }
                is Resource.Success -> {
                    val response = it.value
                    // The status is read with toBoolean, so only text equal to "true" in any case
                    // starts checkout. Anything else shows the server message, if one is present.
                    if (response.status.toBoolean()) {
                        orderID = response.orderID
                        parentOrderID = response.parentOrderID
                        // A true status that carries no orderID throws here.
                        loadIFrame(orderID!!)
                    } else {
                        response.message?.let { message ->
                            toast(message)
                        }
                    }
                }
                is Resource.Failure -> {
                    handleApiErrorWithToast(it)
                }
            }
        }
    }


    private fun loadIFrame(orderID: String) {

        // For order "A1" and user "U7" this gives "<iframeUrl>?order_id=A1&user_id=U7"; a null
        // userID is inserted as the text "null".
        val ccInstallmentIframeURL = "$iframeUrl?order_id=$orderID&user_id=$userID"


        // The client is installed before loadUrl, so the first page start is already seen by it.
        binding.webView.webViewClient = object : android.webkit.WebViewClient() {
            override fun onReceivedError(
                view: android.webkit.WebView,
                errorCode: Int, description: String,
                failingUrl: String
            ) {
                // This only shows the error text; the order is not reverted and the screen stays
                // open.
                this@InstallmentsActivity.toast(description)
            }

            override fun onPageStarted(
                view: android.webkit.WebView,
                url: String,
                favicon: android.graphics.Bitmap?
            ) {
                // Substrings of every started URL are checked, failure markers first. A URL
                // holding both a failure and a completion marker therefore counts as failed.
                if (url.contains("code=error") || url.contains("error?code=fail")) {
                    revertOrder()
                    Toast.makeText(this@InstallmentsActivity, "Payment unsuccessful!", Toast.LENGTH_SHORT).show()
                    logPaymentCancelEvent("payment failed")
                    finish()
                } else if (url.contains("code=complete") || url.contains("thankyou")) {
                    logPurchasedEvent()
                    logBranchPurchaseEvent(orderID)



                    this@InstallmentsActivity.toast("Success!!")

                    // These launch-intent extras pick the next screen; a missing or false flag
                    // leads to the success screen.
                    val needsUpload = intent.extras?.get("NEEDS_UPLOAD_ID") as Boolean?


                    val needsUploadMsg = intent.extras?.get("NEEDS_UPLOAD_ID_MESSAGE") as String?


                    if (needsUpload == true) {

                        startActivity(
                                Intent(
                                        this@InstallmentsActivity,
                                        UploadIdAfterOrderActivity::class.java
                                ).putExtra("NEEDS_UPLOAD_ID", true)
                                        .putExtra("NEEDS_UPLOAD_ID_MESSAGE", needsUploadMsg)
                                        .putExtra("PARENT_ORDER_ID", parentOrderID)
                                        .putExtra("orderId", orderID).apply {
                                            // Clearing the task and starting a new one drops the
                                            // back stack, so pressing back on the next screen
                                            // cannot return to checkout.
                                            flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                                        }
                        )

                        finish()

                    } else {
                        startActivity(
                                Intent(
                                        this@InstallmentsActivity,
                                        OrderSuccessfullActivity::class.java
                                )
                                        .putExtra("orderId", orderID)
                                        .putExtra("PARENT_ORDER_ID", parentOrderID)
                                        .apply {
                                            flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                                        })


                        finish()
                    }
                }
                // The superclass call runs after either branch, even after finish has been
                // requested.
                super.onPageStarted(view, url, favicon)
            }
        }

        binding.webView.apply {
            loadUrl(ccInstallmentIframeURL)
        }
    }

    // branch event
    private fun logBranchPurchaseEvent(orderId: String) {
        // Each cart item maps to one ContentItem, with the item ID and the resolved grade each
        // passed twice.
        val itemsList = viewModel.getCartList()
        val contentItems = itemsList.map {
            // fall back to the grade derived from the numeric grade when no grade name is set
            val grade = if (it.gradeName.isNullOrEmpty()) {
                // A missing numeric grade falls back to 1. generateGrades can return null, which
                // leaves the grade null.
                generateGrades(it.grade?.toInt() ?: 1)?.grade
            } else {
                it.gradeName
            }
            ContentItem(
                it.itemId.toString(),
                grade,
                "COMMERCE_PRODUCT",
                it.price,
                it.brand,
                it.category,
                it.itemName,
                grade,
                it.quantity,
                it.itemId.toString()
            )
        }

        // Revenue and shipping fall back to 0.0 and tax is passed as it is. The FortSdk device ID
        // fills both aaid and device_id.
        val branchApiRequest = BranchPurchaseEventRequest(
                branchKey = getString(R.string.branch_io_key),
                contentItems = contentItems,
                eventData = EventData(
                        affiliation = "examplestore",
                        coupon = "n/a",
                        currency = appPreferences.getString(AppPreferences.Key.CURRENCY, LocaleAwareCompatActivity.CURRENCY_AED) ?: LocaleAwareCompatActivity.CURRENCY_AED,
                        revenue = installmentsData.grandTotal ?: 0.0,
                        shipping = installmentsData.shippingPrice ?: 0.0,
                        tax = installmentsData.tax,
                        transactionId = orderId
                ),
                name = "PURCHASE",
                userData = UserData(
                        aaid = FortSdk.getDeviceId(this),
                        developerIdentity = userID,
                        model = Build.MODEL,
                        os = "Android",
                        osVersion = Build.VERSION.SDK_INT.toString()
                ),
                device_id = FortSdk.getDeviceId(this)
        )
    }

    // firebase event
    private fun logPurchasedEvent() {
        val cartItems = viewModel.getCartList()
        val eventData = HashMap<String, Any>()
        eventData["cart_item"] = cartItems
        eventData["total_price"] = installmentsData.grandTotal ?: 0.0
        eventData["currency"] =
            appPreferences.getString(AppPreferences.Key.CURRENCY, LocaleAwareCompatActivity.CURRENCY_AED) ?: LocaleAwareCompatActivity.CURRENCY_AED
        eventData["payment option"] = "installment"
        // The parent order ID is preferred, then the order ID, then "n/a".
        eventData["order_id"] = parentOrderID ?: orderID ?: "n/a"
        eventData["vat_amount"] = installmentsData.tax ?: 0.0
        // Some values are sent as strings and others as numbers: cod_charges is the fixed text
        // "0.0", and shipping_price is converted to text.
        eventData["cod_charges"] = "0.0"
        eventData["shipping_price"] = installmentsData.shippingPrice?.toString() ?: "0.0"
        eventData["coupon_code"] = "n/a"

        newFirebaseEventLogger.logNewPurchasedEvent(eventData)

    }

    /**
     * This runs from the back button, from system back and from a failure URL, each time with the
     * IDs as they currently stand.
     */
    private fun revertOrder() {
        viewModel.revertOrderRequest(
            RevertOrderRequest(
                parentOrderID,
                orderID
            )
        )
    }

    private fun observeRevertOrder() {
        viewModel.revertOrderResponse.observe(this, Observer {
            when (it) {
                is Resource.Loading -> {

                }
                is Resource.Success -> {
                    if (it.value.status.toBoolean()) {

                    } else {

                    }
                }
                is Resource.Failure -> {

                }
            }
        })
    }

    //branch event
    private fun observeBranchPurchaseEvent() {
    }

    /**
     * The order is reverted and the cancellation logged before super.onBackPressed closes the
     * activity.
     */
    override fun onBackPressed() {
        revertOrder()
        logPaymentCancelEvent("cancelled by user")
        super.onBackPressed()

    }

    private fun logPaymentCancelEvent(reason: String) {
        val data = hashMapOf<String, Any>()
        data["value"] = installmentsData.grandTotal ?: 0.0
        // This uses the one-argument getString with no default, then toString, so a null becomes
        // the text "null".
        data["currency"] = appPreferences.getString(AppPreferences.Key.CURRENCY).toString()
        data["term"] = reason
        data["payment option"] = "installment"

        newFirebaseEventLogger.logPaymentCancelEvent(data)

    }

}
