/*
 * Builds a forgot-password screen where the user enters a phone number or an email address,
 * submits it, and then confirms a one-time code in a dialog. ForgotPasswordScreen keeps the form
 * input in remembered states and collects the view model's flows. It hands all of these to
 * ForgotPasswordScreenContent and shows one-shot success or error messages. While the UI state is
 * ShowOtpDialog or Loading, it overlays OTPVerificationDialog, whose verify and resend requests
 * use the same contact string. ForgotPasswordForm and its helpers only render the inputs and pass
 * every change back through callbacks.
 */
package presentation.ui.forgotpassword

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import org.koin.compose.getKoin
import org.koin.compose.viewmodel.koinViewModel
import org.koin.mp.KoinPlatform

import data.remote.dto.auth.AuthOtpRequest

import domain.model.user.UserCountryAndLanguage
import extensions.UserCountryAndLanguageManager

import phonevalidator.NumberUtils

import presentation.components.CommonButton
import presentation.components.CommonText
import presentation.components.PhoneInputField
import presentation.components.ScreenContainer
import presentation.components.VerticalSpacer
import presentation.components.errorMessage
import presentation.components.isValidEmail
import presentation.components.successMessage
import presentation.ui.theme.LocalUser
import presentation.ui.verification.VerificationViewModel
import presentation.ui.verification.commonotp.OTPVerificationDialog

import storage.UserManager

import utils.ApiResultResource
import utils.langauge.LocaleManager
import utils.langauge.StringKey
import utils.langauge.Strings

@Composable
fun ForgotPasswordScreen(
    navController: NavController,
    viewModel: ForgotPasswordViewModel = koinViewModel(),
    verificationViewModel: VerificationViewModel = koinViewModel()
) {
    // Starts in phone mode; selectedCode starts as null, and these states survive recomposition
    // but are owned by this composable alone.
    val isPhoneMode = remember { mutableStateOf(true) }
    val phoneNumber = remember { mutableStateOf("") }
    val countryPrefix = remember { mutableStateOf("") }
    val email = remember { mutableStateOf("") }
    val selectedCode = remember { mutableStateOf<String?>(null) }
    val userManager = getKoin().get<UserManager>()
    val localeManager = getKoin().get<LocaleManager>()
    val allowedCountriesResultResource = viewModel.allowedCountries.collectAsStateWithLifecycle()
    val resendAfter = viewModel.resendAfter.collectAsState()
    val uiState = viewModel.uiState.collectAsStateWithLifecycle()
    val uiMessage = viewModel.uiMessage.collectAsStateWithLifecycle()
    val isLoading = viewModel.showLoadingUI.collectAsStateWithLifecycle()
    // Messages are suppressed while the OTP dialog is up, because the dialog receives the same
    // uiMessage as its event and handles it there.
    val shouldShowUiMessage = uiState.value !is ForgotPasswordUIState.ShowOtpDialog
    val resetPasswordResponse = viewModel.resetPasswordResponseState.collectAsState()
    val focusManager = LocalFocusManager.current
    // Keyed on the message object, so a new message restarts the effect; a null from
    // getContentIfNotHandled shows nothing.
    LaunchedEffect(uiMessage.value) {
        uiMessage.value?.getContentIfNotHandled()?.let { message ->
            if (shouldShowUiMessage) {
                when (message) {
                    is UiMessage.Success -> {
                        successMessage(message.message)
                    }

                    is UiMessage.Error -> {
                        errorMessage(message.message)
                    }
                }
            }
        }
    }

    ScreenContainer {
        // ForgotPasswordScreenContent returns a function that is invoked with ScreenContainer's
        // receiver scope, so the content is laid out inside the container.
        ForgotPasswordScreenContent(
            verificationViewModel,
            navController,
            focusManager,
            viewModel,
            userManager,
            localeManager,
            uiState,
            isLoading,
            uiMessage,
            resetPasswordResponse,
            isPhoneMode,
            selectedCode,
            allowedCountriesResultResource,
            phoneNumber,
            email,
            countryPrefix
        )(this)
    }
    // Loading is included so the dialog stays composed while a verify or resend request is in
    // flight instead of closing and reopening.
    if (uiState.value is ForgotPasswordUIState.ShowOtpDialog || uiState.value is ForgotPasswordUIState.Loading) {
        // phoneNumber holds code plus number (see the form's phone callback), e.g. prefix "+1" and
        // value "+15550100" give "5550100" here, then the prefix is put back after
        // NumberUtils.removeLeadingZero.
        var formattedPhoneNumber = phoneNumber.value.removePrefix(countryPrefix.value)
        formattedPhoneNumber = NumberUtils.removeLeadingZero(formattedPhoneNumber)
        formattedPhoneNumber = countryPrefix.value.plus(formattedPhoneNumber)
        OTPVerificationDialog(
            event = uiMessage.value,
            uiState = uiState.value,
            title = Strings.get(StringKey.JUST_ONE_MORE_STEP),
            subTitle = Strings.get(StringKey.OTP_SENT_TO),
            value = if (isPhoneMode.value) formattedPhoneNumber else email.value,
            countdownTimeInSec = resendAfter.value ?: 120,
            onContinueClick = { otp ->
                viewModel.verifyOtpRequest(
                    AuthOtpRequest(
                        contact = when {
                            // The verified contact is built exactly as the displayed value, so the
                            // code is checked against the same string it was sent to.
                            !isPhoneMode.value -> email.value
                            else -> formattedPhoneNumber
                        },
                        otp = otp
                    )
                )
            },
            onResentClick = {
                val otpRequest = AuthOtpRequest(
                    contact = when {
                        // Resend sends the contact with no otp.
                        !isPhoneMode.value -> email.value
                        else -> formattedPhoneNumber
                    }
                )

                viewModel.resendOtpRequest(otpRequest)
            },
            onDismiss = {
                viewModel.resetToIdle()
            }
        )
    }
}

