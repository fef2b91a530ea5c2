/*
 * Runs the second step of signing in for a phone number or email passed in the launching intent,
 * letting the user either request and enter a one-time code or type a password. onCreate picks the
 * email or phone layout from the FROM extra, builds the two tabs and the loading dialog, and
 * attaches observers to LoginViewModel's send-code, verify-code and sign-in results. All three
 * observers handle results the same way: Loading shows the shared dialog, and Failure dismisses
 * it, toasts and clears the session. On Success they either move to code entry with a countdown or
 * pass the LoginResponse to performLogin, which saves the session, registers for push messages and
 * then returns to the caller or restarts the main screen.
 */
package com.dorrelin.android.v2.ui.activities

import com.dorrelin.android.v2.viewutils.localehelper.LocaleAwareCompatActivity

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.dorrelin.android.v2.AppPreferences
import com.dorrelin.android.v2.R
import com.dorrelin.android.v2.databinding.ActivityLoginValidationBinding
import com.dorrelin.android.v2.listeners.OkayClickListener
import com.dorrelin.android.v2.network.Resource
import com.dorrelin.android.v2.network.requests.LoginRequest
import com.dorrelin.android.v2.network.requests.PushNotificationsRegisterRequest
import com.dorrelin.android.v2.network.responses.LoginResponse
import com.dorrelin.android.v2.network.responses.OTPResponse
import com.dorrelin.android.v2.utils.Utils
import com.dorrelin.android.v2.utils.handleApiErrorWithToast
import com.dorrelin.android.v2.utils.hide
import com.dorrelin.android.v2.utils.hideKeyboard
import com.dorrelin.android.v2.utils.loadLoadingGif
import com.dorrelin.android.v2.utils.show
import com.dorrelin.android.v2.utils.showAlertDialog
import com.dorrelin.android.v2.utils.withDelay
import com.dorrelin.android.v2.viewmodels.LoginViewModel
import com.google.android.material.tabs.TabLayout
import com.google.firebase.auth.FirebaseAuth
import com.payfort.fortpaymentsdk.FortSdk
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * Hilt entry point whose base class is LocaleAwareCompatActivity, so the activity keeps that
 * class's locale handling while taking injected fields.
 */
@AndroidEntryPoint(LocaleAwareCompatActivity::class)
class LoginValidationActivity : Hilt_LoginValidationActivity() {
    /**
     * Injected during super.onCreate, so nothing may read it before that call; onCreate reads it
     * on the line right after.
     */
    @Inject
    lateinit var appPreferences: AppPreferences
    private val viewModel by viewModels<LoginViewModel>()
    lateinit var binding: ActivityLoginValidationBinding
    /**
     * Kept in a field so onDestroy can cancel it and stop the resend label from updating after the
     * activity is gone.
     */
    private var countDownTimer: CountDownTimer? = null

