/*
 * Runs the account sign-up screen: the user enters a name, a password and either a phone number or
 * an email, the form is checked on the spot, and a valid form goes to LoginViewModel as a
 * SignupRequest. Results come back through LiveData observers registered in onCreate. A successful
 * sign-up at once triggers a sign-in with the same identifier and password. A successful sign-in
 * stores the account in AppPreferences, fetches counts, logs analytics and leaves the screen. One
 * non-cancelable loading dialog is shown on every Loading state and dismissed on results, while
 * Google and social sign-in results are passed on to the view model through onActivityResult.
 */
package com.dorrelin.android.v2.ui.activities

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import com.dorrelin.android.v2.AppPreferences
import com.dorrelin.android.v2.R
import com.dorrelin.android.v2.databinding.FragmentSignUpBinding
import com.dorrelin.android.v2.listeners.OkayClickListener
import com.dorrelin.android.v2.network.Resource
import com.dorrelin.android.v2.network.requests.LoginRequest
import com.dorrelin.android.v2.network.requests.PushNotificationsRegisterRequest
import com.dorrelin.android.v2.network.requests.SignupRequest
import com.dorrelin.android.v2.network.responses.LoginResponse
import com.dorrelin.android.v2.utils.Utils
import com.dorrelin.android.v2.utils.extensions.shouldShowLoginWithOtp
import com.dorrelin.android.v2.utils.extensions.validatePhoneNumber
import com.dorrelin.android.v2.utils.handleApiErrorWithToast
import com.dorrelin.android.v2.utils.hide
import com.dorrelin.android.v2.utils.isValidEmail
import com.dorrelin.android.v2.utils.loadLoadingGif
import com.dorrelin.android.v2.utils.show
import com.dorrelin.android.v2.utils.showAlertDialog
import com.dorrelin.android.v2.utils.toast
import com.dorrelin.android.v2.viewmodels.LoginViewModel
import com.dorrelin.android.v2.viewutils.localehelper.LocaleAwareCompatActivity
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.firebase.auth.FirebaseAuth
import com.payfort.fortpaymentsdk.FortSdk
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Hilt generates the Hilt_SignUpActivity base on top of LocaleAwareCompatActivity, which is why
 * the class extends it; the injected appPreferences is ready once super.onCreate has run.
 */
@AndroidEntryPoint(LocaleAwareCompatActivity::class)
class SignUpActivity : Hilt_SignUpActivity() {

    private lateinit var binding: FragmentSignUpBinding
    private val viewModel: LoginViewModel by viewModels()
    /**
     * Starts true. While it is true the phone field is shown and signUpButtonClicked takes the
     * phone path; false shows the email field and takes the email path. It also picks the last
     * LoginRequest argument after sign-up.
     */
    var isSignInWithEmail = true
    /**
     * Device identifier sent with the sign-up, sign-in and count requests; set once in onCreate.
     */
    var guestID: String? = null
    /**
     * Digits put in front of the typed phone number. They are set at the end of onCreate from the
     * stored country, so they are non-null before any button can be tapped.
     */
    private var phoneCountryCode: String? = null
    /**
     * Identifier that passed validation, kept between the sign-up request and the automatic
     * sign-in after it succeeds; for a phone it already includes the country code.
     */
    private var signInEmailOrPhoneNum: String? = null
    var otpEmail: String? = null
    var otpDialog: androidx.appcompat.app.AlertDialog? = null
    /**
     * Password visibility, flipped by the eye button; false at start, so the password is masked.
     */
    private var isShowPass = false

    /**
     * Loading dialog shared by all observers. It is built in onCreate before observeLogin and
     * observeSignUp attach, because a Loading state reaching them first would touch an
     * uninitialized lateinit.
     */
    private lateinit var mAlertDialog: Dialog

