/*
 * Drives a password-reset flow in four steps: send an OTP to a contact, optionally resend it,
 * verify it, then set a new password. Each step calls the repository and collects the returned
 * flow, mapping each result onto `uiState`, `uiMessage` and loading flags. The verification token
 * from a successful send is stored in `_token` and copied onto every later request, so
 * `forgotPasswordRequest` has to succeed before the other steps carry a token. Separately, the
 * class loads the allowed countries at construction and holds a payment status that callers set
 * and clear.
 */
package presentation.ui.forgotpassword

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import data.remote.dto.auth.AuthOtpRequest
import data.remote.dto.auth.ResetPasswordRequest
import data.remote.dto.auth.login.LoginResponse
import data.remote.dto.payment.PaymentProcessWithServicesResponse

import domain.model.user.UserCountryAndLanguage

import extensions.UserCountryAndLanguageManager

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.koin.mp.KoinPlatform

import storage.UserManager

import utils.ApiResultResource
import utils.PaymentStatus
import utils.UiStatesResource
import utils.langauge.StringKey
import utils.langauge.Strings

/**
 * Each request method sets `uiState` to Loading before launching its coroutine, so observers see
 * Loading even before the repository flow emits anything.
 */
class ForgotPasswordViewModel(
    private val forgotPasswordRepository: ForgotPasswordRepository,
) : ViewModel() {


    /**
     * Null until the first successful send or resend. It then holds the server's `resendAfter`
     * after `toInt()`, or 60 when the server sends none.
     */
    private val _resendAfter = MutableStateFlow<Int?>(null)
    val resendAfter: StateFlow<Int?> = _resendAfter

    // Payment process response state
    private val _paymentProcessResponseState =
        MutableStateFlow<UiStatesResource<PaymentProcessWithServicesResponse>>(UiStatesResource.Loading)
    /**
     * `stateIn` with `WhileSubscribed(5000)` keeps collecting the backing flow until 5 seconds
     * after the last subscriber leaves. Until then it starts from Loading.
     */
    val paymentProcessResponseState: StateFlow<UiStatesResource<PaymentProcessWithServicesResponse>> =
        _paymentProcessResponseState.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000),UiStatesResource.Loading)

    // Payment status state
    private val _paymentStatus = MutableStateFlow<PaymentStatus?>(null)
    /**
     * Written only through `reportResult` and reset to null by `clear`.
     */
    val paymentStatus: StateFlow<PaymentStatus?> = _paymentStatus



    /**
     * Null before any successful send. After a successful send it holds the server's verification
     * token, or an empty string if the response has none. A resend does not replace it.
     */
    private val _token = MutableStateFlow<String?>(null)

    // List of supported/allowed countries and languages
    private val _allowedCountries =
        MutableStateFlow<ApiResultResource<List<UserCountryAndLanguage>>>(ApiResultResource.Loading)
    val allowedCountries: StateFlow<ApiResultResource<List<UserCountryAndLanguage>>> =
        _allowedCountries.asStateFlow()




    /**
     * Starts as Idle, and only `resetToIdle` returns it there. The request methods move it between
     * Loading, ShowOtpDialog, ShowResetPasswordDialog and LoggedIn.
     */
    val _uiState = MutableStateFlow<ForgotPasswordUIState>(ForgotPasswordUIState.Idle)
    val uiState: StateFlow<ForgotPasswordUIState> = _uiState

    /**
     * Null until the first result arrives. After that it holds the latest success or error text,
     * wrapped in an `Event`.
     */
    private val _uiMessage = MutableStateFlow<Event<UiMessage>?>(null)
    val uiMessage: StateFlow<Event<UiMessage>?> = _uiMessage

    // LoadingUIShown State
    private val _showLoadingUI = MutableStateFlow(true)
    /**
     * True by default. `forgotPasswordRequest` copies its `showLoading` argument here, while
     * resend, verify and reset always set it to false.
     */
    val showLoadingUI: StateFlow<Boolean> = _showLoadingUI

    // Reset Password response
    private val _resetPasswordResponseState =
        MutableStateFlow<ApiResultResource<LoginResponse>?>(null)
    /**
     * Mirrors every emission of the reset-password flow, Loading included, so it stays null until
     * `passwordResetRequest` runs.
     */
    val resetPasswordResponseState: StateFlow<ApiResultResource<LoginResponse>?> =
        _resetPasswordResponseState.asStateFlow()

    /**
     * The country list starts loading as soon as the ViewModel is created, so `allowedCountries`
     * moves from Loading to Success without any call from the screen.
     */
    init {
        // Automatically resolve what regions/languages are allowed
        loadAllowedCountries()
    }

    /**
     * Loading is published on Main, then the list is built on Default from the Koin-provided
     * `UserManager`. `MutableStateFlow` accepts value writes from any thread, so the Success value
     * is set directly inside `withContext`. No Error state is ever produced here.
     */
    fun loadAllowedCountries() {
        viewModelScope.launch(Dispatchers.Main) {
            _allowedCountries.value = ApiResultResource.Loading
            withContext(Dispatchers.Default) {
                val ctx = KoinPlatform.getKoin().get<UserManager>()
                val list = UserCountryAndLanguageManager.getAvailableCountries(ctx)
                _allowedCountries.value = ApiResultResource.Success(list)
            }
        }
    }

    /**
     * Stores the last payment outcome reported by a caller, replacing any earlier one.
     */
    fun reportResult(status: PaymentStatus) {
        _paymentStatus.value = status
    }

    fun clear() {
        _paymentStatus.value = null
    }


    fun resetToIdle() {
        _uiState.value = ForgotPasswordUIState.Idle
    }

    fun resetNavigationFlag() {
    }


    /**
     * Sends the OTP. Every outcome ends in ShowOtpDialog, differing only in the message. For
     * example, a Success whose status is true, with a null `resendAfter` and a null token, leaves
     * `resendAfter` at 60 and `_token` at an empty string. Loading emissions fall into the empty
     * branch, so `uiState` stays Loading until a final result arrives.
     */
    fun forgotPasswordRequest(contact: String, showLoading: Boolean = true) {
        _showLoadingUI.value = showLoading
        _uiState.value = ForgotPasswordUIState.Loading

        val request = AuthOtpRequest(contact = contact)

        viewModelScope.launch {
            forgotPasswordRepository.forgotPasswordRequest(request).collect { result ->
                when (result) {
                    is ApiResultResource.Success -> {
                        // Status is compared to true, so a null status counts as failure and takes
                        // the error branch.
                        if (result.value.status == true) {
                            _uiState.value = ForgotPasswordUIState.ShowOtpDialog

                            _uiMessage.value = Event(
                                UiMessage.Success(
                                    result.value.message ?: "OTP sent successfully"
                                )
                            )

                            // Both values are set only on a confirmed success, so a failed send
                            // keeps the previous countdown and token.
                            _resendAfter.value = result.value.resendAfter?.toInt() ?: 60
                            _token.value = result.value.verificationToken ?: ""
                        } else {
                            _uiMessage.value =
                                Event(UiMessage.Error(result.value.message ?: "Failed"))
                            _uiState.value = ForgotPasswordUIState.ShowOtpDialog
                        }
                    }

                    is ApiResultResource.Error -> {
                        _uiMessage.value =
                            Event(UiMessage.Error(result.message ?: Strings.get(StringKey.SOMETHING_WENT_WRONG)))
                        _uiState.value = ForgotPasswordUIState.ShowOtpDialog
                    }

                    else -> {}
                }
            }
        }
    }

    /**
     * Writes the stored token into the caller's request object before sending it. On success only
     * the countdown restarts, and `_token` keeps the value from the original send.
     */
    fun resendOtpRequest(request: AuthOtpRequest) {
        _uiState.value = ForgotPasswordUIState.Loading
        _showLoadingUI.value = false
        request.verificationToken = _token.value
        viewModelScope.launch {
            forgotPasswordRepository.forgotPasswordResendOtp(request).collect { result ->
                when (result) {

                    is ApiResultResource.Success -> {
                        // As in the first send, a false or null status keeps the OTP dialog open
                        // and shows an error message instead of raising an error state.
                        if (result.value.status == true) {
                            _uiState.value = ForgotPasswordUIState.ShowOtpDialog

                            _uiMessage.value = Event(
                                UiMessage.Success(
                                    result.value.message ?: "OTP resent"
                                )
                            )
                            _resendAfter.value = result.value.resendAfter?.toInt() ?: 60

                        } else {
                            _uiMessage.value =
                                Event(UiMessage.Error(result.value.message ?: "Resend failed"))
                            _uiState.value = ForgotPasswordUIState.ShowOtpDialog
                        }
                    }

                    is ApiResultResource.Error -> {
                        _uiMessage.value =
                            Event(UiMessage.Error(result.message ?: Strings.get(StringKey.SOMETHING_WENT_WRONG)))
                        _uiState.value = ForgotPasswordUIState.ShowOtpDialog
                    }

                    is ApiResultResource.Loading -> {}
                }
            }
        }
    }


    /**
     * Attaches the stored token and checks the code. Only a true status advances to
     * ShowResetPasswordDialog. A false status or an Error returns to ShowOtpDialog so the user can
     * try again.
     */
    fun verifyOtpRequest(request: AuthOtpRequest) {
        _uiState.value = ForgotPasswordUIState.Loading
        _showLoadingUI.value = false
        request.verificationToken = _token.value
        viewModelScope.launch {
            forgotPasswordRepository.forgotPasswordVerifyOtp(request).collect { result ->
                when (result) {

                    is ApiResultResource.Success -> {
                        if (result.value.status == true) {
                            _uiState.value = ForgotPasswordUIState.ShowResetPasswordDialog

                            _uiMessage.value =
                                Event(UiMessage.Success(result.value.message ?: "OTP Verified"))
                        } else {
                            _uiMessage.value = Event(
                                UiMessage.Error(
                                    result.value.message ?: "Invalid OTP or expired"
                                )
                            )
                            _uiState.value = ForgotPasswordUIState.ShowOtpDialog
                        }
                    }

                    is ApiResultResource.Error -> {
                        _uiMessage.value =
                            Event(UiMessage.Error(result.message ?: Strings.get(StringKey.SOMETHING_WENT_WRONG)))
                        _uiState.value = ForgotPasswordUIState.ShowOtpDialog
                    }

                    is ApiResultResource.Loading -> {}
                }
            }
        }
    }


    /**
     * Attaches the same stored token to the new-password request. Each emission is first copied to
     * `resetPasswordResponseState` and only then mapped onto `uiState`.
     */
    fun passwordResetRequest(request: ResetPasswordRequest) {
        _uiState.value = ForgotPasswordUIState.Loading
        _showLoadingUI.value = false
        request.verificationToken = _token.value
        viewModelScope.launch {
            forgotPasswordRepository.resetPassword(request)
                .collect { result ->
                    _resetPasswordResponseState.value = result
                    when (result) {
                        is ApiResultResource.Success -> {

                            if (result.value.status == true) {
                                // A true status moves straight to LoggedIn, which is the only
                                // place that state is set.
                                _uiState.value = ForgotPasswordUIState.LoggedIn

                                _uiMessage.value = Event(
                                    UiMessage.Success(result.value.message ?: "Password has been reset successfully")
                                )
                            } else {
                                _uiMessage.value = Event(
                                    UiMessage.Error(result.value.message ?: Strings.get(StringKey.SOMETHING_WENT_WRONG))
                                )
                                // Any failure keeps the reset-password dialog showing, so the
                                // entered password can be resubmitted without going through OTP
                                // verification again.
                                _uiState.value = ForgotPasswordUIState.ShowResetPasswordDialog

                            }
                        }

                        is ApiResultResource.Error -> {
                            _uiMessage.value =
                                Event(UiMessage.Error(result.message ?: Strings.get(StringKey.SOMETHING_WENT_WRONG)))
                            _uiState.value = ForgotPasswordUIState.ShowResetPasswordDialog
                        }

                        else -> {}
                    }
                }
        }
    }

}
