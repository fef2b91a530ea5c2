/*
 * Lets a user set or reset a password after proving ownership of an email address or phone number
 * with a one-time code. The user picks email or phone, sendOtp asks LoginViewModel for a code, and
 * three observers drive the screen forward. The first reveals code entry and a resend countdown,
 * the second stores the returned key and reveals the password fields, and the third finishes with
 * either a stored login or a jump to MainActivity. The fields email, phone, userID, isForgotPass
 * and securityKey carry state between these steps, and one shared loading dialog is shown on
 * Loading and dismissed on Success or Failure. The dialog must be built before the observers are
 * attached.
 */
package com.dorrelin.android.v2.ui.activities

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import com.dorrelin.android.v2.AppPreferences
import com.dorrelin.android.v2.R
import com.dorrelin.android.v2.databinding.ActivitySetPasswordAndValidationBinding
import com.dorrelin.android.v2.listeners.OkayClickListener
import com.dorrelin.android.v2.network.Resource
import com.dorrelin.android.v2.network.requests.PushNotificationsRegisterRequest
import com.dorrelin.android.v2.network.requests.SetPasswordRequest
import com.dorrelin.android.v2.network.responses.LoginResponse
import com.dorrelin.android.v2.network.responses.OTPResponse
import com.dorrelin.android.v2.utils.errorToast
import com.dorrelin.android.v2.utils.handleApiErrorWithToast
import com.dorrelin.android.v2.utils.hide
import com.dorrelin.android.v2.utils.hideKeyboard
import com.dorrelin.android.v2.utils.isValidEmail
import com.dorrelin.android.v2.utils.isValidPassword
import com.dorrelin.android.v2.utils.loadLoadingGif
import com.dorrelin.android.v2.utils.show
import com.dorrelin.android.v2.utils.showAlertDialog
import com.dorrelin.android.v2.utils.withDelay
import com.dorrelin.android.v2.utils.extensions.validatePhoneNumber
import com.dorrelin.android.v2.viewmodels.LoginViewModel
import com.dorrelin.android.v2.viewutils.localehelper.LocaleAwareCompatActivity
import com.google.firebase.auth.FirebaseAuth
import com.payfort.fortpaymentsdk.FortSdk
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import javax.inject.Inject

/**
 * The annotation names LocaleAwareCompatActivity as the real base, and the generated Hilt_
 * superclass sits between it and this class, so appPreferences is injected by the time onCreate
 * reads it after the super call.
 */
@AndroidEntryPoint(LocaleAwareCompatActivity::class)
class SetPasswordAndValidationActivity : Hilt_SetPasswordAndValidationActivity() {

    /**
     * Supplies USER_ID and COUNTRY at start-up and receives the session data written by
     * performLogin.
     */
    @Inject
    lateinit var appPreferences: AppPreferences

    /**
     * Scoped to this activity. Its three response streams are observed in onCreate, and every
     * request below goes through it.
     */
    private val viewModel: LoginViewModel by viewModels()

    /**
     * Read from preferences in onCreate, with an empty string when nothing is stored. It is sent
     * with every code and password request.
     */
    private lateinit var userID: String
    private var signInType = "OTP"
    /**
     * Holds "1" when FROM is FORGOT_PASS and "0" otherwise, and is passed as text to every
     * request.
     */
    private var isForgotPass = "0"
    /**
     * Stays null until code verification succeeds. The key returned then is sent back inside
     * SetPasswordRequest.
     */
    private var securityKey: String? = null
    /**
     * The value FORGOT_PASS chooses both the title and the path taken after the password is saved.
     */
    private var fromType: String? = null
    private var toCall: String? = null
    private var isSignInWithEmail: Boolean = true
    private var isSignUpWithEmail: Boolean = true
    /**
     * Code target. sendOtp tries email before phone, so a non-null email takes precedence unless
     * the email call returns null.
     */
    private var email: String? = null
    /**
     * Built either from the typed number plus phoneCountryCode, or from the COUNTRY_CODE and PHONE
     * extras.
     */
    private var phone: String? = null
    /**
     * Created once in setUpLoadingDialog, which onCreate runs before any observer that shows or
     * dismisses it.
     */
    private lateinit var mAlertDialog: Dialog
    /**
     * Dialing digits without a plus sign, set from the stored country at the end of onCreate and
     * prefixed to the typed number.
     */
    private var phoneCountryCode: String? = null
    private var isShowPass: Boolean = false
    private var isShowConfirmPass: Boolean = false
    /**
     * Kept so onDestroy can cancel a countdown that is still running.
     */
    private var countDownTimer: CountDownTimer? = null
    internal lateinit var binding: ActivitySetPasswordAndValidationBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(
            this, R.layout.activity_set_password_and_validation
        )

