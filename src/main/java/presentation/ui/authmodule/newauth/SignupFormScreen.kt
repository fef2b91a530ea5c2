/*
 * Builds the Compose pieces of a sign-in and sign-up flow: a signup shell that turns view-model
 * errors into a dialog, an OTP entry screen, fixed loading and success panels, and two
 * email-or-phone inputs. The signup screen and the OTP screen both talk to AmazonAuthViewModel;
 * the signup screen only watches authState, while the OTP screen reads otp and otpError from it
 * and sends every edit and tap back to it. UnifiedEmailPhoneInput leaves the text to its caller
 * and the country to LoginSignupFirstViewModel, and keeps only a local phone validation error.
 * CombinedEmailOrPhoneInput holds no state and only routes to a phone field or an email field.
 */
package presentation.ui.authmodule.newauth

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.AlertDialog
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import domain.model.user.UserCountryAndLanguage
import extensions.UserCountryAndLanguageManager
import extensions.removeSpaces
import org.koin.compose.viewmodel.koinViewModel
import presentation.components.CommonButton
import presentation.components.CommonText
import presentation.components.CommonTopBar
import presentation.components.CommonVerticalDivider
import presentation.components.HorizontalSpacer
import presentation.components.PhoneDropdownMenuBox
import presentation.components.PhoneInputField
import presentation.components.VerticalSpacer
import presentation.ui.authmodule.SignInEmailHandler
import presentation.ui.authmodule.amazon.AmazonAuthViewModel
import presentation.ui.authmodule.amazon.AuthState
import presentation.ui.authmodule.amazon.OtpPurpose
import presentation.ui.theme.LocalUser
import presentation.ui.theme.lightBackgroundColor
import presentation.ui.theme.primaryTextColor
import utils.applogger.AppLogger

@Composable
fun SignupFormScreen(viewModel: AmazonAuthViewModel = koinViewModel(), navController: NavController) {
    // collectAsState recomposes on each new authState, and the LaunchedEffect below is keyed on
    // that value, so it runs again whenever the state object changes.
    val authState by viewModel.authState.collectAsState()
    val user = LocalUser.current
    var showDialog by remember { mutableStateOf(false) }
    var dialogMessage by remember { mutableStateOf("") }

    // show error dialog when needed
    LaunchedEffect(authState) {
        // A cast is needed because authState is a delegated property, which Kotlin cannot
        // smart-cast. States other than Error leave showDialog as it is, so an open dialog stays
        // until the user dismisses it.
        if (authState is AuthState.Error) {
            dialogMessage = (authState as AuthState.Error).message
            showDialog = true
        }
    }
    // Both dismiss paths hide the dialog locally and also call dismissError, which keeps the local
    // flag and the view model in step. A later Error with a different value restarts the effect
    // and opens the dialog again.
    if (showDialog) {
        AlertDialog(
            onDismissRequest = { showDialog = false; viewModel.dismissError() },
            confirmButton = { Button(onClick = { showDialog = false; viewModel.dismissError() }) { Text("OK") } },
            title = { Text("Error") },
            text = { Text(dialogMessage) }
        )
    }
    Column(modifier = Modifier.fillMaxSize().background(lightBackgroundColor),
        horizontalAlignment = Alignment.CenterHorizontally) {
        CommonTopBar(showBackButton = true, onBackClick = {})
        VerticalSpacer(30.dp)
    }
}

/**
 * The screen has no container of its own, so its texts, field and buttons are laid out by whatever
 * parent the caller places it in.
 */
