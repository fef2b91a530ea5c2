/*
 * Runs the sign-in and sign-up screen: the user picks a tab, enters an email or a phone number,
 * and the view model checks whether that account exists before handing off to a validation screen.
 * Google and Facebook buttons start provider sign-in, whose results return through
 * onActivityResult. The authType field, set by the tabs, decides both the labels and how the
 * existence check is read. Observers registered in onCreate drive one shared loading dialog, and
 * login and validation failures sign out of Firebase and clear stored user data. A successful
 * LoginResponse is stored in AppPreferences, logged, and then either returned to the caller or
 * replaced by MainActivity.
 */
package com.dorrelin.android.v2.ui.activities

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.dorrelin.android.v2.AppPreferences
import com.dorrelin.android.v2.R
import com.dorrelin.android.v2.adapters.SignInTitleSliderAdapter
import com.dorrelin.android.v2.databinding.FragmentSignInBinding
import com.dorrelin.android.v2.listeners.OkayClickListener
import com.dorrelin.android.v2.models.helpmodel.HelpResult
import com.dorrelin.android.v2.models.validateuser.ValidateUserResponse
import com.dorrelin.android.v2.network.Resource
import com.dorrelin.android.v2.network.requests.PushNotificationsRegisterRequest
import com.dorrelin.android.v2.network.responses.LoginResponse
import com.dorrelin.android.v2.utils.handleApiErrorWithToast
import com.dorrelin.android.v2.utils.hide
import com.dorrelin.android.v2.utils.hideKeyboard
import com.dorrelin.android.v2.utils.invisible
import com.dorrelin.android.v2.utils.isValidEmail
import com.dorrelin.android.v2.utils.launchHelpContentActivity
import com.dorrelin.android.v2.utils.loadLoadingGif
import com.dorrelin.android.v2.utils.show
import com.dorrelin.android.v2.utils.showAlertDialog
import com.dorrelin.android.v2.utils.toast
import com.dorrelin.android.v2.utils.extensions.shouldShowLoginWithOtp
import com.dorrelin.android.v2.utils.extensions.validatePhoneNumber
import com.dorrelin.android.v2.viewmodels.LoginViewModel
import com.dorrelin.android.v2.viewutils.localehelper.LocaleAwareCompatActivity
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.material.tabs.TabLayout
import com.google.firebase.auth.FirebaseAuth
import com.google.gson.Gson
import com.payfort.fortpaymentsdk.FortSdk
import dagger.hilt.android.AndroidEntryPoint
import java.util.Date
import java.util.Locale
import javax.inject.Inject

/**
 * Hilt fills appPrefrence during super.onCreate in the generated base, so reading it before that
 * call would throw for an uninitialized lateinit.
 */
@AndroidEntryPoint(LocaleAwareCompatActivity::class)
class LoginActivity : Hilt_LoginActivity() {

    /**
     * Scoped to this activity by viewModels(), so it outlives configuration changes and keeps its
     * LiveData across them.
     */
    private val viewModel: LoginViewModel by viewModels()
    /**
     * Dialling prefix without a plus sign. It is chosen at the end of onCreate from the stored
     * COUNTRY and put in front of the typed digits when signing in by phone.
     */
    var phoneCountryCode: String? = null
    /**
     * Holds the stored DEVICE_ID, or the FortSdk device id when none is stored, and is sent with
     * the user id to getCounts after login.
     */
    private var guestID: String? = null
    lateinit var adapter: SignInTitleSliderAdapter
    /**
     * Help pages kept by getHelpResponse. It stays null until that request succeeds with a true
     * status, and while it is null the privacy link falls back to WebViewActivity.
     */
    private var helpResponseWithPoliciesList: List<HelpResult>? = null
    /**
     * Read in onCreate only when the extra exists. onActivityResult compares against it to tell a
     * returning sign-up flow from provider sign-in results.
     */
    var requestCode: Int? = null
    /**
     * Name of the calling screen, passed on to the OTP, sign-up and validation screens.
     * onActivityResult may replace it with a value returned by sign-up, and performLogin reads it
     * to choose sign-up or login events.
     */
    var from: String? = null

    /**
     * Injected preferences that supply the country, device id and push token, and that receive the
     * session data after login.
     */
    @Inject
    lateinit var appPrefrence: AppPreferences

    private var isSignInWithEmail: Boolean = false
    private var isSignUpWithEmail: Boolean = false


    /**
     * Skips the screen when Firebase already has a signed-in user. onStart runs after onCreate, so
     * all setup and the help request still happen before the redirect.
     */
    override fun onStart() {
        super.onStart()

        if (FirebaseAuth.getInstance().currentUser != null) {

            val intent = Intent(this, MainActivity::class.java)
            startActivity(intent)
            finish()
        }

    }


