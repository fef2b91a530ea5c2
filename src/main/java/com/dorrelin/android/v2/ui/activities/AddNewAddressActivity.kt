/*
 * Collects, checks and submits a shipping address: contact name, two address lines, state, city,
 * mobile number and, for some accounts, an email. Submission runs addNewAddressCall, which checks
 * required fields, then addNewAddress(), which normalises the phone into phoneNo, then the
 * six-argument addNewAddress, which sends an AddNewAddressRequest through AddNewAddressViewModel.
 * Server replies arrive through LiveData observers registered in onCreate, getStates, getCities
 * and setDefaultAddress. If a reply asks for verification, an OTP dialog opens; the code is typed
 * or filled from an SMS through the consent flow, and a successful check resubmits the same form.
 * Edit mode is chosen from intent extras and uses fromEdit, stateFromEdit, cityFromEdit and
 * isVerify to match the prefilled state and city against the server lists.
 */
package com.dorrelin.android.v2.ui.activities

import android.app.Dialog
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageInfo
import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.InputFilter
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.core.content.pm.PackageInfoCompat
import androidx.core.graphics.drawable.toDrawable
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.dorrelin.android.v2.AppPreferences
import com.dorrelin.android.v2.R
import com.dorrelin.android.v2.adapters.CitiesAdapter
import com.dorrelin.android.v2.adapters.StatesAdapter
import com.dorrelin.android.v2.broadcasts.SMSReceiver
import com.dorrelin.android.v2.databinding.ActivityAddNewAddressBinding
import com.dorrelin.android.v2.databinding.PhoneVerificationDialogBinding
import com.dorrelin.android.v2.listeners.AddNewAddressesListener
import com.dorrelin.android.v2.models.citiesmodel.City
import com.dorrelin.android.v2.models.statesmodel.State
import com.dorrelin.android.v2.network.Resource
import com.dorrelin.android.v2.network.requests.AddNewAddressRequest
import com.dorrelin.android.v2.network.requests.RemoveAddressRequest
import com.dorrelin.android.v2.network.requests.StatesRequest
import com.dorrelin.android.v2.network.requests.VerifyPhoneNumberRequest
import com.dorrelin.android.v2.utils.handleApiErrorWithToast
import com.dorrelin.android.v2.utils.hide
import com.dorrelin.android.v2.utils.isValidEmail
import com.dorrelin.android.v2.utils.loadLoadingGif
import com.dorrelin.android.v2.utils.registerSmsReceiver
import com.dorrelin.android.v2.utils.setSafeOnClickListener
import com.dorrelin.android.v2.utils.show
import com.dorrelin.android.v2.utils.showAlertDialog
import com.dorrelin.android.v2.utils.showConfirmationDialog
import com.dorrelin.android.v2.utils.snackBar
import com.dorrelin.android.v2.utils.toast
import com.dorrelin.android.v2.viewmodels.AddNewAddressViewModel
import com.dorrelin.android.v2.viewutils.localehelper.LocaleAwareCompatActivity
import com.google.android.gms.auth.api.phone.SmsRetriever
import dagger.hilt.android.AndroidEntryPoint
import java.util.regex.Pattern
import javax.inject.Inject

/**
 * Because the annotation names LocaleAwareCompatActivity, the generated Hilt_AddNewAddressActivity
 * base extends it. Injection of appPreferences therefore happens inside super.onCreate.
 */
@AndroidEntryPoint(LocaleAwareCompatActivity::class)
class AddNewAddressActivity : Hilt_AddNewAddressActivity(), AddNewAddressesListener {

    /**
     * Filled during super.onCreate, so every read of it has to come after that call, as the reads
     * at the top of onCreate do.
     */
    @Inject lateinit var appPreferences: AppPreferences

    /**
     * Both adapters get this activity as their listener. Their lists start empty and are filled by
     * modifyList when the states or cities response succeeds.
     */
    private val citiesAdapter = CitiesAdapter(this)
    private val statesAdapter = StatesAdapter(this)
    /**
     * citiesDialog and statesDialog are built once in onCreate and reused on every picker tap.
     */
    private lateinit var citiesDialog: Dialog
    private lateinit var statesDialog: Dialog
    private lateinit var binding: ActivityAddNewAddressBinding
    /**
     * Non-cancelable spinner dialog that is shown on Resource.Loading and dismissed on Success or
     * Failure by the observers.
     */
    private lateinit var loadingDialog: Dialog
    /**
     * Assigned only in showPhoneVerificationDialog. onActivityResult checks mVerifyDialogView
     * first so it never touches this before the dialog has been built.
     */
    private lateinit var mAlertDialog: Dialog
    private var phoneCountryCode: String? = null
    private var countryName: String? = null
    private var mVerifyDialogView: PhoneVerificationDialogBinding? = null
    /**
     * Set true in edit mode when the prefilled state or city is found in the server list, and
     * false when it is not. The back handlers return RESULT_CANCELED and finish only while it is
     * false.
     */
    var isVerify = false
    var userName: String? = null
    var countDownTimer: CountDownTimer? = null
    var selectedAddressType: String? = null
    /**
     * Stays 0 for a new address. In edit mode it is taken from the shipping_id extra, and it is
     * always sent in the request.
     */
    private var shippingID = 0
    /**
     * Holds the phone from the edit extras and is later overwritten with the normalised number,
     * which is the one the request, the OTP dialog and verifyPhoneNumber use.
     */
    private var phoneNo: String? = null
    var from: String? = null
    var stateFromDialog: String? = null
    var cityFromEdit: String? = null
    var stateFromEdit: String? = null
    /**
     * Countdown lengths in milliseconds: 120000, 180000 and 300000. timeCountIndex selects one, so
     * the first OTP dialog waits 2 minutes, the dialog after one resend waits 3, and the one after
     * a second resend waits 5.
     */
    var timerArray: List<Long> = listOf(2L * 60L * 1000L, 3L * 60L * 1000L, 5L * 60L * 1000L)
    var timeCountIndex: Int = 0
    var to: String = ""
    var userID: String? = null
    var userEmail: String? = null
    var fromEdit = false
    private var countryID = 0
    private var smsReceiver: SMSReceiver? = null
    private var intentFilter: IntentFilter? = null
    /**
     * Request code used both to launch the SMS consent intent and to recognise its result in
     * onActivityResult.
     */
    val OTP_REQ_CODE = 200

