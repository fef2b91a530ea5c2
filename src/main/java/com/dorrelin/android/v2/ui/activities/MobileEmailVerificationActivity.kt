/*
 * Runs a two-step screen that takes an email address or phone number, asks the server to send a
 * one-time code to it, and then submits the code the user types or that arrives by SMS. onCreate
 * reads the FROM and EDITABLE extras. These pick the email or phone layout, and they decide
 * whether each request goes to the add-or-update calls or to the plain send and confirm calls on
 * SettingsActivityViewModel. Four LiveData observers handle each Loading, Success and Failure
 * result: they show or dismiss the shared loading dialog, show the code-entry layout with its
 * resend countdown, or finish with RESULT_OK. An SMS receiver, registered between onStart and
 * onStop, passes incoming messages through onActivityResult into the code field.
 */
package com.dorrelin.android.v2.ui.activities

import androidx.appcompat.app.AppCompatActivity

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import com.dorrelin.android.v2.AppPreferences
import com.dorrelin.android.v2.R
import com.dorrelin.android.v2.broadcasts.SMSReceiver
import com.dorrelin.android.v2.databinding.ActivityMobileEmailVarificationBinding
import com.dorrelin.android.v2.network.Resource
import com.dorrelin.android.v2.network.requests.AddUpdateEmailOrPhoneRequest
import com.dorrelin.android.v2.network.requests.OTPRequest
import com.dorrelin.android.v2.network.responses.OTPResponse
import com.dorrelin.android.v2.utils.checkPhoneString
import com.dorrelin.android.v2.utils.errorToast
import com.dorrelin.android.v2.utils.handleApiErrorWithToast
import com.dorrelin.android.v2.utils.hide
import com.dorrelin.android.v2.utils.isValidEmail
import com.dorrelin.android.v2.utils.loadLoadingGif
import com.dorrelin.android.v2.utils.registerSmsReceiver
import com.dorrelin.android.v2.utils.show
import com.dorrelin.android.v2.utils.withDelay
import com.dorrelin.android.v2.utils.extensions.getCountryCode
import com.dorrelin.android.v2.utils.extensions.validatePhoneNumber
import com.dorrelin.android.v2.viewmodels.SettingsActivityViewModel
import com.dorrelin.android.v2.viewutils.localehelper.LocaleAwareCompatActivity
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.auth.api.phone.SmsRetrieverClient
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import java.util.concurrent.TimeUnit
import java.util.regex.Pattern
import javax.inject.Inject

@AndroidEntryPoint(AppCompatActivity::class)
class MobileEmailVerificationActivity : Hilt_MobileEmailVerificationActivity() {

