/*
 * Runs the first login/signup step. It sorts one text input into email or phone, checks it, asks
 * the auth repository whether the account exists, and then navigates to sign-in or to account
 * confirmation. The input text, selected country and auth type each live in their own state flow,
 * kept in step by onEmailOrPhoneChanged and setUserSelectedCountry. Validation errors go to a
 * Compose state instead. onLoginSignupContinueClicked reads all of these, so the country must be
 * set before a phone number is submitted.
 */
package presentation.ui.authmodule.newauth

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import domain.model.CommonResponse
import domain.model.login.LoginSignupPassingData
import domain.model.user.UserCountryAndLanguage
import domain.repository.auth.AuthRepository
import extensions.UserCountryAndLanguageManager
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import phonevalidator.NumberUtils
import presentation.components.errorMessage
import presentation.ui.main.navigation.ScreenNav
import utils.ApiResultResource
import utils.applogger.AppLogger
import utils.langauge.StringKey
import utils.langauge.Strings

class LoginSignupFirstViewModel(
    private val authRepository: AuthRepository,
) : ViewModel() {

    private val _currentInputValueState = MutableStateFlow("")
    val currentInputValueState = _currentInputValueState.asStateFlow()

    private val _selectedCountry = MutableStateFlow<UserCountryAndLanguage?>(null)
    val selectedCountry = _selectedCountry.asStateFlow()

    private val _loginSignupFirstState =
        MutableStateFlow<ApiResultResource<CommonResponse>?>(null)
    val loginSignupFirstState: StateFlow<ApiResultResource<CommonResponse>?> = _loginSignupFirstState

    private val _currentAuthTypeState = MutableStateFlow("Email") // "Email", "Phone" or empty
    val currentAuthTypeState = _currentAuthTypeState.asStateFlow()

    var emailOrPhoneError by mutableStateOf<String?>(null)
        private set

    var phoneNumber by mutableStateOf("")
        private set

    fun setUserSelectedCountry(country: UserCountryAndLanguage) {
        _selectedCountry.value = country
    }

    fun setCurrentAuthTypeState(authType: String) {
        _currentAuthTypeState.value = authType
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
        _currentInputValueState.value = input
        emailOrPhoneError = null // Clear error as soon as user types
    }

    fun resetCurrentAuthTypeState() {
        _currentAuthTypeState.value = ""
    }

    fun onLoginSignupContinueClicked(
        navController: NavController
    ): Job = viewModelScope.launch {
        // A failed check has already set emailOrPhoneError, so the launch stops before any
        // repository call and leaves loginSignupFirstState as it was.
        if (!validateEmailOrPhone()) return@launch

        val isPhone = _currentAuthTypeState.value == "Phone"
        // The stripped number is computed for both types but is used only for phone. Validation
        // has already rejected phone input with no selected country, so a country is present when
        // this branch concatenates its code.
        val numberWithoutLeadingZero = NumberUtils.removeLeadingZero(_currentInputValueState.value)
        val userEmailOrPhone = if (isPhone) {
            val phoneNumberWithCountryCode =
                selectedCountry.value?.countryCode + numberWithoutLeadingZero
            phoneNumberWithCountryCode
        } else {
            null
        }

        // Email input is sent exactly as typed, because userEmailOrPhone is null for it. Every
        // emission is mirrored into loginSignupFirstState, and collectLatest cancels handling of
        // an emission when a newer one arrives.
        authRepository.checkIfUserExists(
            emailOrNumber = userEmailOrPhone ?: currentInputValueState.value
        ).collectLatest { state ->
            _loginSignupFirstState.value = state
            when (state) {
                // Loading and Error take no action here and reach the UI only through the mirrored
                // state.
                ApiResultResource.Loading -> {
                }

                is ApiResultResource.Success -> {
                    // When status is true, exists == true leads to the sign-in route. Any other
                    // exists value, false or null, leads to the confirmation route with the same
                    // passing data. The country name is blank if no country was chosen.
                    if (state.value.status == true) {
                        if (state.value.exists == true) {
                            navController.navigate(
                                ScreenNav.SignInScreen.createRoute(
                                   model =  LoginSignupPassingData(
                                        isPhone = _currentAuthTypeState.value == "Phone",
                                        userEmailOrPhone = userEmailOrPhone ?: currentInputValueState.value,
                                        signInUserCountryName = selectedCountry.value?.countryName ?: ""
                                    )
                                )
                            )
                        } else {
                            navController.navigate(
                                ScreenNav.UserAuthConfirmationScreen.createRoute(
                                    model = LoginSignupPassingData(
                                        isPhone = _currentAuthTypeState.value == "Phone",
                                        userEmailOrPhone = userEmailOrPhone
                                            ?: currentInputValueState.value,
                                        signInUserCountryName = selectedCountry.value?.countryName ?: ""
                                    )
                                )
                            )
                        }

                    } else {
                        // A response with a status other than true shows the server message, or
                        // the generic fallback string when that message is null.
                        errorMessage(
                            state.value.message ?: Strings.get(StringKey.SOMETHING_WENT_WRONG)
                        )
                    }
                }

                is ApiResultResource.Error -> {
                }
            }
        }
    }

    /**
     * Returns true only when the input passes its branch's checks, and sets or clears
     * emailOrPhoneError as it goes. An empty auth type is checked as an email.
     */
    private fun validateEmailOrPhone(): Boolean {
        if (_currentAuthTypeState.value == "Phone") {
            if (_currentInputValueState.value.isBlank()) {
                emailOrPhoneError = "Phone number cannot be empty"
                return false
            }

            AppLogger.log("Selected country: ${_selectedCountry.value}")

            // validatePhoneNumber signals a valid number with a null or empty result. Any returned
            // text is replaced by a generic message.
            selectedCountry.value?.let {
                val error = UserCountryAndLanguageManager.validatePhoneNumber(
                    country = it,
                    phoneNumber = _currentInputValueState.value
                )
                if (error.isNullOrEmpty()) {
                    emailOrPhoneError = null
                } else {
                    emailOrPhoneError = "Please enter a valid phone number"
                    return false
                }
            } ?: run {
                emailOrPhoneError = "Please enter a valid phone number"
                return false
            }
        } else {
            if (_currentInputValueState.value.isBlank()) {
                emailOrPhoneError = "Email cannot be empty"
                return false
            }
            if (!_currentInputValueState.value.matches(Regex("^[A-Za-z0-9._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,6}$"))) {
                emailOrPhoneError = "Please enter a valid email address"
                return false
            }
            emailOrPhoneError = null
        }
        return true
    }
}