    /**
     * Assigned first in onCreate; every listener and observer below reaches views through it.
     */
    lateinit var binding: FragmentSignInBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // After inflating, the phone and email backgrounds are filled white. The casts that follow
        // need both backgrounds to be GradientDrawable shapes, or they throw ClassCastException.
        binding = DataBindingUtil.setContentView(this, R.layout.fragment_sign_in)

        (binding.etLogInWithPhoneNumber.etLay.background as GradientDrawable).setColor(
            getColor(R.color.white)
        )

        (binding.etLoginEmail.background as GradientDrawable).setColor(
            getColor(R.color.white)
        )

        // The country label, password field and eye button start hidden. showPassword still sets
        // the password masking below, so the field is configured even while it is not shown.
        binding.etLogInWithPhoneNumber.tvMobile.hide()

        binding.etLoginPassword.hide()

        binding.eyeBtn.hide()


        // Lets shouldShowLoginWithOtp act on the OTP layout, using the three country flags held on
        // MainActivity and the preferences.
        shouldShowLoginWithOtp(
            MainActivity.shouldLoginWithOtpUAE, MainActivity.shouldLoginWithOtpKSA, MainActivity.shouldLoginWithOtpKWT,
            binding.continueWithOTPLayout, appPrefrence
        )

        // Registered before mAlertDialog is assigned below. LiveData delivers nothing until the
        // activity is started, which happens after onCreate returns, so the dialog exists by the
        // time any result arrives.
        observeUserValidation()

        setupTabLayout()

        // Builds one non-cancelable loading dialog that every request below reuses: shown on
        // Loading, dismissed on Success or Failure. A null parent is fine because the view goes
        // straight into the dialog.
        val inflater = LayoutInflater.from(this)
        val dialogView = inflater.inflate(R.layout.loading_dialog, null)
        val builder = AlertDialog.Builder(this)
        builder.apply {
            setCancelable(false)
            setView(dialogView)
        }

        mAlertDialog = builder.create()

        val loadingGif = dialogView.findViewById<ImageView>(R.id.loadingGif)
        loadingGif.loadLoadingGif()

        // A transparent window background leaves only the loading GIF visible instead of the
        // default dialog frame.
        mAlertDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        // The FortSdk id is computed as the default argument even when a DEVICE_ID is already
        // stored.
        guestID = appPrefrence.getString(AppPreferences.Key.DEVICE_ID, FortSdk.getDeviceId(this))

        val list = java.util.ArrayList<String>()

        list.add(getString(R.string.sigin_access_order_msg))
        adapter = SignInTitleSliderAdapter(list)

        // Starts observing and requesting the help pages. Their result only changes where the
        // privacy link goes.
        getHelpResponse()

        binding.tvPrivacyPolicy.setOnClickListener {
            try {
                if (helpResponseWithPoliciesList != null) {
                    // The filtered list keeps the server's order, so this opens the third kept
                    // page. A list with fewer than three entries throws IndexOutOfBoundsException,
                    // which the catch turns into opening WebViewActivity, the same as a null list.
                    val helpResult = helpResponseWithPoliciesList!![2]
                    launchHelpContentActivity(helpResult)

                } else {
                    val intent = Intent(this, WebViewActivity::class.java)
                    startActivity(intent)
                }
            } catch (e: Exception) {
                val intent = Intent(this, WebViewActivity::class.java)
                startActivity(intent)
            }
        }

        fireEventLog("Log In", "screen_view_log_in")
        newFireBaseScreenEvent("LoginActivity", "Log In")

        // Each tap flips isShowPass. showPassword is also called once below, so the field starts
        // masked.
        binding.eyeBtn.setOnClickListener {
            isShowPass = !isShowPass
            showPassword(isShowPass)
        }

        // Calls the inherited back handling directly, so the close button leaves this screen the
        // same way the system back button does.
        binding.closeBtn.setOnClickListener { super.onBackPressed() }


        showPassword(isShowPass)

        // Google sign-in needs Google Play services, so the button stays hidden on devices where
        // they are missing, outdated or disabled.
        if (checkGooglePlayServices()) {
            binding.continueWithGoogleLayout.show()
        } else {
            binding.continueWithGoogleLayout.hide()
        }

        // Only a pure error state, with no progress and no success, dismisses the loading dialog
        // here. Other states are left to the response observers.
        viewModel.uiState.observe(this) { uiModel ->
            if (!uiModel.showProgress && !uiModel.success && uiModel.error) {
                mAlertDialog.dismiss()
            }
        }

        binding.continueWithFacebookLayout.setOnClickListener {
            // Starts Facebook sign-in with only the read permissions listed in
            // facebook_permissions.
            viewModel.loginManager.logInWithReadPermissions(this, facebook_permissions)
        }

