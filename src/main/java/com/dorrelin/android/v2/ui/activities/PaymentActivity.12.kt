/*
 * Drives the checkout payment screen: listener callbacks handle card, cash-on-delivery and delete
 * choices, the chosen card token is kept in fields, and onActivityResult routes results from the
 * Payfort SDK, the image picker and the SMS consent flow. The purchase-log observer moves the user
 * on once the server confirms the order, either to the ID upload screen or to the success screen,
 * and clears the task. Analytics helpers read shared fields such as paymentType, grandTotal and
 * shippingCity, so those fields must be filled before the events fire. The selected card index and
 * token name sit in the companion object, so every instance shares them.
 */
package com.dorrelin.android.v2.ui.activities

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.content.IntentFilter
import android.view.View
import com.dorrelin.android.v2.AppPreferences
import com.dorrelin.android.v2.R
import com.dorrelin.android.v2.broadcasts.SMSReceiver
import com.dorrelin.android.v2.databinding.ActivityPaymentBinding
import com.dorrelin.android.v2.databinding.CommonPhoneVerificationDialogBinding
import com.dorrelin.android.v2.listeners.ConfirmationDialogListener
import com.dorrelin.android.v2.listeners.OkayClickListener
import com.dorrelin.android.v2.listeners.PaymentBanksListener
import com.dorrelin.android.v2.listeners.PaymentListener
import com.dorrelin.android.v2.models.paymentprocesswithservicesmodel.Result
import com.dorrelin.android.v2.models.paymenttokensmodel.PaymentToken
import com.dorrelin.android.v2.models.paymenttokensmodel.PaymentTokensResponseItem
import com.dorrelin.android.v2.network.Resource
import com.dorrelin.android.v2.network.requests.CreateOrderWithServicesRequest
import com.dorrelin.android.v2.utils.handleApiErrorWithToast
import com.dorrelin.android.v2.utils.registerSmsReceiver
import com.dorrelin.android.v2.utils.showAlertDialog
import com.dorrelin.android.v2.utils.showConfirmationDialog
import com.dorrelin.android.v2.utils.stopFlashAnimation
import com.dorrelin.android.v2.utils.toast
import com.dorrelin.android.v2.viewutils.localehelper.LocaleAwareCompatActivity
import com.github.dhaval2404.imagepicker.ImagePicker
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.payfort.fortpaymentsdk.callbacks.FortCallBackManager
import dagger.hilt.android.AndroidEntryPoint
import java.util.regex.Pattern
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import timber.log.Timber

