/*
 * Runs card checkout for an order created on an earlier screen: it shows the Checkout Frames card
 * form, or reuses a saved card token passed in the intent, and sends the card data to the backend
 * as an authorization request through FramesPaymentViewModel. When the auth response carries a 3-D
 * Secure link, the SDK runs the challenge and its result triggers a separate purchase request;
 * otherwise the order completes right after auth. Every failure, token error or back press asks
 * the view model to revert the order and logs a payment-cancel analytics event. Completion logs
 * purchase events and moves to a success or ID-upload screen with the task cleared. The loading
 * dialog, the order fields read from the intent and the last auth request are activity fields
 * shared by these callbacks.
 */
package com.dorrelin.android.v2.ui.activities

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import com.dorrelin.android.v2.AppPreferences
import com.dorrelin.android.v2.ENVIRONMENT
import com.dorrelin.android.v2.R
import com.dorrelin.android.v2.adapters.MonthsAdapter
import com.dorrelin.android.v2.adapters.YearsAdapter
import com.dorrelin.android.v2.analytics.newfirebase.NewFireBaseEventLogger
import com.dorrelin.android.v2.listeners.OkayClickListener
import com.dorrelin.android.v2.listeners.PaymentDateListeners
import com.dorrelin.android.v2.models.paymenttokensmodel.PaymentToken
import com.dorrelin.android.v2.models.tabby.Payment
import com.dorrelin.android.v2.network.Resource
import com.dorrelin.android.v2.network.requests.CaptureTabbyRequest
import com.dorrelin.android.v2.network.requests.ContentItem
import com.dorrelin.android.v2.network.requests.EventData
import com.dorrelin.android.v2.network.requests.RevertOrderRequest
import com.dorrelin.android.v2.network.requests.UserData
import com.dorrelin.android.v2.utils.generateGrades
import com.dorrelin.android.v2.utils.handleApiErrorWithToast
import com.dorrelin.android.v2.utils.loadLoadingGif
import com.dorrelin.android.v2.utils.showAlertDialog
import com.dorrelin.android.v2.utils.toast
import com.dorrelin.android.v2.viewmodels.FramesPaymentViewModel
import com.dorrelin.android.v2.viewutils.localehelper.LocaleAwareCompatActivity
import com.checkout.frames.api.PaymentFlowHandler
import com.checkout.frames.api.PaymentFormMediator
import com.checkout.frames.screen.paymentform.model.PaymentFormConfig
import com.checkout.frames.style.screen.PaymentDetailsStyle
import com.checkout.frames.style.screen.PaymentFormStyle
import com.checkout.threedsecure.model.ThreeDSRequest
import com.checkout.threedsecure.model.ThreeDSResult
import com.checkout.tokenization.model.TokenDetails
import com.payfort.fortpaymentsdk.FortSdk
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.json.JSONObject
import timber.log.Timber

@AndroidEntryPoint(LocaleAwareCompatActivity::class)
class FramesPaymentActivity : Hilt_FramesPaymentActivity(), PaymentDateListeners {
    private val yearNum = ArrayList<String>()
    private val monthName = ArrayList<String>()
    /**
     * Two-digit month strings indexed by list position, so position 0 maps to "01" and 11 to "12";
     * selectMonth reads from this list.
     */
    private val monthNum = arrayListOf("01","02","03","04","05","06","07","08","09","10","11","12")
    /**
     * Non-cancelable loading dialog built in onCreate; the observers show it on Loading and
     * dismiss it on Success or Failure, so it must exist before any request is sent.
     */
    private lateinit var mAlertDialog: Dialog
    /**
     * Order identifiers from the intent; both go into every auth and purchase request and into
     * RevertOrderRequest, and the success screen receives them as extras.
     */
    internal var orderID: String? = null
    internal var parentOrderID: String? = null
    private val viewModel: FramesPaymentViewModel by viewModels()

