/*
 * Drives checkout once the payment method is chosen: it builds an order request from the stored
 * pricing result, sends it through the view model and reacts to the observed outcome. On success
 * it saves the returned order references. Cash and credit orders go straight to the success
 * screen. Other methods hand off to a card gateway, an instalment provider or the STC phone flow.
 * The STC path is a chain of three steps: confirm the phone number, authorize the payment, then
 * confirm it with an OTP, each triggered from the previous step's callback. Every non-final
 * observed state shows mAlertDialog, and every result dismisses it.
 */
package com.dorrelin.android.v2.ui.activities

import android.app.Dialog
import android.content.Intent
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.dorrelin.android.v2.AppPreferences
import com.dorrelin.android.v2.R
import com.dorrelin.android.v2.databinding.ActivityPaymentBinding
import com.dorrelin.android.v2.listeners.OTPListener
import com.dorrelin.android.v2.listeners.OkayClickListener
import com.dorrelin.android.v2.listeners.PaymentBanksListener
import com.dorrelin.android.v2.listeners.PaymentListener
import com.dorrelin.android.v2.models.paymentprocesswithservicesmodel.Result
import com.dorrelin.android.v2.models.stc.STCDirectPaymentAuthorizeResponse
import com.dorrelin.android.v2.network.Resource
import com.dorrelin.android.v2.network.requests.CreateOrderWithServicesRequest
import com.dorrelin.android.v2.utils.IntentConstants
import com.dorrelin.android.v2.utils.handleApiErrorWithToast
import com.dorrelin.android.v2.utils.settingUpCouponDiscountViewExtension
import com.dorrelin.android.v2.utils.settingUpCreditUsedViewExtension
import com.dorrelin.android.v2.utils.showAlertDialog
import com.dorrelin.android.v2.utils.showOTPDialog
import com.dorrelin.android.v2.utils.showSTCPhoneNumberConfirmationDialog
import com.dorrelin.android.v2.utils.toast
import com.dorrelin.android.v2.viewutils.localehelper.LocaleAwareCompatActivity
import com.payfort.fortpaymentsdk.FortSdk
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PaymentActivity : LocaleAwareCompatActivity(), View.OnClickListener, PaymentListener,
    OkayClickListener, PaymentBanksListener {

    /**
     * Shared blocking dialog: both observers show it while a request is pending and dismiss it on
     * any result, so it must be assigned before either observer receives a value.
     */
    private lateinit var mAlertDialog: Dialog

    private lateinit var binding: ActivityPaymentBinding

    private var customerIDUrl     : String? = null

    private var paymentType                    : String? = null
    private var paymentProcessResult           : Result? = null
    private var convertedShippingPrice         : Double? = null
    private var shippingID                     : Int? = null
    private var isPickup                       : Boolean = false
    /**
     * Cleared by settingUpCreditUsedView when credit leaves nothing to pay.
     */
    private var codAllowed                     : Boolean = true

    // order create params
    var couponCode         : String? = null
    var merchantReference  : String? = null
    var orderID            : String? = null
    var parentOrderID      : String? = null
    var phoneNum           : String? = null
    var userID             : String? = null
    var grandTotal         : Double? = null

    /**
     * Passes the activity, binding and preferences to the shared extension that renders the coupon
     * discount row.
     */
    private fun settingUpCouponDiscountView(paymentProcessResult: Result) {
      settingUpCouponDiscountViewExtension(this,paymentProcessResult,binding,appPreferences)
    }

    /**
     * Renders the credit row, then recomputes whether cash on delivery is allowed: a grand total
     * of 0.0 after credit sets codAllowed to false, 12.5 keeps it true, and a null total throws at
     * the non-null assertion.
     */
    private fun settingUpCreditUsedView(paymentProcessResult: Result) {
        settingUpCreditUsedViewExtension(this,paymentProcessResult,binding,appPreferences)
        codAllowed = paymentProcessResult.grandTotal?.toFloat()!! > 0
    }

    /**
     * Gathers order fields from the activity state and paymentProcessResult and fires the request;
     * the result arrives through observeCreateOrderWithServices, not as a return value.
     */
    private fun createOrder(url: String, nonce: String) {
        // Device id from the PayFort SDK, sent at position 16 of the request.
        val deviceId = FortSdk.getDeviceId(this)
        // The per-item and per-seller fields are built with toString on a nullable value, so a
        // missing result sends the text "null" rather than a null.
        val createOrderRequest = CreateOrderWithServicesRequest(
            userID,  //0
            0,  //1
            shippingID,  //2
            paymentType,  //3
            paymentProcessResult?.grandTotal,  //4
            paymentProcessResult?.shippingPrice,  //5
            paymentProcessResult?.tax,  //6
            paymentProcessResult?.itemTotal,  //7
            paymentProcessResult?.shippingbyitem.toString(),  //8
            paymentProcessResult?.shippingbyseller.toString(),  //9
            paymentProcessResult?.taxbyitem.toString(),  //10
            paymentProcessResult?.couponDiscount,  //11
            couponCode,  //12
            paymentProcessResult?.creditUsed,  //13
            customerIDUrl,  //14
            nonce,  //15
            deviceId,  //16
            isPickup  //17
        )
        viewModel.createOrderWithServices(url, createOrderRequest)
    }

    /**
     * Routes the create-order result by payment type; this observer must be registered before
     * createOrder runs, or the result goes unhandled.
     */
    private fun observeCreateOrderWithServices() {
        viewModel.createOrderWithServices.observe(this) { createOrderWithServicesResponse ->
            when(createOrderWithServicesResponse) {
                is Resource.Success -> {
                    // status goes through toBoolean, so any value that doesn't become true is
                    // treated as a rejected order and falls to the alert branch.
                    if (createOrderWithServicesResponse.value.status.toBoolean())
                    {
                        mAlertDialog.dismiss()

                        // Stored on the activity so later gateway callbacks and screens can refer
                        // to the created order.
                        merchantReference = createOrderWithServicesResponse.value.merchantReference
                        orderID           = createOrderWithServicesResponse.value.orderID
                        parentOrderID     = createOrderWithServicesResponse.value.parentOrderID


                        // cod and credit need no external gateway and take the else branch
                        // straight to the success screen.
                        if (paymentType != "cod" && paymentType != "credit")
                        {
                            if(paymentType == "braintree" || paymentType == "checkout")
                            {
                                // grand total
                                var grandTotalPrice : Double? = null
                                try {
                                    // The amount is sent in minor units: outside COUNTRY_KWT, or
                                    // when there is no positive converted shipping price, a grand
                                    // total of 49.99 becomes 4998.99… times 100, and rint rounds
                                    // it to 4999.0. With converted shipping in COUNTRY_KWT, the
                                    // server's totalPrice is used as is.
                                    grandTotalPrice = if (appPreferences.getString(AppPreferences.Key.COUNTRY, null) == COUNTRY_KWT) {
                                        if (convertedShippingPrice != null && convertedShippingPrice!! > 0.0) {
                                            createOrderWithServicesResponse.value.totalPrice?.toDouble()
                                        } else {
                                            // rint rounds half to even, so an exact 1234.5 becomes
                                            // 1234.0.
                                            Math.rint(paymentProcessResult?.grandTotal?.times(100)!!)
                                        }
                                    } else {
                                        Math.rint(paymentProcessResult?.grandTotal?.times(100)!!)
                                    }
                                }catch (e : Exception){
                                    toast(this, getString(R.string.someting_went_wrong) + getString(R.string.retry))
                                    finish()
                                }

                                // here initiating check out with the Frames SDK
                                if(paymentType == "checkout"){
                                    makePurchaseWithFramesSDK(
                                        merchantReference = createOrderWithServicesResponse.value.merchantReference!!,
                                        orderID = createOrderWithServicesResponse.value.orderID!!,
                                        parentOrderID = createOrderWithServicesResponse.value.parentOrderID!!,
                                        grandTotal = grandTotal)
                                }
                                else{
                                    // here requested SDK
                                    if (grandTotalPrice != null){
                                        try {
                                            // Every gateway field is asserted non-null, so any
                                            // missing field throws and is turned into the retry
                                            // alert below; grandTotalPrice is truncated to Int
                                            // here.
                                            makePurchase(
                                                createOrderWithServicesResponse.value.sdkToken!!,grandTotalPrice.toInt(),createOrderWithServicesResponse.value.currency!!,createOrderWithServicesResponse.value.locale!!,createOrderWithServicesResponse.value.email!!,
                                                createOrderWithServicesResponse.value.merchantReference!!,
                                                createOrderWithServicesResponse.value.ip!!,createOrderWithServicesResponse.value.name!!,createOrderWithServicesResponse.value.orderID!!,createOrderWithServicesResponse.value.parentOrderID!!)
                                        }catch (e : Exception){
                                            showAlertDialog(this,getString(R.string.someting_went_wrong), getString(R.string.please_try_again_later),
                                                object : OkayClickListener {
                                                    override fun onOkayClick() {
                                                    }
                                                })
                                        }
                                    }
                                    else {
                                        // Reached when no amount could be derived, so the purchase
                                        // is abandoned and the screen closed.
                                        toast(this, getString(R.string.someting_went_wrong) + getString(R.string.retry))
                                        finish()
                                    }
                                }
                            } else if(paymentType == "tamara"){
                                // Only a session whose status is exactly true opens the Tamara
                                // screen; a false or null status falls through.
                                if (createOrderWithServicesResponse.value.tamaraSessionResponse?.status == true){
                                    val intent = Intent(this, TamaraPaymentActivity::class.java).also {
                                        // Passes the language, the grand total as text, the
                                        // session and the whole create-order response to the
                                        // Tamara screen.
                                        it.putExtra("lang", appPreferences.getString(AppPreferences.Key.LANGUAGE, ""))
                                        it.putExtra(IntentConstants.EXTRA_PRICE,createOrderWithServicesResponse.value.grandTotal.toString())
                                        it.putExtra(IntentConstants.EXTRA_TAMARA_SESSION_RESPONSE,createOrderWithServicesResponse.value.tamaraSessionResponse)
                                        if (createOrderWithServicesResponse.value != null){
                                            it.putExtra(IntentConstants.TAMARA_CREATE_ORDER_RESPONSE,createOrderWithServicesResponse.value)
                                        }
                                    }
                                    // A negative request code means no result is delivered back to
                                    // onActivityResult.
                                    startActivityForResult(intent, -1, null)

                                } else if(createOrderWithServicesResponse.value.tamaraSessionResponse != null){
                                    // A session that exists but wasn't accepted shows its message;
                                    // if there's no message, or no session at all, nothing is
                                    // shown after the dialog was dismissed.
                                    createOrderWithServicesResponse.value.tamaraSessionResponse?.message?.let {
                                        showAlertDialog(this,getString(R.string.error),it,
                                            object : OkayClickListener {
                                                override fun onOkayClick() {
                                                }
                                            })
                                    }
                                }
                            } else if(paymentType == "tabby"){
                                // A missing order id is sent as "n/a".
                                tabbyRequest(
                                    parentOrderID = createOrderWithServicesResponse.value.parentOrderID,
                                    merchantReference = createOrderWithServicesResponse.value.merchantReference,
                                    orderID = createOrderWithServicesResponse.value.orderID ?: "n/a")
                            } else if (paymentType == "spotii"){
                                spotiiCheckoutRequest(createOrderWithServicesResponse.value)
                            } else if (paymentType == "stc"){
                                // First STC step: the user confirms or edits the phone number
                                // before authorization is requested.
                                showSTCPhoneNumberConfirmationDialog(
                                    this,
                                    object : OTPListener{
                                        override fun onPhoneNumberConfirmationClicked(result: Boolean,phoneNumber : String?) {
                                            // A false result means the user backed out, so no
                                            // authorization is requested.
                                            if (result){
                                                viewModel.createStcDirectPaymentAuthorize(
                                                    orderId = createOrderWithServicesResponse.value.orderID!!,
                                                    phoneNumber = phoneNumber?.replaceFirst(Regex("^0"),"966"))
                                            }
                                        }
                                    },
                                    phoneNum,
                                    getString(R.string.stc_confirm_phone_number),
                                    desc = getString(R.string.stc_otp_description_msg),
                                    positiveText = getString(R.string.enter_update_number),
                                    appPreferences
                                )

                            }
                        }
                        else
                        {
                            // Only cash on delivery logs the confirm-payment event; both cash and
                            // credit log purchases when a result is present.
                            if (paymentType == "cod"){
                                newFirebaseEventLogger.logConfirmPaymentMethodEvent()
                            }

                            if (createOrderWithServicesResponse.value.result != null)
                            {
                                logPurchasedEvent(createOrderWithServicesResponse.value)
                                logNewPurchasedEvent(createOrderWithServicesResponse.value)
                            }

                            navigateToOrderSuccessfullActivity()
                        }
                    }
                    else
                    {
                        // A rejected order shows the server message with the activity as the OK
                        // listener; a null message shows nothing.
                        mAlertDialog.dismiss()

                        createOrderWithServicesResponse.value.message?.let { message ->
                            showAlertDialog(
                                this,
                                getString(R.string.alert),
                                message, this
                            )
                        }
                    }

                }
                is Resource.Failure -> {
                    mAlertDialog.dismiss()

                    // Transport or HTTP errors are shown as a toast rather than a dialog.
                    handleApiErrorWithToast(createOrderWithServicesResponse)
                }
                else -> {
                    // Any state other than success or failure, in practice the pending state,
                    // keeps the blocking dialog visible.
                    mAlertDialog.show()
                }
            }
        }
    }

    /**
     * Holds the OTP dialog, the first element of the pair showOTPDialog returns, so it can be
     * referenced later.
     */
    private var otpDialog : AlertDialog? = null
    /**
     * Cached authorize response, kept after a successful authorization.
     */
    private var stcDirectPaymentAuthorizeResponse : STCDirectPaymentAuthorizeResponse? = null

    private fun observeStcDirectPaymentAuthorize() {
        // Second STC step: reacts to the authorization requested from the phone confirmation
        // dialog.
        viewModel.getStcDirectPaymentAuthorize.observe(this) { stcDirectPaymentAuthorizeResponse ->
            when(stcDirectPaymentAuthorizeResponse) {
                is Resource.Success -> {
                    mAlertDialog.dismiss()

                    if (stcDirectPaymentAuthorizeResponse.value.status.toBoolean())
                    {
                        // The lambda parameter shadows the property, so this. is needed to store
                        // into the field.
                        this.stcDirectPaymentAuthorizeResponse = stcDirectPaymentAuthorizeResponse.value

                        otpDialog = showOTPDialog(
                            object : OTPListener {
                                override fun onOTPEntered(otp: String) {
                                    // The entered OTP and the authorize response together form the
                                    // confirmation request, the last STC step.
                                    viewModel.createStcDirectPaymentConfirm(otp, stcDirectPaymentAuthorizeResponse.value)
                                }
                            },
                            stcDirectPaymentAuthorizeResponse.value.expiryDuration,
                            phoneNum
                        ).first
                    }
                    else
                    {
                        showAlertDialog(this,getString(R.string.alert),
                            stcDirectPaymentAuthorizeResponse.value.message?.toString() ?: "Something went wrong, we are looking into it. Please try other payment methods",
                            object : OkayClickListener {
                                override fun onOkayClick() {
                                }
                            })
                    }

                }
                is Resource.Failure -> {
                    // An STC authorize failure closes the progress dialog and shows the error.
                    mAlertDialog.dismiss()

                    handleApiErrorWithToast(stcDirectPaymentAuthorizeResponse)
                }
                else -> {
                    mAlertDialog.show()
                }
            }
        }
    }

    companion object{
        /**
         * Companion fields are shared by every instance and outlive a single activity, so values
         * set here persist across screens in the same process.
         */
        var selectedCardIndex : Int? = null
        var paymentToken      : String? = null
        var bankCardIndex     : Int? = null
    }
}
