/*
 * Renders the e-card contact verification flow: first an email and/or phone entry form with a
 * send-OTP button, then, once the view model reports the OTP as sent, the code entry view in the
 * same column. The state lives in ECardVerifyViewModel. It exposes flows for the send and verify
 * responses and for the resend timer, plus plain properties for field values, errors and
 * per-channel verified flags. The screen seeds the view model from ECardVerificationPassingData,
 * and the buttons hand that same object back to sendOTP, verifyOTP and resendOTP.
 */
package presentation.ui.ecard

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import domain.model.ecard.ECardVerificationPassingData
import org.koin.compose.viewmodel.koinViewModel
import presentation.components.CommonBasicTextField
import presentation.components.CommonButton
import presentation.components.CommonText
import presentation.components.SectionHeader
import presentation.components.StylishHeadingAndCloseButtonScreen
import presentation.components.VerticalSpacer
import presentation.ui.authmodule.SignInPhoneHandler
import presentation.ui.otp.OtpTextField
import presentation.ui.theme.colorAccent
import presentation.ui.theme.lightBackgroundColor
import presentation.ui.theme.secondaryColor
import utils.ApiResultResource
import utils.PlatformType
import utils.langauge.StringKey
import utils.langauge.Strings
import utils.platformType

@Composable
fun ECardEmailPhoneInputScreen(
    viewModel: ECardVerifyViewModel = koinViewModel(),
    navController: NavController,
    eCardVerificationPassingData: ECardVerificationPassingData
) {
    // Picks which half of the flow is shown. Because it is collected with the lifecycle,
    // collection pauses while the screen is below the started state.
    val isOTPSent by viewModel.isOTPSent.collectAsStateWithLifecycle()
    val sendOtpResponse by viewModel.sendOtpResponse.collectAsStateWithLifecycle()

    val focusManager = LocalFocusManager.current

    // Tapping the background clears focus from any text field. Leaving by back writes false to the
    // previous back stack entry before popping. The key is "address_otp_verified" when
    // verificationType is "address_verification" and "otp_verified" otherwise, so the result is
    // stored before the previous screen resumes.
    StylishHeadingAndCloseButtonScreen(
        controller = navController,
        modifier = Modifier
            .background(lightBackgroundColor)
            .padding(horizontal = 15.dp, vertical = 10.dp)
            .pointerInput(Unit) { detectTapGestures { focusManager.clearFocus() } },
        vertical = Arrangement.Center,
        onBack = {
            controller@ navController.previousBackStackEntry?.savedStateHandle
                ?.set(
                    if (eCardVerificationPassingData.verificationType == "address_verification") "address_otp_verified" else "otp_verified",
                    false
                )
            navController.popBackStack()
        },
    ) {
        VerticalSpacer(60.dp)
        SectionHeader(
            title = eCardVerificationPassingData.sectionTitle,
            fontSize = 16.sp
        )
        VerticalSpacer(10.dp)
        CommonText(
            text = eCardVerificationPassingData.descriptionMsg,
            fontSize = 14.sp,
            modifier = Modifier.fillMaxWidth().padding(bottom = 8.dp),
            textAlign = TextAlign.Center
        )
        VerticalSpacer(60.dp)

        // Keyed on the passing data, so initData runs once per distinct data object rather than on
        // every recomposition. The nullable required flags go through == true, so a null flag
        // counts as not required.
        LaunchedEffect(eCardVerificationPassingData) {
            viewModel.initData(
                userEmail = eCardVerificationPassingData.email,
                userPhone = eCardVerificationPassingData.phoneNum,
                emailVerificationRequired = eCardVerificationPassingData.emailVerificationRequired == true,
                phoneVerificationRequired = eCardVerificationPassingData.phoneVerificationRequired == true,
                eCardVerificationPassingData = eCardVerificationPassingData
            )
        }

        // A single boolean switches between the form and the code entry. Both branches read the
        // same view model, so typed values survive the switch.
        if (!isOTPSent) {

            // Email
            if (!viewModel.emailVerified) {
                CommonBasicTextField(
                    label = Strings.get(StringKey.EMAIL),
                    value = viewModel.email,
                    onValueChange = { viewModel.email = it },
                    error = viewModel.emailError.value,
                    enable = viewModel.isEmailEditable,
                    keyboardOptions = KeyboardOptions.Default.copy(
                        keyboardType = KeyboardType.Email,
                        imeAction = ImeAction.Done
                    )
                )

                VerticalSpacer(12.dp)
            }

            // Phone
            if (!viewModel.phoneVerified) {
                // Every change stores the validation error, but the number is stored only when
                // that error is empty. Invalid input therefore keeps the last valid number in the
                // view model. For example, a countryCode of "+44" and a number of "7000" are
                // stored as "+447000" along with "+44".
                SignInPhoneHandler(
                    phoneNumber = viewModel.phone,
                    error = viewModel.phoneError,
                    onPhoneNumberChanged = { phoneNumber, countryCode, error ->
                        viewModel.setMobilePhoneError(error)
                        if (error.isEmpty()) {
                            viewModel.setPhoneNumberValue(
                                countryCode + phoneNumber,
                                countryCode
                            )
                        }
                    }
                )
                VerticalSpacer(20.dp)
            }

            // Send OTP
            CommonButton(
                text = Strings.get(StringKey.SEND_OTP),
                onClick = { viewModel.sendOTP(eCardVerificationPassingData) },
                modifier = Modifier.fillMaxWidth(),
                isLoading = sendOtpResponse is ApiResultResource.Loading,
            )
        } else {
            // Replaces the form entirely. Navigation and back handling still come from the
            // enclosing StylishHeadingAndCloseButtonScreen.
            OTPVerificationScreen(viewModel, navController, eCardVerificationPassingData)
        }
    }
}