    private lateinit var paymentFormMediator: PaymentFormMediator
    /**
     * phoneCountryCode and phoneNum feed only the phone object of the card JSON built in
     * onSuccess.
     */
    private var phoneCountryCode: String? = null
    private var phoneNum: String? = null
    private var shippingAddress1: String? = null
    private var shippingAddress2: String? = null
    private var shippingCity: String? = null
    private var shippingCountry: String? = null
    /**
     * JSON text describing the card, either the saved token's responseData or the string built in
     * onSuccess; the 3-D Secure success path resends it in the purchase request.
     */
    private var cardTokenizationResponse: String? = null
    private var shippingState: String? = null
    private var paymentCardTokenResponseData: PaymentToken? = null
    /**
     * Last auth request sent; set by fromPaymentCard or onSuccess before checkoutAuthRequest and
     * read by threeDSResultHandler for its token, so a 3-D Secure result can only be handled after
     * one of those ran.
     */
    private lateinit var captureCheckoutRequest : CaptureTabbyRequest
    private var merchantReference : String? = null
    /**
     * Passed as is into every auth and purchase request; nothing in this activity changes it from
     * true.
     */
    private var saveCard : Boolean? = true
    private var couponCode : String? = null
    private var userID : String? = null
    private var tabbyPaymentData : Payment? = null
    private var fromThreeds : Boolean = false
    private var shippingPrice : String? = null
    /**
     * Read from the intent in onCreate, with missing values ending up as 0.0;
     * grandTotal.toString() is the amount string in requests, e.g. 149.5 becomes "149.5".
     */
    private var grandTotal: Double? = null
    private var vatAmount: Double? = null
    private var yearsAdapter: YearsAdapter? = null
    private var monthsAdapter: MonthsAdapter? = null
    private lateinit var yearsDialog: Dialog
    private var amountToShow: String? = null
    private var yearNumber: String? = null
    private var monthNumber: String? = null
    private lateinit var monthsDialog: Dialog
    private var shippingID: String? = null

    @Inject
    lateinit var appPreferences: AppPreferences

    @Inject
    lateinit var newFirebaseEventLogger: NewFireBaseEventLogger
    /**
     * Reason text for the latest cancel or failure; each failure path overwrites it right before
     * passing it to logPaymentCancelEvent.
     */
    private var message : String = "cancelled by user"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val environment = ENVIRONMENT

        val paymentFormStyle = PaymentFormStyle(PaymentDetailsStyle())
        // The form reports tokenization results and back presses to paymentFlowHandler; that
        // property is initialized when the instance is constructed, before onCreate runs, so it is
        // non-null here even though it is declared further down.
        val paymentFormConfig = PaymentFormConfig(
            publicKey = "pk_placeholder_public_key",
            context = this,
            environment = environment,
            style = paymentFormStyle,
            supportedCardTypes = listOf(),
            paymentFlowHandler = paymentFlowHandler
        )
        paymentFormMediator = PaymentFormMediator(paymentFormConfig)
        // Replaces the activity's content with the SDK card form; the 3-D Secure challenge later
        // attaches to android.R.id.content of this same window.
        paymentFormMediator.setActivityContent(this)

