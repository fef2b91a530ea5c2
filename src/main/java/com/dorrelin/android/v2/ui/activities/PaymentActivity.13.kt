/*
 * Runs the phone-code step of the payment screen, bank discount selection and the filtering of
 * payment gateways. A successful send-code response opens the code dialog. That dialog starts a
 * countdown whose length grows with each resend. A successful confirm response closes the dialogs,
 * marks the phone verified and goes on with the payment. mAlertDialog is shared as the loading
 * indicator by both observers. The companion values are static, so onDestroy clears them along
 * with the countdown and the dialogs.
 */
package com.dorrelin.android.v2.ui.activities

import android.app.Dialog
import android.view.View
import androidx.core.content.ContextCompat
import com.dorrelin.android.v2.AppPreferences
import com.dorrelin.android.v2.R
import com.dorrelin.android.v2.databinding.ActivityPaymentBinding
import com.dorrelin.android.v2.databinding.CommonPhoneVerificationDialogBinding
import com.dorrelin.android.v2.databinding.PaymentMethodsDialogLayoutBinding
import com.dorrelin.android.v2.listeners.OkayClickListener
import com.dorrelin.android.v2.listeners.PaymentBanksListener
import com.dorrelin.android.v2.listeners.PaymentListener
import com.dorrelin.android.v2.models.Bank
import com.dorrelin.android.v2.models.paymentprocesswithservicesmodel.Gateway
import com.dorrelin.android.v2.models.paymenttokensmodel.PaymentToken
import com.dorrelin.android.v2.network.Resource
import com.dorrelin.android.v2.network.requests.OTPRequest
import com.dorrelin.android.v2.network.responses.CreateOrderWithServicesResponse
import com.dorrelin.android.v2.utils.handleApiErrorWithToast
import com.dorrelin.android.v2.utils.hide
import com.dorrelin.android.v2.utils.setSafeOnClickListener
import com.dorrelin.android.v2.utils.showCountDown
import com.dorrelin.android.v2.utils.toast
import com.dorrelin.android.v2.utils.extensions.applyBankBtnDrawable
import com.payfort.fortpaymentsdk.callbacks.FortCallBackManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class PaymentActivity : Hilt_PaymentActivity(), View.OnClickListener, PaymentListener,
    OkayClickListener, PaymentBanksListener {

    @Inject
    lateinit var appPreferences: AppPreferences

    /**
     * Starts empty and returns to empty only when resetBankSelection is called with true.
     */
    private var couponCode = ""
    /**
     * Null until a bank is picked; resetBankSelection sets it to an empty string rather than back
     * to null.
     */
    private var bankCouponCode: String? = null
    private var paymentType: String? = null
    private lateinit var binding: ActivityPaymentBinding

    private lateinit var mAlertDialog: Dialog
    private var fortCallback: FortCallBackManager? = null
    /**
     * Zero means no shipping choice; confirmOTP sends null in its place.
     */
    private var shippingID: Int? = 0

    @get:JvmName("getDeviceId_2")
    val deviceId = ""

    val OTP_REQ_CODE = 100

    private var phoneNumForCod: String? = null

    private var userID: String? = null

    private var paymentCardTokenResponseData: PaymentToken? = null

    private lateinit var banksDialog: Dialog
    lateinit var otpDialogView: CommonPhoneVerificationDialogBinding

    lateinit var otpPinDialog: androidx.appcompat.app.AlertDialog

    private var otpDialog: androidx.appcompat.app.AlertDialog? = null

    var paymentMethodsDialogView: PaymentMethodsDialogLayoutBinding? = null

    var isPhoneNumberVerified = false

    private var codItem: Gateway? = null

    private var codPaymentPosition: Int? = null

    private var customerIDUrl: String? = null

    /**
     * Index into the countdown list in showOTPDialog; capped at 2 by the resend handler and set
     * back to 0 when the code dialog is closed.
     */
    private var resendCount = 0

    /**
     * Cancels the most recent countdown, so a restart, a confirmed code or onDestroy can stop it
     * from outside showOTPDialog.
     */
    private var cancelOtpCountDown: (() -> Unit)? = null

    private fun observeOTPResponse() {
        viewModel.otpResponse.observe(this) { it ->
            when (it) {
                is Resource.Success -> {
                    // Loading shows this dialog, so both Success and Failure must dismiss it or it
                    // stays on screen.
                    mAlertDialog.dismiss()
                    it.value.let { response ->
                        if (response.status.toBoolean()) {
                            // Rebuilds the listeners and restarts the countdown before showing; a
                            // resend that succeeds comes back here and gets the next, longer
                            // countdown.
                            showOTPDialog()
                            otpPinDialog.show()
                        } else {
                            response.message?.let {
                                toast(this, it)
                            }
                        }
                    }
                }
                is Resource.Failure -> {
                    mAlertDialog.dismiss()
                    handleApiErrorWithToast(this, it)
                }
                Resource.Loading -> {
                    mAlertDialog.show()
                }
            }

        }
    }

    private fun showOTPDialog() {
        val phoneNumber = phoneNumForCod
        // Countdown lengths in milliseconds (120000 ms is 2 minutes). The entry is chosen by
        // resendCount, so each resend gets a longer countdown.
        val countDownValues = listOf(120000L, 180000L, 300000L)
        // Stops the earlier timer first, so two countdowns never drive btnResend at once.
        cancelOtpCountDown?.invoke()
        val countDownTimer =
            showCountDown(this, otpDialogView.btnResend, countDownValues[resendCount])
        cancelOtpCountDown = { countDownTimer?.cancel() }

        //close btn
        otpDialogView.closeBtn.setOnClickListener {
            countDownTimer?.cancel()
            // Resetting here means the next time the dialog opens it starts again with the
            // shortest countdown.
            resendCount = 0
            otpPinDialog.dismiss()
        }

        //edit btn
        otpDialogView.btnEdit.hide()
        otpDialogView.btnEdit.setOnClickListener {
            countDownTimer?.cancel()
            resendCount = 0
            otpPinDialog.dismiss()
        }

        otpDialogView.tvMobileNum.text = phoneNumber

        //resend code
        otpDialogView.btnResend.setOnClickListener {
            // Taps count only while the button shows the resend_code text; with any other text
            // they are ignored.
            if (otpDialogView.btnResend.text?.toString() == getString(R.string.resend_code)) {
                // Allows two resends in all: counts go 0 to 1 and 1 to 2, then taps are ignored,
                // which keeps the index inside the three-entry list.
                if (resendCount < 2) {
                    resendCount++
                    viewModel.sendOTPCode(
                        OTPRequest(
                            phoneNumber,
                            "phone",
                            userId = userID,
                        )
                    )
                }
            }
        }

        //Send OTP code to verify
        otpDialogView.btnValidate.setSafeOnClickListener {
            // An empty code marks the field as required and sends no request.
            if (otpDialogView.etOTPCode.text.isNullOrEmpty()) {
                otpDialogView.etOTPCode.error = getString(R.string.required)
            } else {
                otpDialogView.etOTPCode.error = null
                viewModel.confirmOTP(
                    OTPRequest(
                        phoneNumber,
                        "phone",
                        otpDialogView.etOTPCode.text.toString(),
                        userID,
                        if (shippingID == 0) null else shippingID
                    )
                )
            }
        }
    }

    private fun observeConfirmOTPResponse() {
        // A successful confirm finishes verification; a rejected code leaves the dialog open for
        // another try.
        viewModel.confirmOTPResponseResponse.observe(this) { it ->
            when (it) {
                is Resource.Success -> {
                    mAlertDialog.dismiss()
                    it.value.let { response ->
                        if (response.status.toBoolean()) {
                            otpDialog?.dismiss()
                            cancelOtpCountDown?.invoke()
                            otpPinDialog.dismiss()
                            isPhoneNumberVerified = true
                            // Puts back the gateway and position stored before verification; this
                            // is skipped unless both were saved.
                            if (codItem != null && codPaymentPosition != null)
                                selectPaymentMethod(codItem!!, codPaymentPosition!!)
                            makePaymentProcessWithServices()
                        } else {
                            // The server message is shown on the code field itself, and the
                            // countdown keeps running.
                            otpDialogView.etOTPCode.error = response.message
                        }
                    }
                }
                is Resource.Failure -> {
                    mAlertDialog.dismiss()
                    handleApiErrorWithToast(this, it)
                }
                Resource.Loading -> {
                    mAlertDialog.show()
                }
            }
        }

    }

    override fun onDestroy() {
        fortCallback?.let { fortCallback = null }
        // These companion fields are static and outlive the activity, so they are cleared here to
        // keep them out of the next payment screen.
        selectedCardIndex = null
        paymentToken = null
        paymentCardTokenResponseData = null
        bankCardIndex = null
        if (otpDialog != null && otpDialog!!.isShowing) {
            otpDialog?.dismiss()
        }
        // Stops any running countdown before the views go away.
        cancelOtpCountDown?.invoke()
        cancelOtpCountDown = null
        viewModel.removeStcDirectPaymentAuthorizeRequest()
        super.onDestroy()
    }

    companion object {
        /**
         * Shared by every instance of the screen through the companion object.
         */
        var selectedCardIndex: Int? = null
        var bankCardIndex: Int? = null
        var paymentToken: String? = null
    }

    override fun onOkayClicked() {

    }

    private fun spotiiCheckoutRequest(createOrderWithServicesResponse: CreateOrderWithServicesResponse) {

    }

    /**
     * true clears the bank and the coupon; false stores the bank's index, coupon and name on the
     * button. applyBankDiscountClick runs after either branch.
     */
    override fun onBankClick(position: Int, item: Bank, resetBanks: Boolean) {
        when (resetBanks) {
            true -> {
                resetBankSelection(true)
                banksDialog.dismiss()
            }
            false -> {
                bankCardIndex = position
                bankCouponCode = item.couponCode
                binding.selectBankBtn.text = item.bankName
                banksDialog.dismiss()
            }
        }
        applyBankDiscountClick()
    }

    /**
     * Puts the bank and coupon controls back to their enabled, unselected look; with
     * resetCouponCode false, the typed couponCode is kept.
     */
    private fun resetBankSelection(resetCouponCode: Boolean) {
        bankCardIndex = null
        if (resetCouponCode) {
            couponCode = ""
        }
        bankCouponCode = ""
        binding.selectBankBtn.text = null
        binding.selectBankBtn.hint = getString(R.string.select_bank)
        binding.applyBankBtn.isEnabled = true
        binding.selectBankBtn.isEnabled = true
        binding.etDiscountCoupon.isEnabled = true
        binding.applyCouponBtn.isEnabled = true
        binding.applyCouponBtn.setBackgroundResource(R.drawable.background_primary_color_square)
        binding.applyCouponBtn.setTextColor(
            ContextCompat.getColor(
                this,
                R.color.primaryTextColor
            )
        )
        binding.applyCouponBtn.text = getString(R.string.apply).toString()

        applyBankBtnDrawable(this, binding)
    }

    /**
     * Drops null and "disabled" gateways and any of type "applepay", then numbers the rest from 1.
     * Example: [A, null, B disabled, C default] gives A id 1 and C id 2, and paymentType takes C's
     * type.
     */
    private fun modifyPaymentProcessMethodsList(
        paymentGateways: List<Gateway?>?,
        itemBinding: ActivityPaymentBinding
    ): MutableList<Gateway> {
        val result = mutableListOf<Gateway>()
        var autoIncrement = 0
        paymentGateways?.forEach {
            if (it == null || it.paymentMethodAvailability == "disabled") return@forEach
            if (it.paymentMethodType?.lowercase() == "applepay") return@forEach
            // If several gateways are default, the last one kept sets paymentType and the images.
            if (it.paymentMethodiSDefault == true) {
                // A default gateway with no type sets paymentType to "braintree".
                paymentType = it.paymentMethodType ?: "braintree"
                setPaymentMethodImages(itemBinding, it)
            }
            // The count goes up only for kept entries, so ids have no gaps even when entries are
            // skipped.
            autoIncrement++
            it.id = autoIncrement
            result.add(it)
        }
        return result
    }

    private fun setPaymentMethodImages(itemBinding: ActivityPaymentBinding, item: Gateway) {

    }

    private fun updateCustomerIDUri(customerIDUri: String?) {
        this.customerIDUrl = customerIDUri
    }

    fun hideFreeShippingMsgLay() {
        // Starts a translation animation on the message layout, then hides it at once.
        binding.freeShippingMsgLay.animate().translationY(1f)
        binding.freeShippingMsgLay.hide()
    }

}
