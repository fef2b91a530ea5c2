/*
 * Runs the last step of signing up. It sends a one-time code to the email or phone passed in the
 * intent and verifies it, or it creates a password account and then signs in with it. onCreate
 * registers observers on a shared LoginViewModel before any request can start. Each observer shows
 * the shared loading dialog on Loading and dismisses it on Success or Failure. A verified code and
 * a password sign-in both end in performLogin, which saves the session in AppPreferences and
 * navigates away. Failures sign out of Firebase and clear stored user data. The FROM extra decides
 * whether email or phone is filled, and each request uses email when it is non-null and phone
 * otherwise.
 */
package com.dorrelin.android.v2.ui.activities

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
import com.dorrelin.android.v2.databinding.ActivitySignUpValidationBinding
import com.dorrelin.android.v2.listeners.OkayClickListener
import com.dorrelin.android.v2.network.Resource
import com.dorrelin.android.v2.network.requests.LoginRequest
import com.dorrelin.android.v2.network.requests.PushNotificationsRegisterRequest
import com.dorrelin.android.v2.network.requests.SignupRequest
import com.dorrelin.android.v2.network.responses.LoginResponse
import com.dorrelin.android.v2.network.responses.OTPResponse
import com.dorrelin.android.v2.viewmodels.LoginViewModel
import com.dorrelin.android.v2.viewutils.localehelper.LocaleAwareCompatActivity
import com.dorrelin.android.v2.utils.handleApiErrorWithToast
import com.dorrelin.android.v2.utils.hide
import com.dorrelin.android.v2.utils.isValidPassword
import com.dorrelin.android.v2.utils.loadLoadingGif
import com.dorrelin.android.v2.utils.show
import com.dorrelin.android.v2.utils.showAlertDialog
import com.dorrelin.android.v2.utils.toast
import com.dorrelin.android.v2.utils.withDelay
import com.google.android.material.tabs.TabLayout
import com.google.firebase.auth.FirebaseAuth
import com.payfort.fortpaymentsdk.FortSdk
import dagger.hilt.android.AndroidEntryPoint
import java.util.HashMap
import java.util.Locale
import javax.inject.Inject

/**
 * Hilt generates Hilt_SignUpValidationActivity as a subclass of LocaleAwareCompatActivity, so this
 * class gets field injection and that base class through it.
 */
@AndroidEntryPoint(LocaleAwareCompatActivity::class)
class SignUpValidationActivity : Hilt_SignUpValidationActivity() {

    /**
     * Injected by Hilt during onCreate, so it can be read only after the super call at the top of
     * onCreate.
     */
    @Inject
    lateinit var appPreferences: AppPreferences
    lateinit var binding: ActivitySignUpValidationBinding
    private var timeCountIndex = 0
    private val viewModel by viewModels<LoginViewModel>()
    /**
     * Filled only by the email layout, from the EMAIL extra, and lowercased at every use; when
     * null, the phone is used as the identifier.
     */
    private var email: String? = null
    /**
     * Filled only by the phone layout, as the country code and number joined with no separator.
     */
    private var phone: String? = null
    private var phoneNumber: String? = null
    private var phoneCountryCode: String? = null
    /**
     * Created by setUpLoadingDialog, which has to run before any observer can fire, or the
     * lateinit access would throw.
     */
    private lateinit var mAlertDialog: Dialog
    private lateinit var slideIn: Animation
    private lateinit var slideOut: Animation
    /**
     * Holds "OTP" or "PASSWORD" and is updated by the tab listener to match the visible panel.
     */
    private var signInType = "OTP"
    private var isShowPass = false
    /**
     * A value of "EMAIL" selects the email layout; any other value, including a missing extra,
     * selects the phone layout.
     */
    private var fromType: String? =null
    /**
     * The stored DEVICE_ID, or the FortSdk device id when none is stored; it is sent with the
     * signup, login and cart count requests.
     */
    private var guestID: String? = null
    /**
     * Holds the latest resend countdown so that onDestroy can cancel it.
     */
    private var countDownTimer:  CountDownTimer?=null

    /**
     * Durations of 2, 3 and 5 minutes in milliseconds: 120000, 180000 and 300000.
     */
    private val timerArray: List<Long> = listOf(
        2L * 60 * 1000,
        3L * 60 * 1000,
        5L * 60 * 1000
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_sign_up_validation)

