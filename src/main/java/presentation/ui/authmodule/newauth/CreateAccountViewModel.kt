/*
 * Holds the sign-up form for a Compose screen and turns it into a phone-based registration
 * request. The UI pushes each field through the setter and on-change methods, and several of those
 * also set or clear that field's error text. onVerifyMobileNumberClicked then validates
 * everything, builds a SignUpRequest, collects the repository flow into signUpRequestState and, on
 * a true status, navigates to phone verification. The selected country and the auth type live in
 * StateFlows separate from the form fields.
 */
package presentation.ui.authmodule.newauth

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController

import data.remote.dto.auth.OtpResponse
import data.remote.dto.auth.SignUpRequest

import domain.model.CommonResponse
import domain.model.user.UserCountryAndLanguage
import domain.repository.auth.AuthRepository

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

import phonevalidator.NumberUtils

import presentation.components.errorMessage
import presentation.components.isPasswordValid
import presentation.components.isValidEmail
import presentation.components.successMessage
import presentation.ui.main.navigation.ScreenNav
import presentation.ui.verification.VerificationArgs
import presentation.ui.verification.VerificationPurpose

import utils.ApiResultResource
import utils.PlatformType
import utils.applogger.AppLogger
import utils.langauge.StringKey
import utils.langauge.Strings
import utils.platformType

/**
 * Form values and errors are read-only to the UI because of their private setters; only methods of
 * this class change them.
 */
class CreateAccountViewModel(private val authRepository: AuthRepository) : ViewModel() {

    // State variables
    var emailOrPhoneError by mutableStateOf<String?>(null)
        private set

    private val _currentInputValueState = MutableStateFlow("")
    val currentInputValueState = _currentInputValueState.asStateFlow()


    /**
     * countryCode and phoneNumber are written together only by setPhoneNumberValue and are
     * combined into one number when the request is built.
     */
    var countryCode by mutableStateOf("")
        private set
    var phoneNumber by mutableStateOf("")
        private set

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

    /**
     * Starts as null before any attempt and then receives every emission of the sign-up flow,
     * Loading and Error included.
     */
    private val _signUpRequestState = MutableStateFlow<ApiResultResource<OtpResponse>?>(null)
    var signUpRequestState = _signUpRequestState.asStateFlow()

    private val _selectedCountry = MutableStateFlow<UserCountryAndLanguage?>(null)
    val selectedCountry = _selectedCountry.asStateFlow()

    private val _loginSignupFirstState = MutableStateFlow<ApiResultResource<CommonResponse>?>(null)
    val loginSignupFirstState: StateFlow<ApiResultResource<CommonResponse>?> = _loginSignupFirstState
    var gender by mutableStateOf<String?>(null)
        private set
    var isPhoneInput by mutableStateOf(false)
        private set
    /**
     * Defaults to "Email"; setCurrentAuthTypeState stores any string without checking it.
     */
    private val _currentAuthTypeState=MutableStateFlow("Email")

    val currentAuthTypeState=_currentAuthTypeState.asStateFlow()
    fun setUserSelectedCountry(country: UserCountryAndLanguage) {
        _selectedCountry.value = country
    }

    fun setCurrentAuthTypeState(authType:String)
    {
        _currentAuthTypeState.value=authType
    }

    // Error messages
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

    fun setPhoneError(input: String) {
        emailOrPhoneError = input
    }

    // Phone value updates
    fun setPhoneNumberValue(number: String, code: String) {
        AppLogger.log("Setting phone number: $number")
        phoneNumber = number
        countryCode = code

    }

    // Password handling
    fun onPasswordChanged(input: String) {
        password = input
        // The password error is recomputed on every change, but reEnterPasswordError is not, so a
        // mismatch message only updates through onReEnterPasswordChanged or validation.
        passwordError =
            if (!input.isPasswordValid()) Strings.get(StringKey.PASSWORD_REQUIREMENTS) else null
    }

    // Name handling
    fun onNameChanged(input: String) {
        name = input
        // Editing clears the name error without checking the new value; blankness is checked again
        // only in validateSignUpFields.
        nameError = null
    }