        // The lambda reads from at tap time, so it forwards the value taken from the extras below
        // even though the listener is set first. This screen then finishes and drops off the back
        // stack.
        binding.continueWithOTPLayout.setOnClickListener {
            val intent = Intent(this, OTPActivity::class.java).also {
                it.putExtra("from", from)
            }
            startActivity(intent)
            finish()
        }

        // Read after the listeners above are set; they only use the field later, when tapped.
        from = intent.extras?.getString("from")
        // The hasExtra check keeps requestCode null when no code was passed, because getInt alone
        // would give 0 for a missing key.
        if (intent.hasExtra("requestCode")) {
            requestCode = intent.extras?.getInt("requestCode")
        }

        // The result comes back to onActivityResult under RC_GOOGLE_SIGN_IN_CODE and is handed to
        // the view model there.
        binding.continueWithGoogleLayout.setOnClickListener {
            val signInIntent = viewModel.googleSignIn(this, getString(R.string.default_web_client_id))
            startActivityForResult(signInIntent, LoginViewModel.RC_GOOGLE_SIGN_IN_CODE)
        }

        binding.tvForgetPass.setOnClickListener {
            val intent = Intent(this, SetPasswordAndValidationActivity::class.java)
            // The intent goes through LoginActivityForgotPassExtras before launch. This screen
            // stays on the back stack underneath.
            LoginActivityForgotPassExtras(intent)
            startActivity(intent)
        }

        // On Success, performLogin stores the session. On Failure, a toast is shown and Firebase
        // and stored user data are cleared, so a half-finished sign-in is not kept. On Loading,
        // the shared dialog is shown.
        viewModel.getLoginResponse().observe(this) { result ->

            when (result) {
                is Resource.Success -> {
                    mAlertDialog.dismiss()
                    performLogin(result.value)
                }
                is Resource.Failure -> {
                    mAlertDialog.dismiss()
                    handleApiErrorWithToast(result)
                    clearData()
                }

                is Resource.Loading -> {
                    mAlertDialog.show()
                }
            }
        }

        // Switches between email and phone entry for the current tab. Views are made INVISIBLE
        // rather than GONE, so they keep their space and the layout does not shift. The link text
        // always names the field that is hidden, and removeErrorsFromFields then wipes both fields
        // and their errors.
        binding.tvSignInWithEmail.setOnClickListener {

            binding.tvError.hide()
            this.hideKeyboard(binding.root)
            when (authType) {
                "login" -> {
                    // The shared visible field decides the switch; a hidden email field means the
                    // phone field is showing and the link offers email.
                    if (binding.etLoginEmail.visibility != View.VISIBLE) {
                        isSignInWithEmail = false
                        binding.tvSignInWithEmail.text = getString(R.string.signin_with_phone_number)
                        binding.etLoginEmail.visibility = View.VISIBLE
                        binding.etLogInWithPhoneNumber.root.visibility = View.INVISIBLE
                    } else {
                        isSignInWithEmail = true
                        binding.tvSignInWithEmail.text = getString(R.string.signin_with_email)
                        binding.etLogInWithPhoneNumber.root.visibility = View.VISIBLE
                        binding.etLoginEmail.visibility = View.INVISIBLE
                    }

                }
                else -> {
                    if (binding.etLoginEmail.visibility != View.VISIBLE) {
                        isSignUpWithEmail = false
                        binding.tvSignInWithEmail.text = getString(R.string.signup_with_phone_number)
                        binding.etLoginEmail.visibility = View.VISIBLE
                        binding.etLogInWithPhoneNumber.root.visibility = View.INVISIBLE
                    } else {
                        isSignUpWithEmail = true
                        binding.tvSignInWithEmail.text = getString(R.string.signup_with_email)
                        binding.etLogInWithPhoneNumber.root.visibility = View.VISIBLE
                        binding.etLoginEmail.visibility = View.INVISIBLE
                    }

                }
            }
            // Re-adds the underline after the text change. OR-ing the flag keeps any other paint
            // flags already set.
            binding.tvSignInWithEmail.setPaintFlags(binding.tvSignInWithEmail.getPaintFlags() or Paint.UNDERLINE_TEXT_FLAG)
            removeErrorsFromFields()


        }


