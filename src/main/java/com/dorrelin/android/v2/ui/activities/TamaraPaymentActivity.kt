/*
 * Runs a Tamara checkout for an order: it starts the Tamara payment from session data passed in
 * the intent, receives the outcome in onActivityResult, and asks TamaraViewModel to report that
 * outcome to the backend. The backend's reply arrives through observeTamarApiCall, which uses the
 * stored paymentStatus to decide whether to log purchase analytics and open the success screen, or
 * to close this screen. The order and price extras are read once in onCreate and later used only
 * for the purchase event.
 */
package com.dorrelin.android.v2.ui.activities

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import co.tamara.sdk.TamaraPayment
import co.tamara.sdk.TamaraPaymentHelper
import com.dorrelin.android.v2.AppPreferences
import com.dorrelin.android.v2.R
import com.dorrelin.android.v2.analytics.newfirebase.NewFireBaseEventLogger
import com.dorrelin.android.v2.listeners.OkayClickListener
import com.dorrelin.android.v2.network.Resource
import com.dorrelin.android.v2.network.responses.TamaraSessionResponse
import com.dorrelin.android.v2.utils.handleApiErrorWithToast
import com.dorrelin.android.v2.utils.loadLoadingGif
import com.dorrelin.android.v2.utils.showAlertDialog
import com.dorrelin.android.v2.viewmodels.TamaraViewModel
import com.dorrelin.android.v2.viewutils.localehelper.LocaleAwareCompatActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(LocaleAwareCompatActivity::class)
class TamaraPaymentActivity : Hilt_TamaraPaymentActivity() {


    private val tamaraViewModel: TamaraViewModel by viewModels()

    @Inject
    lateinit var appPreferences: AppPreferences
    @Inject
    lateinit var newFirebaseEventLogger: NewFireBaseEventLogger