    @Inject
    lateinit var appPreferences: AppPreferences


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.fragment_sign_up)
        // Uses the stored device id and falls back to the FortSdk device id when none is stored.
        guestID =
            appPreferences.getString(AppPreferences.Key.DEVICE_ID, FortSdk.getDeviceId(this))
        binding.etLogInWithPhoneNumber.tvMobile.hide()
        shouldShowLoginWithOtp(
            MainActivity.shouldLoginWithOtpUAE,
            MainActivity.shouldLoginWithOtpKSA,
            MainActivity.shouldLoginWithOtpKWT,
            binding.continueWithOTPLayout,
            appPreferences
        )


        // The dialog is non-cancelable, so only a dismiss from code closes it; the transparent
        // window background leaves only the inflated layout and its animated image visible.
        val view = LayoutInflater.from(this).inflate(R.layout.loading_dialog, null)
        val builder = AlertDialog.Builder(this)
        builder.setCancelable(false)
        builder.setView(view)
        mAlertDialog = builder.create()
        val loadingGif = view.findViewById<ImageView>(R.id.loadingGif)
        loadingGif.loadLoadingGif()
        mAlertDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        fireEventLog("Sign Up", "screen_view_sign_up")
        newFireBaseScreenEvent("SignUpActivity", "Sign Up")

        // The Google option is shown only when Play services report SUCCESS.
        if (checkGooglePlayServices()) {
            binding.continueWithGoogleLayout.show()
        } else {
            binding.continueWithGoogleLayout.hide()
        }
        // Starts the login manager's read-permission flow; its reply comes back through
        // onActivityResult to the view model.
        binding.continueWithFacebookLayout.setOnClickListener {
            viewModel
                .loginManager
                .logInWithReadPermissions(this, LoginActivity.facebook_permissions)
        }
        binding.alreadyHaveAccBtn.setOnClickListener {
            val loginIntent = Intent(this, LoginActivity::class.java)
            // A negative request code makes this act like startActivity, so no result comes back
            // here.
            startActivityForResult(loginIntent, -1, null)
        }

        binding.continueWithGoogleLayout.setOnClickListener {
            // The intent from googleSignIn is started with RC_GOOGLE_SIGN_IN_CODE so the view
            // model can match the reply in handleOnActivityResult.
            startActivityForResult(
                viewModel.googleSignIn(this, getString(R.string.default_web_client_id)),
                LoginViewModel.RC_GOOGLE_SIGN_IN_CODE
            )
        }
        binding.closeBtn.setOnClickListener {
            super.onBackPressed()
        }
        // Closes the loading dialog when the view model reports an error with neither progress nor
        // success.
        viewModel.uiState.observe(this) { uiModel ->
            if (!uiModel.showProgress && !uiModel.success && uiModel.error) {
                mAlertDialog.dismiss()
            }
        }

        binding.continueWithOTPLayout.setOnClickListener {
            startActivity(Intent(this, OTPActivity::class.java))
        }
        binding.eyeBtn.setOnClickListener {
            isShowPass = !isShowPass
            showPassword(isShowPass)
        }
        // Applies the masked state before the user first touches the eye button.
        showPassword(isShowPass)
        // Both observers are attached before any request can be sent, so the first Loading state
        // is seen.
        observeLogin()
        observeSignUp()

        // Swaps which input is visible. INVISIBLE keeps the hidden field's space, so the layout
        // does not shift. Each swap also wipes all four fields and their errors, so text typed for
        // one mode never carries over to the other.
        binding.tvSignUpWithEmail.setOnClickListener {
            if (isSignInWithEmail) {
                isSignInWithEmail = false
                binding.tvSignUpWithEmail.text = getString(R.string.signup_with_phone_number)
                binding.etSignUpEmail.visibility = View.VISIBLE
                binding.etLogInWithPhoneNumber.root.visibility = View.INVISIBLE
            } else {
                isSignInWithEmail = true
                binding.tvSignUpWithEmail.text = getString(R.string.signup_with_email)
                binding.etLogInWithPhoneNumber.root.visibility = View.VISIBLE
                binding.etSignUpEmail.visibility = View.INVISIBLE
            }
            // The underline flag is applied again after the text changes.
            binding.tvSignUpWithEmail.paintFlags =
                binding.tvSignUpWithEmail.paintFlags or Paint.UNDERLINE_TEXT_FLAG
            removeErrorsFromFields()
        }

        // Limits the number length per country, allowing one more digit when it starts with a leading zero
        binding.etLogInWithPhoneNumber.etMobileNumber.addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            // Picks the limit from the first character and the stored country. In UAE or KSA,
            // typing '0' first sets 10, and starting with '5' sets 9; elsewhere the same inputs
            // set 9 and 8. The array replaces every earlier filter, and nothing changes while the
            // field is empty, so the last limit stays.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (binding.etLogInWithPhoneNumber.etMobileNumber.text.isNotEmpty()) {
                    if (binding.etLogInWithPhoneNumber.etMobileNumber.text?.toString()
                            ?.startsWith("0") == true
                    ) {
                        if (appPreferences.getString(AppPreferences.Key.COUNTRY) == COUNTRY_UAE ||
                            appPreferences.getString(AppPreferences.Key.COUNTRY) == COUNTRY_KSA
                        ) {
                            binding.etLogInWithPhoneNumber.etMobileNumber.filters =
                                arrayOf(InputFilter.LengthFilter(10))
                        } else {
                            binding.etLogInWithPhoneNumber.etMobileNumber.filters =
                                arrayOf(InputFilter.LengthFilter(9))
                        }

                    } else {
                        if (appPreferences.getString(AppPreferences.Key.COUNTRY) == COUNTRY_UAE ||
                            appPreferences.getString(AppPreferences.Key.COUNTRY) == COUNTRY_KSA
                        ) {
                            binding.etLogInWithPhoneNumber.etMobileNumber.filters =
                                arrayOf(InputFilter.LengthFilter(9))
                        } else {
                            binding.etLogInWithPhoneNumber.etMobileNumber.filters =
                                arrayOf(InputFilter.LengthFilter(8))
                        }
                    }
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })

        // KSA and UAE are matched explicitly, and every other stored value, none included, takes
        // the Kuwait branch. The phoneCountryCode set here is what proceedSignUnWithPhoneNumber
        // prepends.
        if (appPreferences.getString(AppPreferences.Key.COUNTRY) == COUNTRY_KSA) {
            binding.etLogInWithPhoneNumber.countryImageOne.setImageResource(R.drawable.ic_saudi_arabia)
            binding.etLogInWithPhoneNumber.countryCode.text = getString(R.string.ksa_mobile_code)
            phoneCountryCode = "966"
            binding.etLogInWithPhoneNumber.etMobileNumber.hint = getString(R.string.e_g_051xxxxx_ksa)
        } else if (appPreferences.getString(AppPreferences.Key.COUNTRY) == COUNTRY_UAE) {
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
     * Clears both the text and the error of the name, email, password and phone fields; it runs on
     * every mode swap.
     */
    private fun removeErrorsFromFields() {
        binding.etSignUpEmail.error = null
        binding.etSignUpEmail.setText("")
        binding.etLogInWithPhoneNumber.etMobileNumber.setText("")
        binding.etSignUpPassword.setText("")
        binding.etFullName.setText("")
        binding.etFullName.error = null
        binding.etLogInWithPhoneNumber.etMobileNumber.error = null
        binding.etSignUpPassword.error = null
    }

    /**
     * The last line puts the caret back at the end of the text after the transformation switch.
     */
    private fun showPassword(isShow: Boolean) {
        if (isShow) {
            binding.etSignUpPassword.transformationMethod =
                HideReturnsTransformationMethod.getInstance()
            binding.eyeImg.setImageResource(R.drawable.ic__visibility_off_24)
        } else {
            binding.etSignUpPassword.transformationMethod = PasswordTransformationMethod.getInstance()
            binding.eyeImg.setImageResource(R.drawable.ic__visibility_24)
        }
        binding.etSignUpPassword.setSelection(binding.etSignUpPassword.text.toString().length)
    }

    /**
     * Reads all fields and routes by isSignInWithEmail. The email, password and phone are trimmed.
     * userName is the untrimmed name with each space turned into a dot, so 'Ana Lee' gives
     * 'Ana.Lee' and ' Ana' gives '.Ana'.
     */
    fun signUpButtonClicked(view: View) {
        val fullName = binding.etFullName.text.toString().trim()
        val userName = binding.etFullName.text.toString().replace(" ", ".", true)
        val email = binding.etSignUpEmail.text.toString().trim()
        val password = binding.etSignUpPassword.text.toString().trim()
        val phone = binding.etLogInWithPhoneNumber.etMobileNumber.text.toString().trim()
        if (isSignInWithEmail) {
            proceedSignUnWithPhoneNumber(fullName, userName, phone, password)
        } else {
            proceedSignUpWithEmail(fullName, userName, email, password)
        }
    }

    /**
     * Checks run in order and only the first match sets errors: all three empty, then an invalid
     * phone, then the name, then the password. So an invalid number with an empty name shows only
     * the phone error.
     */
    private fun proceedSignUnWithPhoneNumber(
        fullName: String,
        userName: String,
        phone: String,
        password: String
    ) {
        // The stored code is joined straight to the typed digits, so 966 and 512345678 give
        // 966512345678; a typed leading 0 is kept.
        val phoneNumber = phoneCountryCode + phone
        when {
            fullName.isEmpty() && phone.isEmpty() && password.isEmpty() -> {
                binding.etFullName.error = getString(R.string.required)
                binding.etSignUpPassword.error = getString(R.string.required)
                binding.etLogInWithPhoneNumber.etMobileNumber.error = getString(R.string.required)
            }
            // A null or empty result from validatePhoneNumber counts as invalid; any other value
            // passes.
            validatePhoneNumber(phoneNumber, appPreferences).isNullOrEmpty() -> {
                binding.etLogInWithPhoneNumber.etMobileNumber.error =
                    getString(R.string.invalid_phone_num)
            }
            // A name made only of spaces trims to empty here, even though userName is then not
            // empty.
            fullName.isEmpty() || userName.isEmpty()
            -> {
                binding.etFullName.error = getString(R.string.required)
            }
            // Both ifs run, and for an empty password the second overwrites the first: '' shows
            // the required message, and 'abc' shows the six-character message.
            password.isEmpty() || password.length < 6 -> {
                if (password.length < 6) binding.etSignUpPassword.error =
                    getString(R.string.use_six_characters)
                if (password.isEmpty()) binding.etSignUpPassword.error =
                    getString(R.string.required)
            }
            else -> {
                // Kept for the sign-in that follows a successful sign-up.
                signInEmailOrPhoneNum = phoneNumber
                signUp(phoneNumber, password, fullName, userName)
            }
        }

    }

    /**
     * Follows the same first-match order as the phone path, but checks that the email is present
     * and well formed before the name and password.
     */
    private fun proceedSignUpWithEmail(
        fullName: String,
        userName: String,
        email: String,
        password: String
    ) {
        when {
            fullName.isEmpty() && email.isEmpty() && password.isEmpty() -> {
                binding.etFullName.error = getString(R.string.required)
                binding.etSignUpPassword.error = getString(R.string.required)
                binding.etSignUpEmail.error = getString(R.string.required)
            }
            // Reached when the email is empty but the name or password is not.
            email.isEmpty() -> {
                binding.etSignUpEmail.error = getString(R.string.required)
            }
            !email.isValidEmail() -> {
                binding.etSignUpEmail.error =
                    getString(R.string.email_is_not_valid)
            }
            fullName.isEmpty() || userName.isEmpty()
            -> {
                binding.etFullName.error = getString(R.string.required)
            }
            password.isEmpty() || password.length < 6 -> {
                if (password.length < 6) binding.etSignUpPassword.error =
                    getString(R.string.use_six_characters)
                if (password.isEmpty()) binding.etSignUpPassword.error =
                    getString(R.string.required)
            }
            else -> {
                signInEmailOrPhoneNum = email
                signUp(email, password, fullName, userName)
            }
        }

    }

    /**
     * The first SignupRequest argument holds either the email or the full phone number, depending
     * on which path called it.
     */
    private fun signUp(email: String, password: String, fullName: String, userName: String) {
        val request = SignupRequest(email, password, fullName, userName, guestID)
        viewModel.signUp(request)
    }

    /**
     * Each Resource state drives the shared dialog: Loading shows it, and Success and Failure
     * dismiss it. A Success whose status does not read as true is a rejection from the server and
     * is shown as an error alert rather than a toast.
     */
    private fun observeSignUp() {
        viewModel.getSignupResponse().observe(this) {
            when (it) {
                is Resource.Success -> {
                    mAlertDialog.dismiss()
                    // String.toBoolean is true only for 'true' in any letter case; any other text
                    // takes the alert branch.
                    if (it.value.status.toBoolean()) {
                        val message = it.value.message
                        message?.let { it1 -> this@SignUpActivity.toast(it1) }
                        // Signs the new account in right away with the same credentials
                        viewModel.signIn(
                            LoginRequest(
                                signInEmailOrPhoneNum,
                                binding.etSignUpPassword.text?.toString()?.trim(),
                                guestID,
                                if (isSignInWithEmail) 1 else null
                            )
                        )
                        // The pending identifier is cleared only after the sign-in request is
                        // built. The password is read again from the field here and trimmed, as
                        // sign-up sent the trimmed value. The last argument is 1 only when the
                        // phone field was used.
                        signInEmailOrPhoneNum = ""
                    } else {
                        // The alert is posted through runOnUiThread; when the message is null,
                        // nothing is shown.
                        this@SignUpActivity.runOnUiThread {
                            val message = it.value.message
                            message?.let { it1 ->
                                this@SignUpActivity.showAlertDialog(
                                    getString(R.string.error),
                                    it1,
                                    object :
                                        OkayClickListener {
                                        override fun onOkayClicked() {

                                        }
                                    })
                            }
                        }
                    }
                }
                is Resource.Failure -> {
                    mAlertDialog.dismiss()
                    this@SignUpActivity.handleApiErrorWithToast(it)
                }
                is Resource.Loading -> {
                    mAlertDialog.show()
                }
            }
        }
    }

    /**
     * Same dialog handling as observeSignUp. A failure also runs clearData, which signs out of
     * Firebase and logs the user out of the preferences.
     */
    private fun observeLogin() {
        viewModel.getLoginResponse().observe(this) {
            when (it) {
                is Resource.Success -> {
                    mAlertDialog.dismiss()
                    performLogin(it.value)
                }
                is Resource.Failure -> {
                    mAlertDialog.dismiss()
                    this@SignUpActivity.handleApiErrorWithToast(it)
                    clearData()
                }
                is Resource.Loading -> {
                    mAlertDialog.show()
                }
            }
        }
    }

    /**
     * On a true status, saves the returned account fields, then either returns RESULT_OK to the
     * caller or restarts MainActivity, and then registers for push; finish() does not end the
     * method, so push registration runs after either branch. On any other status, shows the server
     * message or a generic one and clears the session.
     */
    private fun performLogin(response: LoginResponse) {
        if (response.status.toBoolean()) {
            appPreferences.put(AppPreferences.Key.ACCESS_TOKEN, response.accessToken)
            appPreferences.put(AppPreferences.Key.USER_ID, response.userId?.toString())
            appPreferences.put(AppPreferences.Key.USER_NAME, response.userName)
            appPreferences.put(AppPreferences.Key.FULL_NAME, response.fullName)
            appPreferences.put(AppPreferences.Key.EMAIL, response.email)
            appPreferences.put(AppPreferences.Key.ID_NAME, response.idName)
            // customerUserID is written only when non-empty, so an empty value in this response
            // never replaces the stored one.
            if (response.customerUserID.isNullOrEmpty().not())
                appPreferences.put(AppPreferences.Key.CUSTOMER_ID_URL, response.customerUserID)
            // When no email was stored from the response, the email typed in the form is stored
            // instead, if there is one.
            if (appPreferences.getString(AppPreferences.Key.EMAIL, null).isNullOrEmpty()) {
                if (binding.etSignUpEmail.text.isNullOrEmpty().not()) {
                    appPreferences.put(AppPreferences.Key.EMAIL, binding.etSignUpEmail.text.toString().trim())
                }
            }
            // Starts the count request for the new user id together with the guest id.
            getCounts(response.userId.toString(), guestID)
            logUserSignupSuccessfulEvent(LoginActivity.loginMode)
            logNewUserSignupSuccessfulEvent(LoginActivity.loginMethod)
            newFirebaseEventLogger.initializeUserProperties()
            // Screens that opened sign-up get a result back; otherwise the main screen starts in a new task
            if (intent.extras != null && (intent.extras
                    ?.getString("from") == "itemDetailsActivity"
                        || intent.extras
                    ?.getString("from") == "cartFragment" ||
                        intent.extras?.getString("from") == "viewAllActivity" ||
                        intent.extras?.getString("from") == "buyBackBrandsFragment" ||
                        intent.extras?.getString("from") == "storeProductsFragment" ||
                        intent.extras?.getString("from") == "searchActivity" ||
                        intent.extras?.getString("from") == "storeProfileActivity")
            ) {
                setResult(Activity.RESULT_OK, Intent())
                finish()
            } else {
                val mainIntent = Intent(this, MainActivity::class.java)
                mainIntent.putExtra("login_screen", "login_activity")
                mainIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                startActivityForResult(mainIntent, -1, null)
            }
            // Registers for push only when a Firebase token is stored, using the same device-id
            // fallback as onCreate and the user id saved above.
            if (appPreferences.getString(AppPreferences.Key.FIREBASE_TOKEN, "")
                    .isNullOrEmpty()
                    .not()
            ) {
                val firebaseToken = appPreferences.getString(AppPreferences.Key.FIREBASE_TOKEN)
                val uuid = appPreferences.getString(
                    AppPreferences.Key.DEVICE_ID,
                    FortSdk.getDeviceId(context = this)
                )
                val userID = appPreferences.getString(AppPreferences.Key.USER_ID)
                viewModel.registerForPushNotification(
                    PushNotificationsRegisterRequest(
                        deviceId = uuid,
                        userID = userID,
                        deviceToken = firebaseToken,
                        platform = "Android"
                    )
                )
            }
        } else {
            // Falls back to the generic message when the server sent none.
            response.message?.let {
                this@SignUpActivity.showAlertDialog(
                    getString(R.string.error),
                    it,
                    object :
                        OkayClickListener {
                        override fun onOkayClicked() {

                        }
                    })
            }
                ?: this@SignUpActivity.showAlertDialog(
                    getString(R.string.error),
                    getString(R.string.someting_went_wrong),
                    object :
                        OkayClickListener {
                        override fun onOkayClicked() {

                        }
                    })
            clearData()
        }

    }

    /**
     * Runs after a failed sign-in so no partial session is left: Firebase auth is signed out and
     * the preferences logout runs.
     */
    private fun clearData() {
        FirebaseAuth.getInstance().signOut()
        appPreferences.logoutUser()
    }


    /**
     * Sends the count request, then observes its response and pushes the count object and its
     * notification count into the shared LiveData holders on Utils. Failure and Loading do
     * nothing, so the counts keep their earlier values.
     */
    fun getCounts(userID: String, guestID: String?) {
        viewModel.getCount(userID, guestID)
        viewModel.getGetCountResponse().observe(this) {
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
     * Each result, whatever its request code, is passed unchanged to the view model after the
     * default handling.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        viewModel.handleOnActivityResult(requestCode, resultCode, data)
    }

    /**
     * True only when Play services report ConnectionResult.SUCCESS; any other status, such as
     * missing or out of date, gives false.
     */
    fun checkGooglePlayServices(): Boolean {
        val status = GoogleApiAvailability.getInstance()
            .isGooglePlayServicesAvailable(this)
        return if (status != ConnectionResult.SUCCESS) {
            false
        } else {
            true
        }
    }

    /**
     * Reports the sign-up with LoginActivity.loginMode as the 'sign_up_mode' parameter.
     */
    private fun logUserSignupSuccessfulEvent(mode: String) {
        val params = hashMapOf<String, Any>()
        params["sign_up_mode"] = mode
        cartlowEventsLogger.logUserSignupSuccessfulEvent(params)
    }

    /**
     * Uses the same parameter key, but with LoginActivity.loginMethod and the Firebase logger.
     */
    private fun logNewUserSignupSuccessfulEvent(mode: String) {
        val params = hashMapOf<String, Any>()
        params["sign_up_mode"] = mode
        newFirebaseEventLogger.logNewUserSignupSuccessfulEvent(params)
    }

    private fun setLoginModeAndMethod(loginType: String, method: String) {
        LoginActivity.loginMode = loginType
        LoginActivity.loginMethod = method
    }
}