        // This must run before any click handler can fire, because every request reads userID.
        userID = appPreferences.getString(AppPreferences.Key.USER_ID) ?: ""
        // The observers on the next lines use mAlertDialog, so the dialog has to exist first.
        setUpLoadingDialog()
        observeVerifyOTP()
        observeSendOTPResponse()
        observeSetPasswordResponse()
        passwordWatcher()
        binding.etLogInWithPhoneNumber.tvMobile.hide()

        // Toggles between phone and email input. The current visibility of the phone block decides
        // the direction, and the label then offers the way back.
        binding.tvSignInWithEmail.setOnClickListener {
            binding.tvError.hide()
            hideKeyboard(binding.root)
            // Example: if the phone block is visible, it becomes GONE, the email field is shown,
            // and the label switches to "send to my phone number".
            if (binding.etLogInWithPhoneNumber.root.visibility == View.VISIBLE) {
                binding.tvSignInWithEmail.text = getString(R.string.send_to_my_phone_number)
                binding.etLogInWithPhoneNumber.root.visibility = View.GONE
                binding.etLoginEmail.visibility = View.VISIBLE
            } else {
                binding.tvSignInWithEmail.text = getString(R.string.send_to_my_email)
                binding.etLogInWithPhoneNumber.root.visibility = View.VISIBLE
                // The email field goes INVISIBLE rather than GONE. signInButtonClicked checks for
                // VISIBLE only, so this state counts as phone mode.
                binding.etLoginEmail.visibility = View.INVISIBLE
            }
        }

        //Underline email label
        binding.tvSignInWithEmail.paintFlags = binding.tvSignInWithEmail.paintFlags or Paint.UNDERLINE_TEXT_FLAG

        // Starts both inputs empty with no error markers.
        removeErrorsFromFields()

        // Flips the stored flag first, then applies it, so each tap alternates between masked and
        // plain text.
        binding.eyeBtn.setOnClickListener {
            isShowPass = !isShowPass

            showPassword(isShowPass)
        }
        // Applies the starting state, which is masked because isShowPass starts false.
        showPassword(isShowPass)

        binding.eyeBtnConfirmPass.setOnClickListener {
            isShowConfirmPass = !isShowConfirmPass

            showConfirmPass(isShowConfirmPass)
        }
        // Both flags are false at this point, so the confirm field also starts masked.
        showConfirmPass(isShowPass)

        fromType = intent.getStringExtra("FROM")
        toCall = intent.getStringExtra("TO_CALL")

        // Example: FROM=FORGOT_PASS gives the forgot-password title and isForgotPass "1". Any
        // other value, or no extra, gives "0".
        if (fromType == "FORGOT_PASS") {
            binding.tvTitle.text = getString(R.string.forgot_password)
            isForgotPass = "1"
        } else {
            binding.tvTitle.text = getString(R.string.set_your_password)
            isForgotPass = "0"
        }

