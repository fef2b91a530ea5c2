/*
 * Drives an OTP verification screen for an email address and a phone number. initData sets which
 * of the two channels still need checking and whether their fields can be edited. sendOTP and
 * resendOTP check the inputs and build a request that leaves out channels already verified. They
 * collect the repository flow into state flows and start a resend countdown when the server
 * accepts. verifyOTP sends the typed codes and, on success, writes a flag into the previous back
 * stack entry and pops back. The emailVerified and phoneVerified flags that initData sets are read
 * by all three network calls to decide which values go into each request.
 */
package presentation.ui.ecard

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import data.remote.dto.auth.ECardSendOtpRequest
import domain.model.ecard.ECardOTPResponse
import domain.model.ecard.ECardVerificationPassingData
import domain.repository.ecard.ECardAuthRepository
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import phonevalidator.NumberUtils
import presentation.components.errorMessage
import presentation.components.successMessage
import utils.ApiResultResource
import utils.langauge.StringKey
import utils.langauge.Strings

/**
 * The repository calls return flows of ApiResultResource, and each method here collects them
 * inside viewModelScope, so collection stops when the ViewModel is cleared.
 */
class ECardVerifyViewModel(
    private val repository: ECardAuthRepository
) : ViewModel() {
    /**
     * Handle to the countdown coroutine from startTimer, kept so resetTimer and resetToDefault can
     * cancel it.
     */
    private var timerJob: Job? = null
    var email by mutableStateOf("")
    var phone by mutableStateOf("")
    /**
     * Sent with the phone number to NumberUtils.numberWithoutZero whenever the phone is part of a
     * request.
     */
    var countryCode by mutableStateOf("")
    /**
     * When true, the email and its code go to the server as null and the empty-email checks are
     * skipped.
     */
    var emailVerified by mutableStateOf(false)


    /**
     * Cleared by setPhoneNumberValue and by a successful send, and filled with server failure text
     * when a send fails.
     */
    var phoneError by mutableStateOf<String?>(null)
        private set
    /**
     * Set true after an accepted send or resend and false after a rejected one; verifyOTP leaves
     * it unchanged.
     */
    private val _isOTPSent = MutableStateFlow(false)
    val isOTPSent: StateFlow<Boolean> = _isOTPSent.asStateFlow()

    /**
     * Unlike the other fields this is the MutableState object itself rather than a delegate, so
     * reads and writes go through .value.
     */
    var emailError = mutableStateOf<String?>(null)
        private set

    var phoneVerified by mutableStateOf(false)
    var isEmailEditable by mutableStateOf(true)
    var isPhoneEditable by mutableStateOf(true)
    /**
     * Codes typed by the user; verifyOTP only checks them for blankness and sends them for
     * channels that are not yet verified.
     */
    var otpEmail by mutableStateOf("")
    var otpPhone by mutableStateOf("")
    var timerLeft by mutableStateOf(120)

    // Send OTP
    private val _sendOtpResponse = MutableStateFlow<ApiResultResource<ECardOTPResponse>?>(null)
    /**
     * Mirrors every emission, including Loading and Error, so the UI can show progress; it stays
     * null until the first call.
     */
    val sendOtpResponse: StateFlow<ApiResultResource<ECardOTPResponse>?> = _sendOtpResponse.asStateFlow()

    //Resend OTP
    private val _resendOtpResponse = MutableStateFlow<ApiResultResource<ECardOTPResponse>?>(null)
    val resendOtpResponse: StateFlow<ApiResultResource<ECardOTPResponse>?> = _resendOtpResponse.asStateFlow()

    /**
     * Set by verifyOTP when the code for that channel is blank, kept apart from emailError and
     * phoneError.
     */
    var emailOTPError by mutableStateOf<String?>(null)
    var phoneOTPError by mutableStateOf<String?>(null)

    //Verify OTP
    private val _verifyOtpResponse = MutableStateFlow<ApiResultResource<ECardOTPResponse>?>(null)
    val verifyOtpResponse: StateFlow<ApiResultResource<ECardOTPResponse>?> = _verifyOtpResponse.asStateFlow()

    /**
     * Seconds left before a resend is allowed, counted down to 0 by startTimer.
     */
    private val _timeLeft = MutableStateFlow(0)
    val timeLeft: StateFlow<Int> = _timeLeft.asStateFlow()

    /**
     * Guard read by startTimer, so a second start while a countdown is running is ignored.
     */
    private val _isTimerRunning = MutableStateFlow(false)
    val isTimerRunning: StateFlow<Boolean> = _isTimerRunning.asStateFlow()

    /**
     * Stores the number and country code together and clears phoneError, so an old error does not
     * stay after an edit.
     */
    fun setPhoneNumberValue(number: String, code: String) {
        phone = number
        countryCode = code
        phoneError = null
    }
    fun setMobilePhoneError(input: String) {
        this.phoneError = input
    }

    /**
     * With verificationMethod "COD" the email is treated as verified and locked, and only the
     * phone is set up. Otherwise each channel follows the same rule: a present value is locked and
     * counted as verified unless verification is required, and a missing value is editable and
     * unverified. Example: phone "0123" with phoneVerificationRequired true gives isPhoneEditable
     * false and phoneVerified false, so the number is locked but still needs an OTP.
     */
    fun initData(
        userEmail: String?,
        userPhone: String?,
        emailVerificationRequired: Boolean,
        phoneVerificationRequired: Boolean,
        eCardVerificationPassingData: ECardVerificationPassingData,
    ) {
        // In this branch email is not taken from userEmail, so it keeps whatever value it already
        // had.
        if(eCardVerificationPassingData.verificationMethod == "COD"){
            isEmailEditable = false
            emailVerified = true

            phone = userPhone ?: ""
            // phone is a non-null String here, so isNullOrEmpty behaves the same as isEmpty.
            if (!phone.isNullOrEmpty()) {
                isPhoneEditable = !phoneVerificationRequired
                phoneVerified = !phoneVerificationRequired
            } else {
                isPhoneEditable = true
                phoneVerified = false
            }
        }else {
            email = userEmail ?: ""
            if (!email.isNullOrEmpty()) {
                isEmailEditable = !emailVerificationRequired
                emailVerified = !emailVerificationRequired
            } else {
                isEmailEditable = true
                emailVerified = false
            }


            phone = userPhone ?: ""
            if (!phone.isNullOrEmpty()) {
                isPhoneEditable = !phoneVerificationRequired
                phoneVerified = !phoneVerificationRequired
            } else {
                isPhoneEditable = true
                phoneVerified = false
            }
        }
    }


    fun sendOTP(eCardVerificationPassingData: ECardVerificationPassingData) {
        // The checks stop at the first missing value, so if the email is missing the phone is not
        // checked and phoneError keeps its old value.
        if (!emailVerified && email.isNullOrBlank()) {
            emailError.value = Strings.get(StringKey.EMAIL_REQUIRED)
            return
        } else emailError.value = null

        if (!phoneVerified && phone.isNullOrBlank()) {
            phoneError = Strings.get(StringKey.PHONE_REQUIRED)
            return
        } else phoneError = null

        // Verified channels go as null so that only the unverified ones are asked for a code.
        val emailParam = if (emailVerified) null else email
        val phoneParam = if (phoneVerified) null else phone

        // This is null when the phone is already verified; otherwise the raw number and
        // countryCode go through NumberUtils.numberWithoutZero.
        val formattedPhone = phoneParam?.let {
            NumberUtils.numberWithoutZero(countryCode, it)
        }

        // With collectLatest, a new emission cancels any unfinished handling of the previous one;
        // each emission is stored before the branch runs.
        viewModelScope.launch {
            repository.sendOtp(
                ECardSendOtpRequest(
                    email = emailParam,
                    phone = formattedPhone,
                    action = eCardVerificationPassingData.verificationType
                )
            ).collectLatest { resource ->
                _sendOtpResponse.value = resource
                when (resource) {
                    is ApiResultResource.Error -> Unit
                    ApiResultResource.Loading -> Unit
                    is ApiResultResource.Success -> {
                        val response = resource.value as ECardOTPResponse
                        val emailResult = response.results?.email
                        val phoneResult = response.results?.phone

                        // The top-level status decides the outcome. Per-channel success toasts
                        // only show for channels whose status is true, and the timer still starts
                        // even if results is null.
                        if (response.status == true) {
                            if (emailResult?.status == true) {
                                successMessage(emailResult.message ?: "OTP sent to email successfully")
                            }
                            if (phoneResult?.status == true) {
                                successMessage(phoneResult.message ?: "OTP sent to phone successfully")
                            }
                            // resendAfter falls back to 60. If a countdown is already running,
                            // startTimer returns early and the running countdown keeps its own
                            // remaining time. Example: resendAfter 90 with no timer running sets
                            // timeLeft to 90.
                            startTimer(response.resendAfter ?: 60)
                            _isOTPSent.value = true
                            emailError.value = null
                            phoneError = null
                        } else {
                            _isOTPSent.value = false
                            phoneError = response.message ?: "Failed to send OTP"

                            if (emailResult?.status == false) {
                                errorMessage(emailResult.message ?: "Failed to send OTP")

                                emailError.value = emailResult.message ?: "Failed to send OTP"
                            }
                            if (phoneResult?.status == false) {
                                errorMessage(phoneResult.message ?: "Failed to send OTP")

                                phoneError = phoneResult.message ?: "Failed to send OTP"
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Same flow as sendOTP, but it calls resendOtp.
     */
    fun resendOTP(eCardVerificationPassingData: ECardVerificationPassingData) {
        // Same checks and request building as sendOTP, with the same stop at the first missing
        // value.
        if (!emailVerified && email.isNullOrBlank()) {
            emailError.value = Strings.get(StringKey.EMAIL_REQUIRED)
            return
        } else emailError.value = null

        if (!phoneVerified && phone.isNullOrBlank()) {
            phoneError = Strings.get(StringKey.PHONE_REQUIRED)
            return
        } else phoneError = null

        val emailParam = if (emailVerified) null else email
        val phoneParam = if (phoneVerified) null else phone

        val formattedPhone = phoneParam?.let {
            NumberUtils.numberWithoutZero(countryCode, it)
        }

        // This calls resendOtp and stores emissions in _resendOtpResponse, leaving sendOtpResponse
        // as it was.
        viewModelScope.launch {
            repository.resendOtp(
                ECardSendOtpRequest(
                    email = emailParam,
                    phone = formattedPhone,
                    action = eCardVerificationPassingData.verificationType
                )
            ).collectLatest { resource ->
                _resendOtpResponse.value = resource
                when (resource) {
                    is ApiResultResource.Error -> Unit
                    ApiResultResource.Loading -> Unit
                    is ApiResultResource.Success -> {
                        val response = resource.value as ECardOTPResponse
                        val emailResult = response.results?.email
                        val phoneResult = response.results?.phone

                        if (response.status == true) {
                            if (emailResult?.status == true) {
                                successMessage(
                                    emailResult.message ?: "OTP sent to email successfully"
                                )
                            }
                            if (phoneResult?.status == true) {
                                successMessage(
                                    phoneResult.message ?: "OTP sent to phone successfully"
                                )
                            }
                            // Same fallback of 60 and the same early return in startTimer when a
                            // countdown is already running.
                            startTimer(response.resendAfter ?: 60)
                            _isOTPSent.value = true
                            emailError.value = null
                            phoneError = null
                        } else {
                            _isOTPSent.value = false

                            if (emailResult?.status == false) {
                                errorMessage(emailResult.message ?: "Failed to send OTP")

                                emailError.value = emailResult.message ?: "Failed to send OTP"
                            }
                            if (phoneResult?.status == false) {
                                errorMessage(phoneResult.message ?: "Failed to send OTP")

                                phoneError = phoneResult.message ?: "Failed to send OTP"
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Sends both codes in one request and, when the server accepts, returns to the previous screen
     * with a result flag.
     */
    fun verifyOTP(
        navController: NavController,
        eCardVerificationPassingData: ECardVerificationPassingData
    ) {
        // Phone is checked before email, and a blank code sets phoneOTPError or emailOTPError, not
        // the field errors.
        if (!phoneVerified && otpPhone.isBlank()) {
            phoneOTPError = Strings.get(StringKey.ENTER_PHONE_OTP)
            return
        }

        if (!emailVerified && otpEmail.isBlank()) {
            emailOTPError = Strings.get(StringKey.ENTER_EMAIL_OTP)
            return
        }

        // For a verified channel both the address and its code go as null.
        val emailParam = if (emailVerified) null else email
        val phoneParam = if (phoneVerified) null else phone
        val emailOtpParam = if (emailVerified) null else otpEmail
        val phoneOtpParam = if (phoneVerified) null else otpPhone
        val formattedPhone = phoneParam?.let {
            NumberUtils.numberWithoutZero(countryCode, it)
        }

        viewModelScope.launch {
            repository.verifyOtp(
                ECardSendOtpRequest(
                    email = emailParam,
                    phone = formattedPhone,
                    otpEmail = emailOtpParam,
                    otpPhone = phoneOtpParam,
                    action = eCardVerificationPassingData.verificationType
                )
            ).collectLatest { resource ->
                _verifyOtpResponse.value = resource
                when (resource) {
                    is ApiResultResource.Error -> Unit
                    ApiResultResource.Loading -> Unit
                    is ApiResultResource.Success -> {
                        val response = resource.value as ECardOTPResponse
                        val emailResult = response.results?.email
                        val phoneResult = response.results?.phone

                        // Even with an overall true status, a false result for either channel
                        // stops before navigation. return@collectLatest leaves only this
                        // emission's lambda. Email is checked first, so an email success toast can
                        // still show before a phone failure.
                        if (response.status == true) {
                            if (emailResult?.status == true) {
                                successMessage(emailResult.message ?: "OTP verified successfully")
                            }
                            if (emailResult?.status == false) {
                                errorMessage(emailResult.message ?: "Failed to verify OTP")
                                return@collectLatest
                            }

                            if (phoneResult?.status == true) {
                                successMessage(phoneResult.message ?: "OTP verified successfully")
                            }
                            if (phoneResult?.status == false) {
                                errorMessage(phoneResult.message ?: "Failed to verify OTP")
                                return@collectLatest
                            }
                            emailError.value = null
                            phoneError = null

                            // Hand the verification result back to the previous screen
                            navController.previousBackStackEntry?.savedStateHandle?.set(
                                if (eCardVerificationPassingData.verificationType == "address_verification") "address_otp_verified" else "otp_verified",
                                true
                            )
                            // The pop runs after the flag is written, so the previous entry's
                            // SavedStateHandle already holds it when that screen resumes. With
                            // verificationType "address_verification" the key is
                            // "address_otp_verified", otherwise "otp_verified". If there is no
                            // previous entry, the ?. skips the write but the pop still runs.
                            navController.popBackStack()
                        } else {
                            if (emailResult?.status == false) {
                                errorMessage(emailResult.message ?: "Failed to verify OTP")

                                emailError.value = emailResult.message ?: "Failed to verify OTP"
                            }
                            if (phoneResult?.status == false) {
                                errorMessage(phoneResult.message ?: "Failed to verify OTP")

                                phoneError = phoneResult.message ?: "Failed to verify OTP"
                            }
                            val message = response.message
                            if (!message.isNullOrEmpty()) {
                                errorMessage(message)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * The countdown drops timeLeft by one after each one-second delay until it reaches 0, then
     * clears the running flag. Example: 3 goes 2, 1, 0 over about three seconds. With 0 or less
     * the loop never runs, so the flag is set and cleared right away.
     */
    fun startTimer(durationInSeconds: Int = 60) {
        if (_isTimerRunning.value) return

        _timeLeft.value = durationInSeconds
        _isTimerRunning.value = true

        timerJob = viewModelScope.launch {
            while (_timeLeft.value > 0) {
                delay(1000L)
                _timeLeft.value -= 1
            }
            _isTimerRunning.value = false
        }
    }

    /**
     * The job is cancelled and the flag cleared first, because otherwise the guard in startTimer
     * would drop the restart.
     */
    fun resetTimer(durationInSeconds: Int = 60) {
        timerJob?.cancel()
        _isTimerRunning.value = false
        startTimer(durationInSeconds)
    }

    /**
     * viewModelScope is cancelled when the ViewModel is cleared; resetToDefault also zeroes the
     * timer state.
     */
    override fun onCleared() {
        super.onCleared()
        resetToDefault()
    }


    /**
     * Only the timer state is reset here. The inputs, verified flags, errors and stored responses
     * keep their values.
     */
    fun resetToDefault() {
        timerJob?.cancel()
        timerJob = null
        _timeLeft.value = 0
        _isTimerRunning.value = false
    }
}
