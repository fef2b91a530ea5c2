/*
 * Holds the state for an OTP verification screen: Compose state for whether a code was sent, the
 * typed code, a countdown and a verification token, plus StateFlows that report each operation's
 * progress. sendOtp and verifyOtp simulate one-second calls locally, while verifySignUpOtp and
 * resendSignUpOtp go through AuthRepository and publish every emitted result. A successful send or
 * signup resend starts the countdown through restartTimer, which reads resendAfter. The resend
 * path therefore sets that flow before restarting. The stored token is attached to each repository
 * request.
 */
package presentation.ui.verification

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import data.remote.dto.auth.AuthOtpRequest
import data.remote.dto.auth.OtpResponse
import data.remote.dto.auth.login.LoginResponse
import domain.repository.auth.AuthRepository
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import presentation.components.isValidEmail
import presentation.components.successMessage
import utils.ApiResultResource
import utils.PlatformType
import utils.langauge.StringKey
import utils.langauge.Strings
import utils.platformType

class VerificationViewModel(
    private val authRepository: AuthRepository
) : ViewModel() {
    var isOTPSent: Boolean by mutableStateOf(false)
        private set

    var otpCode: String by mutableStateOf("")
        private set

    /**
     * Counts down in seconds, dropping by one per tick of the timer loop in restartTimer.
     */
    var timeLeft by mutableStateOf(0)
        internal set
    var optVerificationToken by mutableStateOf("")
        internal set
    /**
     * Stays null until a successful signup resend sets it, so restartTimer falls back to 60
     * seconds before then.
     */
    private val _resendAfter = MutableStateFlow<Int?>(null)
    val resendAfter: StateFlow<Int?> = _resendAfter

    private val _actionStateVerifyOtpForSignup =
        MutableStateFlow<ApiResultResource<LoginResponse>?>(null)
    val actionStateVerifyOtpForSignup = _actionStateVerifyOtpForSignup.asStateFlow()
    /**
     * Starts as Loading rather than null, and receives the results of resendSignUpOtp.
     */
    private val _actionStateLoginWithOtp =
        MutableStateFlow<ApiResultResource<OtpResponse>?>(ApiResultResource.Loading)
    val actionStateLoginWithOtp = _actionStateLoginWithOtp.asStateFlow()

    private val _sendOtpUiState = MutableStateFlow<ApiResultResource<String>>(
        ApiResultResource.Success("")
    )
    val sendOtpUiState: StateFlow<ApiResultResource<String>> = _sendOtpUiState

    private val _verifyOtpUiState = MutableStateFlow<ApiResultResource<Boolean>>(
        ApiResultResource.Success(false)
    )
    val verifyOtpUiState: StateFlow<ApiResultResource<Boolean>> = _verifyOtpUiState

    fun sendOtp(value: String) = viewModelScope.launch {
        _sendOtpUiState.value = ApiResultResource.Loading
        var resource: ApiResultResource<String>
        // simulate network call here
        delay(1_000)
        // Empty or whitespace-only input yields Error; any other input yields Success carrying the
        // same fixed code that verifyOtp accepts.
        resource = if (value.isNotBlank()) {
            ApiResultResource.Success("123456")
        } else {
            ApiResultResource.Error(500, "Invalid input")
        }

        // The Success branch sets isOTPSent and starts the timer before the state is published, so
        // collectors already see both changes.
        _sendOtpUiState.value = when (resource) {
            is ApiResultResource.Success -> {
                isOTPSent = true
                restartTimer()
                ApiResultResource.Success(resource.value)
            }
            is ApiResultResource.Error -> ApiResultResource.Error(500, resource.message)
            ApiResultResource.Loading -> ApiResultResource.Loading
        }
    }

    fun verifyOtp(input: String) = viewModelScope.launch {
        _verifyOtpUiState.value = ApiResultResource.Loading
        delay(1_000)
        // Requires an exact string match, with no trimming, against the code sendOtp returns.
        _verifyOtpUiState.value =
            if (input == "123456") ApiResultResource.Success(true)
            else ApiResultResource.Error(500, "Incorrect OTP")
    }

    fun resendOtp(value: String) {
        sendOtp(value)
    }

    fun onOtpChange(newOtp: String) {
        otpCode = newOtp
    }

    private var timerJob: Job? = null
    /**
     * Cancelling first keeps two loops from decrementing timeLeft at once. For example, a
     * resendAfter of 30 gives 30 one-second ticks, so timeLeft reaches 0 after about 30 seconds.
     */
    fun restartTimer() {
        timerJob?.cancel()
        timeLeft = resendAfter.value ?: 60
        timerJob = viewModelScope.launch {
            while (timeLeft > 0) {
                delay(1000)
                timeLeft--
            }
        }
    }

    /**
     * Leaves timeLeft at whatever value it held when the job was cancelled.
     */
    fun stopTimer() {
        timerJob?.cancel()
        timerJob = null
    }

    fun cancelOtpFlow() {
        isOTPSent = false
        stopTimer()
        otpCode = ""
    }

    fun verifySignUpOtp(request: AuthOtpRequest) {
        // Writes the device name and token into the caller's request object before sending it.
        request.deviceName = when (platformType) {
            PlatformType.ANDROID -> "android"
            PlatformType.IOS -> "ios"
            PlatformType.OTHER -> "other"
        }
        request.token = optVerificationToken
        viewModelScope.launch {
            authRepository.verifyOtpForSignUp(request).collect { result ->
                when(result) {
                    is ApiResultResource.Success -> {
                        if (result.value.status == true) {
                            successMessage(result.value.message ?: "Your registration has been completed")
                        } else {
                            successMessage(result.value.message ?: Strings.get(StringKey.SOMETHING_WENT_WRONG))
                        }
                    }
                    else -> {}
                }
                // Every emission, including Loading and Error, is published after the Success
                // message step.
                _actionStateVerifyOtpForSignup.value = result
            }
        }
    }
    fun resendSignUpOtp(request: AuthOtpRequest) {
        request.deviceName = when (platformType) {
            PlatformType.ANDROID -> "android"
            PlatformType.IOS -> "ios"
            PlatformType.OTHER -> "other"
        }
        request.token = optVerificationToken
        viewModelScope.launch {
            authRepository.resendOtpForSignUp(request).collect { result ->
                _actionStateLoginWithOtp.value = result
                when(result) {
                    is ApiResultResource.Success -> {
                        if (result.value.status == true) {
                            // A missing resendAfter falls back to 60. It is stored before
                            // restartTimer runs because restartTimer sets timeLeft again from this
                            // flow.
                            _resendAfter.value = result.value.resendAfter?.toInt() ?: 60
                            timeLeft = result.value.resendAfter?.toInt() ?: 60
                            // The token is replaced only when the response carries one; otherwise
                            // the previous token goes with the next request.
                            result.value.token?.let { optVerificationToken = it }
                            restartTimer()
                            successMessage(result.value.message ?: "OTP sent")
                        } else {
                            successMessage(result.value.message ?: Strings.get(StringKey.SOMETHING_WENT_WRONG))
                        }
                    }
                    else -> {}
                }
            }
        }
    }
    /**
     * Sets the countdown value without starting the timer, so it will not tick until restartTimer
     * runs.
     */
    fun setTimeValue(sent: Int = 120) {
        timeLeft = sent
    }
    fun setOTPSentValue(sent: Boolean = true) {
        isOTPSent = sent
    }
    fun setTokenValue(sent: String) {
        optVerificationToken = sent
    }
    fun validateEmail(email: String): Boolean = isValidEmail(email)
    /**
     * Checks only the length, 7 to 15 characters inclusive, and not which characters are used.
     */
    fun validatePhone(phone: String) = phone.length in 7..15
}
