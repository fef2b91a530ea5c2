/*
 * Holds the state for a multi-step sign-in and sign-up screen. Compose-observable fields carry
 * each input and its error text, while StateFlows carry the current step (AuthState), the detected
 * input type, the chosen country, and the results of the first continue step and of the sign-up
 * request. Change handlers update a field and clear or recompute its error. Click handlers run the
 * matching private validator first and only move authState or call the repository when it passes.
 * Steps launched in viewModelScope stop when the ViewModel is cleared, while the suspend methods
 * run in the caller's coroutine, and resetAllAuthViewModelValues returns the screen to its
 * starting Input step.
 */
package presentation.ui.authmodule.amazon

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import data.remote.dto.auth.OtpResponse
import data.remote.dto.auth.SignUpRequest

import domain.model.user.UserCountryAndLanguage
import domain.repository.auth.AuthRepository

import extensions.UserCountryAndLanguageManager

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest

import presentation.components.errorMessage
import presentation.components.isPasswordValid
import presentation.components.successMessage

import utils.ApiResultResource
import utils.PlatformType
import utils.langauge.StringKey
import utils.langauge.Strings
import utils.platformType

class AmazonAuthViewModel(private val repository : AuthRepository):ViewModel() {

    private var signupJob: Job? = null
    /**
     * Current step of the flow; it starts at Input and is moved only by the click handlers,
     * dismissError and the reset.
     */
    private val _authState = MutableStateFlow<AuthState>(AuthState.Input)
    val authState: StateFlow<AuthState> = _authState.asStateFlow()
    /**
     * Null means no continue attempt has been made yet, or the state was reset; the UI reads
     * Loading and then Success(true) from onLoginSignupContinueClicked.
     */
    private val _loginSignupFirstState = MutableStateFlow<ApiResultResource<Boolean>?>(null)
    val loginSignupFirstState : StateFlow<ApiResultResource<Boolean>?> = _loginSignupFirstState
    /**
     * Each emission of repository.signUpRequest is published here unchanged, so the UI can react
     * to Loading, Error and Success.
     */
    private val _signUpRequestState = MutableStateFlow<ApiResultResource<OtpResponse>?>(null)
    var signUpRequestState : StateFlow<ApiResultResource<OtpResponse>?> = _signUpRequestState.asStateFlow()
    /**
     * The validator reads this flow rather than emailOrPhone, so both must be written together, as
     * onEmailOrPhoneChanged does.
     */
    private val _currentInputValueState = MutableStateFlow("")
    val currentInputValueState : StateFlow<String> = _currentInputValueState.asStateFlow()
    /**
     * Used to validate phone numbers and to fill country_iso at sign-up; while it is null, phone
     * validation always fails.
     */
    private val _selectedCountry = MutableStateFlow<UserCountryAndLanguage?>(null)
    val selectedCountry : StateFlow<UserCountryAndLanguage?> = _selectedCountry.asStateFlow()
    /**
     * Holds "Email", "Phone" or an empty string; validateEmailOrPhone treats anything but "Phone"
     * as an email.
     */
    private val _currentAuthTypeState = MutableStateFlow<String>("Email")
    val currentAuthTypeState : StateFlow<String> = _currentAuthTypeState.asStateFlow()
    /**
     * Each input uses Compose state with a private setter, so composables recompose on change but
     * only this class can write the value.
     */
    var emailOrPhone by mutableStateOf("")
        private set
    var password by mutableStateOf("")
        private set
    var reEnterPassword by mutableStateOf("")
        private set
    var otp by mutableStateOf("")
        private set
    var name by mutableStateOf("")
        private set
    var gender by mutableStateOf<String?>(null)
        private set
    var isPhoneInput by mutableStateOf(false)
        private set

    /**
     * Error text per field; null means no error is shown.
     */
    var emailOrPhoneError by mutableStateOf<String?>(null)
        private set
    var passwordError by mutableStateOf<String?>(null)
        private set
    var reEnterPasswordError by mutableStateOf<String?>(null)
        private set
    var otpError by mutableStateOf<String?>(null)
        private set
    var nameError by mutableStateOf<String?>(null)
        private set
    var genderError by mutableStateOf<String?>(null)
        private set

    /**
     * This is the number sent in the sign-up request, filled by onEmailOrPhoneChanged or
     * setPhoneNumberValue.
     */
    var phoneNumber by mutableStateOf("")
        private set