    /**
     * Hilt sets this during the super.onCreate call, so it can only be read after that call
     * returns.
     */
    @Inject
    lateinit var appPreferences: AppPreferences
    private lateinit var binding: ActivityMobileEmailVarificationBinding
    /**
     * One view model backs all four request and response pairs, and viewModels() scopes it to this
     * activity.
     */
    private val viewModel: SettingsActivityViewModel by viewModels()
    private var signInType = "OTP"
    /**
     * Built in setUpLoadingDialog and shared by every observer. Because it is lateinit, it must
     * exist before any observer receives a value.
     */
    private lateinit var mAlertDialog: Dialog
    /**
     * email and phone hold the target of every request. Usually only the one that matches the
     * chosen layout is set. When both are non-null, email is tried first in each send and verify.
     */
    private var email: String? = null
    private var phone: String? = null
    private var fromType: String? = null
    /**
     * Kept so onDestroy can cancel the running countdown.
     */
    private var countDownTimer: CountDownTimer? = null
    /**
     * Prefix chosen from the stored country at the end of onCreate. proceedSignInWithPhoneNumber
     * puts it in front of the typed digits.
     */
    private var phoneCountryCode: String? = null
    /**
     * Declared nullable, but onCreate fills it from getBooleanExtra with a default of false, so
     * after onCreate it is true or false. True selects the add-or-update requests.
     */
    private var isEditable: Boolean? = null
    /**
     * Empty string when preferences hold no user ID; it is sent unchanged in every request.
     */
    private lateinit var userID: String
    private var toCall: String? = null
    private var smsReceiver: SMSReceiver? = null
    private var intentFilter: IntentFilter? = null
    /**
     * Ties the intent launched by the SMS listener to its result in onActivityResult.
     */
    private val OTP_REQ_CODE = 200

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_mobile_email_varification
        )
        userID = appPreferences.getString(AppPreferences.Key.USER_ID) ?: ""
        // The dialog is built before the observers are registered, because each observer shows or
        // dismisses it.
        setUpLoadingDialog()
        observeVerifyOTP()
        observeSendOTPResponse()
        observeVerifyAddUpdateOTP()
        initBroadCast()
        initSmsListener()
        observeAddEmailPhoneOTPResponse()
        // fromType and isEditable must be read before the setInitial...Lay calls, because
        // setMainTitle inside them branches on both fields.
        fromType = intent.getStringExtra("FROM")
        toCall = intent.getStringExtra("TO_CALL")
        isEditable = intent.getBooleanExtra("EDITABLE", false)
        if (fromType == "EMAIL") {
            setInitialEmailVerificationLay(isEditable)
        } else {
            setInitialPhoneVerificationLay(isEditable)
        }
        // Continue does nothing while the code field is empty. With an editable target, the code
        // goes to verifyAddOrUpdateEmailPhoneOtpRequest, whose result arrives in
        // observeVerifyAddUpdateOTP. Otherwise it goes to confirmOTP, observed in
        // observeVerifyOTP.
        binding.continueBtn.setOnClickListener {
            if (binding.etOTPCode.text.toString().isNotEmpty()) {
                if (isEditable == true) {
                    if (email != null) {
                        // The email is lowercased with Locale.ROOT so the result does not depend
                        // on the device locale. The phone request below is skipped only when this
                        // call returns non-null.
                        if (viewModel.verifyAddOrUpdateEmailPhoneOtpRequest(
                                AddUpdateEmailOrPhoneRequest(
                                    binding.etOTPCode.text.toString(),
                                    userID,
                                    email!!.lowercase(Locale.ROOT),
                                )
                            ) != null
                        ) return@setOnClickListener
                    }
                    // Reached when email is null or the email call returned null. The phone goes
                    // unchanged and already carries its prefix.
                    if (phone != null) {
                        viewModel.verifyAddOrUpdateEmailPhoneOtpRequest(
                            AddUpdateEmailOrPhoneRequest(
                                binding.etOTPCode.text.toString(), userID,
                                phone.toString(),
                            )
                        )
                    }
                } else {
                    if (email != null) {
                        if (viewModel.confirmOTP(
                                OTPRequest(
                                    email!!.lowercase(Locale.ROOT),
                                    "email",
                                    binding.etOTPCode.text.toString(),
                                    userID
                                )
                            ) != null
                        ) return@setOnClickListener
                    }
                    if (phone != null) {
                        viewModel.confirmOTP(
                            OTPRequest(
                                phone.toString(), "phone",
                                binding.etOTPCode.text.toString(), userID
                            )
                        )
                    }
                }
            }
        }
        // While the countdown runs, the label shows the "resend in" text. A tap sends again only
        // after onFinish restores resend_code, so the button does nothing during the countdown.
        binding.btnResend.setOnClickListener {
            if (binding.btnResend.text?.toString() == getString(R.string.resend_code)) {
                sendOtp()
            }
        }
        binding.closeBtn.setOnClickListener {
            finish()
        }
        // The stored country picks the flag, prefix and hint. Any other value, including a missing
        // one, falls to the last branch.
        if (appPreferences.getString(AppPreferences.Key.COUNTRY) == LocaleAwareCompatActivity.COUNTRY_KSA) {
            binding.etLogInWithPhoneNumber.countryImageOne.setImageResource(R.drawable.ic_saudi_arabia)
            binding.etLogInWithPhoneNumber.countryCode.text = getString(R.string.ksa_mobile_code)
            phoneCountryCode = "966"
            binding.etLogInWithPhoneNumber.etMobileNumber.hint = getString(R.string.e_g_051xxxxx_ksa)
        } else if (appPreferences.getString(AppPreferences.Key.COUNTRY) == LocaleAwareCompatActivity.COUNTRY_UAE) {
            binding.etLogInWithPhoneNumber.countryImageOne.setImageResource(R.drawable.ic_uae)
            binding.etLogInWithPhoneNumber.countryCode.text = getString(R.string.uae_country_code)
            phoneCountryCode = "971"
            binding.etLogInWithPhoneNumber.etMobileNumber.hint = getString(R.string.e_g_051xxxxx_uae)
        } else {
            binding.etLogInWithPhoneNumber.countryImageOne.setImageResource(R.drawable.ic_kuwait)
            binding.etLogInWithPhoneNumber.countryCode.text =
                getString(R.string.kuwait_country_code)
            phoneCountryCode = "965"
            binding.etLogInWithPhoneNumber.etMobileNumber.hint = getString(R.string.e_g_051xxxxx_kwt)
        }
    }

    /**
     * The filter action is the SmsRetriever SMS_RETRIEVED action. The listener receives an Intent
     * from SMSReceiver and starts it for a result under OTP_REQ_CODE. onActivityResult calls this
     * again to build a fresh receiver.
     */
    private fun initBroadCast() {
        intentFilter = IntentFilter("com.google.android.gms.auth.api.phone.SMS_RETRIEVED")
        smsReceiver = SMSReceiver().apply {
            setOTPListener(object : SMSReceiver.OTPReceiveListener {
                override fun onOTPReceived(intent: Intent) {
                    startActivityForResult(intent, OTP_REQ_CODE)
                }
            })
        }
    }

    /**
     * Starts the SmsRetriever listening for a message. It runs once in onCreate and again after
     * each message is read.
     */
    private fun initSmsListener() {
        val client: SmsRetrieverClient = SmsRetriever.getClient(this)
        client.startSmsRetriever()
    }

    /**
     * Registering here pairs with unregistering in onStop, so messages are handled only while the
     * screen is visible.
     */
    override fun onStart() {
        super.onStart()
        registerSmsReceiver(smsReceiver, intentFilter)
    }

    override fun onStop() {
        super.onStop()
        unregisterReceiver(smsReceiver)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a RESULT_OK result for OTP_REQ_CODE is read; the message text comes from
        // EXTRA_SMS_MESSAGE.
        if (resultCode == RESULT_OK && requestCode == OTP_REQ_CODE) {
            data?.let {
                val smsMsg = it.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE)
                smsMsg?.let { s ->
                    binding.etOTPCode.setText(extractOtpFromSms(s))
                    // The old receiver is unregistered before it is replaced. The retriever is
                    // then restarted and the new receiver registered, so a code from a later
                    // resend can be caught too.
                    unregisterReceiver(smsReceiver)
                    smsReceiver = null
                    initBroadCast()
                    initSmsListener()
                    registerSmsReceiver(smsReceiver, intentFilter)
                }
            }
        }
    }

    // Picks the first standalone 4- or 6-digit number from the SMS.
    private fun extractOtpFromSms(sms: String): String? {
        // Example: "Code 1234 valid" gives "1234" and "123456" gives "123456". "12345" gives no
        // match, because \b fails between the fourth and fifth digits.
        val pattern = Pattern.compile("\\b\\d{4}(\\d{2})?\\b")
        val matcher = pattern.matcher(sms)
        // Returns the whole match, not just the optional two-digit group. It returns null when
        // nothing matches.
        return if (matcher.find()) {
            matcher.group(0)
        } else {
            null
        }
    }

    private fun setInitialPhoneVerificationLay(isEditable: Boolean?) {
        setMainTitle()
        binding.etLoginEmail.hide()
        binding.tvEmail.hide()
        binding.etLogInWithPhoneNumber.root.show()
        // The PHONE extra goes through checkPhoneString and is then joined after
        // getCountryCode(appPreferences). The edit field shows the number without the prefix;
        // tvMobileNum shows it with the prefix. Without the extra, phone stays null and
        // tvMobileNum is left empty.
        var phoneNum = intent.getStringExtra("PHONE")?.let {
            checkPhoneString(it)
        }
        phone = phoneNum?.let { getCountryCode(appPreferences) + it }
        binding.tvMobileNum.text = phone
        if (!phoneNum.isNullOrEmpty()) {
            binding.etLogInWithPhoneNumber.etMobileNumber.setText(phoneNum)
        }
        // When not editable, the field is disabled and its background tinted. The cast needs that
        // background to be a GradientDrawable, otherwise it throws ClassCastException. onDestroy
        // resets the tint.
        if (isEditable == false) {
            binding.etLogInWithPhoneNumber.etMobileNumber.isEnabled = false
            (binding.etLogInWithPhoneNumber.etLay?.background as GradientDrawable).setColor(
                getColor(R.color.disabled_color)
            )
        } else {
            binding.etLogInWithPhoneNumber.tvMobile.setText(getString(R.string.add_phone_number))
        }
    }

    private fun setInitialEmailVerificationLay(isEditable: Boolean?) {
        setMainTitle()
        binding.etLoginEmail.show()
        binding.tvEmail.show()
        binding.etLogInWithPhoneNumber.root.hide()
        // Taken straight from the EMAIL extra, untrimmed. Lowercasing happens only when the
        // requests are built.
        email = intent.getStringExtra("EMAIL")
        binding.tvMobileNum.text = email
        if (!email.isNullOrEmpty()) {
            binding.etLoginEmail.setText(email)
        }
        // Same disabling and tint as the phone layout, with the same GradientDrawable requirement
        // on the email field's background.
        if (isEditable == false) {
            binding.etLoginEmail.isEnabled = false
            (binding.etLoginEmail.background as GradientDrawable).setColor(
                getColor(R.color.disabled_color)
            )
        } else {
            binding.tvEmail.setText(getString(R.string.enter_your_email_address))
        }
    }

    /**
     * Title precedence: a non-empty "title" extra, then the add title when editable, then the
     * verify title. It reads the isEditable field, not the parameter passed to its callers.
     */
    private fun setMainTitle() {
        if (!intent.getStringExtra("title").isNullOrEmpty()) {
            binding.tvEmailPhoneTitle.setText(intent.getStringExtra("title").toString())
        } else if (isEditable == true) {
            if (fromType == "EMAIL") {
                binding.tvEmailPhoneTitle.setText(getString(R.string.add_your_email))
            } else {
                binding.tvEmailPhoneTitle.setText(getString(R.string.add_your_phone_number))
            }
        } else {
            if (fromType == "EMAIL") {
                binding.tvEmailPhoneTitle.setText(getString(R.string.verify_your_email))
            } else {
                binding.tvEmailPhoneTitle.setText(getString(R.string.verify_phone_number))
            }
        }
    }

    /**
     * Chooses the flow by which input is visible, which the FROM extra fixed in onCreate. The view
     * argument is not used.
     */
    fun signInButtonClicked(view: View) {
        if (binding.etLoginEmail.visibility == View.VISIBLE) {
            proceedSignInWithEmail()
        } else {
            proceedSignInWithPhoneNumber()
        }
    }

    private fun proceedSignInWithPhoneNumber() {
        // phone is assigned before validation, so after an error it holds the rejected value.
        // Example: prefix "965" with "  12345678 " gives "96512345678", which goes to
        // validatePhoneNumber. A null or empty result counts as invalid.
        phone = phoneCountryCode + binding.etLogInWithPhoneNumber.etMobileNumber.text.toString()
            .trim()
        if (binding.etLogInWithPhoneNumber.etMobileNumber.text.toString().trim().isEmpty()) {
            binding.etLogInWithPhoneNumber.etMobileNumber.error = getString(R.string.required)
        } else if (phone?.let { validatePhoneNumber(it, appPreferences) }.isNullOrEmpty()) {
            binding.etLogInWithPhoneNumber.etMobileNumber.error =
                getString(R.string.invalid_phone_num)
        } else {
            binding.tvMobileNum.text = phone
            sendOtp()
        }
    }

    private fun proceedSignInWithEmail() {
        // email is replaced by the trimmed input. An empty value gets the required error and a
        // value failing isValidEmail gets the invalid error. Only a valid value is shown and sent.
        email = binding.etLoginEmail.text.toString().trim()
        if (email?.isEmpty() == true) {
            binding.etLoginEmail.error = getString(R.string.required)
        } else if (email?.let { it.isValidEmail() } == false) {
            binding.etLoginEmail.error = getString(R.string.email_is_not_valid)
        } else {
            binding.tvMobileNum.text = email
            sendOtp()
        }
    }

    /**
     * Not cancelable, so the back key cannot dismiss it while a request is running. The
     * transparent window lets only the inflated gif layout show.
     */
    private fun setUpLoadingDialog() {
        val inflater = LayoutInflater.from(this)
        val view: View = inflater.inflate(R.layout.loading_dialog, null)
        val builder = AlertDialog.Builder(this)
        builder.setCancelable(false)
        builder.setView(view)
        mAlertDialog = builder.create()
        val loadingGif: ImageView = view.findViewById(R.id.loadingGif)
        loadingGif.loadLoadingGif()
        mAlertDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    private fun observeVerifyOTP() {
        // Results of confirmOTP. Loading shows the dialog. Failure dismisses it and reports
        // through handleApiErrorWithToast. Success with a true status returns RESULT_OK with
        // TO_CALL=true and finishes. A false status toasts the server message, if there is one.
        viewModel.confirmOTPResponseResponse.observe(this) {
            when (it) {
                is Resource.Failure -> {
                    mAlertDialog.dismiss()
                    handleApiErrorWithToast(it)
                }

                is Resource.Success -> {
                    mAlertDialog.dismiss()
                    if (it.value.status.toBoolean()) {
                        binding.otpRootLay.hide()
                        binding.otpRootLay.animate().translationY(0f)
                        val intent = Intent()
                        intent.putExtra("TO_CALL", true)
                        setResult(RESULT_OK, intent)
                        finish()
                    } else {
                        it.value.message?.let { message -> errorToast(message) }
                    }
                }

                is Resource.Loading -> {
                    mAlertDialog.show()
                }
            }
        }
    }

    private fun observeVerifyAddUpdateOTP() {
        // Handles add-or-update verification exactly like observeVerifyOTP, so both verify paths
        // end the same way.
        viewModel.verifyAddOrUpdateEmailPhoneOtpResponse.observe(this) {
            when (it) {
                is Resource.Failure -> {
                    mAlertDialog.dismiss()
                    handleApiErrorWithToast(it)
                }

                is Resource.Success -> {
                    mAlertDialog.dismiss()
                    if (it.value.status.toBoolean()) {
                        binding.otpRootLay.hide()
                        binding.otpRootLay.animate().translationY(0f)
                        val intent = Intent()
                        intent.putExtra("TO_CALL", true)
                        setResult(RESULT_OK, intent)
                        finish()
                    } else {
                        it.value.message?.let { message -> errorToast(message) }
                    }
                }

                is Resource.Loading -> {
                    mAlertDialog.show()
                }
            }
        }
    }

    private fun observeSendOTPResponse() {
        // Results of sendOTPCode. Success with a true status moves to code entry; otherwise it is
        // handled like the verify observers.
        viewModel.otpResponse.observe(this) {
            when (it) {
                is Resource.Failure -> {
                    mAlertDialog.dismiss()
                    handleApiErrorWithToast(it)
                }

                is Resource.Success -> {
                    mAlertDialog.dismiss()
                    if (it.value.status.toBoolean()) {
                        setOTPVerificationLay(it.value)
                    } else {
                        it.value.message?.let { message -> errorToast(message) }
                    }
                }

                is Resource.Loading -> {
                    mAlertDialog.show()
                }
            }
        }
    }

    private fun observeAddEmailPhoneOTPResponse() {
        // Same handling for add-or-update sends, so both send paths meet in setOTPVerificationLay.
        viewModel.addOrUpdateEmailPhoneOtpResponse.observe(this) {
            when (it) {
                is Resource.Failure -> {
                    mAlertDialog.dismiss()
                    handleApiErrorWithToast(it)
                }

                is Resource.Success -> {
                    mAlertDialog.dismiss()
                    if (it.value.status.toBoolean()) {
                        setOTPVerificationLay(it.value)
                    } else {
                        it.value.message?.let { message -> errorToast(message) }
                    }
                }

                is Resource.Loading -> {
                    mAlertDialog.show()
                }
            }
        }
    }

    private fun sendOtpToNewNumberOrEmail() {
        if (email != null) {
            if (viewModel.sendOTPCode(OTPRequest(email!!, "email", null, userID)) != null) return
        }
        if (phone != null) {
            viewModel.sendOTPCode(OTPRequest(phone!!, "phone", null, userID))
        }
    }

    /**
     * Called after input passes validation and from Resend. It mirrors the Continue routing, with
     * a null code slot because it only requests a code. Editable targets go to
     * addOrUpdateEmailPhoneOtpRequest; others go to sendOTPCode with the type "email" or "phone".
     */
    private fun sendOtp() {
        if (isEditable == true) {
            if (email != null) {
                if (viewModel.addOrUpdateEmailPhoneOtpRequest(
                        AddUpdateEmailOrPhoneRequest(
                            null, userID, email!!.lowercase(
                                Locale.ROOT
                            )
                        )
                    ) != null
                ) return
            }
            // Phone is used only when email is null or the email call returned null.
            if (phone != null) {
                viewModel.addOrUpdateEmailPhoneOtpRequest(
                    AddUpdateEmailOrPhoneRequest(null, userID, phone.toString())
                )
            }
        } else {
            if (email != null) {
                if (viewModel.sendOTPCode(
                        OTPRequest(
                            email!!.lowercase(Locale.ROOT), "email",
                            null, userID
                        )
                    ) != null
                ) return
            }
            if (phone != null) {
                viewModel.sendOTPCode(OTPRequest(phone.toString(), "phone", null, userID))
            }
        }
    }

    private fun setOTPVerificationLay(response: OTPResponse) {
        // The input layout is hidden at once, but the code layout appears through withDelay(50).
        withDelay(50) {
            binding.otpRootLay.show()
            binding.otpRootLay.animate().translationY(2f)
        }
        binding.emailPhoneRootLay.hide()
        binding.emailPhoneRootLay.animate().translationY(0f)
        binding.tvCodeSent.text = getString(R.string.please_enter_4_digit_code_sent_to)
        binding.otpEditTextLay.show()
        binding.timerLay.show()
        // The timer length comes from expiryInMinutes: for example, 2 gives 2*60*1000 = 120000 ms.
        // When it ends, Resend becomes active.
        showCountDown(
            binding.btnResend,
            (response.expiryInMinutes * 60 * 1000).toLong()
        )
    }

    private fun showCountDown(btnResend: TextView?, time: Long) {
        countDownTimer =
            object : CountDownTimer(time, 1000) {
                @SuppressLint("SetTextI18n")
                override fun onTick(millisUntilFinished: Long) {
                    // Ticks every 1000 ms and fills resend_code_in with minutes and seconds.
                    // Example: 95000 ms left gives 1 and 35. Formatting under Locale.ENGLISH keeps
                    // the number output the same whatever the app locale.
                    btnResend?.text = String.format(
                        Locale.ENGLISH, getString(R.string.resend_code_in),
                        TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) % 60,
                        TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) % 60
                    )
                }

                override fun onFinish() {
                    // Restores exactly the resend_code text, which the Resend click listener
                    // compares against before sending.
                    btnResend?.text = getString(R.string.resend_code)
                }
            }.start()
    }

    /**
     * Backgrounds are reset to white before super.onDestroy. Drawables inflated from one resource
     * can share state, so otherwise the disabled tint set in setInitial...Lay could carry over to
     * other views that use it.
     */
    override fun onDestroy() {
        (binding.etOTPCode.background as GradientDrawable).setColor(getColor(R.color.white))
        (binding.etLoginEmail.background as GradientDrawable).setColor(getColor(R.color.white))
        (binding.etLogInWithPhoneNumber.etLay?.background as GradientDrawable).setColor(
            getColor(
                R.color.white
            )
        )
        super.onDestroy()
        // Cancelling stops onTick and onFinish from writing to the views of a destroyed activity.
        countDownTimer?.cancel()
        countDownTimer = null
    }
}
