/*
 * Runs a one-time-code sign-in. The user enters a phone number or an email, OTPViewModel requests
 * a code, and a reusable dialog collects the code and confirms it. onCreate builds the code dialog
 * and a loading dialog, wires the input fields and starts the two response observers once. Each
 * successful send runs showOTPDialog again, which rebinds the dialog's buttons and its countdown.
 * An SMS broadcast receiver lives between onStart and onStop, and its intent is launched for a
 * result that onActivityResult scans for a 4- or 6-digit code. A confirmed code is saved with the
 * session into AppPreferences, and the activity then either returns RESULT_OK or restarts
 * MainActivity.
 */
package com.dorrelin.android.v2.ui.activities

import android.app.Dialog
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import com.dorrelin.android.v2.AppPreferences
import com.dorrelin.android.v2.R
import com.dorrelin.android.v2.broadcasts.SMSReceiver
import com.dorrelin.android.v2.databinding.ActivityOtpactivityBinding
import com.dorrelin.android.v2.databinding.CommonPhoneVerificationDialogBinding
import com.dorrelin.android.v2.network.Resource
import com.dorrelin.android.v2.network.requests.OTPRequest
import com.dorrelin.android.v2.network.requests.PushNotificationsRegisterRequest
import com.dorrelin.android.v2.utils.Utils
import com.dorrelin.android.v2.utils.extensions.validatePhoneNumber
import com.dorrelin.android.v2.utils.handleApiErrorWithToast
import com.dorrelin.android.v2.utils.handleLoadingGifContinue
import com.dorrelin.android.v2.utils.hide
import com.dorrelin.android.v2.utils.isValidEmail
import com.dorrelin.android.v2.utils.loadLoadingGif
import com.dorrelin.android.v2.utils.registerSmsReceiver
import com.dorrelin.android.v2.utils.setSafeOnClickListener
import com.dorrelin.android.v2.utils.showCountDown
import com.dorrelin.android.v2.utils.toast
import com.dorrelin.android.v2.viewmodels.LoginViewModel
import com.dorrelin.android.v2.viewmodels.OTPViewModel
import com.dorrelin.android.v2.viewutils.localehelper.LocaleAwareCompatActivity
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.payfort.fortpaymentsdk.FortSdk
import dagger.hilt.android.AndroidEntryPoint
import java.util.Date
import java.util.HashMap
import java.util.regex.Matcher
import java.util.regex.Pattern
import javax.inject.Inject

/**
 * Hilt generates Hilt_OTPActivity, and the annotation argument makes that generated base extend
 * LocaleAwareCompatActivity, so injection and the locale behaviour both come through the
 * superclass.
 */