    fun resetLoginSignupFirstState(){
        _loginSignupFirstState.value = null
    }
    fun setUserSelectedCountry(country : UserCountryAndLanguage){
        _selectedCountry.value = country
    }

    fun setCurrentAuthTypeState(authType : String){
        _currentAuthTypeState.value = authType
    }

    fun resetCurrentAuthTypeState(){
        _currentAuthTypeState.value = ""
    }
    /**
     * Writes the shared email-or-phone error, the same field the validators use.
     */
    fun setPhoneError(input : String){
        emailOrPhoneError = input
    }

    fun setPhoneNumberValue(number : String){
        phoneNumber = number
    }
    fun onEmailOrPhoneChanged(input: String) {
        if (input.firstOrNull()?.isDigit() == true) {
            phoneNumber = input
            setCurrentAuthTypeState("Phone")
        } else if (input.isEmpty()) {
            resetCurrentAuthTypeState()
        } else {
            setCurrentAuthTypeState("Email")
        }
        // Flow and Compose copies are both updated so the validator and the UI see the same text.
        _currentInputValueState.value = input
        emailOrPhone = input
        emailOrPhoneError = null // Clear error on input change
    }

    /**
     * The error is recomputed on every keystroke, while most other fields only clear their error.
     */
    fun onPasswordChanged(input: String) {
        password = input
        passwordError = if (!isPasswordValid(input)) {
            Strings.get(StringKey.PASSWORD_REQUIREMENTS)
        } else null
    }
    fun onNameChanged(input : String){
        name = input
        nameError = null
    }
    fun onGenderSelected(selectedGender: String){
        gender = selectedGender
        genderError = null
    }
    /**
     * This compares against the current password only, so editing the password later does not
     * re-check it; validateSignUpFields does the final comparison.
     */
    fun onReEnterPasswordChanged(input: String) {
        reEnterPassword = input
        reEnterPasswordError = if (input != password) "Passwords do not match!" else null
    }

    fun onOtpChanged(input: String) {
        otp = input
        otpError = null // Clear error on input change
    }

    override fun onCleared() {
        super.onCleared()
    }
    /**
     * On failed validation it returns without touching the state and leaves emailOrPhoneError for
     * the UI. Otherwise it publishes Loading on the main dispatcher, waits 2000 ms and publishes
     * Success(true), so the caller suspends for those two seconds.
     */
    suspend fun onLoginSignupContinueClicked() {
        if (!validateEmailOrPhone()) {
            return // Stop if validation fails
        }
        withContext(Dispatchers.Main) {
            _loginSignupFirstState.value = ApiResultResource.Loading
            delay(2000)
            _loginSignupFirstState.value = ApiResultResource.Success(true)
        }
    }
    fun onProceedToCreateAccountClicked(){
        _authState.value = AuthState.CreateAccount
    }

    fun resetAllAuthViewModelValues(){
        emailOrPhone = ""
        password = ""
        otp = ""
        name = ""
        gender = null
        isPhoneInput = false

        emailOrPhoneError = null
        passwordError = null
        reEnterPasswordError = null
        otpError = null
        nameError = null
        genderError = null
        // Step and input type go back to their empty starting values, so the next typing
        // re-detects Phone or Email.
        _authState.value = AuthState.Input
        resetCurrentAuthTypeState()
        resetLoginSignupFirstState()
        phoneNumber = ""
    }

    /**
     * Loading is shown before validation. On a bad password the step returns to SignIn with the
     * typed value, and validatePassword has already set passwordError. After 1500 ms the step
     * becomes Success or Error, and dismissError matches that Error text exactly, so it must stay
     * identical.
     */
    fun onSignInClicked() {
        viewModelScope.launch {
            _authState.value = AuthState.Loading("Signing in...")
            if (!validatePassword()) {
                _authState.value = AuthState.SignIn(emailOrPhone)  // Stay on sign-in screen with error
                return@launch
            }

            delay(1500) // Simulate API call

            // Simulate login success/failure
            if (emailOrPhone == "existing@example.com" && password == "password123" ||
                emailOrPhone == "971500000000" && password == "password123"
            ) {
                _authState.value = AuthState.Success
            } else {
                _authState.value = AuthState.Error("Invalid credentials. Please try again.")
            }
        }
    }

