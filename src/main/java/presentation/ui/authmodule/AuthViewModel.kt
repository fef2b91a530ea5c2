/*
 * Holds the state for the sign-in, sign-up and OTP-login screens and turns user actions into
 * repository calls. The repository-backed actions first tag the request with the platform name.
 * They then launch a coroutine on a private main-dispatcher scope and copy each ApiResultResource
 * the repository emits into a StateFlow the UI observes. Depending on the action, a successful
 * result can also refresh shared counts, show a message through successMessage or errorMessage, or
 * publish a one-shot UiMessage event. Form fields and their error texts are Compose MutableState
 * values that screens read and write directly, with small update and reset helpers. The scope is
 * cancelled in onCleared, which stops any collection still running.
 */
package presentation.ui.authmodule

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel

import data.remote.dto.auth.AuthOtpRequest
import data.remote.dto.auth.LoginRequest
import data.remote.dto.auth.OtpResponse
import data.remote.dto.auth.SignUpRequest
import data.remote.dto.auth.login.LoginResponse
import data.repository.shared.SharedRepository

import domain.repository.auth.AuthRepository

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest

import presentation.components.errorMessage
import presentation.components.successMessage
import presentation.ui.forgotpassword.Event
import presentation.ui.forgotpassword.UiMessage

import utils.ApiResultResource
import utils.PlatformType
import utils.platformType
import utils.applogger.AppLogger
import utils.langauge.StringKey
import utils.langauge.Strings

/**
 * Uses the auth repository for the login, sign-up and OTP calls, and the shared repository only to
 * refresh counts after a successful login or sign-up.
 */