@AndroidEntryPoint
class PaymentActivity : LocaleAwareCompatActivity(), View.OnClickListener, PaymentListener,
    OkayClickListener, PaymentBanksListener {


    /**
     * Request code matched in onActivityResult when the SMS consent result comes back with the
     * message text.
     */
    private val OTP_REQ_CODE = 0
    lateinit var otpDialogView: CommonPhoneVerificationDialogBinding
    var userID: String? = null
    private lateinit var binding: ActivityPaymentBinding
    private lateinit var mAlertDialog: Dialog
    private var total: Double? = null
    private var paymentProcessResult: Result? = null

    private var paymentCardTokenResponseData: PaymentToken? = null
    private var orderID: String? = null
    private var smsReceiver: SMSReceiver? = null
    private var intentFilter: IntentFilter? = null
    private var fortCallback: FortCallBackManager? = null

    private var paymentType: String? = null
    private var customerIDUrl: String? = null
    private var couponCode: String? = null
    private var parentOrderID: String? = null
    /**
     * Decides where a confirmed purchase goes: true opens the ID upload screen, false opens the
     * success screen.
     */
    private var needsUploadID = false
    private var shippingID: Int? = null
    private var grandTotal: Double? = null
    private var vatAmount: Double? = null
    private var shippingCity: String? = null

    /**
     * Cleared when a non-checkout token is picked, and reset to true by resetCardData only while
     * paymentType is "checkout".
     */
    private var checkoutGatewayEnabled = false

    /**
     * Shows the progress dialog while loading and dismisses it on every outcome. A success counts
     * only when status reads "true", ignoring case. Navigation happens only while the bank button
     * shows the "remove" label. A false status shows the server message in an alert, or nothing if
     * the message is null.
     */
    private fun logMobilePurchaseObserver() {
        viewModel.logMobilePurchase.observe(this) {

            when (it) {

                is Resource.Failure -> {
                    handleApiErrorWithToast(it)
                    mAlertDialog?.dismiss()
                }
                Resource.Loading -> {
                    mAlertDialog?.show()
                }
                is Resource.Success -> {
                    if (it.value.status.toBoolean()) {
                        mAlertDialog?.dismiss()
                        if (binding.applyBankBtn.text == getString(R.string.remove)) {
                            if (needsUploadID) {
                                val intent = Intent(this, UploadIdAfterOrderActivity::class.java)
                                intent.putExtra("orderId", orderID)
                                intent.putExtra("PARENT_ORDER_ID", parentOrderID)
                                // NEW_TASK with CLEAR_TASK empties the back stack, so Back cannot
                                // return to the paid cart; a negative request code means no result
                                // is delivered here.
                                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                                startActivityForResult(intent, -1, null)
                                finish()
                            } else
                                navigateToOrderSuccessfullActivity()
                        }
                    } else {
                        mAlertDialog?.dismiss()
                        it.value.message?.let { it1 ->
                            showAlertDialog(
                                getString(R.string.alert),
                                it1,
                                object : OkayClickListener {
                                    override fun onOkayClicked() {
                                    }
                                }
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Passes both order IDs and clears the task, like the ID-upload branch, then finishes this
     * screen.
     */
    private fun navigateToOrderSuccessfullActivity() {
        val intent = Intent(this, OrderSuccessfullActivity::class.java)
        intent.putExtra("orderId", orderID)
        intent.putExtra("PARENT_ORDER_ID", parentOrderID)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivityForResult(intent, -1, null)
        finish()
    }

    /**
     * Every nullable field falls back to a fixed default, so the map holds no nulls: a null
     * shippingID logs 0 and a null orderID logs "0". Billing city reuses shippingCity. coupon_code
     * is added only when a coupon is set. The same map goes to both loggers.
     */
    private fun logAddedPaymentInfoEvent(orderID: String?) {
        val method = getPaymentMethod()
        newFirebaseEventLogger.setPaymentMethodUserProperty(method)
        val cartItems = viewModel.cartList
        val params = HashMap<String, Any>()
        params["success"] = true
        params["num_items"] = cartItems.size
        params["cart_item"] = cartItems
        params["shipping_address"] = shippingID ?: 0  // Extract primitive int from Integer? before using it
        params["payment option"] = method ?: "n/a"
        params["shipping city"] = shippingCity ?: "n/a"
        params["billing city"] = shippingCity ?: "n/a"
        params["vat_amount"] = vatAmount ?: 0.0  // Extract primitive double from Double? before using it
        params["total_price"] = grandTotal ?: 0.0  // Extract primitive double from Double? before using it
        params["order_id"] = orderID ?: "0"
        couponCode?.let {
            params["coupon_code"] = it.toString()
        }
        params["currency"] = "${appPreferences.getString(AppPreferences.Key.CURRENCY)}"
        cartlowEventsLogger.logAddedPaymentInfoEvent(params)
        newFirebaseEventLogger.logNewAddedPaymentInfoEvent(params)
    }

    /**
     * Maps "cod" to "cod" and "braintree" to "cc", and passes any other value through unchanged,
     * null included; for example "checkout" stays "checkout".
     */
    private fun getPaymentMethod(): String? {
        var method: String ? = null
        when (paymentType) {
            "cod" -> {
                method = "cod"
            }
            "braintree" -> {
                method = "cc"
            }
            else -> {
                method = paymentType
            }
        }
        return method
    }

    /**
     * Logs the given reason as "term", with 0.0 and "n/a" as the defaults for a missing total and
     * method.
     */
    private fun logPaymentCancelEvent(error: String) {
        val method = getPaymentMethod()
        val params = HashMap<String, Any>()
        params["value"] = grandTotal ?: 0.0
        params["currency"] = "${appPreferences.getString(AppPreferences.Key.CURRENCY)}"
        params["term"] = error
        params["payment option"] = method ?: "n/a"
        newFirebaseEventLogger.logPaymentCancelEvent(params)
    }

    /**
     * Precondition: grandTotal and total must both be set, or the non-null assertions throw before
     * anything is logged.
     */
    private fun logPaymentSuccessfulEvent() {
        val params = HashMap<String, Any>()

        params["total_price"] = grandTotal!!
        params["value"] = total!!
        params["currency"] = "${appPreferences.getString(AppPreferences.Key.CURRENCY)}"
        cartlowEventsLogger.logPaymentSuccessfulEvent(params)
    }

    /**
     * Falls back to 0.0 for missing totals. Currency defaults to AED and is added only when the
     * lookup is non-null.
     */
    private fun logPendingPaymentEvent() {
        val params = HashMap<String, Any>()
        params["total_price"] = grandTotal ?: 0.0
        params["value"] = total ?: 0.0
        appPreferences.getString(AppPreferences.Key.CURRENCY, LocaleAwareCompatActivity.CURRENCY_AED)?.let {
            params["currency"] = it
        }
        cartlowEventsLogger.logPendingPaymentEvent(params)
    }

    override fun onCodPlaceOrderClicked(paymentMethod: String) {
          checkOrder(paymentMethod)
    }

    /**
     * Drops any saved card so the next payment uses a new card instead of a stored token.
     */
    override fun onPayWithOtherCardClicked() {
         resetCardData()
    }

    /**
     * Clears the shared index and token along with the checkout token, then redraws the card area
     * empty.
     */
    private fun resetCardData() {
        selectedCardIndex = null
        paymentToken = null
        paymentCardTokenResponseData = null
        checkoutGatewayEnabled = paymentType == "checkout"
        dismissPaymentCardsDialog()
        setPaymentCardData(null, true)
    }

    /**
     * The index is stored and the dialog dismissed even when the item has no tokens; only a
     * non-empty token list updates the selection and the card view.
     */
    override fun onPayWithCardClicked(
        item: PaymentTokensResponseItem,
        position: Int
    ) {
        selectedCardIndex = position
        item.tokensData?.let { tokensData ->
            if (tokensData.isNotEmpty()) {
                selectPaymentCard(tokensData)
                setPaymentCardData(item)
            }
        }
        dismissPaymentCardsDialog()
    }

    /**
     * Later tokens overwrite earlier ones, except that a lone checkout token breaks out at once.
     * For example, a single checkout token with paymentType "cc" switches paymentType to
     * "checkout" and keeps that token. With two tokens [braintree, checkout] under "cc", both fall
     * to the else branch, so the checkout token's name ends up in paymentToken and the checkout
     * gateway is disabled.
     */
    private fun selectPaymentCard(tokensData: List<PaymentToken>) {
        for (token in tokensData) {
            when {
                token.gateway.equals("checkout") && paymentType == "checkout" -> {
                    paymentCardTokenResponseData = token
                }

                token.gateway.equals("checkout") && tokensData.size == 1 -> {
                    paymentType = "checkout"
                    paymentCardTokenResponseData = token
                    break
                }

                else -> {
                    checkoutGatewayEnabled = false
                    paymentToken = token.tokenName
                }
            }
        }
    }


    override fun onDeleteButtonClicked(
        tokenName: String,
        position: Int,
        item: PaymentTokensResponseItem
    ) {
        // The token is deleted only after the user confirms; the view model gets both the item and
        // its list position.
        showConfirmationDialog(
            getString(R.string.confirm),
            getString(R.string.are_you_sure_you_want_to_remove_the_item),
            getString(R.string.yes),
            getString(R.string.no),
            R.color.colorAccent,
            object : ConfirmationDialogListener {
                override fun onConfirmClicked() {
                    viewModel.deletePaymentToken(item, position)
                }
            }
        )
    }



    /**
     * Only logs the cancel; no order state is changed here.
     */
    override fun onCodCancelButtonClick() {
        logPaymentCancelEvent("cancelled by user")
    }

    /**
     * The three request codes are checked independently, so one result can reach only the branch
     * whose code it carries.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Result of the Payfort payment SDK
        if (requestCode == 5 && data != null) {
            // The Payfort callback manager gets the result only if it was created earlier, and
            // only when data is present.
            if (fortCallback != null) {
                fortCallback!!.onActivityResult(requestCode, resultCode, data)
            }
        }
        // Selfie picked for the ID upload
        if (requestCode == 103) {
            when (resultCode) {
                Activity.RESULT_OK -> if (requestCode == 103) {
                    Timber.e("Path:" + ImagePicker.getFilePath(data))
                    val file = ImagePicker.getFile(data)!!
                    // Both the label part and the file part use the multipart/form-data media
                    // type; the file goes under the form field "images" with its own file name.
                    val type = getString(R.string.selfie).toRequestBody("multipart/form-data".toMediaTypeOrNull())
                    val image = file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
                    val imagePart = MultipartBody.Part.createFormData("images", file.name, image)
                    observeUploadIDImage(type, imagePart)
                }

                ImagePicker.RESULT_ERROR -> toast(
                    this,
                    ImagePicker.getError(data)
                )

                else -> toast(this, "Cancelled")
            }
        }
        // Fills the OTP field only when the dialog binding exists. Otherwise the receiver stays
        // registered as it was.
        if (requestCode == OTP_REQ_CODE && data != null) {
            val message = data.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE)
            if (::otpDialogView.isInitialized) {
                otpDialogView.etOTPCode.setText(message?.let { extractOtpFromSms(it) })
                // smsReceiver is unregistered and nulled first. initBroadCast and initSmsListener
                // then run before registerSmsReceiver is handed the current smsReceiver and
                // intentFilter fields, so another SMS can be caught.
                unregisterReceiver(smsReceiver)
                smsReceiver = null
                initBroadCast()
                initSmsListener()
                registerSmsReceiver(this, smsReceiver, intentFilter)
            }
        }
    }

    /**
     * Returns the first digit run that is exactly 4 or 6 digits long between word boundaries.
     * "Your code 123456" gives "123456", while a 5-digit run such as "12345" does not match, so
     * the result is null.
     */
    private fun extractOtpFromSms(sms: String): String? {
        val pattern = Pattern.compile("\\b\\d{4}(\\d{2})?\\b") // Matches 4-digit or 6-digit
        val matcher = pattern.matcher(sms)
        return if (matcher.find()) {
            matcher.group(0) // Return the matched OTP
        } else {
            null // No OTP found
        }
    }

    /**
     * Every call starts a new upload, but the observer is attached only once, so repeated picks
     * don't stack observers or duplicate toasts.
     */
    private fun observeUploadIDImage(type: RequestBody, image: MultipartBody.Part) {
        viewModel.uploadIDImage("https://api.store.example/imageuploadapi.php", type, image)
        if (viewModel.uploadIDImage.hasObservers()) return
        viewModel.uploadIDImage.observe(this) {
            when (it) {
                is Resource.Failure -> {
                    handleApiErrorWithToast(it)
                    binding.tvUploadedID.visibility = View.GONE
                }

                Resource.Loading -> {
                    toast(this, "Uploading image...")
                }

                is Resource.Success -> {
                    // parseBoolean is true only for "true" in any case, so a null or other status
                    // falls to the message toast.
                    if (java.lang.Boolean.parseBoolean(it.value.status)) {
                        updateCustomerIDUri(it.value.result?.image)
                        stopFlashAnimation(binding.uploadSelfie)
                        // The "uploaded" label is shown on success and hidden on failure, so it
                        // tracks the latest upload attempt.
                        binding.tvUploadedID.visibility = View.VISIBLE
                    } else it.value.message?.let { it1 -> toast(this, it1) }
                }
            }
        }
    }

    /**
     * Builds the order request from the last payment-process result. Fields missing there go in as
     * null, and the three templated fields become text. The request is handed to the installments
     * screen, and this screen is not finished, so Back returns to it.
     */
    private fun creditCardInstallmentCheckout() {
        val request = CreateOrderWithServicesRequest(
            userID,
            0,
            shippingID,
            paymentType,
            paymentProcessResult?.grandTotal,
            paymentProcessResult?.shippingPrice,
            paymentProcessResult?.tax,
            paymentProcessResult?.itemTotal,
            "${paymentProcessResult?.shippingbyitem}",
            "${paymentProcessResult?.shippingbyseller}",
            "${paymentProcessResult?.taxbyitem}",
            paymentProcessResult?.couponDiscount,
            couponCode,
            paymentProcessResult?.creditUsed,
            customerIDUrl,
            "",
            null
        )
        val intent = Intent(this, InstallmentsActivity::class.java)
        intent.putExtra("request", request)
        startActivityForResult(intent, -1, null)
    }

    /**
     * Held in the companion object, so these survive recreation of the activity and are shared by
     * all its instances until resetCardData clears them.
     */
    companion object {
        private var selectedCardIndex: Int? = null
        private var paymentToken: String? = null
    }
}