    /**
     * No validation here; after one second the step becomes OtpVerification for SIGN_IN with the
     * current input.
     */
    fun onGetOtpOnPhoneClicked() {
        viewModelScope.launch {
            _authState.value = AuthState.Loading("Sending OTP...")
            delay(1000) // Simulate OTP sending
            _authState.value = AuthState.OtpVerification(emailOrPhone, OtpPurpose.SIGN_IN)
        }
    }

    /**
     * Shows the Error step for two seconds, then returns to SignIn with the current input.
     */
    fun onForgotPasswordClicked() {
        viewModelScope.launch {
            _authState.value = AuthState.Error( "Forgot password flow not implemented.")
            delay(2000)
            _authState.value = AuthState.SignIn(emailOrPhone)
        }
    }

    suspend fun onSignUp(request: SignUpRequest){
    }
    /**
     * All sign-up fields are checked before any request is built. The request uses phoneNumber
     * rather than emailOrPhone, sends email as null and sends the password as its own
     * confirmation; country_iso is null when no country is chosen.
     */
    suspend fun onVerifyMobileNumberClicked(){
        if(!validateSignUpFields()){
            return
        }
        val request : SignUpRequest = SignUpRequest(
            phone_number = phoneNumber,
            country_iso = _selectedCountry.value?.countryPhonePickerName,
            full_name = name,
            email =  null,
            password = password,
            password_confirmation = password
        )
        // This when is exhaustive over PlatformType, so a new platform entry must be mapped here
        // before the code compiles.
        request.deviceName = when(platformType){
            PlatformType.ANDROID -> "android"
            PlatformType.IOS -> "ios"
            PlatformType.OTHER -> "other"
        }
        // collectLatest suspends this method until the repository flow completes. Every emission
        // is published on Main; only Success shows a message, chosen by its status flag.
        repository.signUpRequest(request = request).collectLatest { res ->
            withContext(Dispatchers.Main){
                _signUpRequestState.value = res
                when(res){
                    is ApiResultResource.Error -> {

                    }
                    ApiResultResource.Loading -> {

                    }
                    is ApiResultResource.Success -> {
                        if(res.value.status == true){

                            // The server message wins, and the fixed text is used only when it is
                            // null.
                            successMessage(res.value.message?: "A one-time password has been successfully sent to your phone.")
                        } else{
                            errorMessage(res.value.message?:Strings.get(StringKey.SOMETHING_WENT_WRONG))
                        }
                    }
                }
            }
        }
    }

    /**
     * Same shape as sign-in: Loading, then validateOtp, returning to MobileVerification on
     * failure. After one second otp is compared with a fixed string, and its Error text is one of
     * those dismissError maps back.
     */
    fun onCreateAccountClicked() {

        viewModelScope.launch {
            _authState.value = AuthState.Loading("Verifying OTP...")
            if (!validateOtp()) {
                _authState.value = AuthState.MobileVerification(emailOrPhone)
                return@launch
            }

            delay(1000) // Simulate API call

            // Simulate OTP verification success/failure
            if (otp == "123456") { // Assuming 123456 is a successful OTP for demo
                _authState.value = AuthState.Success
            } else {
                _authState.value = AuthState.Error("Invalid OTP. Please try again.")
            }
        }
    }
    /**
     * The given purpose is carried into OtpVerification, unlike onGetOtpOnPhoneClicked, which
     * always uses SIGN_IN.
     */
    fun onResendOtpClicked(purpose: OtpPurpose) {
        viewModelScope.launch {
            _authState.value = AuthState.Loading("Resending OTP...")
            delay(1000) // Simulate OTP resending
            _authState.value = AuthState.OtpVerification(emailOrPhone, purpose)
        }
    }

    fun onSignInWithPasswordFromOtpClicked() {
        _authState.value = AuthState.SignIn(emailOrPhone)
    }

    /**
     * Shows the Error step for two seconds, then returns to the Input step.
     */
    fun onTryDifferentWayClicked() {
        viewModelScope.launch {
            _authState.value = AuthState.Error("Alternative methods not implemented.")
            delay(2000)
            _authState.value = AuthState.Input
        }
    }

    /**
     * Maps an Error back to a step by exact message text: the credential message gives SignIn, the
     * OTP message gives OtpVerification for SIGN_IN, and any other text gives Input. It does
     * nothing outside the Error step.
     */
    fun dismissError() {
        if (_authState.value is AuthState.Error) {
            _authState.value = when (val msg = (_authState.value as AuthState.Error).message) {
                "Invalid credentials. Please try again." -> AuthState.SignIn(emailOrPhone)
                "Invalid OTP. Please try again." -> AuthState.OtpVerification(
                    emailOrPhone,
                    OtpPurpose.SIGN_IN
                )
                else -> AuthState.Input // Default fallback
            }
        }
    }