        // Fills the phone and shipping fields that onSuccess writes into the card JSON; it reads
        // appPreferences, so it must follow super.onCreate.
        getAllAddressData()
                // for loading screen/progress dialog
        val inflater = LayoutInflater.from(this)
        val dialogView: View = inflater.inflate(R.layout.loading_dialog, null)
        val mBuilder = AlertDialog.Builder(this)
        mBuilder.setCancelable(false)
        mBuilder.setView(dialogView)
        val dialog = mBuilder.create()
        // Assigned before the observers are registered below, since every observer branch touches
        // mAlertDialog.
        mAlertDialog = dialog
        val gifImageView = dialogView.findViewById<ImageView>(R.id.loadingGif)
        gifImageView.loadLoadingGif()
        // Transparent window background so only the loading GIF layout is visible.
        if (mAlertDialog.window != null) {
            mAlertDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        userID = appPreferences.getString(AppPreferences.Key.USER_ID, null)
        orderID = intent.extras?.getString("ORDER_ID")
        parentOrderID = intent.extras?.getString("PARENT_ID")
        merchantReference = intent.extras?.getString("MERCHANT_REF")
        shippingPrice = intent.extras?.getString("shippingPrice")
        // Bundle.getDouble returns 0.0 for an absent key and the elvis covers a null extras
        // bundle, so these fields are never null after this.
        grandTotal = intent.extras?.getDouble("grand_total") ?: 0.0
        vatAmount = intent.extras?.getDouble("vatAmount") ?: 0.0

        // observer for auth-purchase
        observeAuthCheckoutPurchase()
        // observer for capture-purchase
        observeCaptureCheckoutPurchase()
        // observer of reverting order
        observeRevertOrder()

        // Branch Purchase event
        observeBranchPurchaseEvent()


        // card data passed in from the previous screen, if any
        val paymentCardTokenResponseData = intent.getParcelableExtra<PaymentToken>("PAYMENT_RESPONSE_DATA")

        // A saved card skips the SDK form and goes straight to the auth request; this must come
        // after orderID, grandTotal and the other intent fields are read, because fromPaymentCard
        // builds its request from them.
        if(paymentCardTokenResponseData != null){
            this.paymentCardTokenResponseData = paymentCardTokenResponseData
            fromPaymentCard(paymentCardTokenResponseData)
        }
    }

    private fun getAllAddressData(){

        // Country code for the phone object in the card JSON, chosen from the stored country: KSA
        // gives "966", UAE "971", and any other or missing value "965".
        phoneCountryCode = if (appPreferences.getString(AppPreferences.Key.COUNTRY) == LocaleAwareCompatActivity.COUNTRY_KSA) {
            "966"
        }else if (appPreferences.getString(AppPreferences.Key.COUNTRY) == LocaleAwareCompatActivity.COUNTRY_UAE) {
            "971"
        } else {
            "965"
        }
        // Absent extras fall back to "n/a", and the coupon code to an empty string, so these
        // fields are non-null afterwards.
        shippingCity = intent.extras?.getString("shippingCity") ?: "n/a"
        shippingCountry = intent.extras?.getString("shippingCountry") ?: "n/a"
        shippingAddress1 = intent.extras?.getString("SHIPPING_ADDRESS_1") ?: "n/a"
        shippingAddress2 = intent.extras?.getString("SHIPPING_ADDRESS_2") ?: "n/a"
        phoneNum = intent.extras?.getString("phone_num") ?: "n/a"
        shippingState = intent.extras?.getString("SHIPPING_STATE") ?: "n/a"
        couponCode = intent.extras?.getString("COUPON_CODE") ?: ""
        removeCountryCodeFromNum()
    }

    /**
     * Strips a leading country code so the number pairs with phoneCountryCode; bare prefixes are
     * tested before plus-prefixed ones and the first match wins. For "+96512345678" the bare and
     * "+971"/"+966" tests fail, "+965" matches and four characters go, leaving "12345678";
     * "97150..." loses three. The "n/a" default matches nothing and stays.
     */
    private fun removeCountryCodeFromNum(){
        //971
        if(phoneNum.toString().startsWith("971") || phoneNum.toString().startsWith("966") ){
            phoneNum = phoneNum?.substring(3)
        }
        else if(phoneNum.toString().startsWith("+971") || phoneNum.toString().startsWith("+966")  ){
            phoneNum = phoneNum?.substring(4)
        }
        // 965

        else if(phoneNum.toString().startsWith("965") || phoneNum.toString().startsWith("965")  ){
            phoneNum = phoneNum?.substring(3)
        }
        else if(phoneNum.toString().startsWith("+965") || phoneNum.toString().startsWith("+965")  ){
            phoneNum = phoneNum?.substring(4)
        }

    }