@AndroidEntryPoint(LocaleAwareCompatActivity::class)
class OTPActivity : Hilt_OTPActivity() {
    /**
     * Filled in by Hilt during super.onCreate, so every read in onCreate has to come after that
     * call.
     */
    @Inject
    lateinit var appPrefrence: AppPreferences
    private lateinit var binding: ActivityOtpactivityBinding
    /**
     * Inflated once in onCreate and reused for every send, so listeners bound by showOTPDialog
     * replace earlier ones; onActivityResult checks isInitialized before touching it.
     */
    lateinit var otpDialogView: CommonPhoneVerificationDialogBinding
    private lateinit var loadingAlertDialog: Dialog
    /**
     * Built non-cancelable, so only the dialog's own close and edit buttons dismiss it.
     */
    lateinit var otpDialog: AlertDialog
    /**
     * The channel sent with every OTPRequest, either "phone" or "email". It is set just before a
     * send, and resend and confirm reuse it, so it always matches the last value submitted.
     */
    var OTP_TAG = "email"
    /**
     * Counts resends in the open dialog and picks the countdown length; close and edit reset it to
     * 0.
     */
    private var timeCountIndex = 0
    private val viewModel: OTPViewModel by viewModels()
    private val loginViewModel: LoginViewModel by viewModels()
    private var mAlertDialog: Dialog? = null
    /**
     * Becomes true when the phone field is shown and false when the email field is shown; the
     * continue button reads it to choose which field to submit.
     */
    var isSignInWithEmail = true
    private var smsReceiver: SMSReceiver? = null
    private var intentFilter: IntentFilter? = null
    /**
     * Request code passed with the SMS intent and matched again in onActivityResult.
     */
    val OTP_REQ_CODE = 200
    /**
     * Caller tag from the "from" extra; the value "Sign Up" switches the success events from login
     * to signup.
     */
    var from: String? = null
    /**
     * Stored device id, falling back to the FortSdk device id; it is sent with the user id when
     * counts are fetched.
     */
    var guestID: String? = null
    /**
     * Dialing prefix without a plus sign, set at the end of onCreate from the stored country and
     * prepended to the typed mobile number.
     */
    private var phoneCountryCode: String? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_otpactivity)
        binding.etLogInWithPhoneNumber.tvMobile.hide()
        // Inflated without a parent because the dialog's window becomes its container.
        otpDialogView = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.common_phone_verification_dialog, null, false)
        val builder = AlertDialog.Builder(this).setView(otpDialogView.root)
        builder.setCancelable(false)
        otpDialog = builder.create()
        // A transparent window background so that only the inflated layout's own drawing shows
        // around the dialog.
        otpDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val inflater = LayoutInflater.from(this)
        val loadingView = inflater.inflate(R.layout.loading_dialog, null)
        val dialogBuilder = AlertDialog.Builder(this)
        dialogBuilder.setCancelable(false)
        dialogBuilder.setView(loadingView)
        loadingAlertDialog = dialogBuilder.create()
        val loadingGif = loadingView.findViewById<ImageView>(R.id.loadingGif)
        loadingGif.loadLoadingGif()
        loadingAlertDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        from = intent.extras?.getString("from")
        guestID = appPrefrence.getString(AppPreferences.Key.DEVICE_ID, FortSdk.getDeviceId(this))

        // With the phone field showing, the flag is true and the phone number is submitted;
        // otherwise the email is submitted. Both values are trimmed first.
        binding.btnContinue.setOnClickListener { it ->
            if (isSignInWithEmail) proceedSendWithPhoneNumber(binding.etLogInWithPhoneNumber.etMobileNumber.text.toString().trim())
            else proceedSendWithEmail(binding.etEmail.text.toString().trim())
        }
        binding.closeBtn.setOnClickListener {
            finish()
        }
        // The observers are registered once, here. initBroadCast must run before onStart, because
        // onStart registers the smsReceiver and intentFilter that it creates.
        observeOTPResponse()
        observeConfirmOTPResponse()
        initBroadCast()
        initSmsListener()
        // IME_ACTION_DONE submits the email; returning false leaves the default editor-action
        // handling in place.
        binding.etEmail.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_DONE)
                proceedSendWithEmail(binding.etEmail.text.toString().trim())
            return@setOnEditorActionListener false
        }
        binding.etLogInWithPhoneNumber.etMobileNumber.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_DONE)
                proceedSendWithPhoneNumber(binding.etLogInWithPhoneNumber.etMobileNumber.text.toString().trim())
            return@setOnEditorActionListener false
        }
        // Swaps which input is visible and relabels the link. It then clears both fields and their
        // errors so a stale value or message never carries across modes.
        binding.tvSendSignInWithEmail.setOnClickListener {
            if (isSignInWithEmail) {
                isSignInWithEmail = false
                binding.tvSendSignInWithEmail.text = getString(R.string.signin_with_phone_number)
                binding.etEmail.visibility = View.VISIBLE
                binding.etLogInWithPhoneNumber.root.visibility = View.INVISIBLE
            } else {
                isSignInWithEmail = true
                binding.tvSendSignInWithEmail.text = getString(R.string.signin_with_email)
                binding.etLogInWithPhoneNumber.root.visibility = View.VISIBLE
                binding.etEmail.visibility = View.INVISIBLE
            }
            // OR-ing the flag keeps the existing paint flags while making sure the underline stays
            // on.
            binding.tvSendSignInWithEmail.paintFlags =
                binding.tvSendSignInWithEmail.paintFlags or Paint.UNDERLINE_TEXT_FLAG
            removeErrorsFromFields()
        }
        binding.etLogInWithPhoneNumber.etMobileNumber.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int,
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int,
                ) {
                    // The maximum length is reset on every edit. A leading 0 allows one more
                    // digit: UAE or KSA allow 10 with a leading 0 and 9 without, and any other
                    // country allows 9 and 8. For example, "05" in KSA gives a limit of 10, and
                    // "5" gives 9. Empty text leaves the last filter in place.
                    if (binding.etLogInWithPhoneNumber.etMobileNumber.text.isNotEmpty()) {
                        binding.etLogInWithPhoneNumber.etMobileNumber.text?.let {
                            if (it.startsWith("0")) {
                                if (appPrefrence.getString(AppPreferences.Key.COUNTRY) == LocaleAwareCompatActivity.COUNTRY_UAE || appPrefrence.getString(AppPreferences.Key.COUNTRY) == LocaleAwareCompatActivity.COUNTRY_KSA) {
                                    binding.etLogInWithPhoneNumber.etMobileNumber.filters =
                                        arrayOf<InputFilter>(
                                            InputFilter.LengthFilter(10),
                                        )
                                } else {
                                    binding.etLogInWithPhoneNumber.etMobileNumber.filters =
                                        arrayOf<InputFilter>(
                                            InputFilter.LengthFilter(9),
                                        )
                                }
                                // Returns so the no-leading-zero limits below do not overwrite the
                                // longer limit just set.
                                return
                            }
                        }
                        if (appPrefrence.getString(AppPreferences.Key.COUNTRY) == LocaleAwareCompatActivity.COUNTRY_UAE || appPrefrence.getString(AppPreferences.Key.COUNTRY) == LocaleAwareCompatActivity.COUNTRY_KSA) {
                            binding.etLogInWithPhoneNumber.etMobileNumber.filters =
                                arrayOf<InputFilter>(
                                    InputFilter.LengthFilter(9),
                                )
                        } else {
                            binding.etLogInWithPhoneNumber.etMobileNumber.filters =
                                arrayOf<InputFilter>(
                                    InputFilter.LengthFilter(8),
                                )
                        }
                    }
                }

                override fun afterTextChanged(s: Editable?) {
                }
            },
        )

        // Sets the flag, prefix label, dialing code and hint. Any stored country other than KSA or
        // UAE, including a missing one, falls to the Kuwait defaults.
        when (appPrefrence.getString(AppPreferences.Key.COUNTRY)) {
            LocaleAwareCompatActivity.COUNTRY_KSA -> {
                binding.etLogInWithPhoneNumber.countryImageOne.setImageResource(R.drawable.ic_saudi_arabia)
                binding.etLogInWithPhoneNumber.countryCode.text =
                    getString(R.string.ksa_mobile_code)
                phoneCountryCode = "966"
                binding.etLogInWithPhoneNumber.etMobileNumber.hint =
                    getString(R.string.e_g_051xxxxx_ksa)
            }
            LocaleAwareCompatActivity.COUNTRY_UAE -> {
                binding.etLogInWithPhoneNumber.countryImageOne.setImageResource(R.drawable.ic_uae)
                binding.etLogInWithPhoneNumber.countryCode.text =
                    getString(R.string.uae_country_code)
                phoneCountryCode = "971"
                binding.etLogInWithPhoneNumber.etMobileNumber.hint =
                    getString(R.string.e_g_051xxxxx_uae)
            }
            else -> {
                binding.etLogInWithPhoneNumber.countryImageOne.setImageResource(R.drawable.ic_kuwait)
                binding.etLogInWithPhoneNumber.countryCode.text =
                    getString(R.string.kuwait_country_code)
                phoneCountryCode = "965"
                binding.etLogInWithPhoneNumber.etMobileNumber.hint =
                    getString(R.string.e_g_051xxxxx_kwt)
            }
        }
    }

    /**
     * Clearing the text also fires the phone TextWatcher, which makes no change for empty text.
     */
    private fun removeErrorsFromFields() {
        binding.etEmail.setText("")
        binding.etEmail.error = null
        binding.etLogInWithPhoneNumber.etMobileNumber.setText("")
        binding.etLogInWithPhoneNumber.etMobileNumber.error = null
    }

    /**
     * Starts SMS Retriever listening; the returned Task is not observed. onActivityResult calls
     * this again after each delivered message so that a code sent by a later resend can also be
     * picked up.
     */
    private fun initSmsListener() {
        val client = SmsRetriever.getClient(this)
        client.startSmsRetriever()
    }

    /**
     * Paired with onStop, so the receiver is registered only while the activity is started.
     */
    override fun onStart() {
        super.onStart()
        this.registerSmsReceiver(smsReceiver, intentFilter)
    }

    override fun onStop() {
        super.onStop()
        this.unregisterReceiver(smsReceiver)
    }

    /**
     * Builds a fresh filter and receiver. The receiver's listener launches the intent it is handed
     * for a result under OTP_REQ_CODE, which brings the message back into onActivityResult.
     */
    private fun initBroadCast() {
        intentFilter = IntentFilter().apply {
            addAction(SmsRetriever.SMS_RETRIEVED_ACTION)
        }
        smsReceiver = SMSReceiver().apply {
            setOTPListener(
                object : SMSReceiver.OTPReceiveListener {
                    override fun onOTPReceived(intent: Intent) {
                        this@OTPActivity.startActivityForResult(intent, OTP_REQ_CODE)
                    }
                },
            )
        }
    }

    /**
     * Acts only for OTP_REQ_CODE with a non-null data intent. It fills the code field, then
     * replaces the receiver: the old one is unregistered before the reference is dropped, because
     * otherwise it would stay registered with no handle to remove it. After that the receiver is
     * rebuilt, retrieval is restarted and the new receiver is registered.
     */
    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == OTP_REQ_CODE && data != null) {
            val message = data.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE)
            if (this::otpDialogView.isInitialized) {
                // If the message is missing or holds no code, setText(null) leaves the field
                // empty.
                otpDialogView.etOTPCode.setText(message?.let { extractOtpFromSms(it) })
                this.unregisterReceiver(smsReceiver)
                smsReceiver = null
                initBroadCast()
                initSmsListener()
                this.registerSmsReceiver(
                    smsReceiver,
                    intentFilter,
                )
            }
        }
    }

    /**
     * Returns the first run of exactly 4 or 6 digits standing as a whole word. For example, "Code
     * 1234 expires" gives "1234" and "use 987654." gives "987654". "Code 12345" gives null,
     * because no word boundary follows the 4th digit and the optional group needs two more digits;
     * for the same reason an 8-digit run never matches.
     */
    private fun extractOtpFromSms(sms: String): String? {
        val pattern = Pattern.compile("\\b\\d{4}(\\d{2})?\\b")
        val matcher: Matcher = pattern.matcher(sms)
        return if (matcher.find()) {
            matcher.group(0)
        } else {
            null
        }
    }

    /**
     * The prefix is joined before the emptiness check, but only a non-empty mobile reaches
     * validation. The non-empty result of validatePhoneNumber, not the raw input, is what goes
     * into the request.
     */
    private fun proceedSendWithPhoneNumber(mobile: String) {
        val phone = "$phoneCountryCode$mobile"
        if (mobile.isEmpty()) {
            binding.etLogInWithPhoneNumber.etMobileNumber.error =
                getString(R.string.required)
        } else {
            val validatePhoneNumber = validatePhoneNumber(phone, appPrefrence)
            if (!validatePhoneNumber.isNullOrEmpty()) {
                // Records the mode before sending; the confirm observer reads it back for the
                // success events.
                setLoginModeAndMethod("phone", "cartlow")
                OTP_TAG = "phone"
                viewModel.sendOTPCode(OTPRequest(validatePhoneNumber, OTP_TAG))
            } else binding.etLogInWithPhoneNumber.etMobileNumber.error =
                getString(R.string.invalid_phone_num)
        }
    }

    /**
     * A blank email shows "required" and a malformed one shows the invalid-email error; in both
     * cases nothing is sent.
     */
    private fun proceedSendWithEmail(email: String) {
        if (email.isNotEmpty()) {
            if (email.isValidEmail()) {
                setLoginModeAndMethod("email", "cartlow")
                OTP_TAG = "email"
                viewModel.sendOTPCode(
                    OTPRequest(
                        email,
                        OTP_TAG,
                    ),
                )
            } else binding.etEmail.error = getString(R.string.email_is_not_valid)
        } else if (email.isEmpty()) binding.etEmail.error = getString(R.string.required)
    }

    // GET OTP MAIN FUNCTION
    private fun observeOTPResponse() {
        // Loading swaps the continue button for the loading gif. Success and failure both restore
        // the button before handling the result. A false status shows the server's message as a
        // toast, and the dialog stays closed.
        viewModel.otpResponse.observe(
            this
        ) { response ->
            when (response) {
                is Resource.Success -> {
                    handleLoadingGifContinue(false, true, getString(R.string.continuee), binding.loadingCartGif, binding.btnContinue)
                    val otpResponse = response.value
                    if (otpResponse.status.toBoolean()) {
                        // Each call replaces the dialog's listeners and starts a new timer for
                        // the current resend index.
                        showOTPDialog(otpResponse.fieldValue)
                        // Shown after showOTPDialog so that the field value, listeners and timer
                        // are in place first.
                        otpDialog.show()
                    } else {
                        otpResponse.message?.let {
                            this.toast(it)
                        }
                    }
                }
                is Resource.Failure -> {
                    handleLoadingGifContinue(false, true, getString(R.string.continuee), binding.loadingCartGif, binding.btnContinue)
                    // Transport or API errors go through the shared toast handler instead of the
                    // dialog.
                    this.handleApiErrorWithToast(response)
                }
                Resource.Loading -> {
                    handleLoadingGifContinue(true, false, null, binding.loadingCartGif, binding.btnContinue)
                }
            }
        }
    }

    private fun showOTPDialog(fieldValue: String?) {
        var timer: CountDownTimer? = null
        // Durations in milliseconds. The index is clamped to the last entry: send 0 gives 2
        // minutes, the first resend gives 3, and the second resend or any later one gives 5.
        val timeCounts = listOf(
            120000L, // 2 minutes
            180000L, // 3 minutes
            300000L, // 5 minutes
        )
        // The entry for the current resend count is read here.
        timer = this.showCountDown(
            otpDialogView.btnResend,
            timeCounts[timeCountIndex.coerceAtMost(timeCounts.lastIndex)],
        )
        // Cancels the timer created by this call, resets the resend count, clears the code and its
        // error, then dismisses the dialog.
        otpDialogView.closeBtn.setOnClickListener {
            timer?.cancel()
            timeCountIndex = 0
            otpDialogView.etOTPCode.setText(null)
            otpDialogView.etOTPCode.error = null
            otpDialog.dismiss()
        }
        // Like close, but it keeps the typed code, returning the user to the entry screen to
        // change the number or email.
        otpDialogView.btnEdit.setOnClickListener {
            timer?.cancel()
            timeCountIndex = 0
            otpDialog.dismiss()
        }
        // Shows the value echoed by the server, which is also the target used by resend and
        // confirm.
        otpDialogView.tvMobileNum.text = fieldValue
        // Acts only while the button text equals the resend_code string. Each accepted click
        // raises the count, and only counts 1 and 2 send again, so one open dialog allows at most
        // two resends. A resend that succeeds re-enters showOTPDialog with the higher count and so
        // gets a longer timer.
        otpDialogView.btnResend.setOnClickListener {
            if (otpDialogView.btnResend.text?.toString() == getString(R.string.resend_code)) {
                timeCountIndex++
                if (timeCountIndex <= 2) viewModel.sendOTPCode(
                    OTPRequest(
                        fieldValue,
                        OTP_TAG,
                    ),
                )
            }
        }
        // An empty code shows "required". Otherwise the untrimmed code is confirmed with the same
        // target and channel that were used to send it.
        otpDialogView.btnValidate.setSafeOnClickListener {
            if (otpDialogView.etOTPCode.text?.toString().isNullOrEmpty()) {
                otpDialogView.etOTPCode.error = getString(R.string.required)
            } else {
                otpDialogView.etOTPCode.error = null
                viewModel.confirmOTP(
                    OTPRequest(
                        fieldValue,
                        OTP_TAG,
                        otpDialogView.etOTPCode.text.toString(),
                    ),
                )
            }
        }
    }

    // CONFIRM OTP MAIN FUNCTION
    private fun observeConfirmOTPResponse() {
        // Loading shows the blocking loading dialog, and both outcomes dismiss it. A false status
        // puts the server's message on the code field so the user can retry.
        viewModel.confirmOTPResponseResponse.observe(
            this
        ) { response ->
            when (response) {
                is Resource.Success -> {
                    loadingAlertDialog.dismiss()
                    val otpCodeResponse = response.value
                    if (otpCodeResponse.status.toBoolean()) {
                        // Saves the session fields returned by the server; a null userId is stored
                        // as null.
                        appPrefrence.put(AppPreferences.Key.ACCESS_TOKEN, otpCodeResponse.accessToken)
                        appPrefrence.put(AppPreferences.Key.USER_ID, otpCodeResponse.userId?.toString())
                        appPrefrence.put(AppPreferences.Key.USER_NAME, otpCodeResponse.userName)
                        appPrefrence.put(AppPreferences.Key.FULL_NAME, otpCodeResponse.fullName)
                        appPrefrence.put(AppPreferences.Key.EMAIL, otpCodeResponse.email)
                        appPrefrence.put(AppPreferences.Key.ID_NAME, otpCodeResponse.idName)
                        // The customer id is written only when it is non-empty, so a blank
                        // response never overwrites a stored value.
                        if (!otpCodeResponse.customerUserID.isNullOrEmpty()) appPrefrence.put(AppPreferences.Key.CUSTOMER_ID_URL, otpCodeResponse.customerUserID)
                        val email: String? = appPrefrence.getString(AppPreferences.Key.EMAIL, null)
                        // If neither the server nor earlier storage supplied an email, the typed
                        // email is saved; in phone mode that field is normally empty, so nothing
                        // is written.
                        if (email.isNullOrEmpty() && !binding.etEmail.text.isNullOrEmpty()) appPrefrence.put(AppPreferences.Key.EMAIL, binding.etEmail.text.toString().trim())
                        getCounts(otpCodeResponse.userId.toString(), guestID)
                        // loginMode and loginMethod are the values set by setLoginModeAndMethod
                        // when the code was sent.
                        if (from == "Sign Up") {
                            logUserSignupSuccessfulEvent(LoginActivity.loginMode)
                            logNewUserSignupSuccessfulEvent(LoginActivity.loginMethod)
                        } else {
                            logUserLoginSuccessfulEvent(LoginActivity.loginMode)
                            logNewUserLoginSuccessfulEvent(LoginActivity.loginMethod)
                        }
                        newFirebaseEventLogger.initializeUserProperties()
                        // Each listed caller tag gets RESULT_OK with a marker extra and the
                        // activity finishes. No extras, or any other tag, restarts MainActivity in
                        // a cleared task, which also removes this activity. Inside each branch,
                        // the local intent shadows the activity's intent.
                        when {
                            intent.extras?.getString(
                                "from",
                            ) == "itemDetailsActivity" -> {
                                val intent = Intent()
                                intent.putExtra("RESULT_OK", "RESULT_OK")
                                setResult(RESULT_OK, intent)
                                finish()
                            }
                            intent.extras?.getString(
                                "from",
                            ) == "cartFragment" -> {
                                val intent = Intent()
                                intent.putExtra("RESULT_OK", "RESULT_OK")
                                setResult(RESULT_OK, intent)
                                finish()
                            }
                            intent.extras?.getString(
                                "from",
                            ) == "viewAllActivity" -> {
                                val intent = Intent()
                                intent.putExtra("RESULT_OK", "RESULT_OK")
                                setResult(RESULT_OK, intent)
                                finish()
                            }
                            intent.extras?.getString(
                                "from",
                            ) == "buyBackBrandsFragment" -> {
                                val intent = Intent()
                                intent.putExtra("RESULT_OK", "RESULT_OK")
                                setResult(RESULT_OK, intent)
                                finish()
                            }
                            intent.extras?.getString(
                                "from",
                            ) == "storeProductsFragment" -> {
                                val intent = Intent()
                                intent.putExtra("RESULT_OK", "RESULT_OK")
                                setResult(RESULT_OK, intent)
                                finish()
                            }
                            intent.extras?.getString(
                                "from",
                            ) == "searchActivity" -> {
                                val intent = Intent()
                                intent.putExtra("RESULT_OK", "RESULT_OK")
                                setResult(RESULT_OK, intent)
                                finish()
                            }
                            intent.extras?.getString(
                                "from",
                            ) == "storeProfileActivity" -> {
                                val intent = Intent()
                                intent.putExtra("RESULT_OK", "RESULT_OK")
                                setResult(RESULT_OK, intent)
                                finish()
                            }
                            intent.extras == null -> {
                                val intent = Intent(this, MainActivity::class.java)
                                intent.putExtra("login_screen", "login_activity")
                                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                                startActivity(intent)
                            }
                            else -> {
                                val intent = Intent(this, MainActivity::class.java)
                                intent.putExtra("login_screen", "login_activity")
                                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                                startActivity(intent)
                            }
                        }
                        // Runs after the navigation calls above, because neither finish nor
                        // startActivity stops this block. It registers for push only when a token
                        // is stored, and it reads USER_ID back from the value saved a few lines
                        // earlier.
                        if (appPrefrence.getString(AppPreferences.Key.FIREBASE_TOKEN, "")
                                .isNullOrEmpty().not()
                        ) {
                            val firebaseToken =
                                appPrefrence.getString(AppPreferences.Key.FIREBASE_TOKEN)
                            val deviceID =
                                appPrefrence.getString(AppPreferences.Key.DEVICE_ID, FortSdk.getDeviceId(this))
                            val userID = appPrefrence.getString(AppPreferences.Key.USER_ID)
                            val notificationRequest = PushNotificationsRegisterRequest(deviceID, userID, firebaseToken, "Android")
                            loginViewModel.registerForPushNotification(notificationRequest)
                        }
                    } else otpDialogView.etOTPCode.error = otpCodeResponse.message
                }
                is Resource.Failure -> {
                    loadingAlertDialog.dismiss()
                    this.handleApiErrorWithToast(response)
                }
                Resource.Loading -> {
                    loadingAlertDialog.show()
                }
            }
        }
    }

    /**
     * Starts the count request and then observes its response. Each call adds another observer to
     * the same LiveData, and this file calls it once per successful confirm. A success updates the
     * shared cart and notification counts in Utils; failure and loading are ignored.
     */
    fun getCounts(
        userID: String?,
        guestID: String?,
    ) {
        loginViewModel.getCount(userID, guestID)
        loginViewModel.getGetCountResponse().observe(this) {
            when (it) {
                is Resource.Success -> {
                    Utils.cartCountResponse.value = it.value
                    Utils.notificationCountResponse.value = it.value.notificationCount
                }
                is Resource.Failure -> {
                }
                is Resource.Loading -> {
                }
            }
        }
    }

    /**
     * Sends the signup mode under "sign_up_mode".
     */
    private fun logUserSignupSuccessfulEvent(mode: String) {
        val paramsMap = HashMap<String, Any>()
        paramsMap["sign_up_mode"] = mode
        cartlowEventsLogger.logUserSignupSuccessfulEvent(paramsMap)
    }

    private fun logNewUserSignupSuccessfulEvent(mode: String) {
        val paramsMap = HashMap<String, Any>()
        paramsMap["sign_up_mode"] = mode
        newFirebaseEventLogger.logNewUserSignupSuccessfulEvent(paramsMap)
    }

    /**
     * Adds a "timestamp" of the current time next to "login_mode"; the other login event below
     * carries no timestamp.
     */
    private fun logUserLoginSuccessfulEvent(mode: String) {
        var paramsMap = HashMap<String, Any>()
        paramsMap["login_mode"] = mode
        paramsMap["timestamp"] = Date()
        cartlowEventsLogger.logUserLoginSuccessfulEvent(paramsMap)
    }

    /**
     * Takes the login method, not the mode, and sends it under the "login_mode" key.
     */
    private fun logNewUserLoginSuccessfulEvent(method: String?) {
        var paramsMap = HashMap<String, Any?>()
        paramsMap["login_mode"] = method
        newFirebaseEventLogger.logNewUserLoginSuccessfulEvent(paramsMap)
    }

    /**
     * Writes shared fields on LoginActivity. Both send paths pass the same fixed method string and
     * differ only in mode, and the confirm observer reads both values back.
     */
    private fun setLoginModeAndMethod(loginMode: String, loginMethod: String) {
        LoginActivity.loginMode = loginMode
        LoginActivity.loginMethod = loginMethod
    }
}
