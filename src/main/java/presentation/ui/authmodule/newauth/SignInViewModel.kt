/*
 * Holds the sign-in screen's state and talks to AuthRepository for password login, OTP requests
 * and OTP verification, and also runs a resend countdown. Each network method sets the platform
 * name on the request, launches in viewModelScope and collects the repository flow. Every emission
 * goes into a StateFlow, then a success or error message is shown. Password login and OTP
 * verification share loginState, while OTP requests use actionStateLoginWithOtp. A successful OTP
 * request restarts the countdown held in timeLeft, isTimerRunning and timerJob.
 */
package presentation.ui.authmodule.newauth

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController

import data.remote.dto.auth.AuthOtpRequest
import data.remote.dto.auth.LoginRequest
import data.remote.dto.auth.OtpResponse
import data.remote.dto.auth.login.LoginResponse

import domain.repository.auth.AuthRepository

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

import presentation.components.errorMessage
import presentation.components.successMessage

import utils.ApiResultResource
import utils.langauge.StringKey
import utils.langauge.Strings
import utils.PlatformType
import utils.platformType

class SignInViewModel(private val authRepository: AuthRepository): ViewModel() {

    var otpCode by mutableStateOf("")
        private set

    var password by mutableStateOf("")
        private set

    /**
     * Null means the last input passed the length check or nothing has been typed yet.
     */
    var passwordError by mutableStateOf<String?>(null)
        private set

    /**
     * Seconds left before a resend is allowed, lowered by one each second while the timer job
     * runs.
     */
    private val _timeLeft = MutableStateFlow(0)
    val timeLeft: StateFlow<Int> = _timeLeft.asStateFlow()

    private val _isTimerRunning = MutableStateFlow(false)
    val isTimerRunning: StateFlow<Boolean> = _isTimerRunning.asStateFlow()

    private val _loginState = MutableStateFlow<ApiResultResource<LoginResponse>?>(null)
    /**
     * Password login and OTP verification both write here, so observers cannot tell which call
     * produced a value. It stays null until the first call.
     */
    val loginState: StateFlow<ApiResultResource<LoginResponse>?> = _loginState

    private val _actionStateLoginWithOtp = MutableStateFlow<ApiResultResource<OtpResponse>?>(null)
    val actionStateLoginWithOtp: StateFlow<ApiResultResource<OtpResponse>?> = _actionStateLoginWithOtp.asStateFlow()


    private val _resendAfter = MutableStateFlow<Int?>(null)
    val resendAfter: StateFlow<Int?> = _resendAfter
    private var timerJob: Job? = null
    fun startTimer(durationInSeconds: Int = 60) {
        // A call made while a countdown is active is ignored and its duration is dropped, so
        // resetTimer is the only way to restart early.
        if (_isTimerRunning.value) return

        _timeLeft.value = durationInSeconds
        _isTimerRunning.value = true

        // With a duration of 3, timeLeft goes 3, 2, 1, 0 over about three seconds and then the
        // flag clears. With a duration of 0 or less, the loop is skipped and the flag clears at
        // once.
        timerJob = viewModelScope.launch {
            while (_timeLeft.value > 0) {
                delay(1_000L)
                _timeLeft.value--
            }
            _isTimerRunning.value = false
        }
    }

    fun resetTimer(durationInSeconds: Int = 60) {
        // Cancel existing job if running
        timerJob?.cancel()
        // The flag must be cleared before startTimer runs, or its guard returns early and no new
        // countdown starts.
        _isTimerRunning.value = false
        startTimer(durationInSeconds)
    }



    override fun onCleared() {
        super.onCleared()
        resetToDefault()
    }

    /**
     * Puts the timer back to idle at 0 seconds. Unlike resetTimer, it does not start a new
     * countdown.
     */
    fun resetToDefault() {
        timerJob?.cancel()
        timerJob = null
        _timeLeft.value = 0
        _isTimerRunning.value = false
    }


    fun verifyLoginOtp(request: AuthOtpRequest,navController: NavController){
        // This changes the caller's request object before it is sent.
        request.deviceName = when (platformType) {
            PlatformType.ANDROID -> "android"
            PlatformType.IOS -> "ios"
            PlatformType.OTHER -> "other"
        }
        viewModelScope.launch {
            authRepository.verifyOtpForSignIn(request).collect { response ->
                _loginState.value = response
                when (response) {

                    is ApiResultResource.Success -> {

                        // A success with status true but no data id still shows an error. Only
                        // status true with an id passes without a message, which leaves the next
                        // step to observers of loginState.
                        if (response.value.status == true) {
                            if (response.value.data?.id == null) {
                                errorMessage(response.value.message ?: "Something went wrong!")
                            }
                        } else {
                            errorMessage(response.value.message ?: Strings.get(StringKey.SOMETHING_WENT_WRONG))
                        }
                    }

                    else -> {}
                }
            }
        }
    }


    fun loginUser(navController: NavController, request: LoginRequest) {
        // Assign the platform string (android, ios or other)
        request.deviceName = when (platformType) {
            PlatformType.ANDROID -> "android"
            PlatformType.IOS -> "ios"
            PlatformType.OTHER -> "other"
        }
        viewModelScope.launch {
            authRepository.loginRequest(request).collect { response ->
                 _loginState.value = response
                when (response) {
                    is ApiResultResource.Success -> {
                        // Status false or null shows the server message, or a localized fallback
                        // if there is none.
                        if (response.value.status == true) {
                            successMessage(response.value.message ?: "You have been logged in successfully")
                        } else {
                            errorMessage(response.value.message ?: Strings.get(StringKey.SOMETHING_WENT_WRONG))
                        }
                    }

                    else -> {}
                }
            }
        }
    }

    fun onPasswordChanged(input: String) {
        // For example, "abc" sets the error and "abcd" clears it, and an empty string also sets
        // it.
        password = input
        passwordError = if (password.length < 4)
            "Please enter a valid password" else null
    }


    fun loginWithOtp(request:AuthOtpRequest) {
        request.deviceName = when (platformType) {
            PlatformType.ANDROID -> "android"
            PlatformType.IOS -> "ios"
            PlatformType.OTHER -> "other"
        }
        viewModelScope.launch {
            authRepository.signInWithOtp(request).collect { response ->
                _actionStateLoginWithOtp.value = response
                when (response) {

                    is ApiResultResource.Success -> {
                        if (response.value.status == true ) {
                            successMessage(response.value.message ?: "OTP sent successfully")
                            // This uses resetTimer and not startTimer, so a new OTP restarts a
                            // countdown that is still running. A missing resendAfter falls back to
                            // 60 seconds.
                            resetTimer(response.value.resendAfter?.toInt() ?: 60)

                        } else {
                            errorMessage(response.value.message ?: Strings.get(StringKey.SOMETHING_WENT_WRONG))
                        }
                    }

                    is ApiResultResource.Error -> {
                        // Of the three network methods, only this one shows a message for error
                        // emissions.
                        errorMessage(response.message ?: Strings.get(StringKey.SOMETHING_WENT_WRONG))
                    }

                    else -> {}
                }
            }
        }
    }
}