        // Limits the number length depending on country and a leading zero
        binding.etLogInWithPhoneNumber.etMobileNumber.addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            // In UAE or KSA, "0501234567" starts with 0 and is capped at 10 characters, while
            // "501234567" is capped at 9. Any other country gets 9 and 8. The filter is chosen
            // from the first character on every change and replaces earlier filters. Longer text
            // already present is not trimmed; only further typing is blocked. Empty text leaves
            // the last filter in place.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (binding.etLogInWithPhoneNumber.etMobileNumber.text?.length!! > 0) {
                    if (binding.etLogInWithPhoneNumber.etMobileNumber.text.toString()
                            .startsWith("0")
                    ) {
                        if (appPrefrence.getString(AppPreferences.Key.COUNTRY) == LocaleAwareCompatActivity.COUNTRY_UAE ||
                            appPrefrence.getString(AppPreferences.Key.COUNTRY) == LocaleAwareCompatActivity.COUNTRY_KSA
                        ) {
                            binding.etLogInWithPhoneNumber.etMobileNumber.filters =
                                arrayOf<InputFilter>(InputFilter.LengthFilter(10))
                        } else {
                            binding.etLogInWithPhoneNumber.etMobileNumber.filters =
                                arrayOf<InputFilter>(InputFilter.LengthFilter(9))
                        }
                    } else {
                        if (appPrefrence.getString(AppPreferences.Key.COUNTRY) == LocaleAwareCompatActivity.COUNTRY_UAE ||
                            appPrefrence.getString(AppPreferences.Key.COUNTRY) == LocaleAwareCompatActivity.COUNTRY_KSA
                        ) {
                            binding.etLogInWithPhoneNumber.etMobileNumber.filters =
                                arrayOf<InputFilter>(InputFilter.LengthFilter(9))
                        } else {
                            binding.etLogInWithPhoneNumber.etMobileNumber.filters =
                                arrayOf<InputFilter>(InputFilter.LengthFilter(8))
                        }
                    }
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }

        })

        // Sets the flag, prefix text, dialling code and hint from the stored COUNTRY. Any value
        // other than KSA or UAE, including none, gets the Kuwait settings.
        if (appPrefrence.getString(AppPreferences.Key.COUNTRY) == LocaleAwareCompatActivity.COUNTRY_KSA) {
            binding.etLogInWithPhoneNumber.countryImageOne.setImageResource(R.drawable.ic_saudi_arabia)
            binding.etLogInWithPhoneNumber.countryCode.text = getString(R.string.ksa_mobile_code)
            phoneCountryCode = "966"
            binding.etLogInWithPhoneNumber.etMobileNumber.hint = getString(R.string.e_g_051xxxxx_ksa)
        } else if (appPrefrence.getString(AppPreferences.Key.COUNTRY) == LocaleAwareCompatActivity.COUNTRY_UAE) {
            binding.etLogInWithPhoneNumber.countryImageOne.setImageResource(R.drawable.ic_uae)
            binding.etLogInWithPhoneNumber.countryCode.text =
                getString(R.string.uae_country_code)
            phoneCountryCode = "971"
            binding.etLogInWithPhoneNumber.etMobileNumber.hint = getString(R.string.e_g_051xxxxx_uae)
        } else {
            binding.etLogInWithPhoneNumber.countryImageOne.setImageResource(R.drawable.ic_kuwait)
            binding.etLogInWithPhoneNumber.countryCode.text =
                getString(R.string.kuwait_country_code)
            phoneCountryCode = "965"
            binding.etLogInWithPhoneNumber.etMobileNumber.hint = getString(R.string.e_g_051xxxxx_kwt)
        }
        // Shows a provider-conflict dialog for each auth error the view model posts.
        observeAuthError()
    }

    /**
     * Opens the sign-up screen and always finishes this one. With a stored request code, it starts
     * sign-up for a result under that code, tagged as from buyBackBrandsFragment. Otherwise it
     * forwards the current from value.
     */
    private fun createAccBtnClick() {
        if (intent.hasExtra("requestCode") && requestCode != null) {
            val intent = Intent(this, SignUpActivity::class.java).apply {
                putExtra("from", "buyBackBrandsFragment")
                putExtra("requestCode", requestCode)
            }
            startActivityForResult(intent, requestCode!!)
        } else {
            val intent = Intent(this, SignUpActivity::class.java).apply {
                putExtra("from", from)
            }
            startActivity(intent)


        }

        finish()
    }

    /**
     * Builds two tabs, sign in at index 0 and sign up at index 1, with custom views. TabLayout
     * selects the first tab as soon as it is added, before the listener exists, so tab 0 is styled
     * as selected by hand to match authType's starting value of login.
     */
    private fun setupTabLayout() {
        val tabNames = listOf(
            getString(R.string.sign_in),
            getString(R.string.sign_up_text)
        )
        tabNames.forEachIndexed { index, s ->
            val newTab = binding.tabLay.newTab()
            binding.tabLay.addTab(newTab)
            val layoutInflater = LayoutInflater.from(this)
            // Inflated against the tab layout to get its layout params but not attached; assigning
            // customView attaches it.
            val tabView = layoutInflater.inflate(
                R.layout.wallet_tabs_layout,
                binding.tabLay,
                false
            )
            val tabTitle = tabView.findViewById<TextView>(R.id.tabTitle)
            tabTitle.text = s
            if (index == 0) {
                val tabRoot = tabView?.findViewById<ConstraintLayout>(R.id.tabsRoot)
                val tabTitle = tabView.findViewById<TextView>(R.id.tabTitle)
                selectTab(tabRoot, tabTitle)
            } else {
                val tabRoot = tabView?.findViewById<ConstraintLayout>(R.id.tabsRoot)
                val tabTitle = tabView.findViewById<TextView>(R.id.tabTitle)
                unselectTab(tabRoot, tabTitle)
            }
            newTab.customView = tabView
        }
        // On a switch, onTabUnselected runs first while authType still holds the old value, then
        // onTabSelected sets authType by position (0 is login, 1 is signup). Both call
        // changeLoginSignupTexts, so the label is refreshed twice and the fields are cleared
        // twice.
        binding.tabLay.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            // Reselecting the current tab also resets authType and clears entered text and errors.
            override fun onTabReselected(tab: TabLayout.Tab?) {
                when (tab?.position) {
                    0 -> {
                        authType = "login"
                    }
                    1 -> {
                        authType = "signup"
                    }
                }
                changeLoginSignupTexts()
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                val tabTitle = tab?.customView?.findViewById<TextView>(R.id.tabTitle)
                if (tabTitle != null) {
                    val tabRoot =
                        tab.customView?.findViewById<ConstraintLayout>(R.id.tabsRoot)
                    unselectTab(tabRoot, tabTitle)
                }
                changeLoginSignupTexts()
            }

            override fun onTabSelected(tab: TabLayout.Tab?) {
                val tabTitle = tab?.customView?.findViewById<TextView>(R.id.tabTitle)
                if (tabTitle != null) {
                    val tabRoot =
                        tab.customView?.findViewById<ConstraintLayout>(R.id.tabsRoot)
                    selectTab(tabRoot, tabTitle)
                }
                when (tab?.position) {
                    0 -> {
                        authType = "login"
                    }
                    1 -> {
                        authType = "signup"
                    }
                }
                changeLoginSignupTexts()
                when (tab?.position) {
                    0 -> {
                    }
                    1 -> {
                    }
                }
            }
        })
    }

    /**
     * Gives an unselected tab the primary button background with white text, the inverse of
     * selectTab. The root may be null, but the title must exist.
     */
    private fun unselectTab(tabView: ConstraintLayout?, title: TextView) {
        tabView?.setBackgroundResource(R.drawable.primary_buttons_square)
        title.setTextColor(getColor(R.color.white))
    }

    private fun selectTab(tabView: ConstraintLayout?, title: TextView) {
        tabView?.setBackgroundResource(R.drawable.background_primary_color_square)
        title.setTextColor(getColor(R.color.primaryTextColor))
    }

    /**
     * Refreshes the switch link for the current authType and visible field, underlines it, and
     * empties both inputs.
     */
    private fun changeLoginSignupTexts() {
        updateSignInText(authType, binding.etLoginEmail.visibility == View.VISIBLE)
        binding.tvSignInWithEmail.setPaintFlags(binding.tvSignInWithEmail.getPaintFlags() or Paint.UNDERLINE_TEXT_FLAG)
        removeErrorsFromFields()
    }

    /**
     * Picks link text offering the other input: with email visible it offers phone, otherwise
     * email, with sign-in or sign-up wording by authType. Forgot password shows only for login;
     * for signup it is INVISIBLE, so it keeps its space.
     */
    private fun updateSignInText(authType: String, isEmailVisible: Boolean) {
        val value = when {
            authType == "login" -> {
                if (isEmailVisible) {
                    binding.tvForgetPass.show()
                    R.string.signin_with_phone_number
                } else {
                    binding.tvForgetPass.show()
                    R.string.signin_with_email
                }
            }
            else -> {
                if (isEmailVisible) {
                    binding.tvForgetPass.invisible()
                    R.string.signup_with_phone_number
                } else {
                    binding.tvForgetPass.invisible()
                    R.string.signup_with_email
                }
            }
        }
        binding.tvSignInWithEmail.text = getString(value)
    }

    /**
     * Setting the phone text to empty fires its TextWatcher, which skips empty text, so the
     * current length filter stays as it was.
     */
    private fun removeErrorsFromFields() {
        binding.etLoginEmail.error = null
        binding.etLoginEmail.setText("")
        binding.etLogInWithPhoneNumber.etMobileNumber.setText("")
        binding.etLoginPassword.setText("")
        binding.etLogInWithPhoneNumber.etMobileNumber.error = null
        binding.etLoginPassword.error = null
    }


    // Keeps only the privacy, warranty and return policy pages
    private fun getHelpResponse() {
        // The observer is attached before the request at the end so the result is not missed. Page
        // names and localized strings are both lowercased, so matching ignores case but depends on
        // the current language's strings. A false status leaves the list unchanged and toasts the
        // server message, if there is one.
        viewModel.helpResponse.observe(this) { result ->
            when (result) {
                is Resource.Success -> {
                    if (result.value.status.toBoolean()) {
                        helpResponseWithPoliciesList = result.value.result?.toMutableList()?.filter {
                            it.pageName?.lowercase() == getString(R.string.privacy_policy)
                                .lowercase() ||
                                    it.pageName?.lowercase() ==
                                    getString(R.string.warranty_policy).lowercase()
                                    || it.pageName?.lowercase() ==
                                    getString(R.string.return_policy).lowercase()
                        }
                    } else {
                        result.value.message?.let { toast(it) }
                    }
                }
                is Resource.Failure -> handleApiErrorWithToast(result)
                is Resource.Loading -> {

                }
            }
        }
        viewModel.getHelpResponse()
    }

    /**
     * Signs out of Firebase as well as clearing stored user data, so onStart does not skip this
     * screen on a later start after a failed attempt.
     */
    private fun clearData() {
        FirebaseAuth.getInstance().signOut()
        appPrefrence.logoutUser()
    }

    private fun performLogin(response: LoginResponse) {
        // Success stores the token, ids and names. An empty customerUserID leaves whatever value
        // was already stored for that key.
        if (response.status.toBoolean()) {
            appPrefrence.put(AppPreferences.Key.ACCESS_TOKEN, response.accessToken)
            appPrefrence.put(AppPreferences.Key.USER_ID, response.userId?.toString())
            appPrefrence.put(AppPreferences.Key.EMAIL, response.email)
            appPrefrence.put(AppPreferences.Key.USER_NAME, response.userName)
            appPrefrence.put(AppPreferences.Key.FULL_NAME, response.fullName)
            appPrefrence.put(AppPreferences.Key.ID_NAME, response.idName)
            if (!response.customerUserID.isNullOrEmpty()) {
                appPrefrence.put(AppPreferences.Key.CUSTOMER_ID_URL, response.customerUserID)
            }

            // When no email is stored after the writes above, falls back to the trimmed text of
            // the email field, if it has any.
            if (appPrefrence.getString(AppPreferences.Key.EMAIL, null).isNullOrEmpty()) {
                if (binding.etLoginEmail.text?.isNotEmpty() == true) {
                    appPrefrence.put(
                        AppPreferences.Key.EMAIL, binding.etLoginEmail.text.toString().trim()
                    )
                }
            }

            getCounts(response.userId.toString(), guestID)

            // Uses the from field, which onActivityResult may have replaced, while the routing
            // below reads the original launch extra. loginMode and loginMethod come from the
            // companion and were last set by setLoginModeAndMethod.
            if (from == "Sign Up") {
                logUserSignupSuccessfulEvent(loginMode)
                logNewUserSignupSuccessfulEvent(loginMethod)
            } else {
                logUserLoginSuccessfulEvent(loginMode)
                logNewUserLoginSuccessfulEvent(loginMethod)
            }

            newFirebaseEventLogger.initializeUserProperties()

            // Callers in the list get RESULT_OK and this screen closes. Any other caller, or no
            // extras at all, opens MainActivity with CLEAR_TASK and NEW_TASK, which replaces the
            // whole task including this activity.
            if (intent.extras != null) {
                val from = intent.extras?.getString("from")

                if (from in listOf(
                        "itemDetailsActivity",
                        "cartFragment",
                        "viewAllActivity",
                        "buyBackBrandsFragment",
                        "storeProductsFragment",
                        "searchActivity",
                        "storeProfileActivity"
                    )
                ) {
                    setResult(Activity.RESULT_OK, Intent())
                    finish()
                } else {
                    val intent = Intent(this, MainActivity::class.java)
                    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                    startActivity(intent)
                }
            } else {
                val intent = Intent(this, MainActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                startActivity(intent)
            }

            // Runs after navigation, since finish and startActivity do not end this method.
            // Registration happens only when a push token is already stored, pairing it with the
            // device id and the user id just saved.
            if (appPrefrence.getString(AppPreferences.Key.FIREBASE_TOKEN, "")?.isEmpty() == false) {
                val firebaseToken = appPrefrence.getString(AppPreferences.Key.FIREBASE_TOKEN)
                val deviceId = appPrefrence.getString(
                    AppPreferences.Key.DEVICE_ID, FortSdk.getDeviceId(this)
                )
                val userId = appPrefrence.getString(AppPreferences.Key.USER_ID)
                val request = PushNotificationsRegisterRequest(
                    deviceId,
                    userId,
                    firebaseToken,
                    "Android"
                )
                viewModel.registerForPushNotification(request)
            }
        } else {
            // A failed status shows the server message, or a generic one when it is null, then
            // clears the session as a network failure does.
            if (response.message != null) {
                showAlertDialog(
                    getString(R.string.error),
                    response.message,
                    LoginActivityLoginOkay8()
                )
            } else {
                showAlertDialog(
                    getString(R.string.error),
                    getString(R.string.someting_went_wrong),
                    LoginActivityLoginOkay9()
                )
            }
            clearData()
        }


    }


    /**
     * The facebook flag picks which provider the dialog names: when set, it tells the user to sign
     * in with Google, otherwise with Facebook.
     */
    private fun observeAuthError() {
        viewModel.getAuthExceptionResponse().observe(this) {
            if (it.facebook) {
                showAlertDialog(
                    getString(R.string.error),
                    "Account already exists for provided email with different provider (e.g Google).\n \n Please login with Google",
                    LoginActivityAuthErrorOkay1()
                )
            } else {
                showAlertDialog(
                    getString(R.string.error),
                    "Account already exists for provided email with different provider (e.g Facebook) \n \n Please login with Facebook",
                    LoginActivityAuthErrorOkay2()
                )
            }
        }
    }

    fun getCounts(userID: String?, guestID: String?) {
        viewModel.getCount(userID, guestID)
        viewModel.getGetCountResponse().observe(this) {
        }
    }

    /**
     * Takes a View, matching a click handler signature, and routes by which input is visible:
     * email when the email field shows, phone otherwise.
     */
    fun signInButtonClicked(view: View) {

        if (binding.etLoginEmail.visibility == View.VISIBLE) {
            proceedSignInWithEmail()
        } else {
            proceedSignInWithPhoneNumber()
        }

    }
    /**
     * Created in onCreate and shared by every observer to show progress.
     */
    private lateinit var mAlertDialog: Dialog
    /**
     * Prefixes the country code to the typed digits and sends whatever validatePhoneNumber
     * returns. For example, UAE with "501234567" gives "971501234567". An empty field, or a null
     * or empty result, only sets an error on the phone field.
     */
    private fun proceedSignInWithPhoneNumber() {

        val email = binding.etLogInWithPhoneNumber.etMobileNumber.text.toString().trim()
        var phoneNumber = "$phoneCountryCode$email"

        if (email.isEmpty()) {
            binding.etLogInWithPhoneNumber.etMobileNumber.error = getString(R.string.required)
        } else {

            var validatePhoneNumber = validatePhoneNumber(phoneNumber, appPrefrence)
            if (!validatePhoneNumber.isNullOrEmpty()) {
                setLoginModeAndMethod("phone", "cartlow")
                loginUser(validatePhoneNumber, true)
            } else {
                binding.etLogInWithPhoneNumber.etMobileNumber.error =
                    getString(R.string.invalid_phone_num)
            }

        }

    }

    /**
     * Requires a non-empty, well-formed email, and each failed check sets an error on the field
     * and stops. The address is lowercased with Locale.ROOT so the result does not depend on the
     * device language.
     */
    private fun proceedSignInWithEmail() {

        var email = binding.etLoginEmail.text.toString().trim()

        if (email.isEmpty()) {
            binding.etLoginEmail.error = getString(R.string.required)
            return
        }
        if (!email.isValidEmail()) {
            binding.etLoginEmail.error = getString(R.string.email_is_not_valid)
            return
        }
        setLoginModeAndMethod("email", "cartlow")
        loginUser(email.lowercase(Locale.ROOT), false)

    }

    /**
     * Sends the identifier with the current authType to validateUser; the answer arrives in
     * observeUserValidation. A null identifier sends nothing.
     */
    private fun loginUser(email: String?, isNumber: Boolean) {
        email?.let { viewModel.validateUser(it, authType) }

    }
    /**
     * Reads the existence check by tab. On login, an existing user goes to LoginValidationActivity
     * and anything else shows the server message. On signup it is the reverse: a new user goes to
     * SignUpValidationActivity. Both handoffs forward from and finish this screen, and each
     * blocked case clears the session.
     */
    private fun observeUserValidation() {
        viewModel.getValidateUserResponse().observe(this) {
            when (it) {
                is Resource.Success -> {
                    mAlertDialog.dismiss()
                    val response = it.value
                    if (authType == "login") {
                        when {
                            response.isUserExist == true -> {
                                val intent = Intent(this, LoginValidationActivity::class.java).also { intent ->
                                    intent.putExtra("from", from)
                                    // The intent passes through LoginActivityValidatedLaunch1
                                    // before it is started.
                                    LoginActivityValidatedLaunch1(this)(intent)
                                }
                                startActivity(intent)
                                finish()
                            }
                            else -> {
                                response.message?.let { message ->
                                    binding.tvError.show()
                                    binding.tvError.text = message
                                }
                                clearData()
                            }
                        }
                    } else {
                        when {
                            response.isUserExist == true -> {
                                response.message?.let { message ->
                                    binding.tvError.show()
                                    binding.tvError.text = message
                                }
                                clearData()
                            }
                            else -> {
                                val intent = Intent(this, SignUpValidationActivity::class.java).also { intent ->
                                    intent.putExtra("from", from)
                                    LoginActivityValidatedLaunch4(this)(intent)
                                }
                                startActivity(intent)
                                finish()
                            }
                        }
                    }
                }
                is Resource.Failure -> {
                    mAlertDialog.dismiss()
                    handleApiErrorWithToast(it)
                    clearData()
                    // After the toast, the raw error body is parsed as ValidateUserResponse so its
                    // message can also show inline. Any parse error is only printed.
                    it.errorBody?.let { error ->
                        try {
                            val errorBody = Gson().fromJson(
                                error.string(), ValidateUserResponse::class.java
                            )
                            errorBody.message?.let { message ->
                                binding.tvError.show()
                                binding.tvError.text = message
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
                is Resource.Loading -> {
                    // Hides the previous inline message while the check runs.
                    binding.tvError.hide()
                    mAlertDialog.show()
                }
            }
        }
    }



    /**
     * Only a RESULT_OK for the stored requestCode is handled here, taking a returned from value
     * when present. Every other code or result goes to the view model, including the Google
     * sign-in code and a cancelled sign-up under the stored code.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (this.requestCode != null && requestCode == this.requestCode && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                if (data.hasExtra("from")) {
                    from = data.extras?.getString("from")
                }
            }
        } else {
            viewModel.handleOnActivityResult(requestCode, resultCode, data)
        }

    }

    /**
     * Login events carry the mode plus a timestamp. The second logger gets loginMethod under the
     * same login_mode key.
     */
    private fun logUserLoginSuccessfulEvent(loginMode: String) {
        val eventAttributes = HashMap<String, Any>().apply {
            put("login_mode", loginMode)
            put("timestamp", Date())
        }
        cartlowEventsLogger.logUserLoginSuccessfulEvent(eventAttributes)
    }


    private fun logNewUserLoginSuccessfulEvent(loginMethod: String) {
        val eventAttributes = HashMap<String, Any>().apply {
            put("login_mode", loginMethod)
        }
        newFirebaseEventLogger.logNewUserLoginSuccessfulEvent(eventAttributes)
    }




    /**
     * Starts false so the password begins masked; the eye button flips it.
     */
    private var isShowPass: Boolean = false

    /**
     * Switches between plain and masked text with the matching eye icon, then puts the cursor back
     * at the end of the text.
     */
    private fun showPassword(isShow: Boolean) {
        if (isShow) {
            binding.etLoginPassword.transformationMethod =
                HideReturnsTransformationMethod.getInstance()
            binding.eyeImg.setImageResource(
                R.drawable.ic__visibility_off_24
            )
        } else {
            binding.etLoginPassword.transformationMethod =
                PasswordTransformationMethod.getInstance()
            binding.eyeImg.setImageResource(
                R.drawable.ic__visibility_24
            )
        }
        binding.etLoginPassword.setSelection(binding.etLoginPassword.text.toString().length)
    }

    /**
     * Any status other than SUCCESS counts as unavailable.
     */
    private fun checkGooglePlayServices(): Boolean {
        val status: Int =
            GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(this)
        return status == ConnectionResult.SUCCESS
    }

    /**
     * Companion values are shared by every instance, so loginMode and loginMethod persist across
     * screens until the next setLoginModeAndMethod call.
     */
    companion object {
        val facebook_permissions = mutableListOf(
            "email",
            "public_profile"
        )

        var loginMode: String = "email"
        var loginMethod: String = "cartlow"
    }

    private var otpDialog: AlertDialog? = null
    private var otpEmail: String? = null

    /**
     * Starts as login to match tab 0, which setupTabLayout styles as selected. Only the tab
     * listener changes it afterwards.
     */
    private var authType: String = "login"

    /**
     * Sign-up events carry only the mode, with no timestamp, unlike the login event.
     */
    private fun logUserSignupSuccessfulEvent(signUpMode: String) {
        val eventAttributes = HashMap<String, Any>().apply {
            put("sign_up_mode", signUpMode)
        }
        cartlowEventsLogger.logUserSignupSuccessfulEvent(eventAttributes)
    }


    private fun logNewUserSignupSuccessfulEvent(signUpMode: String) {
        val eventAttributes = HashMap<String, Any>().apply {
            put("sign_up_mode", signUpMode)
        }
        newFirebaseEventLogger.logNewUserSignupSuccessfulEvent(eventAttributes)
    }
    /**
     * Called just before each validation request, so the success events in performLogin report how
     * the user signed in.
     */
    private fun setLoginModeAndMethod(loginType: String, method: String) {
        loginMode = loginType
        loginMethod = method
    }

}