@Composable
fun OtpVerificationScreen(viewModel: AmazonAuthViewModel, identifier: String, purpose: OtpPurpose) {

    Text(
        "Authentication required", modifier = Modifier.fillMaxWidth(), fontWeight = FontWeight.Bold,
        textAlign = TextAlign.Start, style = MaterialTheme.typography.h5
    )
    Spacer(modifier = Modifier.height(8.dp))
    Row(horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.CenterVertically, modifier = Modifier.fillMaxWidth()) {
        Text(text = identifier, style = MaterialTheme.typography.body1)
        // Tapping Change only calls resetAllAuthViewModelValues. The screen clears nothing itself,
        // because all of its values are read from the view model.
        Text("Change", modifier = Modifier.clickable { viewModel.resetAllAuthViewModelValues() }, color = Color(0xFF1A237E), textDecoration = TextDecoration.Underline)
    }
    Text(text = "We've sent a One Time Password (OTP) to the mobile number above. Please enter it to complete verification",
        modifier = Modifier.fillMaxWidth(), textAlign = TextAlign.Start, style = MaterialTheme.typography.body2)
    Spacer(modifier = Modifier.height(8.dp))
    Text("Enter OTP", modifier = Modifier.fillMaxWidth(), textAlign = TextAlign.Start, style = MaterialTheme.typography.body1)

    // The field shows viewModel.otp, so a rejected edit is dropped and the old text remains. For
    // example, "12345" followed by "6" is accepted, but "1234567", "12a" or a pasted "123 456"
    // (which contains a space) is ignored as a whole.
    OutlinedTextField(
        value = viewModel.otp,
        onValueChange = {
            // Accept at most 6 digits
            if (it.length <= 6 && it.all { c -> c.isDigit() }) viewModel.onOtpChanged(it)
        },
        modifier = Modifier.fillMaxWidth(),
        isError = viewModel.otpError != null,
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
        singleLine = true
    )
    if (viewModel.otpError != null) {
        Text(viewModel.otpError!!, modifier = Modifier.fillMaxWidth(), color = MaterialTheme.colors.error,
            textAlign = TextAlign.Start, style = MaterialTheme.typography.caption)
    }

    Spacer(modifier = Modifier.height(16.dp))

    // No length check happens here, so the button calls onCreateAccountClicked whatever the OTP
    // holds. Its grey colour does not depend on any state.
    Button(
        onClick = { viewModel.onCreateAccountClicked() },
        modifier = Modifier.fillMaxWidth().height(50.dp).clip(RoundedCornerShape(8.dp)),
        colors = ButtonDefaults.buttonColors(backgroundColor = Color(0xFF9E9E9E))
    ) {
        Text(text = "Create account via OTP", color = Color.White, fontWeight = FontWeight.Bold)
    }
    Spacer(modifier = Modifier.height(8.dp))
    // The countdown text is fixed. A tap sends purpose to onResendOtpClicked, which is the only
    // place this screen uses purpose.
    Text(
        text = "Resend in 56s",
        modifier = Modifier.clickable { viewModel.onResendOtpClicked(purpose) },
        color = Color.Gray,
        style = MaterialTheme.typography.body2
    )

    Spacer(modifier = Modifier.height(8.dp))

    Text("OR", color = Color.Gray, style = MaterialTheme.typography.body2)

    Spacer(modifier = Modifier.height(8.dp))
    CommonButton(text = "Sign in with your password", viewModel::onSignInWithPasswordFromOtpClicked)

    Spacer(modifier = Modifier.height(16.dp))

    val annotatedString = buildAnnotatedString {
        append("Need help?\n")
        append("If you cannot receive the code, or if you changed your email or phone number, ")
        // The annotation starts at the current length, after the two lines already appended, and
        // ends 20 characters later. That is exactly the length of "try a different way.", so the
        // tag covers the link text.
        addStringAnnotation("CLICK", "try_different_way", length, length + 20)
        withStyle(style = SpanStyle(color = Color(0xFF1A237E), textDecoration = TextDecoration.Underline)) { append("try a different way.") }
    }
    // The clickable modifier covers the whole Text, so a tap anywhere in the help paragraph calls
    // onTryDifferentWayClicked.
    Text(
        text = annotatedString,
        modifier = Modifier.fillMaxWidth().clickable { viewModel.onTryDifferentWayClicked() },
        textAlign = TextAlign.Center,
        style = MaterialTheme.typography.caption
    )
}