/**
 * Declared on ColumnScope, so its fields and button are laid out directly in the caller's column
 * instead of a new container.
 */
@Composable
fun ColumnScope.OTPVerificationScreen(viewModel: ECardVerifyViewModel, navController: NavController, eCardVerificationPassingData: ECardVerificationPassingData) {
    val verifyOtpResponse by viewModel.verifyOtpResponse.collectAsStateWithLifecycle()
    val timeLeft by viewModel.timeLeft.collectAsStateWithLifecycle()
    val isTimerRunning by viewModel.isTimerRunning.collectAsStateWithLifecycle()

    // While the timer runs, the label is the RESEND_IN text followed by the seconds; with timeLeft
    // at 30 it ends in "30s". When the timer stops, the label becomes the RESEND_CODE text.
    val resendText =
        if (isTimerRunning)
            "${Strings.get(StringKey.RESEND_IN)} ${timeLeft}s"
        else
            Strings.get(StringKey.RESEND_CODE)

    // Each code field appears only for a channel that is not yet verified. Typing clears that
    // channel's OTP error before storing the new code, so a stale error disappears as soon as the
    // user edits.
    if (!viewModel.phoneVerified) {
        OtpTextField(
            otp = viewModel.otpPhone,
            hint = Strings.get(StringKey.ENTER_PHONE_OTP),
            onOtpChange = {
                viewModel.phoneOTPError = null
                viewModel.otpPhone = it
            }
        )
        VerticalSpacer(12.dp)
    }

    if (!viewModel.emailVerified) {
        // On iOS the email code uses OtpTextField with keyboardType "email". Other platforms use a
        // plain text field with a number keyboard, which also shows emailOTPError.
        if (platformType == PlatformType.IOS) {
            OtpTextField(
                otp = viewModel.otpEmail,
                hint = Strings.get(StringKey.ENTER_EMAIL_OTP),
                keyboardType = "email",
                onOtpChange = {
                    viewModel.emailOTPError = null
                    viewModel.otpEmail = it
                }
            )
        } else {
            CommonBasicTextField(
                label = Strings.get(StringKey.ENTER_EMAIL_OTP),
                value = viewModel.otpEmail,
                onValueChange = {
                    viewModel.emailOTPError = null
                    viewModel.otpEmail = it
                },
                error = viewModel.emailOTPError,
                keyboardOptions = KeyboardOptions.Default.copy(
                    keyboardType = KeyboardType.Number,
                    imeAction = ImeAction.Done
                ),
            )
        }

        VerticalSpacer(20.dp)
    }

    // verifyOTP receives the NavController, so any navigation after a successful check happens
    // inside the view model. The button shows loading while the verify response is Loading.
    CommonButton(
        text = Strings.get(StringKey.CONTINUE),
        onClick = { viewModel.verifyOTP(navController, eCardVerificationPassingData) },
        modifier = Modifier.fillMaxWidth(),
        isLoading = verifyOtpResponse is ApiResultResource.Loading,
    )

    // The resend link is gated on the view model's timerLeft property, not on the timeLeft flow
    // used in the label. It is clickable only once isTimerRunning is false, and its colour
    // switches from secondaryColor to colorAccent at that moment.
    if (viewModel.timerLeft > 0) {
        CommonText(
            resendText,
            fontSize = 13.sp,
            color = if (isTimerRunning) secondaryColor else colorAccent,
            style = TextStyle(textDecoration = TextDecoration.Underline),
            textAlign = TextAlign.Center,
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 12.dp)
                .clickable(
                    enabled = !isTimerRunning,
                    onClick = { viewModel.resendOTP(eCardVerificationPassingData) }
                )
        )
    }
}