    private val timerArray: List<Long> = listOf(120000, 180000, 300000)
    private var timeCountIndex = 0
    /**
     * Only one of email or phone is set, chosen in onCreate by the FROM extra; code that needs the
     * identifier tries email first and falls back to phone.
     */
    private var email: String? = null
    private var phone: String? = null
    /**
     * Tracks the visible tab, "OTP" or "PASSWORD", and is updated by the tab listener.
     */
    private var signInType: String? = "OTP"
    private var isShowPass: Boolean = false
    /**
     * Shared non-cancelable loading dialog; it is lateinit and is built by setUpLoadingDialog.
     */
    private lateinit var mAlertDialog: Dialog
    /**
     * Device identifier sent with sign-in and count requests, read in onCreate.
     */
    private var guestID: String? = null
    private var fromType: String? = null
    private lateinit var slideIn: Animation
    private lateinit var slideOut: Animation
    private var phoneNumber: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login_validation)
        // Uses the stored device id and falls back to the payment SDK's device id when none is
        // saved.
        guestID = appPreferences.getString(AppPreferences.Key.DEVICE_ID, FortSdk.getDeviceId(this))
        fromType = intent.getStringExtra("FROM")
        slideIn = AnimationUtils.loadAnimation(this, android.R.anim.slide_in_left)
        slideOut = AnimationUtils.loadAnimation(this, android.R.anim.slide_out_right)

        // Any FROM value other than "EMAIL", including a missing extra, gives the phone layout.
        if (fromType == "EMAIL") {
            setInitialEmailVerificationLay()
        } else {
            setInitialPhoneVerificationLay()
        }
        setupTabLayout()
        // The dialog is built before the observers are attached so that their callbacks can show
        // and dismiss it.
        setUpLoadingDialog()
        observeLogin()
        observeSendOTPResponse()
        observeOTPLogin()
        passwordWatcher()


        binding.eyeBtn.setOnClickListener {
            isShowPass = !isShowPass
            showPassword(isShowPass)
        }
        // Applies the starting hidden state so the field is masked and the icon matches before the
        // first tap.
        showPassword(isShowPass)

        binding.btnValidate.setOnClickListener {
            // The code field only becomes visible after a send succeeds, so the same button first
            // requests a code ("0" marks a first send) and then verifies the typed code.
            if (binding.otpEditTextLay.visibility == View.VISIBLE) {
                if (binding.etOTPCode.text.toString().isNotEmpty()) {
                    // Emails are lowercased before they go to the server; phone numbers are sent
                    // as built from the intent.
                    email?.let {
                        viewModel.verifyOTPCode(it.lowercase(), "login", binding.etOTPCode.text.toString())
                    } ?: phone?.let {
                        viewModel.verifyOTPCode(it, "login", binding.etOTPCode.text.toString())
                    }
                }
            } else {
                sendOtp("0")
            }
        }
        binding.btnValidatePass.setOnClickListener {
            if (binding.etLoginPassword.text.toString().isNotEmpty()) {
                // The same LoginRequest serves both identifiers: the email field carries the
                // lowercased email or else the phone, and isNumber is 0 for email and 1 for phone.
                viewModel.signIn(
                    LoginRequest(
                        email = email?.lowercase() ?: phone,
                        password = binding.etLoginPassword.text?.toString()?.trim(),
                        guestID,
                        isNumber = if (email != null) 0 else 1
                    )
                )

            } else {
                binding.etLoginPassword.error = getString(R.string.required)
            }
        }
        binding.closeBtn.setOnClickListener {
            finish()
        }
        binding.btnResend.setOnClickListener {
            // The label only equals resend_code after the countdown's onFinish, so taps while the
            // timer runs are ignored and a resend ("1") is allowed only once the code has expired.
            if (binding.btnResend.text?.toString() == getString(R.string.resend_code)) {
                sendOtp("1")
            }
        }
    }

    /**
     * Switches between masked and plain text and swaps the eye icon to match.
     */
    private fun showPassword(isShow: Boolean) {
        if (isShow) {
            binding.etLoginPassword.transformationMethod = HideReturnsTransformationMethod.getInstance()
            binding.eyeImg.setImageResource(R.drawable.ic__visibility_24)
        } else {
            binding.etLoginPassword.transformationMethod = PasswordTransformationMethod.getInstance()
            binding.eyeImg.setImageResource(R.drawable.ic__visibility_off_24)
        }
        // Changing the transformation method moves the cursor, so it is put back at the end of the
        // text.
        binding.etLoginPassword.setSelection(binding.etLoginPassword.text.toString().length)
    }


    /**
     * isResendOtp is passed through as a string flag: "0" for the first request and "1" for a
     * resend.
     */
    private fun sendOtp(isResendOtp: String) {
        email?.let {
            viewModel.sendOTPCode(it.lowercase(), "login", isResendOtp)
        } ?: phone?.let {
            viewModel.sendOTPCode(it, "login", isResendOtp)
        }
    }

    private fun observeLogin() {
        // A successful sign-in goes to performLogin, which also checks the response's own status
        // before treating it as logged in.
        viewModel.getLoginResponse().observe(this) {
            when (it) {
                is Resource.Success -> {
                    mAlertDialog.dismiss()
                    performLogin(it.value)
                }
                is Resource.Failure -> {
                    mAlertDialog.dismiss()
                    handleApiErrorWithToast(it)
                    // Clears any stored session so a failed attempt leaves the user logged out.
                    clearData()
                }
                is Resource.Loading -> {
                    mAlertDialog.show()
                }
            }
        }
    }

    private fun passwordWatcher() {
        binding.etLoginPassword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                // The eye toggle is shown only while the password field has text.
                if (!p0.isNullOrEmpty()) {
                    binding.eyeImg.show()
                } else {
                    binding.eyeImg.hide()
                }
            }

            override fun afterTextChanged(p0: Editable?) {
            }
        })
    }

    private fun observeOTPLogin() {
        // A verified code returns a LoginResponse, so it follows the same performLogin path as a
        // password sign-in.
        viewModel.getVerifyOtpResponse().observe(this) {
            when (it) {
                is Resource.Success -> {
                    mAlertDialog.dismiss()
                    performLogin(it.value)
                }
                is Resource.Failure -> {
                    mAlertDialog.dismiss()
                    handleApiErrorWithToast(it)
                    clearData()
                }
                is Resource.Loading -> {
                    mAlertDialog.show()
                }
            }
        }
    }


    private fun observeSendOTPResponse() {
        viewModel.getSendOtpResponse().observe(this) {
            when (it) {
                is Resource.Success -> {
                    mAlertDialog.dismiss()
                    // A successful send switches the screen to code entry and starts the countdown
                    // from the response's expiry.
                    setOTPVerificationLay(it.value)
                }
                is Resource.Failure -> {
                    mAlertDialog.dismiss()
                    handleApiErrorWithToast(it)
                    clearData()
                }
                is Resource.Loading -> {
                    mAlertDialog.show()
                }
            }
        }
    }

    /**
     * Empties the password field and clears its error marker.
     */
    private fun removeErrorsFromFields() {
        binding.etLoginPassword.setText("")
        binding.etLoginPassword.error = null
    }

    /**
     * Runs only after a Success from the sign-in or verify calls; the response's status still
     * decides between logging in and showing an error.
     */
    private fun performLogin(response: LoginResponse) {
        if (response.status.toBoolean()) {
            appPreferences.put(AppPreferences.Key.ACCESS_TOKEN, response.accessToken)
            appPreferences.put(AppPreferences.Key.USER_ID, response.userId?.toString())
            appPreferences.put(AppPreferences.Key.EMAIL, response.email)
            appPreferences.put(AppPreferences.Key.USER_NAME, response.userName)
            appPreferences.put(AppPreferences.Key.FULL_NAME, response.fullName)
            appPreferences.put(AppPreferences.Key.ID_NAME, response.idName)
            // The customer id is stored only when present and non-empty, so an old value is not
            // overwritten with blank.
            if (response.customerUserID?.isNotEmpty() == true) {
                appPreferences.put(AppPreferences.Key.CUSTOMER_ID_URL, response.customerUserID)
            }
            // If the response carried no email, the EMAIL extra from the intent is stored
            // (trimmed) so the session still has one.
            if (appPreferences.getString(AppPreferences.Key.EMAIL, null).isNullOrEmpty() && intent.getStringExtra("EMAIL")
                    ?.isNotEmpty() == true
            ) {
                appPreferences.put(AppPreferences.Key.EMAIL, intent.getStringExtra("EMAIL").toString().trim())
            }
            getCounts(response.userId.toString(), guestID)
            newFirebaseEventLogger.initializeUserProperties()

            val bundle = intent.extras
            // This reads the lowercase "from" extra, which is separate from the uppercase "FROM"
            // extra read in onCreate; callers in this list get RESULT_OK and this screen closes.
            if (bundle?.getString("from") in listOf(
                    "itemDetailsActivity",
                    "cartFragment",
                    "viewAllActivity",
                    "buyBackBrandsFragment",
                    "storeProductsFragment",
                    "searchActivity",
                    "storeProfileActivity"
                )
            ) {
                val intent = Intent()
                setResult(Activity.RESULT_OK, intent)
                finish()
            } else {
                // Any other caller gets the main screen started as a new task with the back stack
                // cleared, tagged with a login_screen extra.
                startActivityForResult(Intent(this, MainActivity::class.java).apply {
                    flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                    putExtra("login_screen", "login_activity")
                }, Activity.RESULT_OK, null)
            }
            // Push registration is sent only when a Firebase token has already been saved; it
            // sends the device id, the user id just stored, and that token.
            val firebaseToken = appPreferences.getString(AppPreferences.Key.FIREBASE_TOKEN, "")
            if (firebaseToken?.isNotEmpty() == true) {
                viewModel.registerForPushNotification(
                    PushNotificationsRegisterRequest(
                        appPreferences.getString(AppPreferences.Key.DEVICE_ID, FortSdk.getDeviceId(this)),
                        appPreferences.getString(AppPreferences.Key.USER_ID),
                        appPreferences.getString(AppPreferences.Key.FIREBASE_TOKEN),
                        "Android"
                    )
                )
            }
        } else {
            // The server's message is shown when present, otherwise a generic error; the session
            // is cleared in both cases.
            if (response.message != null) {
                showAlertDialog(getString(R.string.error), response.message, object : OkayClickListener {
                    override fun onOkayClicked() {
                    }
                })
            } else {
                showAlertDialog(getString(R.string.error), getString(R.string.someting_went_wrong), object : OkayClickListener {
                    override fun onOkayClicked() {
                    }
                })
            }
            clearData()
        }
    }

    /**
     * Requests the counts and publishes the result to the shared holders in Utils: the whole
     * response as the cart count and its notificationCount for notifications. Failure and loading
     * are ignored.
     */
    fun getCounts(userID: String, guestID: String?) {
        viewModel.getCount(userID, guestID)
        viewModel.getGetCountResponse().observe(this) {
            when (it) {
                is Resource.Success -> {
                    Utils.cartCountResponse.value = it.value
                    Utils.notificationCountResponse.value = it.value.notificationCount
                }
                is Resource.Failure -> {}
                is Resource.Loading -> {}
            }
        }
    }

    /**
     * Signs out of Firebase and clears the stored user, so a failed login leaves no partial
     * session.
     */
    private fun clearData() {
        FirebaseAuth.getInstance().signOut()
        appPreferences.logoutUser()
    }

    /**
     * Builds one reusable dialog with a transparent window background so only the loading
     * animation shows; setCancelable(false) stops the user from dismissing it while a request
     * runs.
     */
    private fun setUpLoadingDialog() {
        val builder = AlertDialog.Builder(this)
        val inflater: LayoutInflater = LayoutInflater.from(this)
        val dialogView: View = inflater.inflate(R.layout.loading_dialog, null)
        builder.setCancelable(false)
        builder.setView(dialogView)
        mAlertDialog = builder.create()
        val imageView = dialogView.findViewById<ImageView>(R.id.loadingGif)
        imageView.loadLoadingGif()
        mAlertDialog.window?.setBackgroundDrawable(
            ColorDrawable(Color.TRANSPARENT)
        )
    }

    private fun setupTabLayout() {
        // Tab order matters: position 0 is the one-time code tab and position 1 is the password
        // tab, matching the positions checked in the listener.
        var tabsList = listOf(getString(R.string.sign_in_with_otp), getString(R.string.sign_in_with_password))

        tabsList.forEachIndexed { index, title ->
            val tab = binding.tabLay.newTab()
            binding.tabLay.addTab(tab)
            val tabView = LayoutInflater.from(this).inflate(R.layout.wallet_tabs_layout, binding.tabLay, false)
            val tabTitleText = tabView.findViewById<TextView>(R.id.tabTitle)
            tabTitleText.text = title
            tabTitleText.textSize = 13f
            // The first tab starts styled as selected, since TabLayout selects the first added tab
            // by default.
            if (index == 0) {
                selectTab(tabView.findViewById(R.id.tabsRoot), tabView.findViewById(R.id.tabTitle))
            } else {
                unselectTab(tabView.findViewById(R.id.tabsRoot), tabView.findViewById(R.id.tabTitle))
            }
            tab.customView = tabView
        }
        binding.tabLay.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            // Restyles the new tab, hides the keyboard, and shows the matching form while hiding
            // the other.
            override fun onTabSelected(p0: TabLayout.Tab?) {
                val tabTitleText = p0?.customView?.findViewById<TextView>(R.id.tabTitle)
                if (tabTitleText != null) {
                    selectTab(p0.customView?.findViewById(R.id.tabsRoot), tabTitleText)
                }
                this@LoginValidationActivity.hideKeyboard(binding.root)
                when (p0?.position) {
                    0 -> {
                        signInType = "OTP"
                        // The code form is shown 50 ms later, after the password form has already
                        // been hidden.
                        withDelay(50) {
                            binding.otpRootLay.show()
                            binding.otpRootLay.animate().apply {
                                translationY(2f)
                            }
                        }
                        binding.passwordRootLay.hide()
                        binding.passwordRootLay.animate().apply {
                            translationY(0f)
                        }
                    }
                    1 -> {
                        signInType = "PASSWORD"
                        binding.passwordRootLay.show()
                        binding.passwordRootLay.animate().apply {
                            translationY(2f)
                        }
                        binding.otpRootLay.hide()
                        binding.otpRootLay.animate().apply {
                            translationY(0f)
                        }
                    }
                }
                when (p0?.position) {
                }
            }

            // Restyles the tab that lost selection to its unselected look.
            override fun onTabUnselected(p0: TabLayout.Tab?) {
                val tabTitleText = p0?.customView?.findViewById<TextView>(R.id.tabTitle)
                if (tabTitleText != null) {
                    unselectTab(p0.customView?.findViewById(R.id.tabsRoot), tabTitleText)
                }
            }

            // Reselecting only re-applies visibility and signInType, with no restyling or
            // animation.
            override fun onTabReselected(p0: TabLayout.Tab?) {
                when (p0?.position) {
                    0 -> {
                        signInType = "OTP"
                        binding.otpRootLay.show()
                        binding.passwordRootLay.hide()
                    }
                    1 -> {
                        signInType = "PASSWORD"
                        binding.otpRootLay.hide()
                        binding.passwordRootLay.show()
                    }
                }
            }
        })
    }

    /**
     * Unselected style: primary-button background with white text.
     */
    private fun unselectTab(tabView: ConstraintLayout?, title: TextView) {
        tabView?.setBackgroundResource(R.drawable.primary_buttons_square)
        title.setTextColor(this.getColor(R.color.white))
    }

    /**
     * Selected style: primary-color background with primary text color.
     */
    private fun selectTab(tabView: ConstraintLayout?, title: TextView) {
        tabView?.setBackgroundResource(R.drawable.background_primary_color_square)
        title.setTextColor(this.getColor(R.color.primaryTextColor))
    }

    /**
     * The phone identifier is the COUNTRY_CODE extra joined directly to the PHONE extra; this same
     * string is shown on screen and sent in every request.
     */
    private fun setInitialPhoneVerificationLay() {
        binding.tvTitle.text = getString(R.string.verify_your_mobile_number)
        binding.tvCodeSent.text = getString(R.string.you_will_receive_verification_code_on)
        binding.otpEditTextLay.hide()
        binding.timerLay.hide()
        binding.tvMobileNum.text = intent.getStringExtra("COUNTRY_CODE") + intent.getStringExtra("PHONE")
        phone = intent.getStringExtra("COUNTRY_CODE") + intent.getStringExtra("PHONE")
        binding.btnValidate.text = getString(R.string.send_otp)
    }

    /**
     * Email variant of the first state: the code field and timer stay hidden until a send
     * succeeds.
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

    private fun setOTPVerificationLay(response: OTPResponse) {
        // Switches to code entry: shows the code field and timer and relabels the main button to
        // continue.
        binding.tvCodeSent.text = getString(R.string.please_enter_4_digit_code_sent_to)
        binding.otpEditTextLay.show()
        binding.timerLay.show()
        binding.btnValidate.text = getString(R.string.continuee)
        // Minutes are turned into milliseconds; for example, expiryInMinutes 2 gives 120000.
        val time = (response.expiryInMinutes * 60000).toLong()
        showCountDown(binding.btnResend, time)
    }

    private fun showCountDown(btnResend: TextView, time: Long) {
        // Ticks once per second and overwrites the resend label with the time left.
        countDownTimer = object : CountDownTimer(time, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // The time left is split into minutes and seconds; for example, 75000 ms gives 1
                // minute and 15 seconds. Locale.ENGLISH keeps the digits Latin whatever the app
                // language is.
                btnResend.text = String.format(
                    Locale.ENGLISH, getString(R.string.resend_code_in),
                    TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) % 60,
                    TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) % 60
                )
            }

            override fun onFinish() {
                // Setting this exact string is what enables the resend button's click check.
                btnResend.text = getString(R.string.resend_code)
            }
        }
        countDownTimer?.start()
    }

    override fun onDestroy() {
        countDownTimer?.cancel()
        countDownTimer = null
        // The cast requires the code field's background to be a GradientDrawable; its fill is set
        // back to white.
        val d: GradientDrawable = binding.etOTPCode.background as GradientDrawable
        d.setColor(getColor(R.color.white))
        super.onDestroy()
    }
}