        // One button serves two steps. Before a code is sent it requests one, and once
        // setOTPVerificationLay has shown the code field it verifies the entered code.
        binding.btnValidate.setOnClickListener {
            if (binding.otpEditTextLay.visibility == View.VISIBLE) {
                // An empty code field makes the tap do nothing.
                if (binding.etOTPCode.text.toString().isNotEmpty()) {
                    // Email is tried first. A non-null return from the view model ends the
                    // handler, so phone is tried only when email is null or that call returns
                    // null.
                    email?.let { email ->
                        viewModel.verifyOTPForPassword(email.lowercase(), userID, binding.etOTPCode.text.toString(), isForgotPass)?.let {
                            return@setOnClickListener
                        }
                    }
                    phone?.let { phone ->
                        viewModel.verifyOTPForPassword(phone, userID, binding.etOTPCode.text.toString(), isForgotPass)
                    }
                }
            } else {
                // "0" marks a first send, while the resend button passes "1".
                sendOtp("0")
            }
        }

        binding.btnResend.setOnClickListener {

            // onFinish of the countdown sets this label, and while the timer runs the text is
            // mm:ss. Taps during the countdown therefore send nothing.
            if (binding.btnResend.text?.toString() == getString(R.string.resend_code)) {
                sendOtp("1")
            }

        }

        binding.continueBtn.setOnClickListener {
            // Relies on the last state the text watchers left on the two error views. Any further
            // checking is left to the server response.
            if (binding.tvNewPasswordError.visibility != View.VISIBLE && binding.tvConfirmPasswordError.visibility != View.VISIBLE) {
                // Sends both typed passwords, the key from code verification (still null if that
                // step never succeeded), the user id and the forgot flag.
                viewModel.setPassword(
                    SetPasswordRequest(
                        binding.etNewPassword.text.toString(),
                        binding.etConfirmPassword.text.toString(),
                        securityKey,
                        userID,
                        isForgotPass
                    )
                )
            }
        }

        binding.closeBtn.setOnClickListener {
            this@SetPasswordAndValidationActivity.finish()
        }