        // Reads the device id here, after super.onCreate has injected appPreferences.
        guestID = appPreferences.getString(
            AppPreferences.Key.DEVICE_ID,
            FortSdk.getDeviceId(this@SignUpValidationActivity)
        )
        slideIn = AnimationUtils.loadAnimation(this, R.anim.slide_in)
        slideOut = AnimationUtils.loadAnimation(this, R.anim.slide_out)
        // The dialog is built before the observers are registered because every observer calls
        // show or dismiss on it.
        setUpLoadingDialog()
        setupTabLayout()
        observeOTPLogin()
        observeSendOTPResponse()
        observeSignUp()
        observeLogin()
        passwordWatcher()
        // Each tap flips isShowPass and reapplies it; the call below sets the starting masked
        // state.
        binding.eyeBtn.setOnClickListener {
            isShowPass = !isShowPass
            showPassword(isShowPass)
        }
        showPassword(isShowPass)
        fromType = intent.getStringExtra("FROM")
        if (fromType == "EMAIL") {
            setInitialEmailVerificationLay()
        } else {
            setInitialPhoneVerificationLay()
        }
        // Works in two phases: while the OTP field is hidden the button sends a code, and once a
        // send succeeds and setOTPVerificationLay shows the field, the same button verifies the
        // typed code.
        binding.btnValidate.setOnClickListener {
            if (binding.otpEditTextLay.visibility == View.VISIBLE) {
                if (binding.etOTPCode.text.toString().isNotEmpty()) {
                    // When email is null the let yields null, so the code is verified against the
                    // phone instead; an empty code field sends nothing.
                    if (((email?.lowercase()?.let { email ->
                            viewModel.verifyOTPCode(
                                email, "signup",
                                binding.etOTPCode.text.toString()
                            )
                        }) == null)
                    ) {

                        phone?.let { phone ->
                            viewModel.verifyOTPCode(
                                phone,"signup" ,
                                binding.etOTPCode.text.toString()
                            )
                        }
                    }
                }

            } else {
                // "0" marks a first send; the resend button passes "1".
                sendOtp("0")
            }
        }
        binding.btnResend.setOnClickListener {
            // Resending works only after the countdown has finished, because while it runs the
            // button shows mm:ss rather than the resend_code text that onFinish sets.
            if (binding.btnResend.text?.toString() == getString(R.string.resend_code)) {
                sendOtp("1")
            }
        }
        binding.closeBtn.setOnClickListener {
            finish()
        }
    }


    private fun passwordWatcher() {

        binding.etSignUpPassword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                // The error label stays visible while the text fails isValidPassword and hides as
                // soon as it passes; the translation nudges it by one pixel.
                if (s?.toString()!=null && isValidPassword(s.toString())) {
                    binding.tvPasswordError.hide()
                    binding.tvPasswordError.animate().translationY(0f)
                } else {
                    binding.tvPasswordError.animate().translationY(1f)
                    binding.tvPasswordError.show()
                }

                //show eye button
                if (s?.toString().isNullOrEmpty())
                    binding.eyeImg.hide()
                else
                    binding.eyeImg.show()


            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
    }

    /**
     * Picks the account identifier (the lowercased email in the email flow, the phone otherwise)
     * and passes it on with the form values; nothing is sent when that identifier is null.
     */
    fun signUpButtonClicked(view: View) {
        val fullName: String = binding.etFullName.text.toString().trim()
        // Built from the untrimmed full name with each space turned into a dot, so "Sara Ali"
        // becomes "Sara.Ali".
        val userName: String = binding.etFullName.text.toString().replace(" ", ".",true)
        val password: String = binding.etSignUpPassword.text.toString().trim()


        if (fromType == "EMAIL") {
            email?.lowercase()?.let { proceedSignUnWithPhoneNumber(fullName,userName,it, password) }
        }else if (phone!=null){
            proceedSignUnWithPhoneNumber(fullName,userName,phone!!, password)
        }
    }

    /**
     * Validates the form and calls signUp only when the name has at least 3 characters and the
     * password has at least 6 characters and passes isValidPassword.
     */
    private fun proceedSignUnWithPhoneNumber(fullName: String, userName: String, email: String,password: String) {

        // Only when all three values are empty are all three fields marked as required; otherwise
        // the checks below run one after another.
        if (fullName.isEmpty() && email.isEmpty() && password.isEmpty()) {
            binding.etFullName.error = getString(R.string.required)
            binding.etSignUpPassword.error = getString(R.string.required)
            binding.etLogInWithPhoneNumber.etMobileNumber.error = getString(R.string.required)
        } else {
            if (fullName.length < 3) {
                binding.tvFullNameError.show()
                return
            } else {
                binding.tvFullNameError.hide()
            }
            // For example, "abc12" has 5 characters, so the password error is shown and no request
            // is made; an empty password also gets the required error on the field.
            if (password.isEmpty() || password.length < 6) {
                if (password.length < 6) {
                    binding.tvPasswordError.show()
                }
                if (password.isEmpty())
                    binding.etSignUpPassword.error = getString(R.string.required)
            } else {
                if (isValidPassword(password)) {
                    binding.tvPasswordError.hide()
                    binding.tvFullNameError.hide()
                    signUp(email, password, fullName, userName)
                } else {
                    binding.tvPasswordError.show()
                }
            }
        }
    }


    /**
     * The identifier travels in the request's email field whether it is an email address or a
     * phone number.
     */
    private fun signUp(email: String, password: String, fullName: String, userName: String) {
        val signupRequest = SignupRequest(
            email = email, password = password,
            fullName = fullName, userName = userName,
            guestID = guestID
        )
        viewModel.signUp(signupRequest)
    }


    private fun observeSignUp() {
        // On a signup that succeeds with a true status, the user is signed in at once with the
        // same credentials; that login result arrives in observeLogin.
        viewModel.getSignupResponse().observe(this) { response ->
            when (response) {
                is Resource.Success -> {
                    mAlertDialog.dismiss()
                    // A response can succeed as a request and still carry a false status; in that
                    // case its message is shown in an error dialog.
                    if (response.value.status.toBoolean()) {
                        response.value.message?.let { toast(it) }
                        // The login id matches the identifier used for signup; loginType is 0 for
                        // email and 1 for phone, based on whether email is null.
                        val loginId = email?.lowercase() ?: phone
                        val password = binding.etSignUpPassword.text?.toString()?.trim()
                        val deviceId = guestID
                        val loginType = if (email == null) 1 else 0
                        viewModel.signIn(
                            LoginRequest(
                                loginId,
                                password,
                                deviceId,
                                loginType
                            )
                        )

                    } else {
                        runOnUiThread {
                            response.value.message?.let {
                                showAlertDialog(
                                    this.getString(R.string.error),
                                    it, object : OkayClickListener {
                                        override fun onOkayClicked() {}
                                    }
                                )
                            }
                        }

                    }
                }
                is Resource.Failure -> {
                    mAlertDialog.dismiss()
                    this.handleApiErrorWithToast(response)

                }
                is Resource.Loading -> mAlertDialog.show()
            }
        }
    }

    /**
     * Builds a dialog that cannot be cancelled and shows the loading animation; the observers
     * share it for every request.
     */
    private fun setUpLoadingDialog() {
        val li = LayoutInflater.from(this)
        val dialogView: View = li.inflate(R.layout.loading_dialog, null)

        val builder = AlertDialog.Builder(this)

        builder.setCancelable(false)
        builder.setView(dialogView)

        mAlertDialog = builder.create()
        val image = dialogView.findViewById<ImageView>(R.id.loadingGif)
        image.loadLoadingGif()
        // The transparent window background leaves only the inflated loading layout visible.
        mAlertDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

    }

    private fun observeOTPLogin() {
        // A code check answers with a LoginResponse, so a verified code signs the user in directly
        // through performLogin.
        viewModel.getVerifyOtpResponse().observe(this) { response ->
            when (response) {
                is Resource.Success -> {
                    mAlertDialog.dismiss()
                    performLogin(response.value)

                }
                is Resource.Failure -> {
                    mAlertDialog.dismiss()
                    this.handleApiErrorWithToast(response)
                    // Any failed verification also signs out of Firebase and clears the stored
                    // user.
                    clearData()
                }
                is Resource.Loading -> mAlertDialog.show()
            }
        }
    }

    private fun observeLogin() {
        viewModel.getLoginResponse().observe(this) { response ->
            when (response) {
                is Resource.Success -> {
                    mAlertDialog.dismiss()
                    performLogin(response.value)

                }
                is Resource.Failure -> {
                    mAlertDialog.dismiss()
                    this.handleApiErrorWithToast(response)
                    clearData()
                }
                is Resource.Loading -> mAlertDialog.show()
            }

        }
    }


    private fun observeSendOTPResponse() {
        // A successful send switches the screen to code entry and starts the resend countdown from
        // the response's expiry.
        viewModel.getSendOtpResponse().observe(this) { response ->
            when (response) {
                is Resource.Success -> {
                    mAlertDialog.dismiss()
                    setOTPVerificationLay(response.value)
                }
                is Resource.Failure -> {
                    mAlertDialog.dismiss()
                    this.handleApiErrorWithToast(response)
                    clearData()
                }
                is Resource.Loading -> mAlertDialog.show()
            }
        }
    }

    /**
     * Signs out of Firebase and clears the stored user data in AppPreferences; every failure path
     * calls it.
     */
    private fun clearData() {
        FirebaseAuth.getInstance().signOut()
        appPreferences.logoutUser()

    }

    /**
     * Sends the code to the lowercased email, or to the phone when email is null, because the let
     * then yields null and the condition becomes true.
     */
    private fun sendOtp(resend: String) {
        if (!((email?.lowercase()?.let { email ->
                viewModel.sendOTPCode(
                    email,"signup",
                    resend
                )
            }) != null)
        ) {

            phone?.let { phone ->
                viewModel.sendOTPCode(phone, "signup",resend)
            }
        }

    }

    private fun performLogin(response: LoginResponse) {
        // With a true status, the token and profile fields are saved; the customer id is saved
        // only when non-empty, so an empty value never overwrites an earlier one.
        if (response.status.toBoolean()) {
            appPreferences.put(AppPreferences.Key.ACCESS_TOKEN, response.accessToken)
            appPreferences.put(AppPreferences.Key.USER_ID, response.userId?.toString())
            appPreferences.put(AppPreferences.Key.USER_NAME, response.userName)
            appPreferences.put(AppPreferences.Key.FULL_NAME, response.fullName)
            appPreferences.put(AppPreferences.Key.EMAIL, response.email)
            appPreferences.put(AppPreferences.Key.ID_NAME, response.idName)
            if (!response.customerUserID.isNullOrEmpty())
                appPreferences.put(
                    AppPreferences.Key.CUSTOMER_ID_URL,
                    response.customerUserID
                )
            // When the response gives no email, the address shown in the disabled email field is
            // stored instead; in the phone flow that field is usually empty, so nothing is stored.
            val email = appPreferences.getString(AppPreferences.Key.EMAIL, null)
            if (email.isNullOrEmpty()) {
                if (!binding.etSignUpEmail.text.isNullOrEmpty())
                    appPreferences.put(
                        AppPreferences.Key.EMAIL,
                        binding.etSignUpEmail.text.toString().trim()
                    )
            }
            // Requests cart counts for the new user; the response is observed on
            // getGetCountResponse.
            getCounts(response.userId.toString(), guestID)
            // The event parameters come from static values on LoginActivity and are sent as
            // "sign_up_mode".
            logUserSignupSuccessfulEvent(LoginActivity.loginMode)
            logNewUserSignupSuccessfulEvent(LoginActivity.loginMethod)
            newFirebaseEventLogger.initializeUserProperties()
            // Reads the lowercase "from" extra, which is a different key from the "FROM" extra
            // used in onCreate; the listed callers get RESULT_OK back and the screen closes.
            if (intent.extras != null) {
                when (intent.extras?.getString("from")) {
                    "storeProfileActivity", "searchActivity", "storeProductsFragment",
                    "buyBackBrandsFragment", "viewAllActivity", "cartFragment",
                    "itemDetailsActivity" -> {
                        setResult(Activity.RESULT_OK, Intent())
                        finish()
                    }
                    else -> {
                        // Any other caller, or no extras, starts MainActivity in a fresh task that
                        // clears the current back stack.
                        val intent = Intent(this, MainActivity::class.java)
                        intent.flags =
                            Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                        startActivityForResult(intent, Activity.RESULT_OK, null)
                    }
                }
            } else {
                val intent = Intent(this, MainActivity::class.java)
                intent.flags =
                    Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                startActivityForResult(intent, Activity.RESULT_OK, null)
            }
            // finish() does not stop this method, so push registration still runs after
            // navigation, provided a Firebase token is stored.
            val token = appPreferences.getString(AppPreferences.Key.FIREBASE_TOKEN, "")
            if (!token.isNullOrEmpty()) {
                val pushNotificationsRegisterRequest =
                    PushNotificationsRegisterRequest(
                        deviceId = appPreferences.getString(
                            AppPreferences.Key.DEVICE_ID,
                            FortSdk.getDeviceId(this@SignUpValidationActivity)
                        ),
                        userID = appPreferences.getString(AppPreferences.Key.USER_ID),
                        deviceToken = appPreferences.getString(AppPreferences.Key.FIREBASE_TOKEN),
                        platform = "Android"
                    )
                viewModel.registerForPushNotification(pushNotificationsRegisterRequest)
            }
        } else {
            // Shows the server message when there is one and a generic error otherwise; either way
            // the session is cleared.
            if (response.message != null) {
                showAlertDialog(
                    this.getString(R.string.error),
                    response.message, object : OkayClickListener {
                        override fun onOkayClicked() {}
                    }
                )

            } else {
                showAlertDialog(
                    this.getString(R.string.error),
                    this.getString(R.string.someting_went_wrong), object : OkayClickListener {
                        override fun onOkayClicked() {}
                    }
                )
            }
            clearData()

        }

    }

    private fun logUserSignupSuccessfulEvent(mode: String) {
        val params = HashMap<String, Any>()
        params["sign_up_mode"] = mode
        cartlowEventsLogger.logUserSignupSuccessfulEvent(params)
    }

    private fun logNewUserSignupSuccessfulEvent(mode: String) {
        val params = HashMap<String, Any>()
        params["sign_up_mode"] = mode
        newFirebaseEventLogger.logNewUserSignupSuccessfulEvent(params)
    }

    fun getCounts(userId: String, guestId: String?) {
        viewModel.getCount(userId, guestId)
        viewModel.getGetCountResponse().observe(this) { SignUpValidationCartCountsHandler(it) }
    }

    /**
     * Builds two custom tabs, code and password, and switches between the code panel and the
     * password form as the selection changes.
     */
    private fun setupTabLayout() {
        val titleList = mutableListOf<String>()
        titleList.add(getString(R.string.sign_up_with_otp))
        titleList.add(getString(R.string.sign_up_with_password))
        titleList.forEachIndexed { index: Int, title: String ->
            val mainTab = binding.tabLay.newTab()
            binding.tabLay.addTab(mainTab)
            val tabView = LayoutInflater.from(this).inflate(R.layout.wallet_tabs_layout,
                binding.tabLay, false)
            tabView.findViewById<TextView>(R.id.tabTitle).text = title
            tabView.findViewById<TextView>(R.id.tabTitle).textSize = 13f

            // TabLayout selects the first tab added before the listener exists, so the first tab
            // is styled as selected by hand.
            if (index==0){
                selectTab(tabView.findViewById(R.id.tabsRoot), tabView.findViewById(R.id.tabTitle))
            }else{
                unselectTab(tabView.findViewById(R.id.tabsRoot), tabView.findViewById(R.id.tabTitle))
            }
            mainTab.customView = tabView

        }
        binding.tabLay.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                if (tab?.customView != null) {
                    tab.customView?.findViewById<TextView>(R.id.tabTitle)?.let {
                        selectTab(
                            tab.customView?.findViewById(R.id.tabsRoot),
                            it
                        )
                    }
                }
                // Position 0 shows the code panel and position 1 shows the password form.
                when (tab?.position) {
                    0 -> {
                        signInType = "OTP"
                        binding.signupRootLay.hide()
                        binding.signupRootLay.animate().translationY(0f)
                        binding.otpRootLay.show()
                        // After 50 ms the password field on the code panel is cleared and
                        // unfocused, and its eye icon is hidden.
                        withDelay(50L){
                            binding.etPassword.setText("")
                            binding.etPassword.clearFocus()
                            binding.eyeImg1.hide()
                        }

                    }
                    1 -> {
                        signInType = "PASSWORD"
                        binding.otpRootLay.animate().translationY(0f)
                        binding.otpRootLay.hide()
                        binding.signupRootLay.show()
                        binding.signupRootLay.animate().translationY(2f)
                    }
                }
                when (tab?.position) {

                    0 -> {
                    }

                    1 -> {

                    }
                }
            }

            // A reselected tab only reapplies its panel visibility, without animation or
            // restyling.
            override fun onTabReselected(tab: TabLayout.Tab?) {
                when (tab?.position) {
                    0 -> {
                        signInType = "OTP"
                        binding.otpRootLay.show()
                        binding.signupRootLay.hide()
                    }
                    1 -> {
                        signInType = "PASSWORD"
                        binding.otpRootLay.hide()
                        binding.signupRootLay.show()
                    }
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {

                if (tab?.customView != null) {
                    tab.customView?.findViewById<TextView>(R.id.tabTitle)?.let {
                        unselectTab(
                            tab.customView?.findViewById(R.id.tabsRoot),
                            it
                        )
                    }
                }

            }
        })
    }

    /**
     * Unselected tabs get the primary square background with white text; selected tabs get the
     * other primary background with primaryTextColor text.
     */
    private fun unselectTab(selectedTabView: ConstraintLayout?, tabTitle: TextView) {
        selectedTabView?.setBackgroundResource(R.drawable.primary_buttons_square)
        tabTitle.setTextColor(getColor(R.color.white))
    }

    private fun selectTab(selectedTabView: ConstraintLayout?, tabTitle: TextView) {
        selectedTabView?.setBackgroundResource(R.drawable.background_primary_color_square)
        tabTitle.setTextColor(getColor(R.color.primaryTextColor))
    }


    /**
     * Sets up the phone flow: it shows the number from the extras in a disabled field and hides
     * code entry until a code has been sent.
     */
    private fun setInitialPhoneVerificationLay() {
        binding.tvTitle.text = getString(R.string.verify_your_mobile_number)
        binding.tvCodeSent.text = getString(R.string.you_will_receive_verification_code_on)
        binding.otpEditTextLay.hide()
        binding.timerLay.hide()
        binding.etLogInWithPhoneNumber.tvMobile.hide()
        binding.tvMobileNum.text = intent.getStringExtra("COUNTRY_CODE") + intent.getStringExtra("PHONE")
        // For example, COUNTRY_CODE "966" and PHONE "512345678" give "966512345678", which becomes
        // the identifier for every request in this flow.
        phone = intent.getStringExtra("COUNTRY_CODE") + intent.getStringExtra("PHONE")
        binding.btnValidate.text = getString(R.string.send_otp)
        binding.etLogInWithPhoneNumber.etMobileNumber.setText(intent.getStringExtra("PHONE"))
        binding.etLogInWithPhoneNumber.etMobileNumber.isEnabled = false
        (binding.etLogInWithPhoneNumber.etLay?.background as GradientDrawable).setColor(
            getColor(R.color.disabled_color)
        )
        phoneCountryCode = intent.getStringExtra("COUNTRY_CODE")
        // The country preference overrides the code from the extras: KSA gives 966, UAE gives 971,
        // and any other value gives 965, with a matching flag, prefix and hint.
        if (appPreferences.getString(AppPreferences.Key.COUNTRY) == LocaleAwareCompatActivity.COUNTRY_KSA){
            binding.etLogInWithPhoneNumber.countryImageOne.setImageResource(R.drawable.ic_saudi_arabia)
            binding.etLogInWithPhoneNumber.countryCode.text = getString(R.string.ksa_mobile_code)
            phoneCountryCode = "966"
            binding.etLogInWithPhoneNumber.etMobileNumber.hint = getString(R.string.e_g_051xxxxx_ksa)
        }else  if (appPreferences.getString(AppPreferences.Key.COUNTRY) == LocaleAwareCompatActivity.COUNTRY_UAE){
            binding.etLogInWithPhoneNumber.countryImageOne.setImageResource(R.drawable.ic_uae)
            binding.etLogInWithPhoneNumber.countryCode.text = getString(R.string.uae_country_code)
            phoneCountryCode = "971"
            binding.etLogInWithPhoneNumber.etMobileNumber.hint = getString(R.string.e_g_051xxxxx_uae)
        } else{
            binding.etLogInWithPhoneNumber.countryImageOne.setImageResource(R.drawable.ic_kuwait)
            binding.etLogInWithPhoneNumber.countryCode.text = getString(R.string.kuwait_country_code)
            phoneCountryCode = "965"
            binding.etLogInWithPhoneNumber.etMobileNumber.hint = getString(R.string.e_g_051xxxxx_kwt)
        }



    }
    /**
     * Sets up the email flow: it shows the address in a disabled email field, hides the phone
     * input, and hides code entry until a code has been sent.
     */
    private fun setInitialEmailVerificationLay() {
        binding.tvTitle.text = getString(R.string.verify_your_email)
        binding.tvCodeSent.text = getString(R.string.you_will_receive_verification_code_on)
        binding.otpEditTextLay.hide()
        binding.timerLay.hide()
        binding.tvMobileNum.text = intent.getStringExtra("EMAIL")
        email = intent.getStringExtra("EMAIL")
        binding.btnValidate.text = getString(R.string.send_otp)
        binding.etSignUpEmail.show()
        binding.etSignUpEmail.setText(intent.getStringExtra("EMAIL"))
        binding.etLogInWithPhoneNumber.root.hide()
        binding.etSignUpEmail.isEnabled = false
        (binding.etSignUpEmail.background as GradientDrawable).setColor(
            getColor(R.color.disabled_color)
        )
    }

    /**
     * Shows the code field and timer and relabels the main button, so the next tap on it verifies
     * instead of sending.
     */
    private fun setOTPVerificationLay(response: OTPResponse) {
        binding.tvCodeSent.text =
            getString(R.string.please_enter_4_digit_verification_code_sent_to)
        binding.otpEditTextLay.show()
        binding.timerLay.show()
        binding.btnValidate.text = getString(R.string.continuee)
        // The expiry is given in minutes and turned into milliseconds; an expiry of 2 gives 120000
        // ms.
        val time = ((response.expiryInMinutes*60000).toLong())
        showCountDown(binding.btnResend,time)
    }


    /**
     * Switches between plain and masked password text and the matching eye icon.
     */
    private fun showPassword(ShowPassword: Boolean) {
        if (ShowPassword) {
            binding.etSignUpPassword.transformationMethod =
                HideReturnsTransformationMethod.getInstance()
            binding.eyeImg.setImageResource(R.drawable.ic__visibility_24)
        } else {
            binding.etSignUpPassword.transformationMethod =
                PasswordTransformationMethod.getInstance()
            binding.eyeImg.setImageResource(R.drawable.ic__visibility_off_24)
        }
        // Moves the cursor back to the end after the transformation change.
        binding.etSignUpPassword.setSelection(binding.etSignUpPassword.text.toString().length)
    }

    /**
     * Counts down once per second on the given view and leaves the resend_code text when it
     * finishes, which is what lets btnResend resend.
     */
    private fun showCountDown(tvTimer: TextView?, time: Long){

        // Counts down on the resend button and offers a resend once the time is up
        countDownTimer = object : CountDownTimer(time, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // For example, 125000 ms left gives 125 seconds and shows "02:05"; the ENGLISH
                // locale keeps the digits Western.
                val seconds = millisUntilFinished / 1000
                tvTimer?.text = String.format(Locale.ENGLISH, "%02d:%02d", seconds / 60, seconds % 60)
            }

            override fun onFinish() {
                tvTimer?.text = getString(R.string.resend_code)
            }
        }.start()

    }

    /**
     * Stops the countdown so that it no longer updates the button, and sets the phone field's
     * background color back to white.
     */
    override fun onDestroy() {
        super.onDestroy()
        countDownTimer?.cancel()
        countDownTimer=null
        (binding.etLogInWithPhoneNumber.etLay?.background as GradientDrawable).setColor(
            getColor(R.color.white)
        )
    }

}