    /**
     * Runs every check instead of stopping at the first, so each failing field shows its message
     * at once; for a blank name plus different passwords, both nameError and reEnterPasswordError
     * are set and false is returned. Errors are only set here, never cleared, and gender is logged
     * but not validated.
     */
    private fun validateSignUpFields(): Boolean {
        AppLogger.log("phoneNumber: $phoneNumber, emailOrPhone: $emailOrPhone, name: $name," +
                "gender: $gender")
        var isValid = true

        // Validate phone number
        if (phoneNumber.isBlank()) {
            isValid = false
            emailOrPhoneError = "Phone number is required"
        }

        // Validate name
        if (name.isBlank()) {
            nameError = "Name cannot be empty"
            isValid = false
        }


        // Validate password
        if (!password.isPasswordValid()) {
            passwordError = Strings.get(StringKey.PASSWORD_REQUIREMENTS)
            isValid = false
        }

        // Validate re-entered password
        if (reEnterPassword.isBlank()) {
            reEnterPasswordError = "Please re-enter your password"
            isValid = false
        }
        // Runs after the blank check and overwrites its message; with password "Abc12345!" and an
        // empty re-entry, the final text is "Passwords do not match". When both are empty they are
        // equal, so the blank message stays.
        if (password != reEnterPassword) {
            reEnterPasswordError = "Passwords do not match"
            isValid = false
        }

        return isValid
    }





    fun onGenderSelected(selectedGender: String) {
        gender = selectedGender
        genderError = null
    }

    // Re-enter password handling
    fun onReEnterPasswordChanged(input: String) {
        reEnterPassword = input
        // Compares against the current password; this message ends in "!", unlike the one set
        // during validation.
        reEnterPasswordError =
            if (input != password) "Passwords do not match!" else null
    }
    /**
     * Launched in viewModelScope, so the work is cancelled with the ViewModel; the returned Job
     * lets the caller cancel it too. The email argument is sent only if it passes isValidEmail,
     * otherwise as an empty string.
     */
    fun onVerifyMobileNumberClicked(email: String?,navController: NavController): Job =
        viewModelScope.launch() {
            if (!validateSignUpFields()) {
                // Building this log message calls validation a second time, which sets the same
                // errors again.
                AppLogger.log("Validation Faild ${validateSignUpFields()}")
                return@launch
            }

            // The combined number is both sent as phone and passed to the verification screen.
            // password_confirmation repeats password, which relies on the equality check just
            // passed; a null gender is sent as an empty string.
            val fullPhoneNumber = NumberUtils.numberWithoutZero(countryCode, phoneNumber)

            // Construct SignUpRequest
            val request = SignUpRequest(
                email = if(email!= null && email.isValidEmail()) email else "",
                name = name,
                phone=fullPhoneNumber,
                password = password,
                password_confirmation = password,
                flag = null,
                gender = gender ?: "",
            ).apply {
                // Set after construction through apply, as a lowercase label chosen from
                // platformType.
                deviceName = when (platformType) {
                    PlatformType.ANDROID -> "android"
                    PlatformType.IOS -> "ios"
                    PlatformType.OTHER -> "other"
                }
            }

            AppLogger.log("Sign up request prepared for device ${request.deviceName}")

            // API Call
            authRepository.signUpRequest(request).collectLatest { result ->
                _signUpRequestState.value = result


                // collectLatest cancels handling of an earlier emission when a new one arrives.
                // The state is updated before this branch, so the UI still sees Loading and Error
                // even though their branches do nothing here.
                when (result) {
                    is ApiResultResource.Success -> {
                        // Only a status of exactly true navigates; false or null goes to the else
                        // branch, which shows the server message or the generic fallback.
                        if (result.value.status == true) {
                            result.value.message?.successMessage() ?: "A one-time password has been successfully sent to your phone.".successMessage()

                            // The verification screen receives the combined number as non-editable
                            // with the OTP already sent, and the server token or an empty string.
                            navController.navigate(
                                ScreenNav.PhoneEmailVerification.createRoute(
                                    VerificationArgs(
                                        type = "Phone",
                                        value = fullPhoneNumber,
                                        purpose = VerificationPurpose.SIGN_UP,
                                        isEditable = false, isOtpSent = true,
                                        token = result.value.token ?: "",
                                    )
                                )
                            )
                        } else {
                            result.value.message?.errorMessage() ?: Strings.get(StringKey.SOMETHING_WENT_WRONG).errorMessage()
                        }
                    }
                    is ApiResultResource.Error -> {

                    }
                    // Matched without "is" because Loading is compared as a single value rather
                    // than checked as a type.
                    ApiResultResource.Loading -> {

                    }
                }
            }
        }




}