class AuthViewModel(
    private val repository: AuthRepository,
    private val sharedRepository: SharedRepository
) : ViewModel() {



    /**
     * Set after a successful OTP send or resend from the response's resendAfter, falling back to
     * 60 when the response has none; it stays null until the first such success.
     */
    private val _resendAfter = MutableStateFlow<Int?>(null)
    val resendAfter: StateFlow<Int?> = _resendAfter


    /**
     * Sign-up writes 1 or 0 here and resetSuccessState writes 0, so it is null only until
     * something first sets it.
     */
    private val _successState = MutableStateFlow<Int?>(null)
    val successState: StateFlow<Int?> = _successState

    /**
     * Latest result from onSignInButtonClick; null until the first emission.
     */
    private val _actionState = MutableStateFlow<ApiResultResource<LoginResponse>?>(null)
    val actionState = _actionState.asStateFlow()


    /**
     * Both loginWithOtp and resendLoginOtp write here, so the UI follows one loading/result stream
     * for sending and re-sending the code.
     */
    private val _actionStateLoginWithOtp = MutableStateFlow<ApiResultResource<OtpResponse>?>(null)
    val actionStateLoginWithOtp = _actionStateLoginWithOtp.asStateFlow()


    /**
     * Written only by verifyLoginOtp.
     */
    private val _actionStateVerifyOtp = MutableStateFlow<ApiResultResource<LoginResponse>?>(null)
    val actionStateVerifyOtp = _actionStateVerifyOtp.asStateFlow()


    /**
     * A message stays here until clearMessage resets it to null; a new message simply replaces the
     * old one.
     */
    private val _uiMessage = MutableStateFlow<Event<UiMessage>?>(null)
    val uiMessage: StateFlow<Event<UiMessage>?> = _uiMessage


    fun clearMessage() {
        _uiMessage.value = null

    }

    // --- State for Sign In Screen ---
    val signInEmailOrPhone = mutableStateOf("")
    /**
     * A null value means no error is shown for the field.
     */
    val signInEmailOrPhoneError = mutableStateOf<String?>(null)

    // --- State for Create Account Screen ---
    val createAccountFirstName = mutableStateOf("")
    var createAccountFirstNameError = mutableStateOf<String?>(null)
    val createAccountMobileOrEmail = mutableStateOf("")
    var createAccountMobileOrEmailError = mutableStateOf<String?>(null)
    val createAccountPassword = mutableStateOf("")
    var createAccountPasswordError = mutableStateOf<String?>(null)

    // --- Common State ---
    val showPassword = mutableStateOf(false)
    /**
     * Set only by the two Continue handlers below; the repository-backed actions report progress
     * through the Loading value of their own StateFlows instead.
     */
    val showLoading = mutableStateOf(false)
    val errorMessage = mutableStateOf<String?>(null)

    // Initial state to show the Sign In form
    val currentAuthMode = mutableStateOf(AuthMode.SIGN_IN)

    // CoroutineScope on the main dispatcher
    private val viewModelScope = CoroutineScope(Dispatchers.Main)

    /**
     * This scope is a private CoroutineScope, not the lifecycle library's viewModelScope
     * extension, so only this cancel stops the login, sign-up and OTP collectors when the
     * ViewModel is cleared.
     */
    override fun onCleared() {
        viewModelScope.cancel()
        super.onCleared()
    }

    /**
     * Screen state plus the contact, intent and password values, all restored by
     * resetToInitialState.
     */
    val currentScreen = mutableStateOf<AuthState>(AuthState.ShowAuthScreen)
    val userContact = mutableStateOf("")
    val isUserWantToSignIn = mutableStateOf(true) // Default to Sign In
    val userPassword = mutableStateOf("")

    /**
     * Tab index, starting at 0; no method in this class changes it.
     */
    val selectedTab = mutableStateOf(0)


    // Function to handle the "Continue" button click for sign-in
    fun onContinueSignInClicked() {
        // --- Validation Logic ---
        if (signInEmailOrPhone.value.isBlank()) {
            // Returns before clearing the error or showing loading, so a blank entry never starts
            // the request.
            signInEmailOrPhoneError.value = "Enter your email or mobile phone number"
            return
        }
        // A stale error is cleared only once the input is non-blank.
        signInEmailOrPhoneError.value = null

        // --- Simulate Login ---
        showLoading.value = true
        viewModelScope.launch {
            delay(2000)
            showLoading.value = false
            // Mock API call and error simulation
            if (signInEmailOrPhone.value == "test@example.com") {
                println("Sign-in successful!")
            } else {
                errorMessage.value = "Incorrect email or phone number. Please try again."
            }
        }
    }

    // Function to handle the "Continue" button click for creating an account
    fun onContinueCreateAccountClicked() {
        // --- Validation Logic ---
        var hasError = false
        // Each field is checked on its own and submission stops only after all three checks, so
        // every failing field shows its error at the same time.
        if (createAccountFirstName.value.isBlank()) {
            createAccountFirstNameError.value = "Name cannot be empty"
            hasError = true
        } else {
            createAccountFirstNameError.value = null
        }
        if (createAccountMobileOrEmail.value.isBlank()) {
            createAccountMobileOrEmailError.value = "Mobile or email cannot be empty"
            hasError = true
        } else {
            createAccountMobileOrEmailError.value = null
        }
        // Only length is checked: a 5-character password fails and a 6-character one passes, even
        // six spaces.
        if (createAccountPassword.value.length < 6) {
            createAccountPasswordError.value = "Password must be at least 6 characters"
            hasError = true
        } else {
            createAccountPasswordError.value = null
        }
        if (hasError) return

        // --- Simulate account creation ---
        showLoading.value = true
        // Clears the previous attempt's error before the new attempt starts.
        errorMessage.value = null

        // Mock API call and error simulation
        viewModelScope.launch {
            delay(2000)
            showLoading.value = false

            if (createAccountMobileOrEmail.value.contains("fail")) { // Simulate an error
                errorMessage.value = "Account creation failed. User already exists."
            } else {
                println("Account created successfully for: ${createAccountFirstName.value}")
            }
        }
    }

    /**
     * A member extension, so it can be called only where this ViewModel is in scope as a receiver.
     */
    fun MutableState<String?>.showError(message: String) {
        value = message
    }


    fun onSignInButtonClick(email: String, password: String) {
            viewModelScope.launch {

                val requestData = LoginRequest(
                    email = email, password = password
                )

                // Exhaustive over the three PlatformType values, so a new platform value would not
                // compile until it is mapped here.
                requestData.deviceName = when (platformType) {
                    PlatformType.ANDROID -> "android"
                    PlatformType.IOS -> "ios"
                    PlatformType.OTHER -> "other"
                }


                // Every emission is stored. Because collectLatest cancels the block still running
                // for an older value when a new value arrives, a later emission during the
                // 2-second delay skips that count refresh.
                repository.loginRequest(requestData).collectLatest {
                    _actionState.value = it

                    // Reads back the value just assigned to the flow, which is the same object as
                    // it.
                    if (actionState.value is ApiResultResource.Success) {
                        val response = (actionState.value as ApiResultResource.Success<LoginResponse>)
                        if (response.value.status == true) {
                            delay(2000)
                            sharedRepository.getCounts()
                        }
                    }
                }
            }
        }




    val _actionStateSignUp = MutableStateFlow<ApiResultResource<OtpResponse>?>(null)
    var actionStateSignUp = _actionStateSignUp.asStateFlow()



    fun onSignUp(request: SignUpRequest) {
        // Loading is set synchronously, before the coroutine starts, so the UI can show progress
        // at once.
        _actionStateSignUp.value = ApiResultResource.Loading

        request.deviceName = when (platformType) {
            PlatformType.ANDROID -> "android"
            PlatformType.IOS -> "ios"
            PlatformType.OTHER -> "other"
        }
        viewModelScope.launch {

            repository.signUpRequest(request).collectLatest {

                // Loading and Success set the success state to 1; an Error, or a Success whose
                // status is not true, puts it to 0.
                setSuccessState(if (it is ApiResultResource.Error) 0 else 1)
                _actionStateSignUp.value = it

                if (it is ApiResultResource.Success) {
                    val response = it

                    // For example, Success with status true refreshes the counts and then shows
                    // the server message, or the logged-in fallback text when it is null.
                    if (response.value.status == true) {

                        sharedRepository.getCounts()
                        successMessage(response.value.message ?: "You have been logged in successfully")

                    } else {
                        setSuccessState(0)

                    }
                }
            }
        }
    }

    /**
     * Uses collect, not collectLatest, so each emission is handled to the end before the next one.
     */
    fun loginWithOtp(request: AuthOtpRequest) {
        _actionStateLoginWithOtp.value = ApiResultResource.Loading
        request.deviceName = when (platformType) {
            PlatformType.ANDROID -> "android"
            PlatformType.IOS -> "ios"
            PlatformType.OTHER -> "other"
        }
        viewModelScope.launch {
            repository.signInWithOtp(request).collect{
                _actionStateLoginWithOtp.value = it

                if (it is ApiResultResource.Success) {
                    if (it.value.status == true) {
                        _uiMessage.value =
                            Event(UiMessage.Success(it.value.message ?: "OTP sent successfully"))
                            // toInt() converts the response value; without one the resend wait
                            // defaults to 60.
                            _resendAfter.value = it.value.resendAfter?.toInt() ?: 60

                    } else {
                        // Logs the server message when the status is not true; the same text, or
                        // "Failed", goes to the UI.
                        AppLogger.log(it.value.message ?: "Nothing Here")
                        _uiMessage.value = Event( UiMessage.Error(
                            it.value.message ?: "Failed"
                        ))
                    }
                } else if (it is ApiResultResource.Error) {
                    // Error results use their own message or the localized fallback; Loading
                    // emissions only update the action state.
                    _uiMessage.value =
                        Event(UiMessage.Error(it.message ?: Strings[StringKey.SOMETHING_WENT_WRONG]))
                }
            }
        }
    }


    /**
     * Behaves like loginWithOtp, except that on success it also calls successMessage, so both the
     * UiMessage event and that message are produced.
     */
    fun resendLoginOtp(request: AuthOtpRequest) {
        request.deviceName = when (platformType) {
            PlatformType.ANDROID -> "android"
            PlatformType.IOS -> "ios"
            PlatformType.OTHER -> "other"
        }
        _actionStateLoginWithOtp.value = ApiResultResource.Loading

        viewModelScope.launch {
            repository.resendOtpForSignIn(request).collect {
                _actionStateLoginWithOtp.value = it

                if (it is ApiResultResource.Success) {
                    if (it.value.status == true) {
                        _uiMessage.value = Event(
                            UiMessage.Success(it.value.message ?: "OTP sent successfully")
                        )
                        _resendAfter.value = it.value.resendAfter?.toInt() ?: 60
                        successMessage(it.value.message ?: "You have been logged in successfully")
                    } else {
                        _uiMessage.value = Event(
                            UiMessage.Error(it.value.message ?: "Failed")
                        )
                    }
                } else if(it is ApiResultResource.Error){
                    _uiMessage.value =
                        Event(UiMessage.Error(it.message ?: Strings[StringKey.SOMETHING_WENT_WRONG]))
                }

            }

        }
    }


    /**
     * Reports through successMessage and errorMessage rather than _uiMessage; an Error result only
     * reaches _actionStateVerifyOtp and shows no message.
     */
    fun verifyLoginOtp(request: AuthOtpRequest) {
        request.deviceName = when (platformType) {
            PlatformType.ANDROID -> "android"
            PlatformType.IOS -> "ios"
            PlatformType.OTHER -> "other"
        }
        _actionStateVerifyOtp.value = ApiResultResource.Loading
        viewModelScope.launch {
            repository.verifyOtpForSignIn(request).collect{
                _actionStateVerifyOtp.value = it
                if (it is ApiResultResource.Success) {
                    if (it.value.status == true) {
                        successMessage(it.value.message ?: "You have been logged in successfully")
                    }
                    else{
                        errorMessage(it.value.message ?: Strings[StringKey.SOMETHING_WENT_WRONG])
                    }
                }

            }
        }
    }



    /**
     * Accepts null, which puts the state back to its initial value.
     */
    fun setSuccessState(value: Int?) {
        _successState.value = value
    }


    /**
     * Writes 0, the same value sign-up uses for failure, so observers cannot tell a reset from a
     * failure by the value alone.
     */
    fun resetSuccessState(){
        _successState.value = 0
    }

    fun updateScreen(state: AuthState) {
        currentScreen.value = state
    }

    fun updatePhoneNumber(number: String) {
        phoneNumber.value = number
    }

    fun updateUserContact(contact: String) {
        userContact.value = contact
    }

    fun updateSignInIntent(isSignIn: Boolean) {
        isUserWantToSignIn.value = isSignIn
    }


    fun updateUserPassword(password: String) {
        userPassword.value = password
    }


    /**
     * Leaves the sign-up fields and their errors as they are; resetFields and clearErrors cover
     * those.
     */
    fun resetToInitialState() {
        currentScreen.value = AuthState.ShowAuthScreen
        phoneNumber.value = ""
        userContact.value = ""
        isUserWantToSignIn.value = true
        userPassword.value = ""

    }


    /**
     * Fields of the sign-up form, with their error holders below.
     */
    var countryCode = mutableStateOf("")
    var email = mutableStateOf("")
    var phoneNumber = mutableStateOf("")
    var firstName = mutableStateOf("")
    var lastName = mutableStateOf("")
    var password = mutableStateOf("")
    var confirmPassword = mutableStateOf("")

    var emailError = mutableStateOf<String?>(null)
    var phoneError = mutableStateOf<String?>(null)
    var passwordError = mutableStateOf<String?>(null)
    var confirmPasswordError = mutableStateOf<String?>(null)
    /**
     * Starts false; no method in this class changes it.
     */
    var isPhoneInputMode = mutableStateOf(false)

    /**
     * Clears only these four errors; the signIn and createAccount error states keep their values.
     */
    fun clearErrors() {
        phoneError.value = null
        emailError.value = null
        passwordError.value = null
        confirmPasswordError.value = null
    }

    /**
     * Resets six fields but not phoneNumber, which resetToInitialState clears, nor
     * isPhoneInputMode.
     */
    fun resetFields() {
        email.value = ""
        firstName.value = ""
        lastName.value = ""
        password.value = ""
        confirmPassword.value = ""
        countryCode.value = ""
    }

    // Enum to manage which form is visible
    enum class AuthMode {
        /**
         * currentAuthMode starts at SIGN_IN; no method in this class switches it.
         */
        SIGN_IN,
        CREATE_ACCOUNT,
    }


}