    /**
     * Builds the auth request from a saved token: responseData's string form is kept in
     * cardTokenizationResponse and sent as card data, and tokenName serves as the token. The
     * request is kept in captureCheckoutRequest for a later 3-D Secure step.
     */
    private fun fromPaymentCard(paymentToken: PaymentToken){
        fromThreeds = false
        cardTokenizationResponse = paymentToken.responseData.toString()
        captureCheckoutRequest = CaptureTabbyRequest(orderID,userID, parentOrderID, null, null, grandTotal.toString(),null,
            merchantReference,
                null, paymentToken.responseData.toString(),paymentToken.tokenName, null, couponCode, saveCard,"4")
        viewModel.checkoutAuthRequest(captureCheckoutRequest)
    }
    /**
     * Receives the outcome of the 3-D Secure challenge started in observeAuthCheckoutPurchase.
     * Success resends the same order, amount and card JSON with the auth request's token plus the
     * new result.token via checkoutPurchaseRequest; Failure and Error both revert the order and
     * log a cancel event but leave the screen open.
     */
    private val threeDSResultHandler: ((ThreeDSResult) -> Unit) = { result: ThreeDSResult ->
        when (result) {
            is ThreeDSResult.Success -> {
                val capturePurchaseRequestTxn = CaptureTabbyRequest(orderID,userID, parentOrderID, null, null, grandTotal.toString(),null,
                    merchantReference,
                    null,cardTokenizationResponse.toString(), captureCheckoutRequest.token,result.token,couponCode,
                    saveCard,"4")
                viewModel.checkoutPurchaseRequest(capturePurchaseRequestTxn)
            }
            is ThreeDSResult.Failure -> {
                // handle failure response
                revertOrder()
                message = getString(R.string.someting_went_wrong)
                logPaymentCancelEvent(message)
            }
            is ThreeDSResult.Error -> {
                revertOrder()
                message = "Authentication failure: ${result.error}"
                logPaymentCancelEvent(message)
            }
        }
    }
    // callback
    private val paymentFlowHandler: PaymentFlowHandler = object : PaymentFlowHandler {

        // Nothing happens on submit; work starts only when onSuccess delivers a token.
        override fun onSubmit() {
            // optionally to implement
        }

        // Serializes the token details into a JSON object string by hand: JSONObject.quote wraps
        // each value in quotes and escapes it, and toString() turns a null field into the text
        // "null". The result has the form
        // {"bin":"...",...,"phone":{"country_code":"971","number":"..."}} and goes out as card
        // data in a new auth request with tokenDetails.token as the token.
        override fun onSuccess(tokenDetails: TokenDetails) {
            // to handle tokenDetails
            var jsonFormat = "{\"bin\":" + JSONObject.quote(tokenDetails.bin.toString())

            jsonFormat += ",\"expiry_month\":" + JSONObject.quote(tokenDetails.expiryMonth.toString())

            jsonFormat += ",\"expiry_year\":" + JSONObject.quote(tokenDetails.expiryYear.toString())

            jsonFormat += ",\"last4\":" + JSONObject.quote(tokenDetails.last4.toString())

            jsonFormat += ",\"name\":" + JSONObject.quote(tokenDetails.name.toString())

            jsonFormat += ",\"token\":" + JSONObject.quote(tokenDetails.token.toString())

            jsonFormat += ",\"type\":" + JSONObject.quote(tokenDetails.type.toString())

            jsonFormat += ",\"expires_on\":" + JSONObject.quote(tokenDetails.expiresOn.toString())

            // Appends two closing braces, one for the nested phone object and one for the outer
            // object.
            jsonFormat += ",\"phone\":{\"country_code\":" + JSONObject.quote(phoneCountryCode.toString()) + ",\"number\":" + JSONObject.quote(phoneNum.toString()) + "}" + "}"

            cardTokenizationResponse = jsonFormat

            fromThreeds = false

            captureCheckoutRequest = CaptureTabbyRequest(orderID,userID, parentOrderID, null, null, grandTotal.toString(),null,
                merchantReference,
                null, jsonFormat, tokenDetails.token, null, couponCode, saveCard,"4")
            viewModel.checkoutAuthRequest(captureCheckoutRequest)
        }

        // Tokenization failed inside the SDK: the order is reverted and the cancel event carries
        // the SDK message, but the activity stays open.
        override fun onFailure(errorMessage: String) {
            // to handle errorMessage
            Timber.d("FramesCheckError: $errorMessage")
            revertOrder()
            message = "Token Error $errorMessage"
            logPaymentCancelEvent(message)
        }
        // Back pressed on the SDK form: reverts the order, logs a user cancel and closes the
        // activity.
        override fun onBackPressed() {
            revertOrder()
            message = "cancelled by user"
            logPaymentCancelEvent(message)
            finish()// to handle onBackPress
        }
    }