        // Chooses flag, dialing code and hint from the stored country. Example: COUNTRY_UAE gives
        // "971", while any value matching neither constant, including none, falls to the "965"
        // branch.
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
            binding.etLogInWithPhoneNumber.countryCode.text = getString(R.string.kuwait_country_code)
            phoneCountryCode = "965"
            binding.etLogInWithPhoneNumber.etMobileNumber.hint = getString(R.string.e_g_051xxxxx_kwt)
        }
    }

    /**
     * Prepares a phone-code screen from the COUNTRY_CODE and PHONE extras, with the code field and
     * timer hidden until a code is sent.
     */
    private fun setInitialPhoneVerificationLay() {
        binding.tvTitle.text = getString(R.string.verify_your_mobile_number)
        binding.tvCodeSent.text = getString(R.string.you_will_receive_verification_code_on)
        binding.otpEditTextLay.hide()
        binding.timerLay.hide()
        // If either extra is absent, the Kotlin string template inserts the text "null" in its
        // place.
        binding.tvMobileNum.text = "${intent.getStringExtra("COUNTRY_CODE")}${intent.getStringExtra("PHONE")}"
        phone = "${intent.getStringExtra("COUNTRY_CODE")}${intent.getStringExtra("PHONE")}"
        binding.btnValidate.text = getString(R.string.send_otp)
    }

    /**
     * Same preparation for an email target, taken from the EMAIL extra.
     */
    private fun setInitialEmailVerificationLay() {
        binding.tvTitle.text = getString(R.string.verify_your_email)
        binding.tvCodeSent.text = getString(R.string.you_will_receive_verification_code_on)
        binding.otpEditTextLay.hide()
        binding.timerLay.hide()
        binding.tvMobileNum.text = intent.getStringExtra("EMAIL")
        email = intent.getStringExtra("EMAIL")
        binding.btnValidate.text = getString(R.string.send_otp)
    }


    /**
     * Chooses the path by which input is VISIBLE, so an INVISIBLE email field counts as phone
     * mode.
     */
    fun signInButtonClicked(view: View) {
        if (binding.etLoginEmail.visibility == View.VISIBLE) {
            proceedSignInWithEmail()
        } else {
            proceedSignInWithPhoneNumber()
        }
    }

    private fun proceedSignInWithPhoneNumber() {
        // Built before the empty check. Example: country 966 and typed " 512345678 " give
        // "966512345678" after trimming.
        phone = "${phoneCountryCode}" + binding.etLogInWithPhoneNumber.etMobileNumber.text.toString().trim()
        if (binding.etLogInWithPhoneNumber.etMobileNumber.text.toString().trim().isEmpty()) {
            binding.etLogInWithPhoneNumber.etMobileNumber.error = getString(R.string.required)
        } else {
            // The number is accepted only when validatePhoneNumber returns a non-empty result. An
            // empty or null result marks the field invalid.
            val resultPhone = phone?.let { validatePhoneNumber(it, appPreferences) }
            if (!resultPhone.isNullOrEmpty()) {
                // Clearing email stops sendOtp's email-first rule from using an address entered
                // earlier.
                email = null
                sendOtp("0")
            } else {
                binding.etLogInWithPhoneNumber.etMobileNumber.error = getString(R.string.invalid_phone_num)
            }
        }
    }

    /**
     * The address is trimmed before the checks. Blank input gets the required error, a failed
     * isValidEmail gets the invalid error, and only a passing address triggers a send.
     */
    private fun proceedSignInWithEmail() {
        email = binding.etLoginEmail.text.toString().trim()
        if (email?.isEmpty() == true) {
            binding.etLoginEmail.error = getString(R.string.required)
        } else if (email?.let { it.isValidEmail() } == false) {
            binding.etLoginEmail.error = getString(R.string.email_is_not_valid)
        } else {
            sendOtp("0")
        }
    }

    /**
     * Empties both inputs and removes any error markers on them.
     */
    private fun removeErrorsFromFields() {
        binding.etLoginEmail.error = null
        binding.etLoginEmail.setText("")
        binding.etLogInWithPhoneNumber.etMobileNumber.setText("")
        binding.etLogInWithPhoneNumber.etMobileNumber.error = null
    }

    private fun passwordWatcher() {
        binding.etNewPassword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The error stays visible while the text fails isValidPassword. Null input counts
                // as invalid.
                if (s != null && s.toString().let { isValidPassword(it) }) {
                    binding.tvNewPasswordError.hide()
                    binding.tvNewPasswordError.animate().translationY(0f)
                } else {
                    binding.tvNewPasswordError.animate().translationY(1f)
                    binding.tvNewPasswordError.show()
                }
                // The eye icon is shown only while the field has text.
                if (s?.toString().isNullOrEmpty()) {
                    binding.eyeImg.hide()
                } else {
                    binding.eyeImg.show()
                }
            }

            override fun afterTextChanged(s: Editable?) = Unit
        })

        binding.etConfirmPassword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Compares against the new-password text at the moment the confirm field changes.
                // Only edits to the confirm field re-run this comparison.
                if (s == null || s.toString() != binding.etNewPassword.text?.toString()) {
                    binding.tvConfirmPasswordError.animate().translationY(1f)
                    binding.tvConfirmPasswordError.show()
                } else {
                    binding.tvConfirmPasswordError.hide()
                    binding.tvConfirmPasswordError.animate().translationY(0f)

                }

                if (s?.toString().isNullOrEmpty()) {
                    binding.eyeImgConfirmPass.hide()
                } else {
                    binding.eyeImgConfirmPass.show()
                }
            }

            override fun afterTextChanged(s: Editable?) = Unit
        })
    }

    /**
     * Builds one non-cancelable dialog with a transparent window, so only the loading animation
     * shows. All three observers reuse it.
     */
    private fun setUpLoadingDialog() {
        val inflater = LayoutInflater.from(this@SetPasswordAndValidationActivity)
        val v: View = inflater.inflate(R.layout.loading_dialog, null)

        val alertDialogBuilder = AlertDialog.Builder(this@SetPasswordAndValidationActivity)
        alertDialogBuilder.setCancelable(false)
        alertDialogBuilder.setView(v)

        mAlertDialog = alertDialogBuilder.create()
        v.findViewById<ImageView>(R.id.loadingGif).loadLoadingGif()
        mAlertDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    /**
     * Loading shows the dialog, and Success or Failure dismisses it. A network or API failure is
     * reported through handleApiErrorWithToast.
     */
    private fun observeVerifyOTP() {
        viewModel.getVerifyOTPForPasswordResponse().observe(
            this@SetPasswordAndValidationActivity
        ) { response ->
            when (response) {
                is Resource.Success -> {
                    mAlertDialog.dismiss()
                    val data = response.value
                    // Parses the status text, so only "true" in any letter case counts as success.
                    // Any other value shows the server message, if one was sent, as a toast.
                    if (data.status.toBoolean()) {
                        // Reveal the password section once the code is verified
                        withDelay(50L) {
                            binding.passwordRootLay.show()
                            binding.passwordRootLay.animate().translationY(2f)
                        }

                        binding.otpRootLay.hide()
                        binding.otpRootLay.animate().translationY(0f)
                        // Stored for the continue button, which sends it in SetPasswordRequest.
                        securityKey = data.key
                    } else {
                        data.message?.let {
                            errorToast(it)
                        }
                    }
                }
                is Resource.Failure -> {
                    mAlertDialog.dismiss()
                    handleApiErrorWithToast(response)
                }
                is Resource.Loading -> {
                    mAlertDialog.show()
                }
            }
        }
    }

    /**
     * Handles the result of setPassword with the same dialog handling and status parsing as the
     * other two observers.
     */
    private fun observeSetPasswordResponse() {
        viewModel.getSetPasswordResponse().observe(
            this@SetPasswordAndValidationActivity
        ) { response ->
            when (response) {
                is Resource.Success -> {
                    mAlertDialog.dismiss()
                    val data = response.value
                    if (data.status.toBoolean()) {
                        // The forgot-password flow treats the response as a full login. Any other
                        // flow opens MainActivity as a fresh task, clearing the back stack.
                        if (fromType == "FORGOT_PASS") {
                            performLogin(data)
                        } else {
                            Intent(this@SetPasswordAndValidationActivity, MainActivity::class.java).apply {
                                setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
                            }.also {
                                startActivity(it)
                            }
                        }
                    } else {
                        data.message?.let {
                            errorToast(it)
                        }
                    }
                }
                is Resource.Failure -> {
                    mAlertDialog.dismiss()
                    handleApiErrorWithToast(response)
                }
                is Resource.Loading -> {
                    mAlertDialog.show()
                }
            }
        }
    }

    /**
     * Saves the session fields to preferences, then either returns to the calling screen or
     * restarts at MainActivity, and finally registers for push messages when a messaging token is
     * stored.
     */
    private fun performLogin(loginResponse: LoginResponse) {
        if (loginResponse.status.toBoolean()) {
            appPreferences.put(AppPreferences.Key.ACCESS_TOKEN, loginResponse.accessToken)
            appPreferences.put(AppPreferences.Key.USER_ID, loginResponse.userId?.toString())
            appPreferences.put(AppPreferences.Key.EMAIL, loginResponse.email)
            appPreferences.put(AppPreferences.Key.USER_NAME, loginResponse.userName)
            appPreferences.put(AppPreferences.Key.FULL_NAME, loginResponse.fullName)
            appPreferences.put(AppPreferences.Key.ID_NAME, loginResponse.idName)

            // An existing CUSTOMER_ID_URL is overwritten only when the response carries a
            // non-empty value.
            if (!loginResponse.customerUserID.isNullOrEmpty()) {
                appPreferences.put(AppPreferences.Key.CUSTOMER_ID_URL, loginResponse.customerUserID)
            }

            // When the response left EMAIL empty, the trimmed EMAIL extra is stored instead, if
            // there is one.
            if (appPreferences.getString(AppPreferences.Key.EMAIL, null).isNullOrEmpty()) {
                if (!intent.getStringExtra("EMAIL").isNullOrEmpty()) {
                    appPreferences.put(AppPreferences.Key.EMAIL, intent.getStringExtra("EMAIL").toString().trim())
                }
            }

            newFirebaseEventLogger.initializeUserProperties()
            // For the listed "from" values, the result is returned to the caller with RESULT_OK
            // and this screen closes. Any other value, or no extras, leads to MainActivity.
            if (intent.extras != null && (intent.extras?.getString("from") == "itemDetailsActivity" || intent.extras?.getString("from") == "cartFragment" || intent.extras?.getString("from") == "viewAllActivity" || intent.extras?.getString(
                    "from"
                ) == "buyBackBrandsFragment" || intent.extras?.getString("from") == "storeProductsFragment" || intent.extras?.getString("from") == "searchActivity" || intent.extras?.getString(
                    "from"
                ) == "storeProfileActivity")
            ) {
                setResult(RESULT_OK, Intent())
                finish()
            } else {
                // Both branches start MainActivity with the same task-clearing flags.
                if (intent.extras != null) {
                    Intent(this, MainActivity::class.java).apply {
                        setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
                    }.also {
                        startActivity(it)
                    }
                } else {
                    Intent(this, MainActivity::class.java).apply {
                        setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
                    }.also {
                        startActivity(it)
                    }
                }
            }
            // Runs after finish or startActivity above, since neither call stops this method.
            // Registration happens only when a non-empty messaging token is stored.
            if (appPreferences.getString(AppPreferences.Key.FIREBASE_TOKEN, "")?.isNotEmpty() == true) {

                val fireBaseToken = appPreferences.getString(AppPreferences.Key.FIREBASE_TOKEN)
                // Uses the stored device id, and falls back to the SDK's device id when none is
                // stored.
                val uniqueDeviceId =
                    appPreferences.getString(AppPreferences.Key.DEVICE_ID, FortSdk.getDeviceId(this))
                val userId = appPreferences.getString(AppPreferences.Key.USER_ID)
                viewModel.registerForPushNotification(
                    PushNotificationsRegisterRequest(
                        uniqueDeviceId,
                        userId,
                        fireBaseToken,
                        "Android"
                    )
                )
            }
        } else {
            // A failed status shows the server message, or a generic error when none was sent. The
            // OK action does nothing.
            if (loginResponse.message != null) {
                showAlertDialog(
                    getString(R.string.error),
                    loginResponse.message!!,
                    object : OkayClickListener {
                        override fun onOkayClicked() {
                        }
                    }
                )
            } else {
                showAlertDialog(
                    getString(R.string.error),
                    getString(R.string.someting_went_wrong),
                    object : OkayClickListener {
                        override fun onOkayClicked() {
                        }
                    }
                )
            }
            // Signs the user out, so a failed login leaves no session behind.
            clearData()
        }
    }

    /**
     * A successful send switches the screen to code entry. A failed status shows the server
     * message as a toast.
     */
    private fun observeSendOTPResponse() {
        viewModel.getOtpSendResponse().observe(
            this@SetPasswordAndValidationActivity
        ) { response ->
            when (response) {
                is Resource.Success -> {
                    mAlertDialog.dismiss()
                    val data = response.value
                    if (data.status.toBoolean()) {
                        setOTPVerificationLay(data)
                    } else {
                        data.message?.let {
                            errorToast(it)
                        }
                    }
                }
                is Resource.Failure -> {
                    mAlertDialog.dismiss()
                    handleApiErrorWithToast(response)
                }
                is Resource.Loading -> {
                    mAlertDialog.show()
                }
            }
        }
    }

    /**
     * Signs out of FirebaseAuth first, then clears the stored session through logoutUser.
     */
    private fun clearData() {

        //Firebase sign Out from account
        FirebaseAuth.getInstance().signOut()
        appPreferences.logoutUser()
    }

    /**
     * Follows the same email-then-phone order as the validate button. A non-null return for the
     * email request returns early, so phone is not also sent.
     */
    private fun sendOtp(isResendOtp: String) {
        email?.let { email ->
            viewModel.sendOTPToValidatePassword(email.lowercase(), userID, isForgotPass)?.let {
                return
            }
        }
        phone?.let { phone ->
            viewModel.sendOTPToValidatePassword(phone, userID, isForgotPass)
        }
    }

    /**
     * Shows the code section after 50 ms and hides the input section at once. It then shows the
     * target echoed by the server and starts the resend countdown.
     */
    private fun setOTPVerificationLay(data: OTPResponse) {
        withDelay(50L) {
            binding.otpRootLay.show()
            binding.otpRootLay.animate().translationY(2f)
        }
        binding.emailPhoneRootLay.hide()
        binding.emailPhoneRootLay.animate().translationY(0f)

        binding.tvMobileNum.text = data.fieldValue
        binding.tvCodeSent.text = getString(R.string.please_enter_4_digit_verification_code_sent_to)
        binding.otpEditTextLay.show()
        binding.timerLay.show()
        binding.btnValidate.text = getString(R.string.continuee)
        // The expiry is converted from minutes to milliseconds. Example: 2 minutes gives 120000
        // ms, so the resend button first reads 01:59 or 02:00, depending on tick timing.
        showCountDown(binding.btnResend, (data.expiryInMinutes * 60000).toLong())
    }

    /**
     * HideReturnsTransformationMethod shows the text plainly, and PasswordTransformationMethod
     * masks it. The icon is updated to match.
     */
    private fun showPassword(isShow: Boolean) {
        if (isShow) {
            binding.etNewPassword.transformationMethod = HideReturnsTransformationMethod.getInstance()
            binding.eyeImg.setImageResource(R.drawable.ic__visibility_24)
        } else {
            binding.etNewPassword.transformationMethod = PasswordTransformationMethod.getInstance()
            binding.eyeImg.setImageResource(R.drawable.ic__visibility_off_24)
        }
        // Moves the cursor back to the end after the transformation is swapped.
        binding.etNewPassword.setSelection(binding.etNewPassword.text.toString().length)
    }

    /**
     * Same toggle applied to the confirm field and its eye icon.
     */
    private fun showConfirmPass(isShow: Boolean) {
        if (isShow) {
            binding.etConfirmPassword.transformationMethod = HideReturnsTransformationMethod.getInstance()
            binding.eyeImgConfirmPass.setImageResource(R.drawable.ic__visibility_24)
        } else {
            binding.etConfirmPassword.transformationMethod = PasswordTransformationMethod.getInstance()
            binding.eyeImgConfirmPass.setImageResource(R.drawable.ic__visibility_off_24)
        }
        binding.etConfirmPassword.setSelection(binding.etConfirmPassword.text.toString().length)
    }

    /**
     * Ticks once per second and shows the remaining time as mm:ss. Example: 125000 ms left gives
     * minutes 2 and seconds 5, shown as "02:05".
     */
    private fun showCountDown(btnResend: TextView, time: Long) {
        countDownTimer = object : CountDownTimer(time, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                val minutes = millisUntilFinished / 60000
                val seconds = (millisUntilFinished % 60000) / 1000
                // Locale.ENGLISH keeps the digits ASCII whatever locale the app is using.
                btnResend.text = String.format(Locale.ENGLISH, "%02d:%02d", minutes, seconds)
            }

            // Restores the label that the resend click handler checks before sending again.
            override fun onFinish() {
                btnResend.text = getString(R.string.resend_code)
            }
        }.start()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling stops further ticks from writing to the views of a destroyed activity.
        countDownTimer?.cancel()
        countDownTimer = null
    }

}
