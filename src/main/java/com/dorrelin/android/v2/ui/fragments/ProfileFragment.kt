/*
 * Shows the signed-in user's profile header, wallet credit and a five-tab order history, and runs
 * email or phone OTP verification from the same screen. onViewCreated builds the loading dialog,
 * tabs and pager, attaches LiveData observers on ProfileViewModel and prepares the SMS receiver.
 * onResume and several result callbacks call loadProfileData, and its response flows through
 * observeProfile into preferences and the binding. Tab position is the shared key: titles,
 * statusTitles, titleIcons, titleColors and the pager's pages are all ordered Processing,
 * Delivered, Cancelled, Returned, Buy Back. An OTP code is either typed into the dialog built by
 * showOTPDialog or read from an incoming SMS in onActivityResult, and a confirmed code triggers a
 * fresh profile load.
 */
package com.dorrelin.android.v2.ui.fragments

import com.dorrelin.android.v2.base.BaseFragment

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.viewpager2.widget.ViewPager2

import com.dorrelin.android.v2.AppPreferences
import com.dorrelin.android.v2.R
import com.dorrelin.android.v2.broadcasts.SMSReceiver
import com.dorrelin.android.v2.databinding.CommonPhoneVerificationDialogBinding
import com.dorrelin.android.v2.databinding.FragmentProfileBinding
import com.dorrelin.android.v2.listeners.ProfileFragListener
import com.dorrelin.android.v2.models.profilemodel.Result
import com.dorrelin.android.v2.network.Resource
import com.dorrelin.android.v2.network.requests.OTPRequest
import com.dorrelin.android.v2.network.requests.ProfileRequest
import com.dorrelin.android.v2.network.requests.PushNotificationsUnRegisterRequest
import com.dorrelin.android.v2.ui.activities.MainActivity
import com.dorrelin.android.v2.ui.activities.MobileEmailVerificationActivity
import com.dorrelin.android.v2.ui.activities.SettingsActivity
import com.dorrelin.android.v2.ui.activities.WalletHistoryActivity
import com.dorrelin.android.v2.ui.fragments.buybackfragments.BuyBackOrdersHistoryFragment
import com.dorrelin.android.v2.ui.fragments.buybackfragments.BuybackHostFragment
import com.dorrelin.android.v2.ui.fragments.myorderfragments.OrderCancelledFragment
import com.dorrelin.android.v2.ui.fragments.myorderfragments.OrderDeliveredFragment
import com.dorrelin.android.v2.ui.fragments.myorderfragments.OrderProcessingFragment
import com.dorrelin.android.v2.ui.fragments.myorderfragments.OrderReturnedFragment
import com.dorrelin.android.v2.ui.fragments.myorderfragments.ProfilePagerAdapter
import com.dorrelin.android.v2.utils.clearBackStackAndOpenHomeFrag
import com.dorrelin.android.v2.utils.handleApiErrorWithToast
import com.dorrelin.android.v2.utils.hide
import com.dorrelin.android.v2.utils.loadLoadingGif
import com.dorrelin.android.v2.utils.registerSmsReceiver
import com.dorrelin.android.v2.utils.setPaintFlags
import com.dorrelin.android.v2.utils.setSafeOnClickListener
import com.dorrelin.android.v2.utils.show
import com.dorrelin.android.v2.utils.toast
import com.dorrelin.android.v2.viewmodels.ProfileViewModel
import com.dorrelin.android.v2.viewutils.localehelper.LocaleAwareCompatActivity
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.material.tabs.TabLayout
import com.google.firebase.auth.FirebaseAuth

import dagger.hilt.android.AndroidEntryPoint

import java.util.HashMap
import java.util.regex.Pattern

import javax.inject.Inject

/**
 * Profile screen whose navigation always goes through parentFragment cast to ProfileHostFragment.
 * Hilt injects appPreferences before onViewCreated reads it, and ProfileFragListener delivers
 * tapped orders to onOrderItemClicked.
 */