    // observe auth_purchase response
    private  fun observeAuthCheckoutPurchase(){
        // Only a status string equal to "true", ignoring case, counts as success. A successful
        // auth with a threeds link hands the challenge to the SDK with fixed success and failure
        // redirect URLs, and threeDSResultHandler continues from there; without a link the order
        // completes at once. A false status reverts, logs and shows an alert that closes the
        // screen on OK; a network Failure reverts, toasts and finishes immediately.
        viewModel.checkoutAuthCallBack.observe(this) {
            when (it) {
                is Resource.Failure -> {
                    mAlertDialog.dismiss()
                    revertOrder()
                    message = "Something went wrong"
                    logPaymentCancelEvent(message)
                    toast(message)
                    handleApiErrorWithToast(it)
                    finish()
                }
                is Resource.Success -> {
                    mAlertDialog.dismiss()
                    val statusBoolean = it.value.status.toBoolean()
                    if (statusBoolean) {
                        if(it.value.threeds != null) {
                            // The container is the window's content root, so the challenge is
                            // drawn over the card form.
                            paymentFormMediator.handleThreeDS(
                                ThreeDSRequest(
                                    container = findViewById(android.R.id.content),
                                    paymentLink = it.value.threeds,
                                    successRedirectUrl = "https://shop.example/checkout-payment/success",
                                    failureRedirectUrl = "https://shop.example/checkout-payment/failed",
                                    threeDSResultHandler = threeDSResultHandler,
                                )
                            )
                        }else{
                            orderCompletedSuccessfully()
                        }
                    } else {
                        revertOrder()
                        message = it.value.message ?: getString(R.string.someting_went_wrong)
                        logPaymentCancelEvent(message)
                        displayMessage(getString(R.string.alert), it.value.message ?: getString(R.string.someting_went_wrong),true)
                    }
                }
                is Resource.Loading -> {
                    mAlertDialog.show()
                }
            }
        }
    }
    // observe capture_purchase response
    private  fun observeCaptureCheckoutPurchase(){
        // Handles the response to the purchase request sent after 3-D Secure success; it mirrors
        // the auth observer except that a true status completes the order directly, since no
        // further step follows.
        viewModel.checkoutCaptureCallBack.observe(this) {
                when (it) {
                    is Resource.Failure -> {
                        mAlertDialog.dismiss()
                        revertOrder()
                        message = "Something went wrong"
                        logPaymentCancelEvent(message)
                        toast(message)
                        handleApiErrorWithToast(it)
                        finish()
                    }
                    is Resource.Success -> {
                        mAlertDialog.dismiss()
                        val statusBoolean = it.value.status.toBoolean()
                        if (statusBoolean) {
                            orderCompletedSuccessfully()
                        } else {
                            revertOrder()
                            message = it.value.message ?: getString(R.string.someting_went_wrong)
                            logPaymentCancelEvent(message)
                            displayMessage(getString(R.string.alert), it.value.message ?: getString(R.string.someting_went_wrong),true)
                        }
                    }
                    is Resource.Loading -> {
                        mAlertDialog.show()
                    }
                }
            }
    }

