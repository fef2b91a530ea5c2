/*
 * Drives the forgot-password screen: it draws a top bar and a centred column whose body is chosen
 * by the current ForgotPasswordUIState. The form's callbacks write into MutableStates passed in
 * from outside, and submitForgotPassword reads those same states to validate the phone number or
 * email before calling the view model. The view model's later states bring in the reset-password
 * dialog and then the LoggedIn branch. In that branch the login response from resetState becomes a
 * User, which is saved together with the language settings.
 */
package presentation.ui.forgotpassword

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController

import data.remote.dto.auth.ResetPasswordRequest
import data.remote.dto.auth.login.LoginResponse

import domain.model.user.User
import domain.model.user.UserCountryAndLanguage

import presentation.components.CustomAlertDialog
import presentation.components.LoadingScreen
import presentation.components.CommonTopBar
import presentation.components.isValidEmail
import presentation.ui.verification.VerificationViewModel

import storage.UserManager

import utils.ApiResultResource
import utils.applogger.AppLogger
import utils.langauge.LocaleManager
import utils.langauge.StringKey
import utils.langauge.Strings

import phonevalidator.NumberUtils

/**
 * Composable content of the Forgot Password screen.
 *
 * Shows the top bar and, depending on the current UI state, the forgot password
 * form (email or phone number mode), a loading indicator, the reset password
 * dialog, or handles the user returned after the password reset.
 */