    private val viewModel: AddNewAddressViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding has to exist before any of the view setup below.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_new_address)

        // Either value may be null if it was never stored. userEmail drives whether the email
        // field is shown and required.
        userID = appPreferences.getString(AppPreferences.Key.USER_ID, null)
        userEmail = appPreferences.getString(AppPreferences.Key.EMAIL, null)

        //Toolbar set up
        binding.addAddressToolbar.tvTitle.show()
        binding.addAddressToolbar.btnBack.show()
        binding.addAddressToolbar.tvTitle.text = getString(R.string.add_a_new_address)
        binding.addAddressToolbar.toolbarLogo.hide()
        binding.addAddressToolbar.btnFavourite.hide()
        binding.addAddressToolbar.btnSearch.hide()
        binding.addAddressToolbar.btnShare.hide()

        //Email layout visibility
        if (userEmail != null && userEmail!!.contains("fake.shop.example", ignoreCase = true)) {
            binding.emailLayout.show()
        } else {
            binding.emailLayout.hide()
        }

        //Limit the mobile number length by country, allowing one more digit when it starts with 0
        binding.mobileNumLay.etMobileNumber.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            // Worked example: in UAE or KSA a number typed as 0512345678 gets a 10-character
            // limit, while 512345678 gets 9. In any other country the limits are 9 and 8. The
            // filter is replaced only while the field is non-empty, and it is read again on every
            // change.
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                if (binding.mobileNumLay.etMobileNumber.text.isNotEmpty()) {
                    if (binding.mobileNumLay.etMobileNumber.text?.toString()?.startsWith("0") == true) {
                        if (appPreferences.getString(AppPreferences.Key.COUNTRY) == COUNTRY_UAE || appPreferences.getString(
                                AppPreferences.Key.COUNTRY
                            ) == COUNTRY_KSA
                        ) {
                            binding.mobileNumLay.etMobileNumber.filters =
                                arrayOf<InputFilter>(InputFilter.LengthFilter(10))
                        } else {
                            binding.mobileNumLay.etMobileNumber.filters =
                                arrayOf<InputFilter>(InputFilter.LengthFilter(9))
                        }
                    } else {
                        if (appPreferences.getString(AppPreferences.Key.COUNTRY) == COUNTRY_UAE || appPreferences.getString(
                                AppPreferences.Key.COUNTRY
                            ) == COUNTRY_KSA
                        ) {
                            binding.mobileNumLay.etMobileNumber.filters =
                                arrayOf<InputFilter>(InputFilter.LengthFilter(9))
                        } else {
                            binding.mobileNumLay.etMobileNumber.filters =
                                arrayOf<InputFilter>(InputFilter.LengthFilter(8))
                        }
                    }
                }
            }
        })

        // Registered once here, so each verification reply reaches a single observer.
        observeVerifyOTP()

        // Address type defaults to home. Edit mode below may switch it to work from the nickHome
        // extra.
        selectedAddressType = "home"
        onHomeButtonClick()

        // getStates registers its observer here, before loadingDialog exists. LiveData delivers
        // values only after the activity has started, by which point loadingDialog has been
        // assigned.
        getStates()
        val loadingView = LayoutInflater.from(this).inflate(R.layout.loading_dialog, null)
        loadingDialog =
            AlertDialog.Builder(this).setCancelable(false).setView(loadingView).create()
        // loadLoadingGif is an extension function that runs on the dialog's image view.
        val gifImageView: ImageView = loadingView.findViewById(R.id.loadingGif)
        gifImageView.loadLoadingGif()
        // A transparent window background lets the custom layout show without the default dialog
        // frame.
        loadingDialog.window?.setBackgroundDrawable(Color.TRANSPARENT.toDrawable())

        // Prefills the contact name from the stored full name. An edit extra with a non-empty
        // contact replaces it below.
        userName = appPreferences.getString(AppPreferences.Key.FULL_NAME, null)
        binding.etContactPerson.setText(userName)

        // View & Dialog for Select a State
        val statesView = LayoutInflater.from(this).inflate(R.layout.select_states_dialog, null)
        statesView.findViewById<RecyclerView>(R.id.rvStates).adapter = statesAdapter
        // Each keystroke in the search box passes the current text to the adapter's filter.
        statesView.findViewById<EditText>(R.id.etStateSearch).addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                statesAdapter.filter(s)
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun afterTextChanged(s: Editable?) {}


        })
        statesView.findViewById<ImageView>(R.id.closeStatesBtn).setOnClickListener {
            statesDialog.dismiss()
        }
        // This dialog is cancelable, unlike loadingDialog, so it can also be closed by tapping
        // outside it or pressing back, not only through closeStatesBtn.
        statesDialog = AlertDialog.Builder(this).setView(statesView).create()
        statesDialog.window?.setBackgroundDrawable(Color.TRANSPARENT.toDrawable())

        // View & Dialog for Select a City
        val citiesView = LayoutInflater.from(this).inflate(R.layout.select_cities_dialog, null)
        citiesView.findViewById<RecyclerView>(R.id.rvCities).adapter = citiesAdapter
        // Same search wiring as the states picker, applied to the cities list.
        citiesView.findViewById<EditText>(R.id.etSearch).addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                citiesAdapter.filter(s)
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun afterTextChanged(s: Editable?) {}


        })
        citiesView.findViewById<ImageView>(R.id.closeBtn).setOnClickListener {
            citiesDialog.dismiss()
        }
        citiesDialog = AlertDialog.Builder(this).setView(citiesView).create()
        citiesDialog.window?.setBackgroundDrawable(Color.TRANSPARENT.toDrawable())

        //GET INTENT
        if (intent.extras != null) {
            from = intent.extras?.getString("from")
            if (from == "cartAdd"||from == "profileFragment" || from =="buyBackAddressesFragment") {

            } else {
                // A missing address, contact or phone extra becomes an empty string.
                var address1: String = intent.extras?.getString("address1").orEmpty()
                var address2: String = intent.extras?.getString("address2").orEmpty()
                // Unlike the fields above, a missing nickHome, state or cities extra becomes the
                // text null through toString(). For state and city that text matches no server
                // entry, so the update_city error stays on.
                var homeNickName: String = intent.extras?.getString("nickHome").toString()
                var contactPerson: String = intent.extras?.getString("contactPersonName").orEmpty()
                stateFromEdit = intent.extras?.getString("state").toString()
                phoneNo = intent.extras?.getString("phoneNo").orEmpty()
                cityFromEdit = intent.extras?.getString("cities").toString()
                // Bundle.getInt gives 0 when shipping_id is absent.
                shippingID = intent.extras!!.getInt("shipping_id")
                // fromEdit is assigned only here and is never reset. Every later states or cities
                // response therefore runs the edit-match loop, and city loading in this activity
                // no longer shows the spinner.
                fromEdit = true

                // Strips any country prefix from phoneNo and writes the remainder into the mobile
                // field.
                removeCountryCodeFromNum()

                // The comparison ignores case, so HOME and work also match. Any other nickname
                // keeps the home type.
                if (homeNickName.equals("Home", true)) {
                    onHomeButtonClick()
                } else if (homeNickName.equals("Work", true)) {
                    onWorkButtonClick()
                } else {
                    onHomeButtonClick()
                }
                binding.etAddress1.setText(address1)
                binding.etAddress2.setText(address2)
                // A missing contactPersonName extra becomes an empty string, so it falls back to
                // the stored full name.
                if (contactPerson.isNullOrEmpty()) {
                    binding.etContactPerson.setText(userName)
                } else {
                    binding.etContactPerson.setText(contactPerson)
                }
                binding.addAddressToolbar.tvTitle.text = getString(R.string.edit_address)
            }
        }

        // Registered once, so each submit reply is handled by this single observer.
        observeAddNewAddressCall()

        binding.statesDialog.setOnClickListener {
            statesDialog.show()
        }

        // The city list depends on the chosen state, so the city picker opens only after a state
        // is set. Otherwise a snackbar appears, anchored to the add button.
        binding.citiesDialog.setOnClickListener {
            if (binding.statesDialog.text.isNullOrEmpty()) {
                findViewById<View>(android.R.id.content).snackBar(
                    getString(R.string.select_a_city),
                    findViewById(R.id.addAddressBtn)
                )
            } else {
                citiesDialog.show()
            }
        }

        // Mobile Number Layout.
        when (appPreferences.getString(AppPreferences.Key.COUNTRY)) {
            COUNTRY_KSA -> {
                binding.mobileNumLay.countryImageOne.setImageResource(R.drawable.ic_saudi_arabia)
                binding.mobileNumLay.countryCode.text = getString(R.string.ksa_mobile_code)
                phoneCountryCode = "966"
                binding.mobileNumLay.etMobileNumber.hint = getString(R.string.e_g_051xxxxx_ksa)
            }
            COUNTRY_UAE -> {
                binding.mobileNumLay.countryImageOne.setImageResource(R.drawable.ic_uae)
                binding.mobileNumLay.countryCode.text = getString(R.string.uae_country_code)
                phoneCountryCode = "971"
                binding.mobileNumLay.etMobileNumber.hint = getString(R.string.e_g_051xxxxx_uae)
            }
            else -> {
                binding.mobileNumLay.countryImageOne.setImageResource(R.drawable.ic_kuwait)
                binding.mobileNumLay.countryCode.text = getString(R.string.kuwait_country_code)
                phoneCountryCode = "965"
                binding.mobileNumLay.etMobileNumber.hint = getString(R.string.e_g_051xxxxx_kwt)
            }
        }

        binding.addAddressBtn.setSafeOnClickListener {
            addNewAddressCall()
        }

        // The toolbar back arrow follows the same isVerify rule as onBackPressed.
        binding.addAddressToolbar.btnBack.setOnClickListener {
            if (!isVerify) {
                setResult(RESULT_CANCELED, Intent())
                finish()
            } else {
                super.onBackPressed()
            }
        }

        //Google Client for taking SMS code
        startSmartUserConsent()
        //Set up the SMS receiver and start the SMS Retriever.
        initBroadCast()
        initSmsListener()
    }

    private fun startSmartUserConsent() {
        val client = SmsRetriever.getClient(this)
        // A null sender lets the consent prompt match an SMS from any number.
        client.startSmsUserConsent(null)
    }

    private fun initBroadCast() {
        // This action string is the one SmsRetriever uses for SMS_RETRIEVED broadcasts.
        intentFilter = IntentFilter("com.google.android.gms.auth.api.phone.SMS_RETRIEVED")
        smsReceiver = SMSReceiver()
        smsReceiver?.setOTPListener(object : SMSReceiver.OTPReceiveListener {
            override fun onOTPReceived(intent: Intent) {
                // The Intent handed over by SMSReceiver is launched for a result. The message text
                // then comes back in onActivityResult under OTP_REQ_CODE.
                startActivityForResult(intent, OTP_REQ_CODE)
            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only replies to the consent request that carry data are handled. The message is read
        // from SmsRetriever.EXTRA_SMS_MESSAGE.
        if (requestCode == OTP_REQ_CODE && data != null) {
            val receivedSms = data.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE)
            if (mVerifyDialogView != null) {

                // Fill the OTP field with the code extracted from the SMS
                val editText = mAlertDialog.findViewById<EditText>(R.id.etOTPCode)
                // If no code can be extracted, setText receives null and the field is left empty.
                editText.setText(receivedSms?.let { extractOtpFromSms(it) })

                // Need to unregister the receiver and initialize with new object for next usage
                unregisterReceiver(smsReceiver)
                smsReceiver = null
                initBroadCast()
                initSmsListener()
                registerSmsReceiver(smsReceiver, intentFilter)
            }
        }
    }

    /**
     * Returns the first standalone run of exactly 4 or 6 digits. For example, "Use 4821 to verify"
     * gives 4821 and "Code 482913." gives 482913. A 5-digit or 7-digit run fails the word-boundary
     * check, and the result is null.
     */
    private fun extractOtpFromSms(sms: String): String? {
        // Using a regex to extract the 4 or 6 digit OTP
        val pattern = "\\b\\d{4}(\\d{2})?\\b" // Matches 4 or 6 digits
        val matcher = Pattern.compile(pattern).matcher(sms)
        return if (matcher.find()) {
            matcher.group(0)
        } else {
            null
        }
    }

    // Starting the SMS Retriever API
    private fun initSmsListener() {
        val client = SmsRetriever.getClient(this)
        // Starts listening through the SMS Retriever API. It is called again in onActivityResult
        // when the receiver is rebuilt.
        client.startSmsRetriever()
    }

    /**
     * Registration is paired with unregistration in onStop, so the receiver is active only while
     * the screen is started.
     */
    override fun onStart() {
        super.onStart()
        // Registering the receiver
        registerSmsReceiver(smsReceiver, intentFilter)
    }

    override fun onStop() {
        super.onStop()
        // Unregistering the receiver
        unregisterReceiver(smsReceiver)
    }

    /**
     * Worked example: 971501234567 becomes 501234567 and +966512345678 becomes 512345678. A number
     * with no prefix, such as 0501234567, is written into the field unchanged.
     */
    private fun removeCountryCodeFromNum() {
        val mobileNum = phoneNo.toString()
        if (mobileNum.startsWith("971") || mobileNum.startsWith("966")) {
            phoneNo = phoneNo?.substring(3)
            binding.mobileNumLay.etMobileNumber.setText(phoneNo)
        } else if (mobileNum.startsWith("+971") || mobileNum.startsWith("+966")) {
            phoneNo = phoneNo?.substring(4)
            binding.mobileNumLay.etMobileNumber.setText(phoneNo)
        } else if (mobileNum.startsWith("965") || mobileNum.startsWith("965")) {
            phoneNo = phoneNo?.substring(3)
            binding.mobileNumLay.etMobileNumber.setText(phoneNo)
        } else if (mobileNum.startsWith("+965") || mobileNum.startsWith("+965")) {
            phoneNo = phoneNo?.substring(4)
            binding.mobileNumLay.etMobileNumber.setText(phoneNo)
        } else {
            binding.mobileNumLay.etMobileNumber.setText(phoneNo)
        }
    }

    /**
     * While isVerify is false the caller receives RESULT_CANCELED with an empty Intent. Otherwise
     * the default back handling runs.
     */
    override fun onBackPressed() {
        if (!isVerify) {
            setResult(RESULT_CANCELED, Intent())
            finish()
        } else {
            super.onBackPressed()
        }
    }

    /**
     * The picked area name fills the city field. The required error is cleared when the name is
     * non-empty.
     */
    override fun onCityClicked(position: Int, city: City) {
        binding.citiesDialog.text = city.areaName
        citiesDialog.dismiss()
        if (binding.citiesDialog.text!!.isNotEmpty()) {
            binding.citiesDialog.error = null
        } else {
            binding.citiesDialog.error = getString(R.string.required)
        }
    }

    /**
     * Picking a state clears the chosen city and reloads cities for that state, so a city has to
     * be chosen again from the new list.
     */
    override fun onStateClicked(position: Int, state: State) {
        binding.statesDialog.setText(state.stateName)
        stateFromDialog = state.stateName
        statesDialog.dismiss()
        binding.citiesDialog.text = ""
        getCities(state.stateName)
        if (binding.statesDialog.text!!.isNotEmpty()) {
            binding.statesDialog.error = null
        } else {
            binding.statesDialog.error = getString(R.string.required)
        }
    }

    /**
     * Sends the state name, then observes citiesResponse. Each call adds another observer to the
     * same LiveData.
     */
    private fun getCities(stateName: String?) {
        val statesRequest = StatesRequest(stateName)
        viewModel.getCitiesResponse(statesRequest)
        viewModel.citiesResponse.observe(this) {
            when (it) {
                is Resource.Success -> {
                    loadingDialog.dismiss()
                    // Success means the status parses to true. Otherwise the server message, if
                    // any, is shown as a toast.
                    if (it.value.status.toBoolean()) {
                        if (fromEdit) {
                            if (it.value.cities != null) {
                                // The comparison is case-sensitive and stops at the first match.
                                // Example: with cities A then B and cityFromEdit B, A first sets
                                // the error and isVerify false, then B clears the error, sets the
                                // text and sets isVerify true. If nothing matches, the error and
                                // isVerify false remain.
                                for (i in it.value.cities) {
                                    if (i.areaName.equals(cityFromEdit, false)) {
                                        binding.citiesDialog.text = cityFromEdit
                                        binding.citiesDialog.error = null
                                        isVerify = true
                                        break
                                    } else {
                                        isVerify = false
                                        binding.citiesDialog.error =
                                            getString(R.string.update_city)
                                    }
                                }
                            }
                        }
                        it.value.cities?.let { it1 -> citiesAdapter.modifyList(it1) }
                    } else {
                        it.value.message?.let { it1 -> toast(it1) }
                    }
                }
                is Resource.Failure -> {
                    loadingDialog.dismiss()
                    handleApiErrorWithToast(it)
                }
                is Resource.Loading -> {
                    // In edit mode the spinner is skipped for cities, because getStates has
                    // already shown it and triggers this load itself.
                    if (!fromEdit) {
                        loadingDialog.show()
                    }
                }
            }
        }
    }

    /**
     * Loads the state list. In edit mode it also looks for stateFromEdit and, when it finds it,
     * starts the matching city load.
     */
    private fun getStates() {
        viewModel.loadStatesResponse()
        viewModel.statesResponse.observe(this) {
            when (it) {
                is Resource.Success -> {
                    loadingDialog.dismiss()
                    if (it.value.status.toBoolean()) {
                        if (fromEdit) {
                            if (it.value.states != null) {
                                for (i in it.value.states) {
                                    // Same case-sensitive first-match scan as for cities. A match
                                    // fills the state field and calls getCities, which chains the
                                    // city check.
                                    if (i.stateName.equals(stateFromEdit, false)) {
                                        binding.statesDialog.setText(stateFromEdit)
                                        getCities(stateFromEdit)
                                        binding.statesDialog.error = null
                                        isVerify = true
                                        break
                                    } else {
                                        isVerify = false
                                        binding.statesDialog.error =
                                            getString(R.string.update_city)
                                    }
                                }
                            }
                        }
                        it.value.states?.let { it1 -> statesAdapter.modifyList(it1) }
                    } else {
                        it.value.message?.let { it1 -> toast(it1) }
                    }
                }
                is Resource.Failure -> {
                    loadingDialog.dismiss()
                    handleApiErrorWithToast(it)
                }
                is Resource.Loading -> {
                    loadingDialog.show()
                }
            }
        }
    }

    /**
     * When all six fields are filled, accounts whose stored email has the marker also need a valid
     * email before submitting. Every other account submits straight away. The phone-length check
     * for a full form happens later, in addNewAddress().
     */
    private fun addNewAddressCall() {
        if (binding.etAddress1.text!!.isNotEmpty() && binding.etAddress2.text!!.isNotEmpty() && binding.mobileNumLay.etMobileNumber.text!!.isNotEmpty()
            && binding.statesDialog.text!!.isNotEmpty() && binding.citiesDialog.text!!.isNotEmpty() && binding.etContactPerson.text!!.isNotEmpty()
        ) {
            if (userEmail != null && userEmail!!.contains("fake.shop.example", ignoreCase = true)) {
                if (binding.etEmail.text!!.isNotEmpty() && binding.etEmail.text.toString().isValidEmail()) {
                    addNewAddress()
                } else {
                    if (!binding.etEmail.text.toString().trim().isValidEmail()) {
                        binding.etEmail.error = getString(R.string.email_is_not_valid)
                    }
                }
            } else {
                addNewAddress()
            }
        } else {
            // Reached only when some required field is empty. Every empty field is flagged, not
            // just the first one.
            if (TextUtils.isEmpty(binding.etContactPerson.text)) {
                binding.etContactPerson.error = getString(R.string.required)
            }
            if (TextUtils.isEmpty(binding.etAddress1.text)) {
                binding.etAddress1.error = getString(R.string.required)
            }
            if (TextUtils.isEmpty(binding.etAddress2.text)) {
                binding.etAddress2.error = getString(R.string.required)
            }
            if (TextUtils.isEmpty(binding.mobileNumLay.etMobileNumber.text)) {
                binding.mobileNumLay.etMobileNumber.error = getString(R.string.required)
            }
            if (TextUtils.isEmpty(binding.statesDialog.text)) {
                binding.statesDialog.error = getString(R.string.required)
            }
            if (TextUtils.isEmpty(binding.citiesDialog.text)) {
                binding.citiesDialog.error = getString(R.string.required)
            }
            // Flags the number unless it has 8 or 9 characters. For example, 7 characters or 10
            // characters both get invalid_phone_num.
            var mobileNum = binding.mobileNumLay.etMobileNumber.text.length
            if (8 > mobileNum || mobileNum >= 10) {
                binding.mobileNumLay.etMobileNumber.error = getString(R.string.invalid_phone_num)
            }
            if (!binding.etEmail.text.toString().trim().isValidEmail()) {
                binding.etEmail.error = getString(R.string.email_is_not_valid)
            }
        }
    }

    /**
     * Reads the form, sets countryID and countryName from the stored country, and normalises the
     * phone. It strips a 3-character code or 4-character +code, then one leading 0, and requires 8
     * or 9 digits to remain.
     */
    private fun addNewAddress() {
        val address1: String = binding.etAddress1.text.toString()
        val address2: String = binding.etAddress2.text.toString()
        val contactPerson: String = binding.etContactPerson.text.toString()
        val mobileNum: String = binding.mobileNumLay.etMobileNumber.text.toString()
        val city = binding.citiesDialog.text.toString()
        val state: String = binding.statesDialog.text.toString()
        val userEmail: String = binding.etEmail.text.toString().trim()

        // countryID and countryName are written into fields here and read by the six-argument
        // addNewAddress.
        if (appPreferences.getString(AppPreferences.Key.COUNTRY) == COUNTRY_KSA) {
            countryID = 2
            countryName = "KSA"
        } else if (appPreferences.getString(AppPreferences.Key.COUNTRY) == COUNTRY_UAE) {
            countryID = 1
            countryName = "UAE"
        } else {
            countryID = 8
            countryName = "KWT"
        }

        val arrayOfCountryCodes =
            arrayOf<String>("971", "+971", "966", "+966", "965", "+965")

        // Any of the three codes is stripped regardless of the stored country, and the stored
        // country's phoneCountryCode is then prefixed. For example, 971501234567 entered while the
        // country is KSA becomes 966501234567.
        if (mobileNum.startsWith(arrayOfCountryCodes[0]) || mobileNum.startsWith(
                arrayOfCountryCodes[2]
            ) || mobileNum.startsWith(arrayOfCountryCodes[4])
        ) {
            val mobileNumConfirm = mobileNum.substring(3)
            if (mobileNumConfirm.startsWith("0")) {
                val mobileN = mobileNumConfirm.substring(1)
                // The first test is already implied by the range, so the number passes when it has
                // 8 or 9 digits.
                if (8 <= mobileN.length && mobileN.length in 8..9) {
                    phoneNo = phoneCountryCode + mobileN
                    addNewAddress(contactPerson, state, address1, city, address2, userEmail)
                } else {
                    binding.mobileNumLay.etMobileNumber.error = getString(R.string.invalid_phone_num)
                }
            } else {
                if (8 <= mobileNumConfirm.length && mobileNumConfirm.length in 8..9) {
                    phoneNo = phoneCountryCode + mobileNumConfirm
                    addNewAddress(contactPerson, state, address1, city, address2, userEmail)
                } else {
                    binding.mobileNumLay.etMobileNumber.error = getString(R.string.invalid_phone_num)
                }
            }
        } else if (mobileNum.startsWith(arrayOfCountryCodes[1]) || mobileNum.startsWith(
                arrayOfCountryCodes[3]
            ) || mobileNum.startsWith(arrayOfCountryCodes[5])
        ) {
            val mobileNumConfirm = mobileNum.substring(4)
            if (mobileNumConfirm.startsWith("0")) {
                val mobileN = mobileNumConfirm.substring(1)
                if (8 <= mobileN.length && mobileN.length in 8..9) {
                    phoneNo = phoneCountryCode + mobileN
                    addNewAddress(contactPerson, state, address1, city, address2, userEmail)
                } else {
                    binding.mobileNumLay.etMobileNumber.error = getString(R.string.invalid_phone_num)
                }
            } else {
                if (8 <= mobileNumConfirm.length && mobileNumConfirm.length in 8..9) {
                    phoneNo = phoneCountryCode + mobileNumConfirm
                    addNewAddress(contactPerson, state, address1, city, address2, userEmail)
                } else {
                    binding.mobileNumLay.etMobileNumber.error = getString(R.string.invalid_phone_num)
                }
            }
        } else if (mobileNum.startsWith("0")) {
            val mobileNumConfirm = mobileNum.substring(1)
            if (8 <= mobileNumConfirm.length && mobileNumConfirm.length in 8..9) {
                phoneNo = phoneCountryCode + mobileNumConfirm
                addNewAddress(contactPerson, state, address1, city, address2, userEmail)
            } else {
                binding.mobileNumLay.etMobileNumber.error = getString(R.string.invalid_phone_num)
            }
        } else {
            // Worked example: a Kuwait user types 12345678, which has 8 digits, so phoneNo becomes
            // 96512345678.
            if (8 <= mobileNum.length && mobileNum.length in 8..9) {
                phoneNo = phoneCountryCode + mobileNum
                addNewAddress(contactPerson, state, address1, city, address2, userEmail)
            } else {
                binding.mobileNumLay.etMobileNumber.error = getString(R.string.invalid_phone_num)
            }
        }
    }

    /**
     * Uses phoneNo, countryID and countryName as set by addNewAddress(), so it must run only after
     * that method. The arguments are passed by position, so their order must match
     * AddNewAddressRequest's constructor.
     */
    private fun addNewAddress(
        contactPerson: String,
        state: String,
        address1: String,
        cities: String,
        address2: String,
        userEmail: String
    ) {
        val pInfo: PackageInfo =
            applicationContext.packageManager.getPackageInfo(
                applicationContext.packageName,
                0
            )
        // The long version code is narrowed to Int for the request.
        val versionCode = PackageInfoCompat.getLongVersionCode(pInfo)
        val addNewAddressRequest = AddNewAddressRequest(
            phoneNo,
            selectedAddressType,
            contactPerson,
            userID,
            state,
            address1,
            countryID,
            countryName,
            cities,
            shippingID,
            address2,
            versionCode.toInt(),
            "00000",
            userEmail
        )
        // The reply is delivered to the observer registered in observeAddNewAddressCall.
        viewModel.getAddNewAddressResponse(addNewAddressRequest)

    }

    private fun observeAddNewAddressCall() {
        // On success the email is stored for marker accounts. Then the reply either asks for phone
        // verification, returns to a listed caller, finishes for an address that is already the
        // default, or asks whether to make the address the default.
        viewModel.addNewAddressResponse.observe(this) {
            when (it) {
                is Resource.Success -> {
                    loadingDialog.dismiss()
                    if (it.value.status.toBoolean()) {
                        // The email typed here replaces the stored one, so the marker test
                        // afterwards depends on the new value.
                        if (userEmail != null && userEmail!!.contains("fake.shop.example", ignoreCase = true)) {
                            appPreferences.put(
                                AppPreferences.Key.EMAIL,
                                binding.etEmail.text.toString().trim()
                            )
                        }
                        //If true then open OTP dialog.
                        if (it.value.verification.toBoolean()) {
                            showPhoneVerificationDialog()
                        } else {
                            // For the listed sources the new address is returned to the caller
                            // with RESULT_OK. Its shippingId and the whole result object are put
                            // in the extras.
                            if (from != null && (from == "cartAdd" || from == "buyBackAddressesFragment" || from == "abc")) {
                                if(from == "buyBackAddressesFragment")
                                    newFirebaseEventLogger.logSellAddressOTPValidateEvent("success")
                                else if(from == "cartAdd")
                                    newFirebaseEventLogger.logAddNewAddressOTPValidateEvent("success")

                                val intent = Intent()
                                intent.putExtra("from", from)
                                intent.putExtra("shippingID", it.value.result?.shippingId)
                                intent.putExtra("shippingAddress", it.value.result)
                                setResult(RESULT_OK, intent)
                                finish()
                            } else {
                                // A result with default equal to 1 is already the default, so the
                                // activity toasts and finishes without asking.
                                if(it.value.result?.default == 1){
                                    toast(it.value.message.toString())
                                    val intent = Intent()
                                    setResult(RESULT_OK, intent)
                                    finish()
                                    // Returns from the observer lambda only, skipping the
                                    // confirmation dialog below.
                                    return@observe
                                }
                                // The listener gets this activity and the response.
                                // setDefaultAddress is public so that code outside this class can
                                // call it.
                                showConfirmationDialog(it.value.message.toString(),
                                    getString(R.string.do_you_want_to_set_it_to_defailt),
                                    getString(R.string.yes),
                                    getString(R.string.no),
                                    R.color.colorAccent,
                                    AddNewAddressConfirmationListener(this,it.value)
                                )
                            }
                        }
                    } else {
                        // A false status shows the server message in an alert. If there is no
                        // message, nothing is shown.
                        it.value.message?.let { it1 ->
                            showAlertDialog(
                                getString(R.string.alert), it1,
                                AddNewAddressOkayClickListener()
                            )
                        }
                    }
                }
                is Resource.Failure -> {
                    loadingDialog.dismiss()
                    handleApiErrorWithToast(it)
                }
                is Resource.Loading -> {
                    loadingDialog.show()
                }
            }
        }
    }

    /**
     * Builds a new binding and a non-cancelable dialog on every call, so each OTP round has fresh
     * views.
     */
    private fun showPhoneVerificationDialog() {
        mVerifyDialogView = DataBindingUtil.inflate(
            LayoutInflater.from(this),
            R.layout.phone_verification_dialog,
            null,
            false
        )
        mAlertDialog = AlertDialog.Builder(this)
            .setView(mVerifyDialogView!!.root)
            .setCancelable(false).show()

        mVerifyDialogView!!.tvMobileNum.text = phoneNo
        // The countdown length comes from timerArray at the current timeCountIndex, which the
        // resend handler below increases.
        showCountDown(mVerifyDialogView!!.btnResend, timerArray[timeCountIndex])
        // Closing resets timeCountIndex, so the next verification starts again at the 2-minute
        // wait.
        mVerifyDialogView!!.closeBtn.setOnClickListener {
            mAlertDialog.dismiss()
            countDownTimer?.cancel()
            timeCountIndex = 0
        }
        mVerifyDialogView!!.btnValidate.setSafeOnClickListener {
            if (mVerifyDialogView!!.etOTPCode.text != null && mVerifyDialogView!!.etOTPCode.text!!.isNotEmpty()) {
                // The typed code is converted to Int before it is sent.
                verifyPhoneNumber(mVerifyDialogView!!.etOTPCode.text.toString().toInt())
            } else {
                toast(getString(R.string.required))
            }
        }
        mVerifyDialogView!!.btnResend.setOnClickListener {
            // A tap counts only when the button shows the resend_code text. While it shows
            // anything else the tap does nothing.
            if (mVerifyDialogView!!.btnResend.text?.toString() == getString(R.string.resend_code)) {
                // The first and second resends dismiss the dialog and resubmit the address, which
                // can reopen it with a longer wait. The third makes the index 3, and the
                // sms_otp_error_msg alert is shown instead.
                if (++timeCountIndex <= 2) {
                    mAlertDialog.dismiss()
                    addNewAddressCall()
                } else {
                    showAlertDialog(getString(R.string.alert), getString(R.string.sms_otp_error_msg), PhoneVerificationOkayClickListener())
                }
            }
        }
        mAlertDialog.window?.setBackgroundDrawable(Color.TRANSPARENT.toDrawable())
    }

  private fun verifyPhoneNumber(code: Int) {
        // Sends the code with userID and the normalised phoneNo from the last submit.
        viewModel.verifyPhoneNumber(
            VerifyPhoneNumberRequest(
                userID,
                code,
                phoneNo
            )
        )
    }

  private fun observeVerifyOTP(){
        // A verified code cancels the countdown, resubmits the same form through
        // addNewAddressCall, closes the dialog and resets the resend count. The submit reply then
        // goes through observeAddNewAddressCall again.
        viewModel.verifyPhoneNumber.observe(this) {
            when (it) {
                is Resource.Success -> {
                    //When OTP is Verified Dismiss the dialog
                    if (it.value.status.toBoolean()) {
                        countDownTimer?.cancel()
                        addNewAddressCall()
                        mAlertDialog.dismiss()
                        timeCountIndex = 0
                    } else {
                        // A failed check logs a failure event only for the cartAdd and
                        // buyBackAddressesFragment sources, then toasts the server message.
                        if(from != null) {
                            if (from == "cartAdd" || from == "buyBackAddressesFragment" || from == "abc") {
                                if(from == "buyBackAddressesFragment")
                                    newFirebaseEventLogger.logSellAddressOTPValidateEvent("failed")
                                else if(from == "cartAdd")
                                    newFirebaseEventLogger.logAddNewAddressOTPValidateEvent("failed")
                            }
                        }
                        it.value.message?.let { it1 -> toast(it1) }
                    }
                }
                is Resource.Failure -> {
                    handleApiErrorWithToast(it)
                }
                Resource.Loading -> {

                }
            }
        }
    }

    /**
     * Registers the observer before sending, so the reply is handled here. A RemoveAddressRequest
     * carries the shipping id and userID. On success the activity finishes with RESULT_OK.
     */
    fun setDefaultAddress(shippingId: Int?) {
        viewModel.defaultAddress.observe(this){
            when(it){
                is Resource.Success ->{
                    if (it.value.status.toBoolean()) {
                        toast(it.value.message.toString())
                        val intent = Intent()
                        setResult(RESULT_OK, intent)
                        finish()
                    } else {
                        it.value.message?.let { it1 -> toast(it1) }
                    }
                }
                is Resource.Failure ->{
                    handleApiErrorWithToast(it)
                }
                Resource.Loading ->{

                }
            }

        }

        val shippingRequest = RemoveAddressRequest(shippingId, userID)
        viewModel.getDefaultAddress(shippingRequest)
    }

    /**
     * Cancels any running resend countdown along with the activity.
     */
    override fun onDestroy() {
        userName = null
        smsReceiver = null
        countDownTimer?.cancel()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Both logging calls run on every resume, not only the first time the screen opens.
        fireEventLog("Add New Address", "screen_view_add_address")
        newFireBaseScreenEvent("AddNewAddressActivity", "addnewaddress")
    }

    private fun showCountDown(btnResend: TextView, timeValue: Long) {
        // CountDownTimer.start returns the timer, which is kept so that close, verification
        // success and onDestroy can cancel it.
        countDownTimer = ResendCountDownTimer(timeValue, btnResend, this).start()
    }

    private fun onHomeButtonClick() {
        selectedAddressType = "home"
    }

    private fun onWorkButtonClick() {
        selectedAddressType = "work"
    }
}