    /**
     * Reads the upload-ID flag and message forwarded from the calling screen; a missing or null
     * flag leads to the order success screen. Purchase and payment-method analytics are logged
     * before navigating, and the orderID-based event only when orderID is set.
     */
    private fun orderCompletedSuccessfully(){
        val uploadIDAfterOrder = intent.extras?.get("NEEDS_UPLOAD_ID") as Boolean?
        val uploadIdAfterOrderMessage = intent.extras?.get("NEEDS_UPLOAD_ID_MESSAGE") as String?

        orderID?.let { logBranchPurchaseEvent(it) }
        logPurchasedEvent()
        logConfirmPaymentMethodEvent()

        // on order completed take user to the next screen
        if (uploadIDAfterOrder == true){
                // Each lambda returns an Intent extension function, which is then invoked with the
                // new intent as receiver, so the putExtra calls land on that intent.
                val getUploadIdAfterOrderExtras: (uploadIDAfterOrder: Boolean?, uploadIdAfterOrderMessage: String?, context: Context) -> Intent.() -> Unit = { needsUploadIdAfterOrderFlag: Boolean?, messageString: String?, context: Context -> {
                    putExtra("NEEDS_UPLOAD_ID", needsUploadIdAfterOrderFlag)
                    putExtra("NEEDS_UPLOAD_ID_MESSAGE", messageString)
                }
                }
                val intent = Intent(this, UploadIdAfterOrderActivity::class.java)
                getUploadIdAfterOrderExtras(uploadIDAfterOrder, uploadIdAfterOrderMessage, this)(intent)
                // CLEAR_TASK together with NEW_TASK empties the back stack, so back cannot return
                // to payment; a negative request code means no result comes back, as with
                // startActivity.
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                startActivityForResult(intent, -1, null)
                finish()
            }
        else{
            val getExtras: (orderId: String?, parentOrderId: String?) -> Intent.() -> Unit = { orderId: String?, parentOrderId: String? -> {
                putExtra("orderId", orderId)
                putExtra("PARENT_ORDER_ID", parentOrderId)
            }
            }
            val intent = Intent(this, OrderSuccessfullActivity::class.java)
            getExtras(orderID, parentOrderID)(intent)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            startActivityForResult(intent, -1, null)
            finish()

        }
    }

    /**
     * Asks the backend, through the view model, to revert both the parent and child order ids;
     * called from every failure and cancel path.
     */
    private fun revertOrder(){
        viewModel.revertOrderRequest(RevertOrderRequest(parentOrderID,orderID))
    }

    private fun observeRevertOrder(){
        viewModel.revertOrderResponse.observe(this){
            when (it) {
                is Resource.Failure -> {

                }
                is Resource.Success -> {

                }
                is Resource.Loading -> {

                }
            }
        }
    }

    /**
     * Shows an alert with a null title or message replaced by an empty string; with exitScreen
     * true, pressing OK finishes the activity.
     */
    private fun displayMessage(title: String?, message: String?,exitScreen : Boolean) {
        showAlertDialog(title ?: "", message ?: "", object : OkayClickListener {
            override fun onOkayClicked() {
                if (exitScreen) {
                    finish()
                }
            }
        })
    }

    /**
     * Purchase analytics: order_id prefers parentOrderID over orderID, then "n/a"; currency falls
     * back to CURRENCY_AED when the preference is absent or null; cod_charges and coupon_code are
     * fixed values.
     */
    private fun logPurchasedEvent() {
        val params: MutableMap<String, Any> = HashMap()
        params["cart_item"] = viewModel.getCartList()
        params["total_price"] = grandTotal ?: 0.0
        params["currency"] =
            appPreferences.getString(AppPreferences.Key.CURRENCY, LocaleAwareCompatActivity.CURRENCY_AED) ?: LocaleAwareCompatActivity.CURRENCY_AED
        params["payment option"] = "checkout"
        params["order_id"] = parentOrderID ?: orderID ?: "n/a"
        params["vat_amount"] = vatAmount ?: 0.0
        params["cod_charges"] = "0.0"
        params["shipping_price"] = shippingPrice ?: "0.0"
        params["coupon_code"] = "n/a"
        newFirebaseEventLogger.logNewPurchasedEvent(params as HashMap<String, Any>)
    }


