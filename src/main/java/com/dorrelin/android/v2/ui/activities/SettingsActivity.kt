/*
 * Runs the settings screen. It shows the signed-in user's profile: name, picture, email, phone,
 * verification state and wallet credit. From here the user can edit the name or picture, change
 * the password, verify email or phone by one-time code, switch notifications, deactivate the
 * account, sign out, and open policy, help and store pages. Click handlers call methods on the
 * shared view model. Observers registered in onCreate react to each Resource state by showing or
 * dismissing the shared loading dialog and redrawing views. The profile field is the common state:
 * observeProfile and setProfileData rebuild it and onResume re-applies it. onCreate must build
 * both dialogs and the SMS receiver before the observers fire or onStart registers the receiver.
 */
package com.dorrelin.android.v2.ui.activities

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil

import com.dorrelin.android.v2.AppPreferences
import com.dorrelin.android.v2.R
import com.dorrelin.android.v2.broadcasts.SMSReceiver
import com.dorrelin.android.v2.databinding.ActivitySettingsBinding
import com.dorrelin.android.v2.databinding.ChangePasswordDialogBinding
import com.dorrelin.android.v2.databinding.CommonPhoneVerificationDialogBinding
import com.dorrelin.android.v2.listeners.ConfirmationDialogListener
import com.dorrelin.android.v2.models.helpmodel.HelpResult
import com.dorrelin.android.v2.models.profilemodel.Result
import com.dorrelin.android.v2.network.Resource
import com.dorrelin.android.v2.network.requests.ChangePasswordRequest
import com.dorrelin.android.v2.network.requests.EnableOrDisableUserAccountRequest
import com.dorrelin.android.v2.network.requests.OTPRequest
import com.dorrelin.android.v2.network.requests.ProfileRequest
import com.dorrelin.android.v2.network.requests.PushNotificationsUnRegisterRequest
import com.dorrelin.android.v2.network.requests.SetSettingsRequest
import com.dorrelin.android.v2.ui.fragments.bottomsheets.DeactivateAccBottomFragment
import com.dorrelin.android.v2.utils.CommonKeys
import com.dorrelin.android.v2.utils.WishListHelper
import com.dorrelin.android.v2.utils.extensions.moveToLogin
import com.dorrelin.android.v2.utils.handleApiErrorWithToast
import com.dorrelin.android.v2.utils.hide
import com.dorrelin.android.v2.utils.isValidEmail
import com.dorrelin.android.v2.utils.launchHelpContentActivity
import com.dorrelin.android.v2.utils.loadLoadingGif
import com.dorrelin.android.v2.utils.registerSmsReceiver
import com.dorrelin.android.v2.utils.setSafeOnClickListener
import com.dorrelin.android.v2.utils.show
import com.dorrelin.android.v2.utils.showConfirmationDialog
import com.dorrelin.android.v2.utils.showCountDown
import com.dorrelin.android.v2.utils.snackBar
import com.dorrelin.android.v2.utils.toast
import com.dorrelin.android.v2.viewmodels.SettingsActivityViewModel
import com.dorrelin.android.v2.viewutils.localehelper.LocaleAwareCompatActivity
import com.github.dhaval2404.imagepicker.ImagePicker
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManagerFactory
import com.google.firebase.auth.FirebaseAuth

import dagger.hilt.android.AndroidEntryPoint

import java.math.BigInteger
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.regex.Pattern

import javax.inject.Inject

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

import timber.log.Timber

/**
 * Implements CompoundButton.OnCheckedChangeListener with an empty onCheckedChanged. The
 * notification switch is driven instead by a click listener on its row, and the switch's own
 * listener is cleared in onCreate.
 */