/**
 * Stateless apart from the selected country: mode, input values and error all come from the
 * caller, and every edit or tap is reported through the callbacks.
 */
@Composable
fun ForgotPasswordForm(
    isPhoneMode: Boolean,
    error: String?,
    allowedCountries: ApiResultResource<List<UserCountryAndLanguage>?>,
    phoneNumber: String,
    email: String,
    onSwitchMode: (Boolean) -> Unit,
    onPhoneChanged: (number: String, phoneError: String, prefix: String) -> Unit,
    onEmailChanged: (String) -> Unit,
    onSubmit: () -> Unit
) {
    val user = LocalUser.current
    // Countries come from the current user when present, otherwise from
    // UserCountryAndLanguageManager via the injected UserManager.
    val userManager = KoinPlatform.getKoin().get<UserManager>()
    val countries = user?.countries ?: UserCountryAndLanguageManager.getAvailableCountries(userManager)
    // Without a user this takes the first available country; that list is never empty, as it
    // falls back to the built-in countries.
    val initialCountry = user?.getUserCountryModel() ?: countries.first()
    // remember has no key, so the initial country is fixed for this composition even if LocalUser
    // changes later.
    val selectedCountry =
        remember {
            mutableStateOf(initialCountry)
        }

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        CommonText(
            Strings.get(StringKey.FORGOT_PASSWORD),
            fontSize = 30.sp,
            textAlign = TextAlign.Center,
            fontWeight = FontWeight.Medium,
        )

        VerticalSpacer(15.dp)
        CommonText(
            Strings.get(StringKey.NO_WORRIES_DESCRIPTION),
            fontSize = 14.sp,
            textAlign = TextAlign.Center
        )
        VerticalSpacer(25.dp)

        PhoneAndEmailSwitchHandler(isPhoneMode, onSwitchMode)
        VerticalSpacer(10.dp)
        if (isPhoneMode) {
            // Loading shows a spinner, Success shows the phone field, and any other result renders
            // nothing in place of the input.
            when (allowedCountries) {
                is ApiResultResource.Loading -> {
                    CircularProgressIndicator()
                }

                is ApiResultResource.Success -> {
                    // A successful result with a null list falls back to the locally resolved
                    // countries.
                    PhoneInputField(
                        allowedCountries.value ?: countries,
                        selectedCountry.value,
                        onPhoneChanged = { number, code, phoneError ->
                            onPhoneChanged(code + number, phoneError.orEmpty(), code)
                        },
                        externalError = error,
                        modifier = Modifier.fillMaxWidth()
                    )
                }

                else -> {}
            }
        } else {
            // Email mode has no country lookup, so it never waits on allowedCountries.
            SignInEmailHandler(
                error = error,
                email = email,
                onEmailChanged = { onEmailChanged(it) })
        }
        VerticalSpacer(24.dp)
        // No validation happens here; whatever checks apply run in onSubmit.
        CommonButton(
            text = Strings.get(StringKey.CONTINUE),
            onClick = onSubmit,
            modifier = Modifier.fillMaxWidth()
        )
    }
}

/**
 * Renders a single-line email field; a non-null error turns the border red, but the error text is
 * drawn only when it is also non-empty, so "" gives a red border with no message.
 */
@Composable
fun SignInEmailHandler(
    error: String?,
    email: String,
    onEmailChanged: (String) -> Unit
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Border is drawn before clip and background, so the 8.dp rounded outline and the white
        // fill share the same shape.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(50.dp)
                .border(
                    width = 1.dp,
                    color = if (error != null) Color.Red else Color.LightGray,
                    shape = RoundedCornerShape(8.dp)
                )
                .clip(RoundedCornerShape(8.dp))
                .background(Color.White),
            verticalAlignment = Alignment.CenterVertically
        ) {

            // Fully controlled: the field shows the email parameter and only changes when the
            // caller feeds back the value from onEmailChanged.
            BasicTextField(
                value = email,
                onValueChange = { onEmailChanged(it) },
                modifier = Modifier
                    .weight(1f)
                    .padding(horizontal = 16.dp),
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email),
                singleLine = true,
                decorationBox = { innerTextField ->
                    if (email.isEmpty()) {
                        CommonText(
                            text = Strings.get(StringKey.ENTER_EMAIL_ADDRESS),
                            color = Color.Gray,
                            fontWeight = FontWeight.Light
                        )
                    }
                    innerTextField()
                }
            )
        }

        if (!error.isNullOrEmpty()) {
            CommonText(
                text = error,
                fontSize = 12.sp,
                color = Color.Red,
                modifier = Modifier.padding(start = 8.dp, top = 4.dp)
            )
        }
    }
}

/**
 * Declared on ColumnScope so the text can use align(Alignment.End) within the form's Column.
 */
@Composable
private fun ColumnScope.PhoneAndEmailSwitchHandler(
    isPhoneMode: Boolean,
    onSwitchMode: (Boolean) -> Unit
) {
    // The label names the other mode, e.g. in phone mode it offers email.
    CommonText(
        text = if (isPhoneMode) {
            Strings.get(StringKey.USE_EMAIL_FOR_VERIFICATION)
        } else {
            Strings.get(StringKey.USE_PHONE_FOR_VERIFICATION)
        },
        textStyle = TextStyle(
            textDecoration = TextDecoration.Underline
        ),
        fontWeight = FontWeight.Light,
        modifier = Modifier
            .align(Alignment.End)
            .clickable {
                // Reports the inverted mode; the caller must update isPhoneMode for the label and
                // input to switch.
                onSwitchMode(!isPhoneMode)
            },
        textAlign = TextAlign.End
    )
}
