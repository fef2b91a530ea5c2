/*
 * Takes a created order through payment and records the outcome. The PayFort path builds an
 * authorization request from the method's arguments, the coupon and the shared paymentToken, then
 * registers a callback. On success it logs the purchase and goes to the upload-ID or success
 * screen; on failure or cancel it logs the event and asks the view model to revert the order. Card
 * payments can instead be handed to FramesPaymentActivity, and an observer closes out STC direct
 * confirmations. The purchase loggers read fields such as grandTotal, shippingID, shippingCity and
 * vatAmount, so these must be set before any payment completes.
 */
package com.dorrelin.android.v2.ui.activities

import android.app.Dialog
import android.content.Intent
import android.view.View
import com.dorrelin.android.v2.AppPreferences
import com.dorrelin.android.v2.R
import com.dorrelin.android.v2.listeners.OkayClickListener
import com.dorrelin.android.v2.listeners.PaymentBanksListener
import com.dorrelin.android.v2.listeners.PaymentListener
import com.dorrelin.android.v2.network.Resource
import com.dorrelin.android.v2.network.requests.LogMobilePurchaseRequest
import com.dorrelin.android.v2.network.requests.RevertOrderRequest
import com.dorrelin.android.v2.network.responses.CreateOrderWithServicesResponse
import com.dorrelin.android.v2.utils.showAlertDialog
import com.dorrelin.android.v2.utils.showSnackBarOnTop
import com.dorrelin.android.v2.viewutils.localehelper.LocaleAwareCompatActivity
import com.payfort.fortpaymentsdk.FortSdk
import com.payfort.fortpaymentsdk.callbacks.FortCallBackManager
import com.payfort.fortpaymentsdk.callbacks.FortInterfaces
import com.payfort.fortpaymentsdk.domain.model.FortRequest
import dagger.hilt.android.AndroidEntryPoint
import org.json.JSONObject
import timber.log.Timber

/**
 * Hilt injects the dependencies used here, such as viewModel, appPreferences and the event
 * loggers, before onCreate runs, so none of them can be used from a constructor or a field
 * initializer.
 */