@AndroidEntryPoint(LocaleAwareCompatActivity::class)
class SettingsActivity : Hilt_SettingsActivity(),
    CompoundButton.OnCheckedChangeListener {
    /**
     * Set in onCreate; the layout gets this activity as its settingsActivity variable and later
     * the current profile through binding.profile.
     */
    internal lateinit var binding: ActivitySettingsBinding
    /**
     * Read from preferences in onCreate. A null value means signed out: the sign-out row is
     * hidden, the sign-in row is shown, and loadProfileData sends no request.
     */
    var userID: String? = null
    /**
     * Help pages whose name matches one of the three policy titles, kept in server order. The
     * warranty, privacy and return rows read indices 1, 2 and 0, so they rely on that order. A
     * shorter list throws inside a try whose catch does nothing, so the tap has no effect.
     */
    var helpResponseWithPoliciesList: MutableList<HelpResult>? = null
    /**
     * Help pages whose name matches none of the three policy titles, filled alongside the policy
     * list by getHelpResponse.
     */
    var helpResponseWithoutPoliciesList: MutableList<HelpResult>? = null
    /**
     * Shared spinner dialog built in onCreate. The OTP, confirm, settings, account and password
     * observers show it on Loading and dismiss it on Success or Failure.
     */
    private lateinit var loadingDialog: Dialog

    @Inject
    lateinit var appPreferences: AppPreferences
    /**
     * Holds the current image URL, either from the profile in setProfileData or the path returned
     * by an upload. onSaveButtonClicked accepts a save without a name edit whenever this is
     * non-null.
     */
    var viewUrl: String? = null
    private val viewModel: SettingsActivityViewModel by viewModels()
    /**
     * Server-side name of the last uploaded picture. It is sent in SetSettingsRequest and stays
     * null until an upload succeeds.
     */
    var imageName: String? = null
    var userImage: String? = null
    /**
     * True while the name field's text differs from fullName. The name watcher maintains it and
     * onSaveButtonClicked reads it.
     */
    var isEdited = false
    /**
     * Baseline the name watcher compares against. It is taken from the profile in setProfileData
     * and from the field after a successful save.
     */
    var fullName: String? = null
    /**
     * Current profile, taken from the "name" extra or from the server. Many checks use safe calls,
     * so a null profile leaves those views unchanged.
     */
    var profile: Result? = null
    /**
     * Email used for the deactivation hash and sent with settings updates. It starts from
     * preferences and is replaced by the update-email dialog.
     */
    var email: String? = null
    /**
     * Assigned by registerActivityForResults at the end of onCreate; AndroidX requires this
     * registration before the activity starts. It must be assigned before onVerifyButtonClicked or
     * onEditPhoneOrEmailClicked can launch.
     */
    private lateinit var getResultLauncher: ActivityResultLauncher<Intent>
    /**
     * Tag of the calling screen, read from the "from" extra; it decides whether the settings info
     * section is visible.
     */
    private var from: String? = null
    /**
     * Eye-toggle states for the password dialog. They live on the activity, so the chosen
     * visibility carries over when the dialog is opened again.
     */
    private var isShowPass = false
    private var isOldShowPass = false
    private var isShowConfirmPass = false

    // SMS retriever
    private var intentFilter: IntentFilter? = null
    /**
     * Receiver that hands over the intent for an incoming code SMS. It is registered in onStart,
     * unregistered in onStop, and replaced after each code is consumed.
     */
    private var smsReceiver: SMSReceiver? = null

    /**
     * Chooses which profile value, email or phone, the OTP requests and the dialog label use; this
     * class only reads it.
     */
    var OTP_TAG = "email"
    /**
     * Built once in onCreate; showOTPDialog re-attaches the listeners each time a code is sent.
     */
    lateinit var otpDialogView: CommonPhoneVerificationDialogBinding
    lateinit var otpDialog: AlertDialog
    /**
     * Request code used to launch the SMS intent, matched in onActivityResult to read the message
     * text.
     */
    val OTP_REQ_CODE = 200
    /**
     * Number of resends in the current dialog session. It resets to 0 on close, edit or successful
     * confirmation, and resends go out only while it is at most 2.
     */
    private var timeCountIndex = 0
    /**
     * Countdown of the dialog currently shown; it is kept so a new send or a successful
     * confirmation can cancel it.
     */
    private var otpCountDownTimer: CountDownTimer? = null

    /**
     * Matches networks that offer internet over Wi-Fi or cellular. Several transport types in one
     * request match a network with any of them.
     */
    val networkRequest: NetworkRequest = NetworkRequest.Builder()
        .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
        .build()

    // Reload the profile once a network becomes available
    private val networkCallback = object : ConnectivityManager.NetworkCallback() {
        // Can fire soon after requestNetwork in onCreate if a matching network is already up, so
        // the profile may be requested more than once at startup.
        override fun onAvailable(network: Network) {
            super.onAvailable(network)
            loadProfileData()
        }

        override fun onCapabilitiesChanged(
            network: Network,
            networkCapabilities: NetworkCapabilities
        ) {
            super.onCapabilitiesChanged(network, networkCapabilities)
        }

        override fun onLost(network: Network) {
            super.onLost(network)
        }
    }

    /**
     * onCreate wires every view and observer. It builds the loading and OTP dialogs first because
     * the observers registered later dismiss and show them, and it creates the SMS receiver before
     * onStart registers it.
     */
    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_settings)
        binding.settingsActivity = this
        // FLAG_ACTIVITY_CLEAR_TOP brings an existing MainActivity in this task to the front and
        // closes the activities above it, including this one.
        binding.ivCartlow.setOnClickListener {
            val intent = Intent(this, MainActivity::class.java)
            intent.apply {
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            }

            startActivity(intent)
        }
        // Registration here is paired with unregisterNetworkCallback in onDestroy.
        val connectivityManager =
            ContextCompat.getSystemService(this, ConnectivityManager::class.java) as ConnectivityManager
        connectivityManager.requestNetwork(networkRequest, networkCallback)

        // onCreate already runs on the main thread, so runOnUiThread executes the block at once.
        // loadingDialog is therefore set before any observer below can touch it.
        runOnUiThread {
            val layoutInflater = LayoutInflater.from(this)
            val dialogView: View = layoutInflater.inflate(R.layout.loading_dialog, null)
            val dialogBuilder: AlertDialog.Builder = AlertDialog.Builder(this)
            dialogBuilder.setCancelable(false)
            dialogBuilder.setView(dialogView)
            loadingDialog = dialogBuilder.create()
            val loadingGif: ImageView = dialogView.findViewById(R.id.loadingGif)
            loadingGif.loadLoadingGif()

            // A transparent window background leaves only the inflated layout with its loading
            // animation visible.
            loadingDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        }

        // The OTP dialog's views are inflated once here and reused by showOTPDialog for every
        // send.
        otpDialogView = DataBindingUtil.inflate(
            LayoutInflater.from(this),
            R.layout.common_phone_verification_dialog,
            null,
            false
        )

        val builder = AlertDialog.Builder(this).setView(otpDialogView.root)
        builder.setCancelable(false)
        otpDialog = builder.create()

        val dialog: AlertDialog = otpDialog
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        // On a new instance the list is still null, so the help pages are requested on every
        // onCreate.
        if (helpResponseWithPoliciesList.isNullOrEmpty()) {
            getHelpResponse()
        }

        binding.warrantyPolicyLay.setOnClickListener {
            try {
                helpResponseWithPoliciesList?.let { helpResponse ->
                    launchHelpContentActivity(
                        helpResult =
                        helpResponse[1]
                    )
                }
            } catch (e: Exception) {
            }
        }

        binding.privacyPolicyLay.setOnClickListener {
            try {
                helpResponseWithPoliciesList?.let { helpResponse ->
                    launchHelpContentActivity(
                        helpResult =
                        helpResponse[2]
                    )
                }
            } catch (e: Exception) {
            }
        }

        binding.returnPolicyLay.setOnClickListener {
            try {
                helpResponseWithPoliciesList?.let { helpResponse ->
                    launchHelpContentActivity(
                        helpResult =
                        helpResponse[0]
                    )
                }
            } catch (e: Exception) {
            }
        }


        // The save button stays hidden until the name watcher sees text that differs from
        // fullName.
        binding.btnSave.visibility = View.GONE
        userID = appPreferences.getString(AppPreferences.Key.USER_ID, null)
        email = appPreferences.getString(AppPreferences.Key.EMAIL, null)
        // The caller may pass a parceled profile under the "name" key; with it the wallet view and
        // profile views fill without waiting for the server.
        profile = intent.extras?.getParcelable("name")
        profile?.let {
            setWalletCurrencyView(it)
        }
        // Without a passed profile a fetch starts here. The same check later calls loadProfileData
        // again, so two requests can be sent.
        if (profile == null) {
            loadProfileData()
        }

        // A negative request code makes startActivityForResult behave like startActivity, so no
        // result comes back. The current credits go along as the wallet balance.
        binding.creditLay.setOnClickListener {
            startActivityForResult(
                Intent(
                    this,
                    WalletHistoryActivity::class.java
                ).apply
                {
                    putExtra(
                        CommonKeys.WALLET_BALANCE,
                        profile?.credits
                    )
                }, -1
            )
        }

        // observeProfile registers after the first fetch starts. LiveData hands the latest value
        // to a new observer, so an early response is still delivered.
        observeProfile()
        // Only a passed-in profile supplies the image here; a fetched profile arrives later
        // through observeProfile.
        userImage = profile?.userImage

        // Show or hide the settings info section depending on the calling screen
        from = intent.extras?.getString("from")
        // "homeFragment" and "mainActivity" hide the info section; "profileFragment" shows it. Any
        // other value, or none, leaves the layout default.
        if (from != null) {
            if (from == "homeFragment" || from == "mainActivity") {
                binding.settingInfoLayout.visibility = View.GONE
            } else if (from == "profileFragment") {
                binding.settingInfoLayout.visibility = View.VISIBLE
                val firebaseAuth = FirebaseAuth.getInstance()


                // The password row is shown only when no Firebase user is signed in.
                if (firebaseAuth.currentUser == null) {
                    binding.passwordLay.show()
                } else {
                    binding.passwordLay.hide()
                }
            }
        }

        // Any non-null "to" extra opens the password flow, or login when signed out. goBack treats
        // only the value "CHANGE_PASSWORD" specially.
        intent.extras?.getString("to")?.let {
            if (userID == null) {
                moveToLogin(true)
            } else {
                onChangePasswordClicked()
            }
        }

        if (userID == null) {
            binding.signOutLay.visibility = View.GONE
            binding.signInLay.visibility = View.VISIBLE
        } else {
            binding.signOutLay.visibility = View.VISIBLE
            binding.signInLay.visibility = View.GONE
        }

        // The name field is read-only until onFullNameEditButtonClicked enables it; a successful
        // save makes it read-only again.
        binding.etName.isEnabled = false
        binding.etName.isFocusable = false
        binding.etName.isClickable = false
        binding.etName.isCursorVisible = false
        if (profile != null) {
            setProfileData()
        } else {
            loadProfileData()
        }
        // Opens the verification screen in editable email mode, prefilled only when the current
        // email lacks the marker substring.
        binding.tvUpdateEmail.setOnClickListener { onEditPhoneOrEmailClicked("email") }

        binding.backBtn.setOnClickListener { goBack() }

        binding.signInLay.setOnClickListener {
            logEventSettingsScreenOptionSelection(binding.tvSignIn.text.toString())
            startActivityForResult(Intent(this, LoginActivity::class.java), -1)

        }

        // Opens an external page in whichever app handles ACTION_VIEW for that URL.
        binding.icMarof.setOnClickListener {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://maroof.sa/000000")))
        }

        binding.uploadIDLayout.setOnClickListener {
            startActivityForResult(
                Intent(
                    this,
                    UploadIDActivity::class.java
                ), -1
            )
        }

        binding.redeemWalletLay.setOnClickListener {
            startActivityForResult(
                Intent(
                    this,
                    WalletHistoryActivity::class.java
                ).apply
                {
                    putExtra(
                        CommonKeys.WALLET_BALANCE,
                        profile?.credits
                    )
                }, -1
            )
        }

        // fullName is assigned in setProfileData before the binding receives the profile, and
        // after a save from the field itself. Text equal to the saved name therefore hides Save
        // and clears isEdited.
        binding.etName.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s != null && s.toString() != fullName) {
                    binding.btnSave.visibility = View.VISIBLE
                    isEdited = true
                } else {
                    isEdited = false
                    binding.btnSave.visibility = View.GONE
                }
            }
        })

        binding.ratingLay.setOnClickListener {
            logEventSettingsScreenOptionSelection(binding.tvRateApp.text.toString())
            rateTheApp()
        }

        // The bottom sheet collects a reason; deactivateUserAcc is the public entry that sends it.
        binding.disableAccountLay.setOnClickListener {
            DeactivateAccBottomFragment().show(
                supportFragmentManager,
                "DeactivateAccBottomFragment"
            )
        }

        binding.appVersion.show()
        // Appends to the text the label already holds rather than replacing it.
        binding.appVersion.append(" 7.6.0")

        // The Done key saves the name directly. Returning false leaves the event unconsumed, so
        // the default Done handling still runs.
        binding.etName.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                updateSettings()
            }
            false
        }

        observeEnableDisableAccount()
        observeLogoutUser()

        observeUpdateSettings()

        // The switch's listener is cleared before its state is set, so the restored state fires no
        // callback. Notifications default to on when no preference is stored.
        binding.notificationSwitch.setOnCheckedChangeListener(null)
        binding.notificationSwitch.isChecked =
            appPreferences.getBoolean(AppPreferences.Key.IS_NOTIFICATION_ENABLED, true)
        // Turning notifications off asks for confirmation before it writes the preference; turning
        // them on takes effect at once.
        binding.notificationsLay.setOnClickListener {
            if (binding.notificationSwitch.isChecked) {
                this.showConfirmationDialog(
                    getString(R.string.confirm),
                    getString(R.string.oops_msg_for_notification_disable),
                    getString(R.string.yes),
                    getString(R.string.no),
                    R.color.colorAccent,
                    object :
                        ConfirmationDialogListener {
                        override fun onPositiveButtonClicked() {
                            binding.notificationSwitch.isChecked = false
                            appPreferences.put(
                                AppPreferences.Key.IS_NOTIFICATION_ENABLED,
                                false
                            )
                        }

                        override fun onNegativeButtonClicked() {}
                    })
            } else {
                binding.notificationSwitch.isChecked = true
                appPreferences.put(
                    AppPreferences.Key.IS_NOTIFICATION_ENABLED,
                    true
                )
            }

        }

        binding.verifyPhoneBtn.setOnClickListener {
            onVerifyButtonClicked("phone")
        }

        binding.verifyEmailBtn.setOnClickListener {
            onVerifyButtonClicked("email")
        }

        // initBroadCast must run before onStart so that smsReceiver and intentFilter exist when
        // onStart registers them.
        observeOTPResponse()
        observeConfirmOTPResponse()
        initBroadCast()
        initSmsListener()

        registerActivityForResults()

    }

    /**
     * A child screen that returns RESULT_OK with TO_CALL set to true causes a profile reload; any
     * other result is ignored.
     */
    private fun registerActivityForResults() {
        getResultLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { activityResult ->
                if (activityResult.resultCode == RESULT_OK) {
                    val intent: Intent? = activityResult.data
                    val toCall = intent?.extras?.getBoolean("TO_CALL")
                    if (toCall == true) {
                        loadProfileData()
                    }
                }
            }
    }

    /**
     * Opens the verification screen read-only with the current email or phone. Its result comes
     * back through getResultLauncher, which may reload the profile.
     */
    private fun onVerifyButtonClicked(tag: String) {
        var intent = Intent(this, MobileEmailVerificationActivity::class.java)
        if (tag == "email") {
            intent.putExtra("FROM", "EMAIL")
            intent.putExtra("EMAIL", profile?.email)
            intent.putExtra("title", getString(R.string.verify_your_email))
            intent.putExtra("EDITABLE", false)
        } else if (tag == "phone") {
            intent.putExtra("FROM", "PHONE")
            intent.putExtra("PHONE", profile?.phone)
            intent.putExtra("title", getString(R.string.verify_phone_number))
            intent.putExtra("EDITABLE", false)
        }
        getResultLauncher.launch(intent)
    }

    /**
     * Opens the verification screen in editable mode. For email, a value containing the marker
     * substring is not prefilled; for phone, the current number is passed even when null.
     */
    private fun onEditPhoneOrEmailClicked(tag: String) {
        var intent = Intent(this, MobileEmailVerificationActivity::class.java)
        if (tag == "email") {
            // The null check runs first, so the non-null assertion after contains only sees a
            // non-null email.
            if (profile?.email != null && !profile?.email?.contains("app.shop.example")!!) {
                intent.putExtra("EMAIL", profile?.email)
            }
            intent.putExtra("FROM", "EMAIL")
            intent.putExtra("title", getString(R.string.add_your_email))
            intent.putExtra("EDITABLE", true)
        } else if (tag == "phone") {
            intent.putExtra("FROM", "PHONE")
            intent.putExtra("title", getString(R.string.add_your_phone_number))
            intent.putExtra("PHONE", profile?.phone)
            intent.putExtra("EDITABLE", true)
        }
        getResultLauncher.launch(intent)
    }

    /**
     * The receiver passes on the intent for a matched SMS. It is launched with OTP_REQ_CODE so the
     * message text returns through onActivityResult.
     */
    private fun initBroadCast() {
        intentFilter = IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION)
        smsReceiver = SMSReceiver()
        smsReceiver?.setOTPListener(object : SMSReceiver.OTPReceiveListener {
            override fun onOTPReceived(intent: Intent) {
                startActivityForResult(intent, OTP_REQ_CODE)
            }
        })

    }

    /**
     * Each call starts one retrieval session; onActivityResult starts a new one after a code is
     * read so a resent code can also be caught.
     */
    private fun initSmsListener() {
        // Starts listening for an incoming verification SMS
        val client = SmsRetriever.getClient(this)
        client.startSmsRetriever()
    }

    /**
     * Paired with registration in onStart, so the receiver is registered only while the activity
     * is visible.
     */
    override fun onStop() {
        super.onStop()
        unregisterReceiver(smsReceiver)
    }

    /**
     * A successful send wires the dialog through showOTPDialog and then shows it. A false status
     * shows the server message and leaves the dialog closed.
     */
    private fun observeOTPResponse() {
        viewModel.otpResponse.observe(this) {
            when (it) {
                is Resource.Success -> {
                    loadingDialog.dismiss()
                    // status is text, and String.toBoolean treats only "true", in any case, as
                    // true; "1" or "yes" count as failure.
                    if (it.value.status.toBoolean()) {
                        showOTPDialog()
                        otpDialog.show()
                    } else {
                        it.value.message?.let { msg -> toast(msg) }
                    }
                }
                is Resource.Failure -> {
                    loadingDialog.dismiss()
                    handleApiErrorWithToast(it)
                }
                Resource.Loading -> {
                    loadingDialog.show()
                }
                else -> {}
            }
        }
    }

    /**
     * A confirmed code stops the countdown, resets the resend count, closes the dialog and reloads
     * the profile so the verified flags and buttons update.
     */
    private fun observeConfirmOTPResponse() {
        viewModel.confirmOTPResponseResponse.observe(this) {
            when (it) {
                is Resource.Success -> {
                    loadingDialog.dismiss()
                    if (it.value.status.toBoolean()) {
                        otpCountDownTimer?.cancel()
                        timeCountIndex = 0
                        otpDialog.dismiss()
                        loadProfileData()
                    } else {
                        // A rejected code keeps the dialog open and shows the server message on
                        // the code field.
                        otpDialogView.etOTPCode.error = it.value.message
                    }
                }

                is Resource.Failure -> {
                    loadingDialog.dismiss()
                    handleApiErrorWithToast(it)
                }
                Resource.Loading -> {
                    loadingDialog.show()
                }
                else -> {}
            }
        }
    }

    /**
     * Resets the dialog for a new send. Listeners are re-attached each time, so they capture this
     * call's countdown and read profile and OTP_TAG afresh.
     */
    private fun showOTPDialog() {
        val selectedValue = if (OTP_TAG == "email") profile?.email else profile?.phone
        val time = listOf(120000L, 180000L, 300000L)
        // Cancels a countdown left from an earlier send so only one timer drives the resend
        // button.
        otpCountDownTimer?.cancel()
        val countDownTimer: CountDownTimer? = this.showCountDown(
            otpDialogView.btnResend,
            time = time[0]
        )
        otpCountDownTimer = countDownTimer

        otpDialogView.closeBtn.setOnClickListener {
            countDownTimer?.cancel()
            timeCountIndex = 0
            otpDialog.dismiss()
        }
        // The edit button is hidden, but it gets the same close behaviour as the close button.
        otpDialogView.btnEdit.hide()
        otpDialogView.btnEdit.setOnClickListener {
            countDownTimer?.cancel()
            timeCountIndex = 0
            otpDialog.dismiss()
        }
        otpDialogView.tvMobileNum.text = selectedValue
        otpDialogView.btnResend.setOnClickListener {
            // Resend only acts when the button shows the resend label. The count goes 1 and 2,
            // each sending a code; the third tap makes it 3 and sends nothing.
            if (otpDialogView.btnResend.text?.toString() == getString(R.string.resend_code)) {
                timeCountIndex++
                if (timeCountIndex <= 2) {
                    val selectedValue = if (OTP_TAG == "email") profile?.email else profile?.phone
                    viewModel.sendOTPCode(OTPRequest(selectedValue, OTP_TAG, userID = userID))
                }
            }
        }
        // An empty code only marks the field as required; otherwise the code is confirmed for the
        // same value and type the code was sent to.
        otpDialogView.btnValidate.setSafeOnClickListener {
            if (otpDialogView.etOTPCode.text?.toString().isNullOrEmpty()) {
                otpDialogView.etOTPCode.error = getString(R.string.required)
            } else {
                otpDialogView.etOTPCode.error = null
                val selectedValue = if (OTP_TAG == "email") profile?.email else profile?.phone
                viewModel.confirmOTP(
                    OTPRequest(
                        selectedValue,
                        OTP_TAG,
                        otpDialogView.etOTPCode.text.toString(),
                        userID
                    )
                )
            }
        }
    }

    /**
     * Redraws the profile section from profile and sets fullName and viewUrl. onResume repeats
     * most of these visibility rules.
     */
    private fun setProfileData() {
        var isPhoneEmpty = false
        fullName = profile?.fullName
        viewUrl = profile?.userImage
        // Only an explicit true shows the change label; null or false shows the set label.
        // onChangePasswordClicked sends only an explicit false to the set-password screen, so null
        // opens the change dialog.
        if (profile?.passwordAlreadySet == true) {
            binding.tvPassword.text = getString(R.string.change_your_password)
        } else {
            binding.tvPassword.text = getString(R.string.set_your_password)
        }

        if (profile?.phone.isNullOrEmpty()) {
            isPhoneEmpty = true
        }

        if (profile?.fullName.isNullOrEmpty()) {
            binding.etName.hint = getString(R.string.add_your_name)
            binding.etName.setHintTextColor(getColor(R.color.primaryTextColor))
        }

        if (isPhoneEmpty) {
            binding.userPhoneNum.hide()
            binding.ivPhoneVerified.hide()
            binding.etPhoneNumber.hint = getString(R.string.add_phone_number)
            binding.etPhoneNumber.setHintTextColor(getColor(R.color.primaryTextColor))
        } else {
            binding.phoneNumberLay.show()
            binding.userPhoneNum.show()
        }

        // The verify button needs both an explicit 0 flag and a non-empty phone; a null flag hides
        // it.
        if (profile?.isMobileVerified == 0 && !isPhoneEmpty) {
            binding.verifyPhoneBtn.show()
        } else {
            binding.verifyPhoneBtn.hide()
        }

        // An email containing either marker substring hides the email row and shows the add-email
        // link; otherwise the email is shown and verification is offered when the flag is 0.
        if (profile?.email?.contains("fake.shop.example") == true
            || profile?.email?.contains("app.shop.example") == true
        ) {
            binding.tvUpdateEmail.show()
            binding.emailGroup.hide()
            binding.verifyEmailBtn.hide()
            binding.userEmail.hide()
        } else {
            binding.tvUpdateEmail.hide()
            binding.emailGroup.show()
            binding.userEmail.show()

            if (profile?.isEmailVerified == 0) {
                binding.verifyEmailBtn.show()
            } else {
                binding.verifyEmailBtn.hide()
            }

        }

        binding.profile = profile
        // Applies the new profile to the views immediately instead of on the next frame.
        binding.executePendingBindings()
    }

    /**
     * Both fields of ProfileRequest get the user ID. When signed out there is no request, so the
     * profile observer never fires.
     */
    private fun loadProfileData() {
        userID?.let {
            viewModel.getProfile(ProfileRequest(it, it))
        }
    }

    /**
     * A successful fetch mirrors profile fields into preferences, including the access token, then
     * redraws. It signs the user out when the email contains "delete" or the account is inactive.
     */
    private fun observeProfile() {
        viewModel.profileResponse.observe(this) {
            when (it) {
                is Resource.Success -> {
                    binding.userProfileLay.show()
                    if (it.value.status.toBoolean()) {
                        val result: Result? = it.value.result
                        // These writes run whenever status is true, so a null result stores null
                        // for each key. The customer ID is the exception: it is written only when
                        // non-empty.
                        appPreferences.put(AppPreferences.Key.FULL_NAME, result?.fullName)
                        if (!result?.customerUserID.isNullOrEmpty()) {
                            appPreferences.put(
                                AppPreferences.Key.CUSTOMER_ID_URL,
                                result?.customerUserID
                            )
                        }

                        appPreferences.put(AppPreferences.Key.ID_NAME, result?.idName)
                        val email = result?.email
                        appPreferences.put(AppPreferences.Key.EMAIL, email)
                        appPreferences.put(AppPreferences.Key.PHONE, result?.phone)
                        appPreferences.put(AppPreferences.Key.ACCESS_TOKEN, result?.accessToken)

                        profile = result
                        setProfileData()

                        // Both checks can be true, in which case clearAllUserDataFromDevice runs
                        // twice.
                        if (email?.contains("delete") == true) {
                            clearAllUserDataFromDevice()
                        }

                        if (result?.isAccountActive == false) {
                            clearAllUserDataFromDevice()
                        }


                        setWalletCurrencyView(result)
                    } else {
                        toast("profile data not found")
                    }
                }
                is Resource.Failure -> {
                    // A failed fetch hides the whole profile block and shows the error as a toast.
                    binding.userProfileLay.hide()
                    handleApiErrorWithToast(it)
                }
                is Resource.Loading -> {
                }
                else -> {}
            }
        }

    }

    /**
     * The parameter shadows the profile field. Country UAE shows aed, KSA shows sar, and any other
     * or missing country shows kwt. Null credits display the zero string.
     */
    private fun setWalletCurrencyView(profile: Result?) {

        val country = appPreferences.getString(AppPreferences.Key.COUNTRY, null)
        if (country == LocaleAwareCompatActivity.COUNTRY_UAE) {
            binding.currencyView.setCurrency(getString(R.string.aed))
        } else if (country == LocaleAwareCompatActivity.COUNTRY_KSA) {
            binding.currencyView.setCurrency(getString(R.string.sar))
        } else {
            binding.currencyView.setCurrency(getString(R.string.kwt))
        }

        if (profile?.credits != null) {
            binding.currencyView.setPrice(profile.credits)
        } else {
            binding.currencyView.setPrice(getString(R.string.zero))
        }
    }
    /**
     * Called with the reason chosen in the deactivation sheet. The email is sent only as its MD5
     * hex; a null email sends a null hash.
     */
    fun deactivateUserAcc(selectedReason: String?) {
        val hashedEmail: String? = email?.md5()
        viewModel.disableOrEnableUserAccountRequest(
            EnableOrDisableUserAccountRequest(
                userID,
                hashedEmail,
                selectedReason
            )
        )
    }

    /**
     * Hashes the UTF-8 bytes. BigInteger(1, ...).toString(16) drops leading zeros, so a digest
     * whose first byte is 0x0a gives 31 hex digits instead of 32.
     */
    private fun String.md5(): String? {
        var selectedDigest: MessageDigest? = null
        try {
            selectedDigest = MessageDigest.getInstance("MD5")
        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
        }
        selectedDigest?.update(this.toByteArray())
        return BigInteger(1, selectedDigest!!.digest()).toString(16)
    }

    /**
     * Only a non-empty, valid address is stored in email and saved; an invalid one sets an error
     * on the field and keeps the dialog open.
     */
    private fun showUpdateEmailDialog() {
        val dialogView = LayoutInflater.from(this).inflate(R.layout.update_email_dialog, null)
        val dialogBuilder = AlertDialog.Builder(this)
        dialogBuilder.setCancelable(true)
        dialogBuilder.setView(dialogView)
        val mAlertDialog = dialogBuilder.show()
        dialogView.findViewById<TextView>(R.id.saveBtn).setOnClickListener {
            val email = dialogView.findViewById<TextView>(R.id.etEmail).text?.toString()?.trim()
            if ((email?.length ?: 0) > 0 && email?.isValidEmail() == true) {
                this.email = email
                updateSettings()
                mAlertDialog.dismiss()
            } else if (!email?.isValidEmail()!!) {
                dialogView.findViewById<TextView>(R.id.etEmail)
                    .error = getString(R.string.email_is_not_valid)
            }
        }
        dialogView.findViewById<TextView>(R.id.cancelBtn).setOnClickListener {
            mAlertDialog.dismiss()
        }

        mAlertDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    /**
     * Tries the in-app review first. If the review request fails, it opens the store listing: one
     * specific manufacturer name, compared case-sensitively, selects that vendor's app market, and
     * all others use the Play market.
     */
    private fun rateTheApp() {
        val manager = ReviewManagerFactory.create(this@SettingsActivity)
        val flow = manager.requestReviewFlow()
        flow.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                val reviewInfo: ReviewInfo = task.result
                val flow = manager.launchReviewFlow(this@SettingsActivity, reviewInfo)
                // The review API reports no outcome, so the completion listener has nothing to act
                // on.
                flow.addOnCompleteListener { _ ->
                }
            } else {
                if (Build.MANUFACTURER.equals("Huawei"))
                    openAppInPlayStore(
                        "appmarket://details?id=" + this@SettingsActivity.packageName,
                        "https://appgallery.cloud.huawei.com/appDetail?pkgName=" + this@SettingsActivity.packageName
                    )
                else
                    openAppInPlayStore(
                        "market://details?id=" + this@SettingsActivity.packageName,
                        "http://play.google.com/store/apps/details?id=" + this@SettingsActivity.packageName
                    )
            }
        }
    }

    /**
     * The flags open the store in its own document task and keep it out of history. When no app
     * handles the market URI, the ActivityNotFoundException falls back to the web URL.
     */
    private fun openAppInPlayStore(marketURL: String, fullURL: String) {
        val rateIntent = Intent(Intent.ACTION_VIEW, Uri.parse(marketURL))
        rateIntent.addFlags(
            Intent.FLAG_ACTIVITY_NO_HISTORY or
                    Intent.FLAG_ACTIVITY_NEW_DOCUMENT or
                    Intent.FLAG_ACTIVITY_MULTIPLE_TASK
        )

        try {
            startActivity(rateIntent)
        } catch (e: ActivityNotFoundException) {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse(fullURL)
                )
            )
        }

    }

    /**
     * Signs out only after the user confirms; dismissing or cancelling leaves the session as it
     * is.
     */
    fun onSignoutButtonClicked(view: View) {
        logEventSettingsScreenOptionSelection(binding.tvSignOut.text.toString())
        this.showConfirmationDialog(
            getString(R.string.confirm),
            getString(R.string.are_you_sure_logout_msg),
            getString(R.string.yes),
            getString(R.string.cancel),
            R.color.colorAccent,
            object :
                ConfirmationDialogListener {
                override fun dialogDismissed() {
                    super.dialogDismissed()
                }

                override fun onPositiveButtonClicked() {
                    Timber.d("device_id: " + this@SettingsActivity.appPreferences.getString(AppPreferences.Key.DEVICE_ID))
                    clearAllUserDataFromDevice()
                }

                override fun onNegativeButtonClicked() {}

            })
    }

    /**
     * The logout request reads the device ID before appPreferences.logoutUser runs, so the ID is
     * still present when it is sent. Cart caches are then cleared, and MainActivity opens with
     * NEW_TASK and CLEAR_TASK, which removes this activity from the back stack.
     */
    private fun clearAllUserDataFromDevice() {
        viewModel.logoutUser(
            PushNotificationsUnRegisterRequest(deviceId = this@SettingsActivity.appPreferences.getString(AppPreferences.Key.DEVICE_ID))
        )
        WishListHelper.deleteAllWishList()
        FirebaseAuth.getInstance().signOut()
        this@SettingsActivity.appPreferences.logoutUser()
        cartlowEventsLogger.logLogoutEvent(hashMapOf())

        viewModel.clearCachedCart()
        viewModel.deleteAllSavedCartIDs()



        Intent(this@SettingsActivity, MainActivity::class.java).apply {
            this.flags =
                Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            startActivityForResult(this, -1)
        }
    }

    /**
     * Shows a confirmation toast only when the server reports success; a false status stays
     * silent.
     */
    private fun observeLogoutUser() {
        viewModel.logoutUser.observe(this) {
            when (it) {
                is Resource.Success -> {
                    if (it.value.status.toBoolean()) {
                        toast(getString(R.string.you_have_been_successfully_logged_out))
                    }
                }
                is Resource.Failure -> {
                    handleApiErrorWithToast(it)
                }
                is Resource.Loading -> {
                }
                else -> {}
            }
        }
    }

    /**
     * A successful deactivation signs the user out locally first and then shows the server
     * message.
     */
    private fun observeEnableDisableAccount() {
        viewModel.enableDisableAccResponse.observe(this) {
            when (it) {
                is Resource.Success -> {
                    loadingDialog.dismiss()
                    if (it.value.status.toBoolean()) {
                        clearAllUserDataFromDevice()
                        it.value.message?.let { msg -> toast(msg) }
                    } else {
                        it.value.message?.let { msg -> toast(msg) }
                    }
                }
                is Resource.Failure -> {
                    loadingDialog.dismiss()
                    handleApiErrorWithToast(it)
                }
                Resource.Loading -> {
                    loadingDialog.show()
                }
                else -> {}
            }
        }
    }

    fun onAddressBookClicked(view: View) {
        logEventSettingsScreenOptionSelection(binding.tvAddress.text.toString())
        // The intent is passed through AddressBookLaunchConfig before launch; the negative request
        // code means no result is expected.
        startActivityForResult(Intent(this, AddAddressActivity::class.java).also(AddressBookLaunchConfig), -1)
    }

    fun onCountyAndLangLayClicked(view: View) {
        logEventSettingsScreenOptionSelection(binding.tvCountry.text.toString())
        Intent(this, CountryLanguageActivity::class.java).also {
            startActivityForResult(it, -1)
        }
    }

    /**
     * Crops to a square, compresses to about 1024 KB and caps the image at 512 by 512 pixels.
     * Request code 55 routes the picked file to the upload branch of onActivityResult.
     */
    fun onChangePictureClicked(view: View) {
        ImagePicker.with(this)
            .cropSquare()
            .setImageProviderInterceptor { }
            .compress(1024)
            .maxResultSize(512, 512)
            .start(55)
    }

    /**
     * Dispatches on resultCode first. RESULT_OK then splits on requestCode; the picker's error
     * code shows its message as a toast.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (resultCode) {
            RESULT_OK -> {
                if (requestCode == OTP_REQ_CODE) {
                    data?.let {
                        val message =
                            it.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE)
                        // After the code field is filled, the receiver is replaced, the retriever
                        // restarted and the new receiver registered, so a later resent code can be
                        // caught too.
                        if (this::otpDialogView.isInitialized) {
                            otpDialogView.etOTPCode.setText(
                                message?.let { sms ->
                                    extractOtpFromSms(sms)
                                }
                            )
                            unregisterReceiver(smsReceiver)
                            smsReceiver = null
                            initBroadCast()
                            initSmsListener()
                            registerSmsReceiver(smsReceiver = smsReceiver, intentFilter = intentFilter)
                        }
                    }
                } else if (requestCode == 55) {
                    Timber.e("Path:" + ImagePicker.getFilePath(data))
                    val file = ImagePicker.getFile(data)!!
                    // The local userID shadows the field and becomes a form part. When the user is
                    // signed out it is null, and no upload is made.
                    val type = getString(R.string.user).toRequestBody("multipart/form-data".toMediaTypeOrNull())
                    val userID =
                        userID?.toRequestBody("multipart/form-data".toMediaTypeOrNull())
                    val profileImage = file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
                    val multiPartBody =
                        MultipartBody.Part.createFormData("image", file.name, profileImage)
                    userID?.let {
                        uploadProfileImage(
                            type,
                            multiPartBody,
                            it
                        )
                    }
                }
            }
            ImagePicker.RESULT_ERROR -> {
                toast(ImagePicker.getError(data))
            }
        }
    }

    /**
     * Returns the first standalone 4- or 6-digit run. "Code 123456 ok" gives "123456". "Code
     * 12345" gives null, because every 4-digit window either lacks a word boundary or has only one
     * digit following it.
     */
    private fun extractOtpFromSms(sms: String): String? {
        val regex = "\\b\\d{4}(\\d{2})?\\b"
        val p = Pattern.compile(regex)
        val m = p.matcher(sms)
        if (m.find()) {
            return m.group()
        }
        return null
    }

    /**
     * Uploads the image and stores the returned path and name. The profile is not saved here: Save
     * must be pressed, and it passes because viewUrl is then non-null.
     */
    private fun uploadProfileImage(
        type: RequestBody,
        image: MultipartBody.Part,
        userID: RequestBody
    ) {
        viewModel.uploadIDImage(
            "https://api.shop.example/api/upload-profile-image",
            type,
            userID,
            image
        )
        // Old observers are removed first so repeated uploads do not each add another handler.
        viewModel.uploadIDImage.removeObservers(this)
        viewModel.uploadIDImage.observe(this) {

            when (it) {
                is Resource.Success -> {
                    if (it.value.status.toBoolean()) {
                        viewUrl = it.value.result?.path
                        imageName = it.value.result?.name
                    } else {
                        it.value.message?.let { it1 -> toast(it1) }
                    }
                }
                is Resource.Failure -> {
                    handleApiErrorWithToast(it)
                }
                Resource.Loading -> {
                    toast("Uploading image...")
                }
                else -> {}
            }
        }
    }

    /**
     * Makes the name field editable. If it is empty, the hint is cleared. The cursor moves to the
     * end and the keyboard is requested implicitly.
     */
    fun onFullNameEditButtonClicked(view: View) {
        if (binding.etName.text.isNullOrEmpty()) {
            binding.etName.hint = ""
        }
        logEventSettingsScreenOptionSelection(if (binding.tvName.text.isNotEmpty()) binding.tvName.text.toString() else "")

        binding.etName.isEnabled = true
        binding.etName.isFocusable = true
        binding.etName.isClickable = true
        binding.etName.isFocusableInTouchMode = true
        binding.etName.isCursorVisible = true
        binding.etName.isActivated = true
        binding.etName.isPressed = true
        binding.etName.requestFocus()
        binding.etName.setSelection(binding.etName.text.length);
        val imm =
            this@SettingsActivity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(binding.etName, InputMethodManager.SHOW_IMPLICIT)
    }

    /**
     * Logs the label text of the tapped row, so the logged value follows the current UI language.
     */
    private fun logEventSettingsScreenOptionSelection(selectedOption: String) {
        val params = HashMap<String, Any>()
        params["setting_name"] = selectedOption
        cartlowEventsLogger.logEventSettingsScreenOptionSelection(params)
    }

    /**
     * Saves when the name was edited and is not empty. Otherwise it saves if viewUrl is set; since
     * setProfileData copies the existing image URL there, a user with a picture passes even
     * without any change.
     */
    fun onSaveButtonClicked(view: View) {
        if (isEdited) {
            if (binding.etName.text.isNotEmpty()) {
                updateSettings()
            } else {
                binding.etName.error = getString(R.string.required)
            }
        } else if (viewUrl != null
        ) {
            updateSettings()
        } else {
            toast("Something went wrong")
        }
    }

    /**
     * Sends the field text, imageName (null unless an upload succeeded), userID and email together
     * in one request.
     */
    private fun updateSettings() {
        val fullName = binding.etName.text?.toString() ?: ""

        viewModel.setSettingsResponse(
            SetSettingsRequest(
                fullName,
                imageName,
                userID,
                email
            )
        )
    }

    /**
     * On success the field text becomes the saved name, the field locks again and the email
     * section is shown. A fresh profile is then loaded. Under the Arabic locale one exact English
     * success message is replaced by its localized string.
     */
    private fun observeUpdateSettings() {
        viewModel.setSettingsResponse.observe(this) {
            when (it) {
                is Resource.Success -> {
                    loadingDialog.dismiss()
                    if (it.value.status.toBoolean()) {
                        fullName = binding.etName.text.toString()
                        profile?.fullName = fullName
                        appPreferences.put(AppPreferences.Key.FULL_NAME, fullName)

                        if (appPreferences.getString(
                                AppPreferences.Key.LOCALE,
                                null
                            ) == LocaleAwareCompatActivity.LOCALE_AR
                            && it.value.message.equals("Profile detail successfully updated", true)
                        ) {
                            findViewById<View>(android.R.id.content).snackBar(
                                getString(R.string.profile_detail_updated)
                            )
                        } else {
                            it.value.message?.let { msg ->
                                findViewById<View>(android.R.id.content).snackBar(
                                    msg
                                )
                            }
                        }

                        binding.etName.isEnabled = false
                        binding.etName.isFocusable = false
                        binding.etName.isClickable = false
                        binding.etName.isCursorVisible = false
                        binding.btnSave.visibility = View.GONE
                        binding.tvUpdateEmail.hide()
                        binding.emailGroup.show()
                        appPreferences.put(AppPreferences.Key.EMAIL, email)
                        binding.etEmail.setText(email)
                        loadProfileData()
                    } else {
                        it.value.message?.let { msg -> toast(msg) }
                    }
                }
                is Resource.Failure -> {
                    loadingDialog.dismiss()
                    handleApiErrorWithToast(it)
                }
                Resource.Loading -> {
                    loadingDialog.show()
                }
                else -> {}
            }

        }
    }

    // Change Password

    @SuppressLint("PrivateResource")
    fun onChangePasswordClicked() {
        // Routes to the set-password screen only when the profile says no password is set.
        // Otherwise it opens the change dialog, whose Save checks error labels and empty fields
        // before getChangePasswordResponse.
        logEventSettingsScreenOptionSelection(binding.tvPassword.text.toString())
        if (profile?.passwordAlreadySet == false) {
            startActivityForResult(
                Intent(
                    this,
                    SetPasswordAndValidationActivity::class.java
                ), -1
            )
        } else {
            val customLayout = DataBindingUtil.inflate<ChangePasswordDialogBinding>(
                LayoutInflater.from(this), R.layout.change_password_dialog, null, false
            )
            val dialogBuilder = AlertDialog.Builder(this).setView(customLayout.root)
            dialogBuilder.setCancelable(true)
            val mAlertDialog = dialogBuilder.show()
            customLayout.saveBtn.setOnClickListener {
                // Save does nothing while either error label is visible; with no label showing,
                // each empty field gets a required error.
                if (customLayout.tvNewPasswordError.visibility != View.VISIBLE && customLayout.tvConfirmPasswordError.visibility != View.VISIBLE) {
                    val oldPassword: String = customLayout.etOldPassword.text.toString()
                    val newPassword: String = customLayout.etNewPassword.text.toString()
                    val confirmPassword: String = customLayout.etConfirmPassword.text.toString()
                    if (oldPassword.isNotEmpty() && newPassword.isNotEmpty() && confirmPassword.isNotEmpty()) {
                        getChangePasswordResponse(
                            oldPassword,
                            newPassword,
                            mAlertDialog,
                            customLayout
                        )
                    } else {
                        if (oldPassword.isEmpty()) {
                            customLayout.etOldPassword.error = getString(R.string.required)
                        }
                        if (newPassword.isEmpty()) {
                            customLayout.etNewPassword.error = getString(R.string.required)
                        }
                        if (confirmPassword.isEmpty()) {
                            customLayout.etConfirmPassword.error = getString(R.string.required)
                        }
                    }
                }
            }
            customLayout.cancelBtn.setOnClickListener {
                mAlertDialog.dismiss()
            }
            // Each eye button flips its activity-level flag and re-applies it, so the state
            // persists to the next time the dialog opens.
            customLayout.eyeBtnForOld.setOnClickListener {
                isOldShowPass = !isOldShowPass
                showPassword(isOldShowPass, customLayout.etOldPassword, customLayout.eyeImgForOld)

            }
            customLayout.eyeBtn.setOnClickListener {
                isShowPass = !isShowPass
                showPassword(isShowPass, customLayout.etNewPassword, customLayout.eyeImg)

            }
            customLayout.eyeBtnForConfirm.setOnClickListener {
                isShowConfirmPass = !isShowConfirmPass
                showPassword(isShowConfirmPass, customLayout.etConfirmPassword, customLayout.eyeImgForConfirm)
            }
            // The stored state is applied to the old and new fields when the dialog opens; the
            // confirm field keeps its layout default until its eye is tapped.
            showPassword(isOldShowPass, customLayout.etOldPassword, customLayout.eyeImgForOld)
            showPassword(isShowPass, customLayout.etNewPassword, customLayout.eyeImg)
            passwordWatcher(customLayout)
            mAlertDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            mAlertDialog.show()

        }
    }

    /**
     * Swapping the transformation method resets the selection, so the cursor is moved back to the
     * end of the text.
     */
    private fun showPassword(isShowPass: Boolean, etPassword: EditText, eyeImg: ImageView) {
        etPassword.transformationMethod = if (isShowPass) {
            eyeImg.setImageResource(R.drawable.ic__visibility_24)
            HideReturnsTransformationMethod.getInstance()
        } else {
            eyeImg.setImageResource(R.drawable.ic__visibility_off_24)
            PasswordTransformationMethod.getInstance()
        }
        etPassword.setSelection(etPassword.text.toString().length)
    }

    /**
     * Old password edits clear its error. New password edits clear the server error and recheck
     * the match only when confirm is non-empty. Confirm edits always recheck. Both sides are
     * trimmed, so "abc " and "abc" count as equal.
     */
    private fun passwordWatcher(binding: ChangePasswordDialogBinding) {
        binding.etOldPassword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                binding.etOldPassword.error = null
            }
        })

        binding.etNewPassword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                binding.tvNewPasswordError.text = ""
                binding.tvNewPasswordError.visibility = View.GONE

                val confirmPassword = binding.etConfirmPassword.text.toString().trim()
                if (confirmPassword.isNotEmpty() && s.toString().trim() != confirmPassword) {
                    binding.tvConfirmPasswordError.text =
                        binding.root.context.getString(R.string.new_and_confirm_password_are_not_same)
                    binding.tvConfirmPasswordError.visibility = View.VISIBLE
                } else {
                    binding.tvConfirmPasswordError.text = ""
                    binding.tvConfirmPasswordError.visibility = View.GONE
                }
            }
        })

        binding.etConfirmPassword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                if (binding.etNewPassword.text.toString().trim() == s.toString().trim()) {
                    binding.tvConfirmPasswordError.text = ""
                    binding.tvConfirmPasswordError.visibility = View.GONE
                } else {
                    binding.tvConfirmPasswordError.text =
                        binding.root.context.getString(R.string.new_and_confirm_password_are_not_same)
                    binding.tvConfirmPasswordError.visibility = View.VISIBLE
                }
            }
        })
    }

    /**
     * Clearing the new-password field's error does not recheck confirm here; only confirm edits
     * compare the two fields.
     */
    private fun passwordWatcher(
        etNewPassword: EditText,
        etConfirmPassword: EditText,
        tvNewPasswordError: TextView,
        tvConfirmPasswordError: TextView
    ) {
        etNewPassword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                tvNewPasswordError.text = ""
                tvNewPasswordError.visibility = View.GONE
            }
        })


        etConfirmPassword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                if (etNewPassword.text.trim().toString() == s.toString().trim()) {
                    tvConfirmPasswordError.text = ""
                    tvConfirmPasswordError.visibility = View.GONE
                } else {
                    tvConfirmPasswordError.text =
                        tvConfirmPasswordError.context.getString(R.string.new_and_confirm_password_are_not_same)
                    tvConfirmPasswordError.visibility = View.VISIBLE
                }
            }
        })

    }

    /**
     * Removes earlier observers, which hold older dialog references. The value present before
     * observing is skipped by identity, because LiveData replays it to the new observer.
     */
    private fun getChangePasswordResponse(
        oldPassword: String,
        newPassword: String,
        mAlertDialog: AlertDialog,
        changePasswordDialogBinding: ChangePasswordDialogBinding
    ) {
        viewModel.statusMessageResponse.removeObservers(this)
        val previousResponse = viewModel.statusMessageResponse.value
        viewModel.statusMessageResponse.observe(this) {
            if (it === previousResponse) return@observe
            when (it) {
                is Resource.Success -> {
                    loadingDialog.dismiss()
                    if (it.value.status.toBoolean()) {
                        if (appPreferences.getString(
                                AppPreferences.Key.LOCALE,
                                null
                            ) == LocaleAwareCompatActivity.LOCALE_AR
                            && it.value.message.equals("Password Updated successfully", true)
                        ) {
                            findViewById<View>(android.R.id.content).snackBar(
                                getString(R.string.password_updated_successfully)
                            )
                        } else {
                            it.value.message?.let { msg ->
                                findViewById<View>(android.R.id.content).snackBar(
                                    msg
                                )
                            }
                        }
                        mAlertDialog.dismiss()
                    } else {
                        // The server message goes to the new-password error label. While that
                        // label is visible Save is blocked, and editing the new password clears
                        // it.
                        changePasswordDialogBinding.tvNewPasswordError.show()
                        changePasswordDialogBinding.tvNewPasswordError.text = it.value.message
                    }
                }

                is Resource.Failure -> {
                    loadingDialog.dismiss()
                    handleApiErrorWithToast(it)
                }
                Resource.Loading -> {
                    loadingDialog.show()
                }
                else -> {}
            }

        }
        val request = ChangePasswordRequest(oldPassword, newPassword, userID)
        // The request is sent after the observer is attached, so its Loading and result states
        // reach this dialog.
        viewModel.getChangePasswordResponse(request)
    }

    override fun onBackPressed() {
        goBack()
    }

    /**
     * When opened with "to" set to CHANGE_PASSWORD, it finishes and starts MainActivity; the
     * return inside apply leaves goBack. Otherwise it finishes with RESULT_OK and an empty intent.
     */
    private fun goBack() {
        if (intent.extras?.getString("to") != null && intent.extras
                ?.getString("to") == "CHANGE_PASSWORD"
        ) {
            Intent(this@SettingsActivity, MainActivity::class.java).apply {
                this@SettingsActivity.finish()
                startActivityForResult(this, -1)
                return
            }
        }

        setResult(RESULT_OK, Intent())
        finish()
    }

    fun onContactUsButtonClicked(view: View) {
        logEventSettingsScreenOptionSelection(binding.tvContact.text.toString())
        Intent(this@SettingsActivity, ContactUsActivity::class.java).also {
            startActivityForResult(
                it, -1
            )
        }
    }

    fun onHelpButtonClicked(view: View) {
        logEventSettingsScreenOptionSelection(binding.tvHelp.text.toString())
        Intent(this@SettingsActivity, HelpActivity::class.java).also {
            startActivityForResult(
                it, -1
            )
        }
    }

    /**
     * Re-applies profile-based visibility on every resume. The email is taken from preferences so
     * a change made on another screen shows at once, and screen-view events are logged.
     */
    override fun onResume() {
        super.onResume()
        if (appPreferences.getString(
                AppPreferences.Key.COUNTRY,
                null
            ) == LocaleAwareCompatActivity.COUNTRY_KSA && userID != null
        ) {
            // ID upload and trading rows appear only for signed-in users whose stored country is
            // KSA.
            binding.uploadIDLayout.show()
            binding.cartlowTradingLay.show()
        }
        if (appPreferences.getString(AppPreferences.Key.CUSTOMER_ID_URL, null) != null) {
            binding.tvViewID.text = getString(R.string.view_id)
        }

        if (appPreferences.getString(AppPreferences.Key.EMAIL) != null &&
            appPreferences.getString(AppPreferences.Key.EMAIL) != ""
        ) {
            // With a null profile this assignment is skipped, though the email field is still
            // filled.
            profile?.email = appPreferences.getString(AppPreferences.Key.EMAIL)
            binding.etEmail.setText(appPreferences.getString(AppPreferences.Key.EMAIL))
        }

        binding.profile = profile

        if (profile?.phone.isNullOrEmpty()) {
            binding.userPhoneNum.hide()
            binding.ivPhoneVerified.hide()
        }

        if ((profile?.isMobileVerified == 0) && !profile?.phone.isNullOrEmpty()) {
            binding.verifyPhoneBtn.show()
        } else {
            binding.verifyPhoneBtn.hide()
        }

        if (profile?.email?.contains("fake.shop.example") == true
            || profile?.email?.contains("app.shop.example") == true
        ) {
            binding.tvUpdateEmail.show()
            binding.emailGroup.hide()
            binding.verifyEmailBtn.hide()
            binding.userEmail.hide()
        } else {
            binding.tvUpdateEmail.hide()
            binding.emailGroup.show()
            binding.userEmail.show()

            if (profile?.isEmailVerified == 0) {
                binding.verifyEmailBtn.show()
            } else {
                binding.verifyEmailBtn.hide()
            }

        }
        fireEventLog("Settings", "screen_view_settings")
        newFireBaseScreenEvent("SettingsActivity", "Settings")

    }

    /**
     * Attaches the observer before requesting so the response reaches it. Page names are compared
     * in lowercase against the localized policy titles, so a match depends on the server names
     * fitting the current language.
     */
    private fun getHelpResponse() {
        viewModel.helpResponse.observe(this) {
            when (it) {
                is Resource.Success -> {


                    if (it.value.status.toBoolean()) {

                        helpResponseWithoutPoliciesList = it.value.result?.toMutableList()?.filter {
                            (it.pageName?.lowercase() != getString(R.string.privacy_policy).lowercase()
                                    && it.pageName?.lowercase() != getString(R.string.warranty_policy).lowercase()
                                    && it.pageName?.lowercase() != getString(R.string.return_policy).lowercase())
                        }?.toMutableList()

                        helpResponseWithPoliciesList = it.value.result?.toMutableList()?.filter {
                            (it.pageName?.lowercase() == getString(R.string.privacy_policy).lowercase()
                                    || it.pageName?.lowercase() == getString(R.string.warranty_policy).lowercase()
                                    || it.pageName?.lowercase() == getString(R.string.return_policy).lowercase())
                        }?.toMutableList()
                    } else {
                        it.value.message?.let { msg -> toast(msg) }
                    }
                }
                is Resource.Failure -> {
                    handleApiErrorWithToast(it)
                }
                is Resource.Loading -> {
                }
                else -> {}
            }
        }

        viewModel.getHelpResponse_2()
    }

    /**
     * Pairs with onStop. smsReceiver was created in onCreate, which runs first.
     */
    override fun onStart() {
        super.onStart()
        registerSmsReceiver(smsReceiver = smsReceiver, intentFilter = intentFilter)
    }

    /**
     * Unregisters the callback that onCreate registered, before the superclass tears down.
     */
    override fun onDestroy() {
        val connectivityManager =
            ContextCompat.getSystemService(this, ConnectivityManager::class.java) as ConnectivityManager
        connectivityManager.unregisterNetworkCallback(networkCallback)
        super.onDestroy()
    }

    /**
     * Public entry to the editable phone verification screen.
     */
    fun showEditUpdatePhoneNumber() {
        onEditPhoneOrEmailClicked("phone")
    }

    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
    }


}