class ForgotPasswordScreenContent(
    private val otpVerificationViewModel: VerificationViewModel,
    private val navController: NavController,
    private val focusManager: FocusManager,
    private val viewModel: ForgotPasswordViewModel,
    private val userManager: UserManager,
    private val localeManager: LocaleManager,
    private val uiState: State<ForgotPasswordUIState>,
    private val showLoadingUI: State<Boolean>,
    private val messageEvent: State<Event<UiMessage>?>,
    private val resetState: State<ApiResultResource<LoginResponse>?>,
    private val isPhoneInputMode: MutableState<Boolean>,
    private val error: MutableState<String?>,
    private val allowedCountries: State<ApiResultResource<List<UserCountryAndLanguage>?>>,
    private val phoneNumber: MutableState<String>,
    private val email: MutableState<String>,
    private val countryCode: MutableState<String>
) {

    /**
     * Validates whichever input mode is active and starts the forgot-password request with the
     * phone number or the email. On a validation failure it only writes a message into error.
     */
    private fun submitForgotPassword(
        model: ForgotPasswordViewModel,
        phoneNumber: MutableState<String>,
        countryCode: MutableState<String>,
        isPhoneInputMode: MutableState<Boolean>,
        error: MutableState<String?>,
        email: MutableState<String>
    ) {
        // The phone number is split and rebuilt before the mode is checked, so this runs in email
        // mode as well. The country code is stripped, the rest goes through
        // NumberUtils.removeLeadingZero, and the code is prefixed again.
        val nationalNumberRaw = phoneNumber.value.removePrefix(countryCode.value)
        val nationalNumber = NumberUtils.removeLeadingZero(nationalNumberRaw)
        val fullNumber = countryCode.value + nationalNumber
        AppLogger.log("Full phone number: $fullNumber , national: $nationalNumber , temp: $nationalNumberRaw , code: ${countryCode.value} , phone: ${phoneNumber.value}")
        if (isPhoneInputMode.value) {
            // Length gate on the rebuilt number. For example, "+4412" has five characters, so it
            // sets the error and returns without a request.
            if (fullNumber.isEmpty() || fullNumber.length < 6) {
                error.value = "valid Phone number is required"
                return
            }
            // A non-empty error here comes from the form's onPhoneChanged callback, so a phone
            // validation error reported by the field blocks submission without setting a new
            // message.
            if (error.value.isNullOrEmpty()) {
                model.forgotPasswordRequest(fullNumber)
            }
        } else {
            // email mode
            when {
                // Empty email gets its own message, checked before the format check.
                email.value.isEmpty() -> error.value = "Email is required"
                !isValidEmail(email.value) -> {
                    error.value = Strings.get(StringKey.INVALID_EMAIL)
                }
                else -> {
                    // The error is cleared only when the email is valid, just before the request
                    // is sent.
                    error.value = null
                    model.forgotPasswordRequest(email.value)
                }
            }
        }
    }

    /**
     * Renders the screen. Each recomposition reads uiState and the other State fields, so changes
     * from the view model pick the branch shown below.
     */
    @Composable
    operator fun invoke(scope: ColumnScope) {
        // Top bar
        CommonTopBar(
            showBackButton = true,
            onBackClick = {
                otpVerificationViewModel.cancelOtpFlow()
                navController.popBackStack()
            }
        )

        // Remembered so the same interaction source survives recompositions. Together with
        // indication = null, tapping the background gives no ripple and only clears focus.
        val interactionSource = remember { MutableInteractionSource() }
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(20.dp)
                .clickable(
                    interactionSource = interactionSource,
                    indication = null
                ) {
                    // Clearing focus on a background tap makes the focused text field lose focus.
                    focusManager.clearFocus() // dismiss keyboard
                },
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Idle and ShowOtpDialog both show the form, and Error draws nothing inside the
            // column.
            when (uiState.value) {
                is ForgotPasswordUIState.Idle,
                is ForgotPasswordUIState.ShowOtpDialog -> {
                    // Each callback writes into the shared states that submitForgotPassword later
                    // reads. Switching mode and typing an email clear error. A phone change stores
                    // the number, the selected country code and the field's own error together.
                    ForgotPasswordForm(
                        isPhoneMode = isPhoneInputMode.value,
                        error = error.value,
                        allowedCountries = allowedCountries.value,
                        phoneNumber = phoneNumber.value,
                        email = email.value,
                        onSwitchMode = {
                            isPhoneInputMode.value = it
                            error.value = null
                        },
                        onPhoneChanged = { number, phoneError, code ->
                            phoneNumber.value = number
                            countryCode.value = code
                            error.value = phoneError
                        },
                        onEmailChanged = {
                            email.value = it
                            error.value = null
                        },
                        onSubmit = {
                            submitForgotPassword(
                                viewModel,
                                phoneNumber,
                                countryCode,
                                isPhoneInputMode,
                                error,
                                email
                            )
                        }
                    )
                }

                is ForgotPasswordUIState.Error -> {
                }

                is ForgotPasswordUIState.Loading -> {
                    // The Loading state shows the spinner only while showLoadingUI is true.
                    // Otherwise the column stays empty.
                    if (showLoadingUI.value) {
                        LoadingScreen()
                    }
                }

                is ForgotPasswordUIState.ShowResetPasswordDialog -> {
                    val uiState = uiState
                    val messageEvent = messageEvent
                    // The dialog gets the current state and the pending message event. Submitting
                    // builds a ResetPasswordRequest from both password fields, and dismissing
                    // calls resetToIdle, which is how the form comes back.
                    ResetPasswordDialog(
                        uiState = uiState.value,
                        message = messageEvent.value,
                        onResetPassword = { password, confirmPassword ->
                            viewModel.passwordResetRequest(
                                ResetPasswordRequest(
                                    password = password,
                                    passwordConfirmation = confirmPassword
                                )
                            )
                        },
                        onDismiss = {
                            viewModel.resetToIdle()
                        }
                    )
                }

                is ForgotPasswordUIState.LoggedIn -> {
                    // The cast requires resetState to hold a Success whenever uiState is LoggedIn.
                    val loggedInDataState = resetState.value as ApiResultResource.Success<LoginResponse>
                    // Three outcomes: status true with an id saves the user; status true without
                    // an id shows the server message; any other status also shows the server
                    // message. "Something went wrong!" is the fallback when the message is null.
                    if (loggedInDataState.value.status == true) {
                        if (loggedInDataState.value.data?.id == null) {
                            CustomAlertDialog(
                                message = loggedInDataState.value.message ?: "Something went wrong!"
                            )
                        } else {
                            val loggedInUserData = loggedInDataState.value.data
                            // The User is built field by field from the response data. userID is
                            // the id's string form, and the id is non-null on this path.
                            val loggedInUser = User(
                                userID = loggedInUserData?.id.toString(),
                                userName = loggedInUserData?.name,
                                userEmail = loggedInUserData?.email,
                                userPhone = loggedInUserData?.phone,
                                authToken = loggedInUserData?.token,
                                firstName = loggedInUserData?.firstName,
                                lastName = loggedInUserData?.lastName,
                                gender = loggedInUserData?.gender,
                                dateOfBirth = loggedInUserData?.dateOfBirth,
                                status = loggedInUserData?.status
                            )
                            // The channel is resolved before saving so the stored user includes
                            // it.
                            loggedInUser.userSelectedChannel = userManager.resolveUserChannel(loggedInUser)
                            // Keyed on Unit, so the save runs once when this branch enters
                            // composition and does not repeat on recomposition while the branch
                            // stays shown.
                            LaunchedEffect(Unit) {
                                saveUserAndLanguage(
                                    userManager,
                                    loggedInUser,
                                    localeManager
                                )
                            }
                        }
                    } else {
                        // Shown when the response status is not true.
                        CustomAlertDialog(
                            message = loggedInDataState.value.message ?: "Something went wrong!"
                        )
                    }
                }
            }
        }
    }
}