@AndroidEntryPoint
class PaymentActivity : Hilt_PaymentActivity(), View.OnClickListener, PaymentListener,
    OkayClickListener, PaymentBanksListener {

    private lateinit var binding: com.dorrelin.android.v2.databinding.ActivityPaymentBinding

    /**
     * Copied unchanged, and possibly null, into the "payment option" entry of every purchase
     * event.
     */
    private var paymentType: String? = null
    var grandTotal: Double? = null
    var vatAmount: Double? = null
    /**
     * Passed as-is to FortSdk.registerCallback, so it must be assigned before makePurchase runs
     * for the SDK to have a callback manager.
     */
    private var fortCallback: FortCallBackManager? = null
    private var shippingID: Int? = null
    var shippingCity: String? = null
    var shippingPrice: String? = null
    /**
     * Only the card-payment events report this value, under "credit_used"; the other purchase
     * events leave it out.
     */
    private var creditUsed: Double = 0.0
    /**
     * Shown while the STC confirmation is loading and dismissed on success or failure; it must be
     * initialized before the observer first emits, or the lateinit access throws.
     */
    private lateinit var mAlertDialog: Dialog
    var couponCode: String? = null
    /**
     * Always logged as "coupon_value", so a purchase with no coupon reports "0.0".
     */
    private var couponDiscount: Double = 0.0
    private var codCharges: String? = null

    //CC
    var parentOrderID: String? = null
    /**
     * After a successful PayFort payment, true sends the user to UploadIdAfterOrderActivity
     * instead of the success screen.
     */
    var needsUploadID: Boolean = false
    var userID: String? = null


    private fun observeStcDirectPaymentConfirm() {
        // Using the activity as lifecycle owner, updates arrive only while it is started, and the
        // observer is removed on destroy.
        viewModel.getStcDirectPaymentConfirm.observe(this) {
            when (it) {
                is Resource.Success -> {
                    mAlertDialog.dismiss()

                    // parseBoolean is true only for "true" in any letter case, so a null status,
                    // "1" or "yes" all land in the error branch.
                    if (java.lang.Boolean.parseBoolean(it.value.status)) {
                        navigateToOrderSuccessfullActivity()
                    } else {
                        showSnackBarOnTop(
                            this,
                            it.value.message ?: "Something went wrong, we are looking into it. Please try other payment methods",
                            R.color.red,
                            binding.root
                        )
                    }
                }
                is Resource.Failure -> {
                    mAlertDialog.dismiss()
                    showSnackBarOnTop(
                        this,
                        "Something went wrong, we are looking into it. Please try other payment methods",
                        R.color.red,
                        binding.root
                    )
                }
                is Resource.Loading -> {
                    mAlertDialog.show()

                }
            }
        }
    }

    private fun makePurchaseWithFramesSDK(
        merchantReference: String,
        orderID: String,
        parentOrderID: String,
        grandTotal: Double?
    ) {
        // Applying this lambda with a receiver to the Intent at the next step puts all four extras
        // in one place; a null grandTotal is stored as a null extra.
        val framesIntentInitializer: Intent.() -> Unit = {
            putExtra("orderID", orderID)
            putExtra("parentOrderID", parentOrderID)
            putExtra("merchantReference", merchantReference)
            putExtra("grandTotal", grandTotal)
        }
        val intent = Intent(this, FramesPaymentActivity::class.java)
        framesIntentInitializer(intent)
        // A negative request code means no result is delivered back, so this acts like a plain
        // startActivity.
        startActivityForResult(intent, -1, null)
    }

    private fun logConfirmPaymentMethodEventCC(paymentOption: String?) {
        val confirmPaymentMethodEntryMap: MutableMap<String, Any> = java.util.HashMap()
        // Missing card types are recorded as "n/a" so the map never holds a null value.
        confirmPaymentMethodEntryMap["CARD_TYPE"] = paymentOption ?: "n/a"

        newFirebaseEventLogger.logConfirmPaymentMethodEventCC(confirmPaymentMethodEntryMap)
    }


    /**
     * Each !! below throws a NullPointerException if grandTotal, shippingID, shippingCity or
     * vatAmount is still unset, so callers must fill these fields first.
     */
    private fun logPurchasedEvent(response: CreateOrderWithServicesResponse) {
        val cartList = viewModel.cartList
        val purchaseEventMap: MutableMap<String, Any?> = java.util.HashMap()
        purchaseEventMap["cart_item"] = cartList
        purchaseEventMap["total_price"] = grandTotal!!
        // The stored currency is used, falling back to CURRENCY_AED both when the key is absent
        // and when the stored value is null.
        purchaseEventMap["currency"] = appPreferences.getString(
            AppPreferences.Key.CURRENCY,
            LocaleAwareCompatActivity.CURRENCY_AED
        ) ?: LocaleAwareCompatActivity.CURRENCY_AED

        purchaseEventMap["shipping_address"] = shippingID!!
        purchaseEventMap["payment option"] = paymentType
        purchaseEventMap["shipping city"] = shippingCity!!
        // Billing city is filled with the shipping city; this map has no separate billing value.
        purchaseEventMap["billing city"] = shippingCity!!
        // A parent order ID wins; otherwise the numeric orderID is stringified, so an order 512
        // with no parent logs "512".
        purchaseEventMap["order_id"] = response.parentOrderID ?: response.orderID.toString()
        purchaseEventMap["vat_amount"] = vatAmount!!
        purchaseEventMap["cod_charges"] = codCharges ?: "0.0"

        // The coupon key is added only when a code exists, while coupon_value below is always
        // present.
        couponCode?.let { purchaseEventMap.put("coupon_code", it.toString()) }
        purchaseEventMap.put("coupon_value", couponDiscount.toString())


        shippingPrice?.let { purchaseEventMap.put("shipping_price", it) }

        cartlowEventsLogger.logPurchasedEvent(purchaseEventMap)
    }

    /**
     * Builds the same map as logPurchasedEvent but sends it to newFirebaseEventLogger, so a change
     * to one map usually needs the same change here.
     */
    private fun logNewPurchasedEvent(response: CreateOrderWithServicesResponse) {
        val cartList = viewModel.cartList
        val purchaseEventMap: MutableMap<String, Any?> = java.util.HashMap()
        purchaseEventMap["cart_item"] = cartList
        purchaseEventMap["total_price"] = grandTotal!!
        purchaseEventMap["currency"] = appPreferences.getString(
            AppPreferences.Key.CURRENCY,
            LocaleAwareCompatActivity.CURRENCY_AED
        ) ?: LocaleAwareCompatActivity.CURRENCY_AED

        purchaseEventMap["shipping_address"] = shippingID!!
        purchaseEventMap["payment option"] = paymentType
        purchaseEventMap["shipping city"] = shippingCity!!
        purchaseEventMap["billing city"] = shippingCity!!
        purchaseEventMap["order_id"] = response.parentOrderID ?: response.orderID.toString()
        purchaseEventMap["vat_amount"] = vatAmount!!
        purchaseEventMap["cod_charges"] = codCharges ?: "0.0"

        couponCode?.let { purchaseEventMap.put("coupon_code", it.toString()) }
        purchaseEventMap.put("coupon_value", couponDiscount.toString())


        shippingPrice?.let { purchaseEventMap.put("shipping_price", it) }

        newFirebaseEventLogger.logNewPurchasedEvent(purchaseEventMap)
    }

    /**
     * The card-payment event takes its order ID and amounts from the activity's fields rather than
     * from fortResponseMap, and adds the item count and credit used.
     */
    private fun logPurchasedEventCC(fortResponseMap: Map<String, Any>, orderID: String) {

        val cartList = viewModel.cartList
        val purchaseEventMap: MutableMap<String, Any?> = java.util.HashMap()
        purchaseEventMap["num_items"] = cartList.size
        purchaseEventMap["credit_used"] = creditUsed
        purchaseEventMap["cart_item"] = cartList
        // The parentOrderID field, not the argument, is preferred here, so a set field overrides
        // the orderID passed in.
        purchaseEventMap["order_id"] = parentOrderID ?: orderID
        shippingPrice?.let { purchaseEventMap.put("shipping_price", it) }
        purchaseEventMap["total_price"] = grandTotal!!

        purchaseEventMap["shipping_address"] = shippingID!!
        purchaseEventMap["payment option"] = paymentType
        purchaseEventMap["shipping city"] = shippingCity!!
        purchaseEventMap["billing city"] = shippingCity!!
        shippingPrice?.let { purchaseEventMap.put("shipping_price", it) }

        // Unlike the other purchase events, a missing VAT is logged as 0.0 here instead of
        // throwing.
        purchaseEventMap["vat_amount"] = vatAmount ?: 0.0
        purchaseEventMap["cod_charges"] = codCharges ?: "0.0"

        couponCode?.let { purchaseEventMap.put("coupon_code", it.toString()) }
        purchaseEventMap.put("coupon_value", couponDiscount.toString())


        purchaseEventMap["currency"] = appPreferences.getString(
            AppPreferences.Key.CURRENCY,
            LocaleAwareCompatActivity.CURRENCY_AED
        ) ?: LocaleAwareCompatActivity.CURRENCY_AED

        cartlowEventsLogger.logPurchasedEvent(purchaseEventMap)
    }

    /**
     * Same map as logPurchasedEventCC for newFirebaseEventLogger, except that vatAmount uses !!
     * and so must be set.
     */
    private fun logNewPurchasedEventCC(fortResponseMap: Map<String, Any>, orderID: String) {

        val cartList = viewModel.cartList
        val purchaseEventMap: MutableMap<String, Any?> = java.util.HashMap()
        purchaseEventMap["num_items"] = cartList.size
        purchaseEventMap["credit_used"] = creditUsed
        purchaseEventMap["cart_item"] = cartList
        purchaseEventMap["order_id"] = parentOrderID ?: orderID
        shippingPrice?.let { purchaseEventMap.put("shipping_price", it) }
        purchaseEventMap["total_price"] = grandTotal!!

        purchaseEventMap["shipping_address"] = shippingID!!
        purchaseEventMap["payment option"] = paymentType
        purchaseEventMap["shipping city"] = shippingCity!!
        purchaseEventMap["billing city"] = shippingCity!!
        shippingPrice?.let { purchaseEventMap.put("shipping_price", it) }

        purchaseEventMap["vat_amount"] = vatAmount!!
        purchaseEventMap["cod_charges"] = codCharges ?: "0.0"

        couponCode?.let { purchaseEventMap.put("coupon_code", it.toString()) }
        purchaseEventMap.put("coupon_value", couponDiscount.toString())

        purchaseEventMap["currency"] = appPreferences.getString(
            AppPreferences.Key.CURRENCY,
            LocaleAwareCompatActivity.CURRENCY_AED
        ) ?: LocaleAwareCompatActivity.CURRENCY_AED

        newFirebaseEventLogger.logNewPurchasedEvent(purchaseEventMap)
    }

    private fun collectRequestMap(
        sdkToken: String,
        totalprice: Int,
        currency: String,
        locale: String,
        email: String,
        merchantReference: String,
        ip: String,
        name: String,
        orderID: String
    ): MutableMap<String, Any> {
        val requestMap: MutableMap<String, Any> = java.util.HashMap()

        // The coupon travels as merchant_extra1 only while the bank button's label equals the
        // remove string; any other label leaves the key out.
        if (binding.applyBankBtn.text == getString(R.string.remove)) {
            requestMap["merchant_extra1"] = couponCode ?: "n/a"
        }
        requestMap["command"] = "AUTHORIZATION"

        requestMap["merchant_reference"] = merchantReference
        requestMap["customer_email"] = email
        requestMap["currency"] = currency
        // The amount goes in exactly as the caller computed it, as an integer with no scaling
        // here.
        requestMap["amount"] = totalprice
        requestMap["language"] = locale
        requestMap["customer_name"] = name
        requestMap["eci"] = "ECOMMERCE"
        requestMap["order_description"] = orderID
        requestMap["sdk_token"] = sdkToken
        // The companion-level paymentToken adds token_name when present, and it stays set across
        // instances until something clears it.
        paymentToken?.let { requestMap["token_name"] = it }

        return requestMap
    }

    /**
     * Exceptions from building the request or registering with FortSdk are not caught here and
     * reach the caller.
     */
    @Throws(Exception::class)
    private fun makePurchase(
        sdkToken: String,
        totalPrice: Int,
        currency: String,
        locale: String,
        email: String,
        merchantReference: String,
        ip: String,
        name: String,
        orderID: String,
        parentOrderID: String
    ) {
        //Event Logging
        logPendingPaymentEvent()

        val request = FortRequest()
        request.requestMap = collectRequestMap(
            sdkToken, totalPrice, currency, locale,
            email, merchantReference, ip, name, orderID
        )
        // With the SDK's own result page switched off, the outcome reaches the user only through
        // the callbacks below.
        request.showResponsePage = false

        var payFortURL = "https://checkout.payfort.com"


        Timber.d("payFortURL: $payFortURL")
        Timber.d(Thread.dumpStack().toString())
        FortSdk.getInstance().registerCallback(
            this,
            request,
            payFortURL,
            5,
            fortCallback,
            true,
            object : FortInterfaces.OnTnxProcessed {
                override fun onSuccess(
                    requestParamsMap: Map<String, Any>,
                    fortResponseMap: Map<String, Any>
                ) {


                    // The request and response maps are serialized to JSON strings so the purchase
                    // log can carry both exchanges verbatim.
                    val jsonResponse = JSONObject(fortResponseMap).toString()
                    val jsonResponseRequestParams = JSONObject(requestParamsMap).toString()

                    // toString on a missing key yields the text "null", so
                    // logConfirmPaymentMethodEventCC receives "null" rather than falling back to
                    // "n/a".
                    val paymentOption = fortResponseMap["payment_option"].toString()

                    this@PaymentActivity.viewModel.logMobilePurchaseRequest(
                        LogMobilePurchaseRequest(
                            orderID,
                            userID,
                            jsonResponseRequestParams,
                            jsonResponse
                        )
                    )
                    // Both purchase loggers run before navigation, so their !! checks on the
                    // shared fields can throw inside this callback.
                    logPurchasedEventCC(fortResponseMap, orderID)
                    logNewPurchasedEventCC(fortResponseMap, orderID)

                    // Event Logging
                    logPaymentSuccessfulEvent()
                    logConfirmPaymentMethodEventCC(paymentOption)
                    // This if has no braces and holds the inner if/else, so when the bank button
                    // shows the remove label, neither branch runs and the activity stays open.
                    if (binding.applyBankBtn.text != getString(R.string.remove))
                        if (needsUploadID) {
                            val onSuccessIntentInitializer: Intent.() -> Unit = {
                                putExtra("parentOrderID", parentOrderID)
                                putExtra("orderID", orderID)
                            }
                            val i = Intent(
                                this@PaymentActivity,
                                UploadIdAfterOrderActivity::class.java
                            )
                            onSuccessIntentInitializer(i)
                            // NEW_TASK with CLEAR_TASK empties the back stack, so back cannot
                            // return to payment; finish then closes this screen.
                            i.flags = Intent.FLAG_ACTIVITY_NEW_TASK or
                                    Intent.FLAG_ACTIVITY_CLEAR_TASK
                            startActivityForResult(i, -1, null)
                            finish()
                        } else {
                            navigateToOrderSuccessfullActivity()
                        }
                }

                override fun onFailure(
                    requestParamsMap: Map<String, Any>,
                    fortResponseMap: Map<String, Any>
                ) {

                    // Without a response_message the cancel event is logged with the text "null".
                    logPaymentCancelEvent(fortResponseMap["response_message"].toString())
                    // The order is reverted with both IDs so a failed payment does not leave a
                    // placed order behind.
                    viewModel.revertOrderRequest(
                        RevertOrderRequest(
                            parentOrderID,
                            orderID
                        )
                    )
                    // Tapping okay does nothing more, and the user stays on this screen to try
                    // another method.
                    showAlertDialog(
                        this@PaymentActivity,
                        getString(R.string.alert),
                        fortResponseMap["response_message"].toString(),
                        object : OkayClickListener {
                            override fun onOkayClick() {
                            }
                        }
                    )


                }

                override fun onCancel(
                    requestParamsMap: Map<String, Any>,
                    fortResponseMap: Map<String, Any>
                ) {
                    // Cancel reverts the order like a failure but shows no alert.
                    logPaymentCancelEvent(fortResponseMap["response_message"].toString())
                    viewModel.revertOrderRequest(
                        RevertOrderRequest(
                            parentOrderID,
                            orderID
                        )
                    )

                }

            })
    }


    companion object {
        /**
         * Because it lives in the companion, this token is shared by every PaymentActivity
         * instance and outlives any one of them.
         */
        var paymentToken: String? = null
        var selectedCardIndex: Int? = null
        var bankCardIndex: Int? = null
    }
}