    private fun logConfirmPaymentMethodEvent() {
        val map: MutableMap<String, Any> = HashMap()
        map["CARD_TYPE"] = "checkout"
        newFirebaseEventLogger.logConfirmPaymentMethodEventCC(map as HashMap<String, Any>)
    }

    /**
     * System back outside the SDK form: reverts and logs like the form's own back handler, then
     * lets the superclass handle navigation.
     */
    override fun onBackPressed() {
        revertOrder() // our function to make back button for revert order
        message = "cancelled by user"
        logPaymentCancelEvent(message)
        super.onBackPressed() // to navigate user to the previous screen
    }

    //log payment event if fails
    private fun logPaymentCancelEvent(message: String) {
        // Cancel analytics with the grand total (0.0 when null), the stored currency converted
        // with toString(), and the reason text passed in.
        val map: MutableMap<String, Any> = HashMap()
        map["value"] = grandTotal ?: 0.0
        map["currency"] =
            appPreferences.getString(AppPreferences.Key.CURRENCY).toString()
        map["term"] = message
        map["payment option"] = "checkout"
        newFirebaseEventLogger.logPaymentCancelEvent(map as HashMap<String, Any>)
    }

    private fun observeBranchPurchaseEvent() {
    }

    /**
     * Builds one ContentItem per cart entry; the grade name is reused in two fields of each item.
     * Event and user data are then assembled from currency, totals, shipping price and device
     * details.
     */
    private fun logBranchPurchaseEvent(orderID : String) {
        val cartItemsBranch = viewModel.getCartList()
        val marketingCartItemsModel :  ArrayList<ContentItem> = arrayListOf()

        cartItemsBranch.forEach {
            // An empty or null grade name is replaced by the name generateGrades gives for the
            // item's numeric grade, using grade 1 when the grade itself is null.
            val gradeName = if (it.gradeName.isNullOrEmpty()) {generateGrades(it.grade?.toInt() ?: 1)?.grade} else {it.gradeName}
            marketingCartItemsModel.add(ContentItem(it.itemId.toString(),
                gradeName, "COMMERCE_PRODUCT",
                it.price, it.brand,
                it.category, it.itemName, gradeName,
                it.quantity, it.itemId.toString()))
        }
        // shippingPrice is parsed as a double here, so a missing value becomes 0.0.
        EventData("cartlow", "n/a",
            appPreferences.getString(AppPreferences.Key.CURRENCY, LocaleAwareCompatActivity.CURRENCY_AED) ?: LocaleAwareCompatActivity.CURRENCY_AED,
            grandTotal ?: 0.0, shippingPrice?.toDouble() ?: 0.0, vatAmount, orderID)
        UserData(FortSdk.getDeviceId(this), userID, Build.MODEL, "Android", Build.VERSION.SDK_INT.toString())
    }

    override fun onMonthClick(position: Int) {
        selectMonth(position)
    }

    /**
     * Closes the month picker and stores the two-digit month at that index; positions outside
     * 0..11 throw.
     */
    private fun selectMonth(position: Int) {
        monthsDialog.dismiss()
        monthNumber = monthNum[position]
    }

    override fun onYearClick(position: Int) {
        selectYear(position)
    }

    /**
     * One-argument overload: titles the alert with R.string.alert and does nothing on OK; the
     * three-argument call inside resolves to the imported helper, not to this method.
     */
    private fun showAlertDialog(message: String) {
                  showAlertDialog(getString(R.string.alert), message, object : OkayClickListener {
                      override fun onOkayClicked() {
                      }
                  })
    }

    /**
     * Closes the year picker and stores the year string at that position of yearNum.
     */
    private fun selectYear(position: Int) {
        yearsDialog.dismiss()
        yearNumber = yearNum[position]
    }

}