    private lateinit var mAlertLoadingDialog: Dialog
    private var tamaraSessionResponse: TamaraSessionResponse? = null
    /**
     * Set only in onActivityResult before the final request is sent, so the observer reads the
     * outcome that triggered its own response.
     */
    private var paymentStatus: String? = null
    var orderID: String? = null
    var parentOrderID: String? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_tamara_payment)
        // On UPSIDE_DOWN_CAKE and later the typed overload is used; older versions use the untyped
        // call with a safe cast, so an extra of another type yields null.
        tamaraSessionResponse =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                intent.getParcelableExtra("DATA", TamaraSessionResponse::class.java)
            } else {
                (intent.getParcelableExtra<Parcelable>("DATA")) as? TamaraSessionResponse
            }

        // The guard starts the payment only on a fresh launch, so recreating the activity after a
        // rotation does not open the Tamara flow again; null URLs are passed as empty strings.
        if (savedInstanceState == null) tamaraSessionResponse?.run {
            TamaraPayment.startPayment(
                this@TamaraPaymentActivity,
                this.url ?: "",
                this.successUrl ?: "",
                this.failureUrl ?: "",
                this.cancelUrl ?:""
            )
        }

        // setupLoadingDialog must run before observeTamarApiCall because the observer dismisses or
        // shows the lateinit mAlertLoadingDialog, which would throw if it were still
        // uninitialized.
        getDataFromIntents()
        setupLoadingDialog()
        observeTamarApiCall()

    }

    private fun getDataFromIntents() {
        intent.extras?.run {
            orderID = getString("ORDER_ID")
            parentOrderID = getString("PARENT_ID")
            shippingPrice = getString("shippingPrice")
            // Bundle.getDouble returns 0.0 for a missing key, so grandTotal and vatAmount end up
            // as 0.0 rather than null whenever extras exist.
            grandTotal = getDouble("grand_total")
            vatAmount = getDouble("vatAmount")

        }
    }

    /**
     * Builds a non-cancelable, transparent-backed dialog around the loading GIF layout so the user
     * cannot dismiss it while the final call is pending.
     */
    private fun setupLoadingDialog() {
        val layoutInflater = LayoutInflater.from(this)
        val progressDialog: View = layoutInflater.inflate(
            R.layout.loading_dialog,
            null
        )
        val alertDialogBuilder = AlertDialog.Builder(this).apply {
            setCancelable(false)
            setView(progressDialog)
        }
        mAlertLoadingDialog = alertDialogBuilder.create()
        progressDialog.findViewById<ImageView>(R.id.loadingGif).loadLoadingGif()
        mAlertLoadingDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    /**
     * Filled by getDataFromIntents and read only by logPurchasedEvent.
     */
    private var shippingPrice: String? = null

    private var grandTotal: Double? = null

    private var vatAmount: Double? = null


    private fun observeTamarApiCall() {
        tamaraViewModel.tamaraFinalApiCallResponse.observe(this@TamaraPaymentActivity) {
            when (it) {
                is Resource.Success -> {
                    // Whatever the status turns out to be, the loading dialog is dismissed before
                    // any navigation or alert.
                    mAlertLoadingDialog.dismiss()
                    if (it.value.status.toBoolean()) {
                        // Only "approved" opens the success screen; "canceled" and "failed" close
                        // this one.
                        if (paymentStatus == "approved") {
                            logConfirmPaymentMethodEvent()
                            logPurchasedEvent()
                            val intent = Intent(this, OrderSuccessfullActivity::class.java).apply {
                                putExtra("orderId", orderID)
                                putExtra("PARENT_ORDER_ID", parentOrderID)
                            }
                            // CLEAR_TASK with NEW_TASK removes the checkout screens from the back
                            // stack, so Back from the success screen does not return here.
                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
                            startActivityForResult(intent, Activity.RESULT_OK, null);
                            finish()
                        } else if (paymentStatus == "canceled" || paymentStatus == "failed") {
                            finish()
                        }
                    } else {
                        // When the message is null, no alert is shown and this screen stays open.
                        it.value.message?.run {
                            this@TamaraPaymentActivity.showAlertDialog(
                                getString(R.string.alert),
                                this,
                                OkayClickListener {
                                    finish()
                                }
                            )
                        }

                    }

                }
                is Resource.Failure -> {
                    mAlertLoadingDialog.dismiss()
                    handleApiErrorWithToast(it)
                }
                // The dialog is shown only for an approved payment, so canceled or failed results
                // close the screen without a loading flash.
                Resource.Loading -> {
                    if (paymentStatus == "approved")
                        mAlertLoadingDialog.show()
                }
            }
        }
    }

    /**
     * Missing values fall back to defaults, for example a null grandTotal logs 0.0 and a missing
     * shippingPrice logs "0.0".
     */
    private fun logPurchasedEvent() {
        val params = HashMap<String, Any>().also {
            it["cart_item"] = tamaraViewModel.getCartList();
            it["total_price"] = grandTotal ?: 0.0
            it["currency"] = appPreferences.getString(
                AppPreferences.Key.CURRENCY, LocaleAwareCompatActivity.CURRENCY_AED
            ) ?: LocaleAwareCompatActivity.CURRENCY_AED
            it["payment option"] = "checkout";
            // Prefers the parent order id, then the order id, then "n/a"; for example, parent null
            // and order "A1" logs "A1".
            it["order_id"] = parentOrderID ?: orderID ?: "n/a";
            it["vat_amount"] = vatAmount ?: 0.0
            it["cod_charges"] = "0.0";
            it["shipping_price"] = shippingPrice ?: "0.0";
            it["coupon_code"] = "n/a";
        }
        newFirebaseEventLogger.logNewPurchasedEvent(params)
    }

    private fun logConfirmPaymentMethodEvent() {
        val params = HashMap<String, Any>().also {
            it["CARD_TYPE"] = "tamara";
        }
        newFirebaseEventLogger.logConfirmPaymentMethodEventCC(params)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only results that TamaraPaymentHelper recognises as its own are handled; every other
        // result is ignored here.
        if (TamaraPaymentHelper.shouldHandleActivityResult(requestCode, resultCode, data)) {
            val tamaraResult = TamaraPaymentHelper.getData(data!!)
            val paymentStatusCode = tamaraResult?.status

            // Tamara result codes: 100 canceled, 101 approved, 102 failed
            when (paymentStatusCode) {

                // Each branch records the status first and then sends the final request through
                // the view model, whose response drives observeTamarApiCall.
                102 -> {
                    paymentStatus = "failed"
                    tamaraSessionResponse?.run {
                        // If the session has no Tamara order id or success URL, run returns null
                        // and no final request is sent, so the observer never fires for this
                        // result.
                        val orderId: String = this.tamaraOrderId ?: return@run null
                        val successUrl: String = this.successUrl ?: return@run null
                        tamaraViewModel.tamaraFinalApiCallRequest(
                            successUrl, paymentStatus ?: "failed", orderId
                        )
                    }

                }
                100 -> {
                    paymentStatus = "canceled"
                    tamaraSessionResponse?.run {
                        val orderId: String = this.tamaraOrderId ?: return@run null
                        val successUrl: String = this.successUrl ?: return@run null
                        tamaraViewModel.tamaraFinalApiCallRequest(
                            successUrl, paymentStatus ?: "canceled", orderId
                        )
                    }

                }
                // The success URL is sent for every outcome, with the status string telling the
                // backend which one occurred; any status code other than the three handled leaves
                // paymentStatus unchanged and sends nothing.
                101 -> {
                    paymentStatus = "approved"
                    tamaraSessionResponse?.run {
                        val orderId: String = this.tamaraOrderId ?: return@run null
                        val successUrl: String = this.successUrl ?: return@run null
                        tamaraViewModel.tamaraFinalApiCallRequest(
                            successUrl,
                            paymentStatus ?: "approved",
                            orderId
                        )
                    }
                }
            }
        }
    }
}