    /**
     * Returns true only when the input passes; every failure path leaves a message in
     * emailOrPhoneError.
     */
    private fun validateEmailOrPhone(): Boolean {
        if(_currentAuthTypeState.value == "Phone"){
            if(_currentInputValueState.value.isBlank()){
                emailOrPhoneError = "Phone number cannot be empty"
                return false
            }
            // A non-empty message from validatePhoneNumber means failure and is replaced by a
            // generic text. A null or empty one is stored as the error and returns true. The
            // returns inside let and run exit validateEmailOrPhone itself.
            selectedCountry.value?.let { country ->
                val validationMessage = UserCountryAndLanguageManager.validatePhoneNumber(
                    country = country,
                    phoneNumber = _currentInputValueState.value
                )
                if(!validationMessage.isNullOrEmpty()){
                    emailOrPhoneError = "Please enter a valid phone number"
                    return  false
                }else{
                    emailOrPhoneError = validationMessage
                    return  true
                }


            }?: run {
                // No country selected, so the phone number cannot be validated
                emailOrPhoneError = "Please enter a valid phone number"
                return  false
            }
        }else {
            if(_currentInputValueState.value.isBlank()){
                emailOrPhoneError = "Email cannot be empty"
                return false
            }
            val emailRegex =
                "^[A-Za-z0-9._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,6}$".toRegex()
            if(!emailRegex.matches(_currentInputValueState.value)){
                emailOrPhoneError = "Please enter a valid email address"
                return false
            }
            emailOrPhoneError = null
            return true
        }
    }

    /**
     * Only blank and length are checked: "12345" fails with the length message, and "123456"
     * passes.
     */
    private fun validatePassword(): Boolean {
        if (password.isBlank()) {
            passwordError = "Password cannot be empty"
            return false
        }
        if (password.length < 6) {
            passwordError = "Password must be at least 6 characters long"
            return false
        }
        return true
    }

    private fun validateOtp(): Boolean {
        if (otp.isBlank()) {
            otpError = "OTP cannot be empty"
            return false
        }
        // "12345a" fails on the digit rule and "1234567" on length, while "123456" passes.
        if (otp.length != 6 || !otp.all { it.isDigit() }) {
            otpError = "Please enter a 6-digit OTP"
            return false
        }
        return true
    }
    /**
     * Every check runs instead of stopping at the first failure, so all field errors appear at
     * once. A mismatch overwrites the blank re-entry message: password "x" with an empty re-entry
     * ends with "Passwords do not match".
     */
    private fun validateSignUpFields(): Boolean {
        var isValid = true
        if (phoneNumber.isBlank()) {
            emailOrPhoneError = "Phone number is required"
            isValid = false
        }

        if (name.isBlank()) {
            nameError = "Name cannot be empty"
            isValid = false
        }
        if (gender == null) {
            genderError = "Please select your gender"
            isValid = false
        }

        if (!isPasswordValid(password)) {
            passwordError = Strings.get(StringKey.PASSWORD_REQUIREMENTS)
            isValid = false
        }

        if (reEnterPassword.isBlank()) {
            reEnterPasswordError = "Please re-enter your password"
            isValid = false
        }
        if (password != reEnterPassword) {
            reEnterPasswordError = "Passwords do not match"
            isValid = false
        }


        return isValid
    }
    /**
     * Seconds left in the countdown, as Compose state, so a composable reading getOtpTimer
     * recomposes on each tick.
     */
    private val _timer = mutableStateOf(20)
    fun getOtpTimer(): Int = _timer.value
    /**
     * Writes 20 down to 0, one value per second, which is 21 writes over about 21 seconds.
     */
    fun startOtpTimer() {
        viewModelScope.launch {
           for (item in 20 downTo 0) {
               _timer.value = item
               delay(1000L)
           }
        }
    }

    /**
     * Only a blank code is rejected here, with no length or digit check, and authState is left
     * unchanged.
     */
    fun onOtpContinueClicked() {
        if (otp.isBlank()) {
            otpError = "OTP cannot be empty"
            return
        }
        successMessage("OTP verified")
    }
}