/**
 * A simple composable for displaying a loading indicator with a custom message.
 * @param message The text to display below the loading spinner.
 */
@Composable
fun LoadingScreen(message: String) {
    // The fixed 200dp band, with centred arrangement and alignment, keeps the spinner and message
    // in its middle at any screen width.
    Column(
        modifier = Modifier.fillMaxWidth().height(200.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The loading spinner itself
        CircularProgressIndicator(
            color = Color(0xFF1A237E)
        )
        Spacer(modifier = Modifier.height(16.dp))
        // The message below the spinner
        Text(
            text = message,
            color = Color.Gray,
            style = MaterialTheme.typography.body1
        )
    }
}


/**
 * A simple composable for displaying a success state.
 */
@Composable
fun SuccessScreen() {
    // This uses the same 200dp centred band as LoadingScreen, so switching between the two panels
    // does not change the layout height.
    Column(
        modifier = Modifier.fillMaxWidth().height(200.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // A visual checkmark icon to signify success.
        Icon(
            imageVector = Icons.Default.CheckCircle,
            contentDescription = "Success",
            modifier = Modifier.size(64.dp),
            tint = Color(0xFF4CAF50) // A "success" green color
        )
        Spacer(modifier = Modifier.height(16.dp))
        Text(
            text = "Operation Successful!",
            color = Color(0xFF4CAF50),
            style = MaterialTheme.typography.h6
        )
        Text(
            text = "You can now proceed.",
            color = Color.Gray,
            style = MaterialTheme.typography.body1
        )
    }
}


/**
 * Handles both email & phone input.
 */
@Composable
fun CombinedEmailOrPhoneInput(
    isPhone: Boolean,
    emailOrPhone: String,
    errorMessage: String?,
    countries: List<UserCountryAndLanguage>,
    initialCountry: UserCountryAndLanguage,
    onInputChanged: (String) -> Unit,
    onPhoneChanged: (String, String, String?) -> Unit
) {
    // isPhone decides which input is shown. The same emailOrPhone text and errorMessage feed
    // whichever field is active.
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // In phone mode only onPhoneChanged fires, and it passes number, country code and error
        // through unchanged. In email mode only onInputChanged fires.
        if (isPhone) {
            // Phone input
            PhoneInputField(
                countries = countries,
                initialCountry = initialCountry,
                initialPhone = emailOrPhone,
                onPhoneChanged = { number: String, countryCode: String, error: String? ->
                    onPhoneChanged(
                        number,
                        countryCode,
                        error
                    )
                },
                externalError = errorMessage
            )
        } else {
            // Email input
            SignInEmailHandler(
                error = errorMessage,
                email = emailOrPhone,
                onEmailChanged = { email: String -> onInputChanged(email) }
            )
        }
    }
}

/**
 * Draws one bordered row that holds an optional country dropdown and a bare text field. The text
 * belongs to the caller through inputValue and onValueChanged, and the country comes from
 * viewModel.selectedCountry. Only the phone validation error is stored locally.
 */
@Composable
fun UnifiedEmailPhoneInput(
    isPhone: Boolean,
    inputValue: String,
    errorMessage: String?,
    countries: List<UserCountryAndLanguage>,
    initialCountry: UserCountryAndLanguage,
    onValueChanged: (String) -> Unit,
    viewModel: LoginSignupFirstViewModel
) {
    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED. When
    // selectedCountry is null, typing skips phone validation.
    val selectedCountry by viewModel.selectedCountry.collectAsStateWithLifecycle()

    AppLogger.log("UnifiedEmailPhoneInput  $initialCountry")
    // The FocusRequester is remembered so that the one attached through the modifier below is the
    // same instance that requestFocus is called on.
    val focusRequester = remember {
        FocusRequester()
    }
    AppLogger.log("UnifiedEmailPhoneInput Selected  $selectedCountry")
    var phoneNumber by remember { mutableStateOf("") }
    var phoneError by remember { mutableStateOf<String?>(null) }
    // The country names are lowercased before comparing, so "UAE" and "KSA" both lock the
    // dropdown. If there is no user or no userCountry, both checks are true and the dropdown stays
    // expandable.
    val userCountry = LocalUser.current
    // The country dropdown is enabled for users outside UAE and KSA
    val isCountrySelectable = userCountry?.userCountry?.lowercase() != "uae" &&
            userCountry?.userCountry?.lowercase() != "ksa"
    // The effect is keyed on isPhone, so focus is requested on first composition and again each
    // time the mode switches. It runs after composition, when the focusRequester modifier is
    // already attached.
    LaunchedEffect(isPhone) {
        focusRequester.requestFocus()
    }

    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Only the caller's errorMessage turns the border red. The local phoneError shows up only
        // in the text below the row.
        val borderColor = if (errorMessage != null) Color.Red else Color.LightGray
        // Unified input box
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(50.dp)
                .border(1.dp, borderColor, RoundedCornerShape(8.dp))
                .clip(RoundedCornerShape(8.dp))
                .background(Color.White),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // The dropdown shows initialCountry, not the collected selectedCountry. On a pick, the
            // country is stored in the view model, and the current inputValue is checked again
            // against the picked country itself. inputValue is then sent back through
            // onValueChanged so the caller sees a change event.
            if (isPhone) {
                HorizontalSpacer(12.dp)
                // Dropdown for phone input
                PhoneDropdownMenuBox(
                    selectedCountry = initialCountry,
                    countries = countries,
                    isExpandable = isCountrySelectable,
                    onCountrySelected = {
                        viewModel.setUserSelectedCountry(it)
                        phoneError = UserCountryAndLanguageManager.validatePhoneNumber(
                            it, inputValue, it.selectedLanguage
                        )
                        onValueChanged(inputValue)
                    }
                )

                // Vertical divider
                CommonVerticalDivider(Modifier.padding(horizontal = 10.dp))
            }

            // Text field without border
            BasicTextField(
                value = inputValue,
                onValueChange = { s ->
                    val replaceValue = s.removeSpaces()
                    // Validate phone if needed
                    phoneError = null
                    if (isPhone) {
                        // This block runs inside onValueChange, after spaces are removed: "50 123
                        // 4567" becomes "501234567", and that stripped text is both validated and
                        // passed up. phoneError is cleared first, so email mode, or a missing
                        // country or language, leaves no old error. Validation runs only when
                        // selectedCountry and its selectedLanguage are both non-null.
                        selectedCountry?.selectedLanguage?.let { language ->
                            selectedCountry?.let { country ->
                                phoneError = UserCountryAndLanguageManager.validatePhoneNumber(
                                    country, replaceValue, language
                                )
                            }
                        }
                    }
                    onValueChanged(replaceValue)
                },
                modifier = Modifier
                    .weight(1f)
                    .padding(horizontal = 12.dp)
                    .focusRequester(focusRequester),
                keyboardOptions = KeyboardOptions(
                    keyboardType = if (isPhone) KeyboardType.Phone else KeyboardType.Email
                ),
                textStyle = TextStyle(color = primaryTextColor, fontSize = 14.sp),
                singleLine = true,
                decorationBox = { innerTextField -> innerTextField() }
            )
        }

        // Error text below input
        val displayError = errorMessage ?: phoneError
        // displayError prefers the caller's errorMessage over the local phoneError. An empty
        // string counts as no error, so no spacer or text is shown.
        if (!displayError.isNullOrEmpty()) {
            VerticalSpacer(4.dp)
            CommonText(
                text = displayError,
                modifier = Modifier.padding(start = 8.dp),
                fontSize = 12.sp,
                fontWeight = FontWeight.Light,
                color = Color.Red
            )
        }
    }
}