@AndroidEntryPoint(BaseFragment::class)
class ProfileFragment :
    Hilt_ProfileFragment<FragmentProfileBinding>(),
    ProfileFragListener {
    @Inject
    lateinit var appPreferences: AppPreferences

    /**
     * Both the filter and the receiver stay null until initBroadCast runs in onViewCreated, which
     * happens before onStart registers them. onActivityResult replaces them after each SMS it
     * reads.
     */
    private var intentFilter: IntentFilter? = null
    private var smsReceiver: SMSReceiver? = null
    /**
     * One shared spinner dialog. Both OTP observers show it on Loading and dismiss it on Success
     * or Failure.
     */
    private lateinit var loadingDialog: Dialog
    /**
     * Rebuilt on every showOTPDialog call. The observers and onActivityResult always work on the
     * latest instance, so an older dialog is no longer referenced once a new OTP is sent.
     */
    lateinit var otpDialogView: CommonPhoneVerificationDialogBinding
    lateinit var otpDialog: AlertDialog
    lateinit var profilePagerAdapter: ProfilePagerAdapter
    /**
     * Localized tab labels. They are filled in onViewCreated before setupTablayout dereferences
     * them with !!.
     */
    private var titles: List<String>? = null
    /**
     * Read from preferences in onViewCreated. When it is null, loadProfileData skips the profile
     * request and OTP requests carry null as the user id.
     */
    var userID: String? = null
    /**
     * The profile from the last successful load. The verify buttons and the OTP dialog read email
     * and phone from it, so those values are null before the first load completes.
     */
    var profile: Result? = null
    private lateinit var getResultLauncher: ActivityResultLauncher<Intent>
    /**
     * Selects the contact the OTP dialog targets: "email" uses the profile email and any other
     * value uses the profile phone. The same string is sent as the channel in OTPRequest.
     */
    var OTP_TAG: String = "email"
    /**
     * When false, a profile Loading state still loads the gif but keeps the progress overlay
     * hidden.
     */
    var showLoading: Boolean = true
    private val viewModel: ProfileViewModel by viewModels()
    /**
     * Request code for the intent handed over by SMSReceiver. onActivityResult matches it in order
     * to read the SMS text.
     */
    val OTP_REQ_CODE = 200
    /**
     * Status key of the selected tab, taken from statusTitles. With request code 14,
     * onActivityResult uses it to refresh only the processing list.
     */
    var orderStatus: String = "Processing"
    /**
     * Untranslated status keys in tab order. Each tab's custom view is tagged with its matching
     * entry.
     */
    private var statusTitles = listOf("Processing", "Delivered", "Cancelled", "Returned", "Buy Back History")
    /**
     * Icon for each tab, indexed by the same position as titles. All five lists must stay in the
     * same order.
     */
    private val titleIcons =
        listOf(
            R.drawable.ic_processing_new,
            R.drawable.ic_delivered_new,
            R.drawable.ic_cancelled_new,
            R.drawable.ic_return_new,
            R.drawable.ic_buyback_new,
        )
    /**
     * All five entries are the same colour. setupTablayout still indexes this list by tab
     * position, like the icons.
     */
    private val titleColors =
        listOf(
            R.color.new_primaryColor,
            R.color.new_primaryColor,
            R.color.new_primaryColor,
            R.color.new_primaryColor,
            R.color.new_primaryColor,
        )

    companion object {
        const val tag = "ProfileFragment"
    }

    /**
     * Wires the whole screen once the view exists, and the order of steps matters. titles must be
     * set before setupTablayout, the adapter must exist before setUpViewPagerWithTabLayout adds
     * pages, and observers need viewLifecycleOwner. registerActivityForResults must run before the
     * fragment reaches STARTED, which is true during onViewCreated.
     */
    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // The low cart icon clears the back stack and returns to the home fragment.
        binding.ivCartlow.setOnClickListener {
            clearBackStackAndOpenHomeFrag(true)
        }

        // init loading dialog
        val loadingDialogView = LayoutInflater.from(requireContext()).inflate(R.layout.loading_dialog, null)
        // Non-cancelable, so the user cannot close it while a request is in flight; only the
        // observers dismiss it.
        loadingDialog =
            AlertDialog
                .Builder(requireContext())
                .apply {
                    setCancelable(false)
                    setView(loadingDialogView)
                }.create()
        val loadingGif = loadingDialogView.findViewById<ImageView>(R.id.loadingGif)
        loadingGif.loadLoadingGif()
        // A transparent window, so only the inflated loading layout and its gif are visible.
        loadingDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        titles =
            arrayOf(
                getString(R.string.processing),
                getString(R.string.delivered),
                getString(R.string.cancelled),
                getString(R.string.returns),
                getString(R.string.buy_back),
            ).toList()
        userID = appPreferences.getString(AppPreferences.Key.USER_ID, null)

        // tab layout with view pager config
        profilePagerAdapter = ProfilePagerAdapter(childFragmentManager, lifecycle)

        // Sets the currency label before any profile arrives. UAE maps to aed, KSA maps to sar,
        // and any other or missing country maps to kwt, in either locale branch. observeProfile
        // repeats this mapping when it sets the price.
        if (appPreferences.getString(AppPreferences.Key.LOCALE) == LocaleAwareCompatActivity.LOCALE_AR) {
            if (appPreferences.getString(AppPreferences.Key.COUNTRY, null) == LocaleAwareCompatActivity.COUNTRY_UAE) {
                binding.currencyView.currency = getString(R.string.aed)
            } else if (appPreferences.getString(AppPreferences.Key.COUNTRY, null) == LocaleAwareCompatActivity.COUNTRY_KSA) {
                binding.currencyView.currency = getString(R.string.sar)
            } else {
                binding.currencyView.currency = getString(R.string.kwt)
            }
        } else {
            if (appPreferences.getString(AppPreferences.Key.COUNTRY, null) == LocaleAwareCompatActivity.COUNTRY_UAE) {
                binding.currencyView.currency = getString(R.string.aed)
            } else if (appPreferences.getString(AppPreferences.Key.COUNTRY, null) == LocaleAwareCompatActivity.COUNTRY_KSA) {
                binding.currencyView.currency = getString(R.string.sar)
            } else {
                binding.currencyView.currency = getString(R.string.kwt)
            }
        }

        // Tabs are built before the pager is filled. The tab listener reads childFragmentManager
        // only later, when a tab is selected.
        setupTablayout()
        setUpViewPagerWithTabLayout()
        observeProfile()
        registerActivityForResults()

        // Reset so that the first profile load shows the full-screen progress overlay.
        showLoading = true

        // Opens Settings with request code 13. onActivityResult reloads the profile only when
        // Settings returns RESULT_OK.
        binding.btnSettings.setOnClickListener {
            val intent = Intent(requireActivity(), SettingsActivity::class.java)
            startActivityForResult(
                intent,
                13,
            )
        }

        // Wallet history: the intent first goes through ProfileCreditsInitializer and then starts
        // with request code -1. A negative request code means Android delivers no result back.
        binding.creditLay.setOnClickListener {
            val intent = Intent(requireActivity(), WalletHistoryActivity::class.java)
            ProfileCreditsInitializer(this)(intent)

            startActivityForResult(
                intent,
                -1,
            )
        }

        // Pushes the buyback flow onto the host's back stack.
        binding.sellYouDevicesBtn.setOnClickListener {
            addFragment(BuybackHostFragment(), "BuybackHostFragment", true)
        }

        // Tapping the name behaves like the settings button and uses the same request code 13.
        binding.userName.setOnClickListener {
            val intent = Intent(requireActivity(), SettingsActivity::class.java)
            startActivityForResult(
                intent,
                13,
            )
        }

        // Retry from the empty state repeats the profile request.
        binding.emptyState.btnRetry.setOnClickListener {
            loadProfileData()
        }

        // Any result posted under the "orderStatus" key reloads the profile. Neither the key nor
        // the bundle is read.
        setFragmentResultListener("orderStatus") { key, bundle ->
            loadProfileData()
        }

        // Both buttons open the verification activity through the result launcher, not the
        // in-screen OTP dialog.
        binding.verifyPhoneBtn.setOnClickListener {
            onVerifyButtonClicked("phone")
        }
        binding.verifyEmailBtn.setOnClickListener {
            onVerifyButtonClicked("email")
        }

        // The send and confirm observers are attached before the receiver is created. The receiver
        // must exist before onStart registers it.
        observeOTPResponse()
        observeConfirmOTPResponse()

        // broad cast
        initBroadCast()

        // sms listener
        initSmsListener()
    }

    /**
     * Registers the launcher used by onVerifyButtonClicked. The profile reloads only when the
     * result is RESULT_OK, carries data, and has the extra TO_CALL set to true. A missing or false
     * extra leaves the screen unchanged.
     */
    private fun registerActivityForResults() {
        getResultLauncher =
            registerForActivityResult(
                ActivityResultContracts.StartActivityForResult(),
            ) { result: ActivityResult ->
                if (result.resultCode == Activity.RESULT_OK) {
                    val data: Intent? = result.data
                    if (null != data) {
                        if (data.getExtras()?.getBoolean("TO_CALL") == true) {
                            loadProfileData()
                        }
                    }
                }
            }
    }

    /**
     * Builds the verification intent. "email" sends FROM=EMAIL with the profile email, and "phone"
     * sends FROM=PHONE with the profile phone; both are non-editable and carry a localized title.
     * Any other tag launches the activity with no extras.
     */
    private fun onVerifyButtonClicked(otpTag: String) {
        val intent = Intent(requireContext(), MobileEmailVerificationActivity::class.java)
        if (otpTag == "email") {
            intent.putExtra("FROM", "EMAIL")
            intent.putExtra("EMAIL", profile?.email)
            intent.putExtra("title", getString(R.string.verify_your_email))
            intent.putExtra("EDITABLE", false)
        } else if (otpTag == "phone") {
            intent.putExtra("FROM", "PHONE")
            intent.putExtra("PHONE", profile?.phone)
            intent.putExtra("title", getString(R.string.verify_phone_number))
            intent.putExtra("EDITABLE", false)
        }
        getResultLauncher.launch(intent)
    }

    /**
     * Starts the SMS Retriever client so that a matching SMS arrives as SMS_RETRIEVED_ACTION at
     * smsReceiver. onActivityResult calls this again after each message it reads, to listen for
     * the next one.
     */
    private fun initSmsListener() {
        val client = SmsRetriever.getClient(requireActivity())
        client.startSmsRetriever()
    }

    /**
     * Registration is paired with onStop, so the receiver gets broadcasts only while the fragment
     * is started.
     */
    override fun onStart() {
        super.onStart()
        requireActivity().registerSmsReceiver(smsReceiver, intentFilter)
    }

    override fun onStop() {
        super.onStop()
        requireActivity().unregisterReceiver(smsReceiver)
    }

    /**
     * Creates a fresh filter and receiver. When the receiver reports a code, it hands over an
     * intent, which is started with OTP_REQ_CODE so its result arrives in onActivityResult.
     */
    private fun initBroadCast() {
        intentFilter = IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION)
        smsReceiver =
            SMSReceiver().apply {
                setOTPListener(
                    object : SMSReceiver.OTPReceiveListener {
                        override fun onOTPReceived(intent: Intent) {
                            startActivityForResult(intent, OTP_REQ_CODE)
                        }
                    },
                )
            }
    }

    /**
     * Reacts to sendOTPCode. Loading shows the shared spinner. Success with a true status closes
     * any showing OTP dialog and builds a new one, which restarts its two-minute countdown. A
     * false status only toasts the server message, and Failure goes through
     * handleApiErrorWithToast.
     */
    private fun observeOTPResponse() {
        viewModel.otpResponse.observe(viewLifecycleOwner, Observer { res ->

            when (res) {
                is Resource.Success -> {
                    loadingDialog.dismiss()
                    res.value.let { otpResponse ->
                        if (otpResponse.status.toBoolean()) {
                            // isInitialized guards the first send, when no dialog has been built
                            // yet.
                            if (this::otpDialog.isInitialized && otpDialog.isShowing) {
                                otpDialog.dismiss()
                            }
                            showOTPDialog()
                            otpDialog.show()
                        } else {
                            otpResponse.message?.let { toast(it) }
                        }
                    }
                }

                is Resource.Failure -> {
                    loadingDialog.dismiss()
                    handleApiErrorWithToast(res)
                }

                Resource.Loading -> {
                    loadingDialog.show()
                }
            }
        })
    }

    /**
     * Reacts to confirmOTP. A true status closes the OTP dialog and reloads the profile, so the
     * verified flags and buttons update. A false status puts the server message on the code field
     * as an inline error and keeps the dialog open.
     */
    private fun observeConfirmOTPResponse() {
        viewModel.confirmOTPResponseResponse.observe(viewLifecycleOwner, Observer { res ->
            when (res) {
                is Resource.Success -> {
                    loadingDialog.dismiss()
                    res.value.let { updateUserProfileDataResponse ->
                        if (updateUserProfileDataResponse.status.toBoolean()) {
                            otpDialog.dismiss()
                            loadProfileData()
                        } else {
                            otpDialogView.etOTPCode.error = updateUserProfileDataResponse.message
                        }
                    }
                }

                is Resource.Failure -> {
                    loadingDialog.dismiss()
                    handleApiErrorWithToast(res)
                }

                Resource.Loading -> {
                    loadingDialog.show()
                }
            }
        })
    }

    /**
     * Builds a new non-cancelable OTP dialog on each call; the caller shows it. The dialog shows
     * the target email or phone, a countdown, and resend and validate actions. The countdown runs
     * on a main-thread Handler, and each dismiss path in this method removes the pending callback
     * so the runnable stops updating the dialog views.
     */
    private fun showOTPDialog() {
        otpDialogView =
            DataBindingUtil.inflate<CommonPhoneVerificationDialogBinding>(
                LayoutInflater.from(requireContext()),
                R.layout.common_phone_verification_dialog,
                null,
                false,
            )

        otpDialog =
            AlertDialog
                .Builder(requireContext())
                .setView(otpDialogView.root)
                .apply {
                    setCancelable(false)
                }.create()
        otpDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        var mobileNumber: String? = null
        // The address shown to the user. Resend and validate read it again from profile, so they
        // use the latest loaded profile.
        mobileNumber = if (OTP_TAG == "email") {
            profile?.email
        } else {
            profile?.phone
        }

        otpDialogView.btnResend.setPaintFlags()
        val handler = Handler(Looper.getMainLooper())
        // Countdown in milliseconds: 120000 shows 02:00, and one tick later 119000 shows 01:59.
        // Each run formats minutes and seconds, then, while time remains, subtracts 1000 and
        // reposts itself after one second.
        var countdownTime = 120000
        val countdownRunnable =
            object : Runnable {
                override fun run() {
                    val minutes = countdownTime / 1000 / 60
                    val seconds = countdownTime / 1000 % 60
                    val timerText = "%02d:%02d".format(minutes, seconds)
                    if (otpDialogView.tvTimer != null) {
                        otpDialogView.tvTimer.text = timerText
                    }

                    // At 0 the timer reads 00:00. This branch then hides the timer and check mark
                    // and sets the resend button to the resend_code label. The resend click
                    // handler checks for that label, so resending is blocked until the countdown
                    // ends.
                    if (countdownTime > 0) {
                        countdownTime -= 1000
                        handler.postDelayed(this, 1000)
                    } else {
                        otpDialogView.ivCheckMark.hide()
                        otpDialogView.llTimer.hide()
                        if (otpDialogView.btnResend != null) {
                            otpDialogView.btnResend.setPaintFlags()
                            otpDialogView.btnResend.text = getString(R.string.resend_code)
                            otpDialogView.btnResend.setTextColor(resources.getColor(R.color.new_primaryColor))
                        }
                        handler.removeCallbacks(this)
                    }
                }
            }
        handler.post(countdownRunnable)
        // Any dismissal stops the countdown, including a dismissal by the confirm observer.
        otpDialog.setOnDismissListener {
            handler.removeCallbacks(countdownRunnable)
        }

        otpDialogView.closeBtn.setOnClickListener {
            handler.removeCallbacks(countdownRunnable)
            otpDialog.dismiss()
        }
        // The edit button is hidden on this screen; its listener only closes the dialog.
        otpDialogView.btnEdit.hide()
        otpDialogView.btnEdit.setOnClickListener {
            handler.removeCallbacks(countdownRunnable)
            otpDialog.dismiss()
        }
        otpDialogView.tvMobileNum.text = mobileNumber

        // Acts only once the label equals resend_code, that is, after the countdown has finished.
        // A successful send then rebuilds the dialog through observeOTPResponse, which restarts
        // the timer.
        otpDialogView.btnResend.setOnClickListener {
            if (otpDialogView.btnResend.text.toString() == getString(R.string.resend_code)) {
                if (OTP_TAG == "email") {
                    mobileNumber = profile?.email
                } else {
                    mobileNumber = profile?.phone
                }
                viewModel.sendOTPCode(OTPRequest(mobileNumber, OTP_TAG, null, userID,))
            }
        }

        // Sends the typed code to confirmOTP with the current target and userID. An empty field
        // shows the required error instead and sends nothing.
        otpDialogView.btnValidate.setSafeOnClickListener {
            if (otpDialogView.etOTPCode.text.toString() != null && otpDialogView.etOTPCode.text?.isNotEmpty() == true) {
                otpDialogView.etOTPCode.error = null
                if (OTP_TAG == "email") {
                    mobileNumber = profile?.email
                } else {
                    mobileNumber = profile?.phone
                }
                viewModel.confirmOTP(
                    OTPRequest(
                        mobileNumber,
                        OTP_TAG,
                        otpDialogView.etOTPCode.text.toString(),
                        userID,
                    ),
                )
            } else {
                otpDialogView.etOTPCode.error = getString(R.string.required)
            }
        }
    }

    /**
     * Requests the profile for the stored userID, which is passed as both arguments of
     * ProfileRequest; a null userID sends no request. This method is public and called from
     * several callbacks, so both UI steps first check isBindingInitialized. When the Buy Back tab
     * (position 4) is selected, it also refreshes that child's history through the adapter.
     */
    fun loadProfileData() {
        userID?.let { ProfileRequest(it, it) }?.let {
            viewModel.getProfile(
                it,
            )
        }
        if (isBindingInitialized()) {
            showTopBar()
        }
        if (isBindingInitialized()) {
            if (binding.profileTabLay.selectedTabPosition == 4) {
                (profilePagerAdapter.getFragment(4) as BuyBackOrdersHistoryFragment?)?.apply {
                    showLoading = false
                    getOrdersHistory()
                }
            }
        }
    }

    /**
     * Reloads every time the screen resumes, such as on return from settings or verification, on
     * top of the result-specific reloads.
     */
    override fun onResume() {
        loadProfileData()
        super.onResume()
    }

    /**
     * Applies profile responses. Success with a true status stores name, id fields, contact data
     * and token in preferences, sets the credit price, binds the result and adjusts the verify
     * buttons. A false status only shows a toast. Loading shows the overlay only while showLoading
     * is true.
     */
    private fun observeProfile() {
        viewModel.profileResponse.observe(viewLifecycleOwner, Observer { res ->
            when (res) {
                is Resource.Success -> {
                    binding.progressLayout.root.hide()
                    res.value.let { profileResponse ->
                        if (profileResponse.status.toBoolean()) {
                            binding.userProfileLay.show()
                            // profile is assigned before the account checks, so OTP and verify
                            // actions see this result even if the account is then signed out.
                            val result: Result? = profileResponse.result
                            profile = result
                            appPreferences.put(AppPreferences.Key.FULL_NAME, result?.fullName)
                            // CUSTOMER_ID_URL is overwritten only by a non-empty id, so an empty
                            // one keeps the value already stored.
                            if (result?.customerUserID?.isNullOrEmpty() == false) {
                                appPreferences.put(AppPreferences.Key.CUSTOMER_ID_URL, result?.customerUserID)
                            }
                            appPreferences.put(AppPreferences.Key.ID_NAME, result?.idName)
                            // Uses the same currency mapping as onViewCreated. In every branch, a
                            // null credits value shows the zero string instead.
                            if (appPreferences.getString(AppPreferences.Key.LOCALE) == LocaleAwareCompatActivity.LOCALE_AR) {
                                if (appPreferences.getString(AppPreferences.Key.COUNTRY, null) == LocaleAwareCompatActivity.COUNTRY_UAE) {
                                    binding.currencyView.currency = getString(R.string.aed)
                                    if (result?.credits != null) {
                                        binding.currencyView.price = result?.credits
                                    } else {
                                        binding.currencyView.price =
                                            getString(R.string.zero)
                                    }
                                } else if (appPreferences.getString(AppPreferences.Key.COUNTRY, null) == LocaleAwareCompatActivity.COUNTRY_KSA) {
                                    binding.currencyView.currency = getString(R.string.sar)
                                    if (result?.credits != null) {
                                        binding.currencyView.price = result?.credits
                                    } else {
                                        binding.currencyView.price =
                                            getString(R.string.zero)
                                    }
                                } else {
                                    binding.currencyView.currency = getString(R.string.kwt)
                                    if (result?.credits != null) {
                                        binding.currencyView.price = result?.credits
                                    } else {
                                        binding.currencyView.price =
                                            getString(R.string.zero)
                                    }
                                }
                            } else {
                                if (appPreferences.getString(AppPreferences.Key.COUNTRY, null) == LocaleAwareCompatActivity.COUNTRY_UAE) {
                                    binding.currencyView.currency = getString(R.string.aed)
                                    if (result?.credits != null) {
                                        binding.currencyView.price = result?.credits
                                    } else {
                                        binding.currencyView.price =
                                            getString(R.string.zero)
                                    }
                                } else if (appPreferences.getString(AppPreferences.Key.COUNTRY, null) == LocaleAwareCompatActivity.COUNTRY_KSA) {
                                    binding.currencyView.currency = getString(R.string.sar)
                                    if (result?.credits != null) {
                                        binding.currencyView.price = result?.credits
                                    } else {
                                        binding.currencyView.price =
                                            getString(R.string.zero)
                                    }
                                } else {
                                    binding.currencyView.currency = getString(R.string.kwt)
                                    if (result?.credits != null) {
                                        binding.currencyView.price = result?.credits
                                    } else {
                                        binding.currencyView.price =
                                            getString(R.string.zero)
                                    }
                                }
                            }
                            // An email containing "delete", or isAccountActive == false, signs the
                            // user out. It then returns before EMAIL, ACCESS_TOKEN and PHONE are
                            // saved or the binding is updated, although FULL_NAME and ID_NAME are
                            // already written by then. A null isAccountActive does not trigger
                            // this.
                            if (result?.email?.contains("delete") == true) {
                                clearAllUserDataFromDevice()
                                return@Observer
                            }
                            if (result != null) {
                                if (result.isAccountActive == false) {
                                    clearAllUserDataFromDevice()
                                    return@Observer
                                }
                            }

                            appPreferences.put(AppPreferences.Key.EMAIL, result?.email)
                            appPreferences.put(AppPreferences.Key.ACCESS_TOKEN, result?.accessToken)
                            appPreferences.put(AppPreferences.Key.PHONE, result?.phone)
                            binding.profile = result

                            // Forces the binding to apply the new profile now, so the visibility
                            // calls below run after the bound values are in place.
                            binding.executePendingBindings()

                            // With no phone, both the number and the verified icon are hidden.
                            if (result?.phone.isNullOrEmpty()) {
                                binding.userPhoneNum.hide()
                                binding.ivPhoneVerified.hide()
                            }

                            // The phone verify button appears only when isMobileVerified == 0 and
                            // the phone is non-empty. For example, a value of 0 with an empty
                            // phone hides the button, and any other verified value hides it too.
                            if ((result?.isMobileVerified == 0 && result?.phone.isNullOrEmpty() == false)) {
                                binding.verifyPhoneBtn.show()
                                binding.userPhoneNum.show()
                            } else {
                                binding.verifyPhoneBtn.hide()
                            }

                            // An email containing either placeholder marker hides both the email
                            // and its verify button. Otherwise the email is shown, and the button
                            // appears only when isEmailVerified == 0.
                            if ((result?.email?.contains("fake.mail.example") == true) ||
                                (result?.email?.contains("mail-app.example") == true)
                            ) {
                                binding.verifyEmailBtn.hide()
                                binding.userEmail.hide()
                            } else {
                                binding.userEmail.show()
                                if (result?.isEmailVerified == 0) {
                                    binding.verifyEmailBtn.show()
                                } else {
                                    binding.verifyEmailBtn.hide()
                                }
                            }
                        } else {
                            toast("profile data not found")
                        }
                    }
                }

                is Resource.Failure -> {
                    // On failure, the profile header is hidden and the overlay is removed after
                    // the error toast.
                    binding.userProfileLay.hide()
                    handleApiErrorWithToast(res)
                    binding.progressLayout.root.hide()
                }

                is Resource.Loading -> {
                    if (showLoading) {
                        binding.progressLayout.root.show()
                    }
                    // The gif is loaded on every Loading state, whether or not the overlay is
                    // shown.
                    binding.progressLayout.loadingGif.loadLoadingGif()
                }
            }
        })
    }

    /**
     * Signs the user out both remotely and locally. It unregisters push notifications using the
     * device id, which is read before appPreferences.logoutUser runs. It then signs out of
     * FirebaseAuth, logs a logout event, clears the cached cart and restarts MainActivity.
     */
    private fun clearAllUserDataFromDevice() {
        viewModel.logoutUser(
            PushNotificationsUnRegisterRequest(
                appPreferences
                    .getString(
                        AppPreferences.Key.DEVICE_ID,
                    ),
            ),
        )

        FirebaseAuth.getInstance().signOut()
        appPreferences.logoutUser()
        cartlowEventsLogger.logLogoutEvent(HashMap<String, Any>())
        viewModel.clearCachedCart()

        // clear all activities from navigation stack and open the main activity
        val intent = Intent(requireActivity(), MainActivity::class.java)
        // CLEAR_TASK together with NEW_TASK removes every activity in the task and starts
        // MainActivity as the new root. Request code -1 means no result comes back here.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        startActivityForResult(
            intent,
            -1,
        )
    }

    /**
     * Adds one tab per title with a custom icon and title view, tags each tab with its
     * statusTitles entry and highlights position 0. Tab 4 is hidden for COUNTRY_KWT. The listener
     * keeps orderStatus, the sell button, the highlighted background and the pager page in step
     * with the selection.
     */
    private fun setupTablayout() {
        // titles!! requires onViewCreated to have filled titles. The index is also used on
        // titleIcons, statusTitles and titleColors, so each of those lists needs at least as many
        // entries as titles.
        titles!!.forEachIndexed { index, title ->
            val tab = binding.profileTabLay.newTab()
            binding.profileTabLay.addTab(tab)
            val tabLayoutCustomView =
                LayoutInflater.from(requireContext()).inflate(
                    R.layout.custom_tabs_layout,
                    binding.profileTabLay,
                    false,
                )
            tabLayoutCustomView.findViewById<ImageView>(R.id.tabIcon).apply {
                setImageResource(titleIcons[index])
            }
            tabLayoutCustomView.findViewById<TextView>(R.id.tabTitle).apply {
                this.text = title
            }
            tabLayoutCustomView.tag = statusTitles[index]
            tabLayoutCustomView.findViewById<TextView>(R.id.tabTitle).apply {
                setTextColor(resources.getColor(titleColors[index], null))
            }
            // Only the first tab starts highlighted, since TabLayout selects the first tab added.
            // Later selections swap backgrounds in the listener.
            if (index == 0) {
                tabLayoutCustomView.findViewById<ConstraintLayout>(R.id.tabsRoot).setBackgroundResource(R.drawable.background_primary_color_square)
            } else {
                tabLayoutCustomView.findViewById<ConstraintLayout>(R.id.tabsRoot).setBackgroundResource(R.drawable.background_borderless_grey_square)
            }
            tab.customView = tabLayoutCustomView
        }

        // Only the Buy Back tab's view is hidden for COUNTRY_KWT; the tab itself still exists at
        // position 4.
        if (appPreferences.getString(AppPreferences.Key.COUNTRY) == LocaleAwareCompatActivity.COUNTRY_KWT) {
            binding.profileTabLay.getTabAt(4)?.view?.hide()
        }

        binding.profileTabLay.addOnTabSelectedListener(
            object : TabLayout.OnTabSelectedListener {
                // Acts only if the custom view has a tabTitle. It then records the status, hides
                // the sell button (shown again only for tab 4), refreshes the child at that
                // position and moves the pager. Swiping is disabled, so this is how pages change.
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    tab?.customView?.findViewById<TextView>(R.id.tabTitle)?.let { tabTitle ->
                        tabTitle.visibility = View.VISIBLE
                        orderStatus = statusTitles[tab.position]

                        hideSellYouDevicesBtn()

                        when (tab.position) {
                            // childFragmentManager.fragments is indexed by tab position. This
                            // relies on the pager having created all five children in adapter
                            // order, and offscreenPageLimit 4 keeps them all alive.
                            0 -> (childFragmentManager.fragments[0] as OrderProcessingFragment).observeStoreProductResponse()
                            1 -> (childFragmentManager.fragments[1] as OrderDeliveredFragment).observeStoreProductResponse()
                            2 -> (childFragmentManager.fragments[2] as OrderCancelledFragment).observeStoreProductResponse()
                            3 -> (childFragmentManager.fragments[3] as OrderReturnedFragment).observeStoreProductResponse()
                            4 -> {
                                showSellYouDevicesBtn()
                                (childFragmentManager.fragments[4] as BuyBackOrdersHistoryFragment).getOrdersHistory()
                            }
                        }
                        binding.rvMyOrders.setCurrentItem(tab.position)
                    }

                    tab?.customView?.findViewById<ConstraintLayout>(R.id.tabsRoot)?.setBackgroundResource(
                        R.drawable.background_primary_color_square,
                    )
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {
                    tab?.customView?.findViewById<ConstraintLayout>(R.id.tabsRoot)?.setBackgroundResource(
                        R.drawable.background_borderless_grey_square,
                    )
                }

                // Reselecting a tab refreshes the same child without changing orderStatus or the
                // pager page.
                override fun onTabReselected(tab: TabLayout.Tab?) {
                    hideSellYouDevicesBtn()
                    when (tab?.position) {
                        0 -> (childFragmentManager.fragments[0] as OrderProcessingFragment).observeStoreProductResponse()
                        1 -> (childFragmentManager.fragments[1] as OrderDeliveredFragment).observeStoreProductResponse()
                        2 -> (childFragmentManager.fragments[2] as OrderCancelledFragment).observeStoreProductResponse()
                        3 -> (childFragmentManager.fragments[3] as OrderReturnedFragment).observeStoreProductResponse()
                        4 -> {
                            showSellYouDevicesBtn()
                            (childFragmentManager.fragments[4] as BuyBackOrdersHistoryFragment).getOrdersHistory()
                        }
                    }
                }
            },
        )
    }

    /**
     * Adds pages in tab order, the same order as titles and statusTitles. User swiping is off, so
     * only tab taps change pages. With five pages, an offscreen limit of 4 keeps every page
     * created from any position.
     */
    private fun setUpViewPagerWithTabLayout() {
        val viewPager = binding.rvMyOrders
        viewPager.orientation = ViewPager2.ORIENTATION_HORIZONTAL
        viewPager.isUserInputEnabled = false
        viewPager.offscreenPageLimit = 4

        profilePagerAdapter.addFragment(OrderProcessingFragment())
        profilePagerAdapter.addFragment(OrderDeliveredFragment())
        profilePagerAdapter.addFragment(OrderCancelledFragment())
        profilePagerAdapter.addFragment(OrderReturnedFragment())
        profilePagerAdapter.addFragment(BuyBackOrdersHistoryFragment())

        viewPager.adapter = profilePagerAdapter
    }

    override fun getFragmentBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ) = FragmentProfileBinding.inflate(inflater, container, false)

    /**
     * Opens order details with the order id under "orderID". A null orderId returns without
     * navigating.
     */
    override fun onOrderItemClicked(item: com.dorrelin.android.v2.models.ordersresponse.Result) {
        val fragment = OrderDetailsFragment()
        val bundle = Bundle()
        bundle.putInt("orderID", item.orderId ?: return)
        fragment.arguments = bundle
        addFragment(fragment, "OrderDetailsFragment", true)
    }

    /**
     * Dispatches results from startActivityForResult. OTP_REQ_CODE with data fills the OTP field
     * from the SMS, 13 reloads the profile on RESULT_OK, and 14 refreshes processing orders when
     * that tab and page are current. Other codes do nothing here.
     */
    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        when {
            // Acts only when an OTP dialog has been built. After filling the code, it unregisters
            // the old receiver first, then creates a new one, restarts the retriever and registers
            // the new receiver, so the next SMS is also caught while the screen stays started.
            requestCode == OTP_REQ_CODE && data != null -> {
                val message = data.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE)
                if (this::otpDialogView.isInitialized) {
                    otpDialogView.etOTPCode.setText(message?.extractOtpFromSms())
                    requireActivity().unregisterReceiver(smsReceiver)
                    smsReceiver = null
                    initBroadCast()
                    initSmsListener()
                    requireActivity().registerSmsReceiver(smsReceiver, intentFilter)
                }
            }

            requestCode == 13 -> {
                if (resultCode == Activity.RESULT_OK) {
                    loadProfileData()
                }
            }

            requestCode == 14 -> {
                if (orderStatus == "Processing" && binding.rvMyOrders.currentItem == 0) {
                    (childFragmentManager.fragments[0] as OrderProcessingFragment).observeStoreProductResponse()
                }
            }
        }
    }

    /**
     * Finds the first standalone run of 4 or 6 digits. "Your code is 482193" gives "482193" and
     * "code 4821" gives "4821". A lone 5-digit run such as 12345 fails the trailing word boundary,
     * so with no other match the result is null.
     */
    private fun String.extractOtpFromSms(): String? {
        val pattern = "\\b\\d{4}(\\d{2})?\\b"
        val matcher = Pattern.compile(pattern).matcher(this)

        return if (matcher.find()) {
            // OTP found, return the whole matched code
            matcher.group(0)
        } else {
            // No OTP found
            null
        }
    }

    /**
     * Delegates navigation to the parent, which must be a ProfileHostFragment for the cast to
     * succeed.
     */
    fun addFragment(
        fragment: Fragment,
        tag: String,
        addToBackStack: Boolean,
    ) {
        (parentFragment as ProfileHostFragment).addFragment(fragment, tag, addToBackStack)
    }

    fun goBack() {
        (parentFragment as ProfileHostFragment).goBack()
    }

    /**
     * Hides the profile header and animates its translationY back to 0.
     */
    fun hideTopBar() {
        binding.userProfileLay.hide()
        binding.userProfileLay.animate().translationY(0f)
    }

    /**
     * Shows the header with a 1-pixel translationY animation. loadProfileData calls this whenever
     * the binding exists.
     */
    fun showTopBar() {
        binding.userProfileLay.show()
        binding.userProfileLay.animate().translationY(1f)
    }

    /**
     * The sell button shows only while the Buy Back tab is selected. The tab listener hides it
     * first on every selection.
     */
    fun hideSellYouDevicesBtn() {
        binding.sellYouDevicesBtn.hide()
        binding.sellYouDevicesBtn.animate().translationY(0f)
    }

    fun showSellYouDevicesBtn() {
        binding.sellYouDevicesBtn.show()
        binding.sellYouDevicesBtn.animate().translationY(1f)
    }

    /**
     * Public refresh of the Processing child. Any exception, such as a missing or differently
     * typed first child, is swallowed, so the call then has no effect.
     */
    fun refreshProcessingOrders() {
        try {
            (childFragmentManager.fragments[0] as OrderProcessingFragment).observeStoreProductResponse()
        } catch (e: Exception) {
        }
    }

    private fun observeMyOrders(status: String?) {
    }
}
