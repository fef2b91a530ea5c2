/*
 * Builds the screen where a user signs in or signs up, either with a one-time code sent to an
 * email or phone, or with a password. SendOtpScreen keeps the tab choice and hands each user
 * action back to the caller through callbacks. OtpContent, PasswordContent and
 * SignUpWithPasswordContent each keep their own field state. The caller drives the OTP flow: it
 * sends the code and passes the result back as event. A Success message is what switches
 * OtpContent from the send button to code entry and starts the resend countdown.
 */
package presentation.ui.authmodule

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import data.remote.dto.auth.OtpResponse
import extensions.UserCountryAndLanguageManager
import kotlinx.coroutines.delay
import org.koin.mp.KoinPlatform
import presentation.components.CommonButton
import presentation.components.CommonText
import presentation.components.CommonTextField
import presentation.components.LoadingScreen
import presentation.components.PhoneInputField
import presentation.components.ReadonlyCommonTextField
import presentation.components.VerticalSpacer
import presentation.ui.forgotpassword.Event
import presentation.ui.forgotpassword.UiMessage
import presentation.ui.otp.OtpTextField
import presentation.ui.theme.colorAccent
import presentation.ui.theme.lightBackgroundColor
import presentation.ui.theme.secondaryColor
import presentation.ui.verification.detectInputType
import storage.UserManager
import utils.ApiResultResource
import utils.langauge.StringKey
import utils.langauge.Strings

/**
 * isSignIn picks the tab labels and decides whether the password tab signs in or signs up.
 * resource only controls the loading view. email, event and resendAfter are passed unchanged to
 * OtpContent.
 */
@Composable
fun SendOtpScreen(
    email: String,
    onCloseClicked: () -> Unit,
    onSendOtp: () -> Unit,
    onSignInWithPassword: (String) -> Unit,
    isSignIn: Boolean,
    onSignUpWithPassword: (String, String, String, String) -> Unit,
    onReSendOtp: () -> Unit,
    verifyOtp: (String) -> Unit,
    resendAfter: Int,
    resource: ApiResultResource<OtpResponse>?,
    event: Event<UiMessage>?,
) {
    var otpSent by remember { mutableStateOf(false) }
    // Holds the password typed on the sign-in tab. It lives here rather than in PasswordContent,
    // so it survives switching between tabs, and it is the value onSignInWithPassword receives.
    var password by remember { mutableStateOf("") }
    // Index into tabs: 0 shows the OTP flow and any other value shows the password flow.
    var selectedTab by remember { mutableStateOf(0) }
    // Remembered without a key, so the labels are read from isSignIn once, on first composition.
    // They stay the same if isSignIn later changes at this same call site.
    val tabs by remember {
        mutableStateOf(
            listOf(
                Strings.get(if (isSignIn) StringKey.SIGN_IN_OTP else StringKey.SIGN_UP_OTP),
                Strings.get(if (isSignIn) StringKey.SIGN_IN_PASSWORD else StringKey.SIGN_UP_PASSWORD)
            )
        )
    }

    // Only the Loading state draws anything here. Errors and successes reach the user through
    // event inside OtpContent, not through resource.
    when (resource) {
        is ApiResultResource.Error -> {}
        ApiResultResource.Loading -> {
            LoadingScreen()
        }

        is ApiResultResource.Success,
        null -> {
        }
    }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(lightBackgroundColor)
            .padding(24.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // This outer close icon is the one wired to onCloseClicked. It is aligned to the end edge
        // of the column.
        Icon(
            imageVector = Icons.Default.Close,
            contentDescription = "Close",
            modifier = Modifier
                .align(Alignment.End)
                .clickable { onCloseClicked() }
        )

        VerticalSpacer(24.dp)

        // Tab Row
        SignInSignUpTabRow(
            selectedTab = selectedTab,
            onTabSelected = { selectedTab = it },
            items = tabs
        )

        VerticalSpacer(30.dp)

        // OTP Tab Content
        if (selectedTab == 0) {
            // The wrapper lambdas forward to the caller's callbacks. onContinue carries the code
            // the user typed straight into verifyOtp.
            OtpContent(
                email = email,
                onSendOtp = { onSendOtp() },
                onContinue = { otp -> verifyOtp(otp) },
                onReSendOtp = { onReSendOtp() },
                resendAfter = resendAfter,
                resource = resource,
                event = event
            )
        } else {
            // Password Tab Content
            if (isSignIn)
                // PasswordContent hands back a String, but this lambda ignores it and sends the
                // password held in this screen's state. Both hold the same text, because the field
                // writes through onPasswordChange.
                PasswordContent(
                    password = password,
                    onPasswordChange = { password = it },
                    onSignIn = {
                        println("Sign In with password")
                        onSignInWithPassword.invoke(password)
                    }
                )
            else {
                // This call runs during composition, so it prints each time this branch
                // recomposes, not on a user action.
                println("Sign Up with password")
                // Sign-up has its own name and password fields and state. Its own close icon gets
                // an empty handler here, so only the outer icon closes the screen.
                SignUpWithPasswordContent(
                    email = email,
                    onSignUpWithPassword = { name, lastName, password, value ->
                        onSignUpWithPassword(name, lastName, password, value)
                    },
                    onCloseClicked = {}
                )
            }
        }
    }
}

/**
 * Shows one password field and a button. The button stays disabled while the field is empty, so
 * onSignIn never gets an empty string from it.
 */
@Composable
private fun PasswordContent(
    password: String,
    onPasswordChange: (String) -> Unit,
    onSignIn: (String) -> Unit
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center,
    ) {
        CommonText(
            text = Strings.get(StringKey.ACCOUNT_VERIFICATION),
            fontSize = 16.sp,
            fontWeight = FontWeight.Medium,
            textAlign = TextAlign.Center
        )

        Spacer(modifier = Modifier.height(24.dp))

        // Password Field
        CommonTextField(
            label = Strings.get(StringKey.ENTER_PASSWORD),
            value = password,
            onValueChange = onPasswordChange,
            modifier = Modifier.fillMaxWidth(),
            isPassword = true,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password)
        )

        Spacer(modifier = Modifier.height(32.dp))

        // Sign In Button
        CommonButton(
            text = Strings.get(StringKey.SIGN_IN),
            onClick = { onSignIn(password) },
            modifier = Modifier
                .fillMaxWidth()
                .height(48.dp),
            enabled = password.isNotEmpty()
        )
    }
}

/**
 * Runs a two-phase OTP flow. Before a code is sent, it shows a send button and any error from
 * event. After a Success event, it shows the code field, a continue button and a countdown that
 * turns into a resend link. otpSent is set only by a Success event and cleared only on dispose.
 */
@Composable
fun OtpContent(
    email: String,
    onSendOtp: () -> Unit,
    onContinue: (String) -> Unit,
    onReSendOtp: () -> Unit,
    resendAfter: Int,
    resource: ApiResultResource<OtpResponse>?,
    event: Event<UiMessage>?,
) {
    var otpSent by remember { mutableStateOf(false) }
    var otp by remember { mutableStateOf("") }
    // Seconds left before resend is offered. The timer effect below counts it down, and it is only
    // displayed once otpSent is true.
    var timeLeft by remember { mutableStateOf(resendAfter) }
    // Its value has no meaning of its own. Each increment relaunches the countdown effect keyed on
    // it, which is how both a new Success event and a resend tap restart the timer.
    var timerTrigger by remember { mutableStateOf(resendAfter) } // trigger to reset timer

    // Reset the OTP state when leaving the composition
    DisposableEffect(Unit) {
        // Clears the phase, timer and typed code when OtpContent leaves composition, for example
        // when the user switches to the password tab.
        onDispose {
            otpSent = false
            timeLeft = resendAfter
            otp = ""
        }
    }

    // ⏱️ LaunchedEffect for countdown
    LaunchedEffect(key1 = timerTrigger) {
        // The effect also runs on first composition, before any code is sent. Returning here keeps
        // the timer idle until the Success handler sets otpSent and bumps timerTrigger.
        if (!otpSent) {
            return@LaunchedEffect
        }
        // A restart always begins from the full resendAfter, even if a countdown was part way
        // through. The old coroutine is cancelled when the key changes.
        timeLeft = resendAfter
        // Counts down once per second until zero. With resendAfter = 60, the resend link appears
        // after about 60 seconds. If resendAfter is zero or negative, the loop never runs and the
        // link shows at once.
        while (timeLeft > 0) {
            delay(1000)
            timeLeft--

        }
    }
    // Runs each time a new event object arrives. Trace: on first composition, both effects launch
    // with otpSent false, so the timer exits. A later Success event sets otpSent and bumps
    // timerTrigger. The next recomposition relaunches the timer, which now passes its guard and
    // counts down. Error events leave otpSent as it is.
    LaunchedEffect(event) {
        if (event?.peekContent() is UiMessage.Success) {
            otpSent = true
            timerTrigger += 1 // Reset the timer and trigger recomposition
        }
    }
    // Holds the text of whatever message the event carries, success or error. It is recomputed
    // only when the event reference changes. The code below shows it only when the message is not
    // a Success.
    val errorMessage = remember(event) {
        when (val message = event?.peekContent()) {
            is UiMessage.Error -> message.message
            is UiMessage.Success -> message.message
            null -> null
        }
    }
    // Not remembered, so it is read fresh from the same event on every composition.
    val isSuccess = event?.peekContent() is UiMessage.Success



    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 24.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center,
    ) {

        CommonText(
            text = Strings.get(StringKey.VERIFY_EMAIL),
            fontSize = 16.sp,
            fontWeight = FontWeight.Medium,
            textAlign = TextAlign.Center
        )


        VerticalSpacer(20.dp)
        CommonText(
            text = if (!otpSent) Strings.get(StringKey.RECEIVE_CODE_INFO) else Strings.get(StringKey.OTP_SENT_TO),
            fontSize = 14.sp,
            fontWeight = FontWeight.Light,
            textAlign = TextAlign.Center
        )

        VerticalSpacer(8.dp)
        CommonText(
            text = email,
            fontSize = 14.sp,
            fontWeight = FontWeight.Medium,
            textAlign = TextAlign.Center
        )

        // Before a code is sent, an error from the send attempt appears under the email. The line
        // is skipped when there is no event yet or when the event is a success.
        event?.let {
            if (!isSuccess && !otpSent) {
                CommonText(
                    text = errorMessage.orEmpty(),
                    modifier = Modifier.padding(top = 4.dp),
                    color = Color.Red
                )
            }
        }

        VerticalSpacer(35.dp)


        if (!otpSent) {
            CommonButton(
                text = Strings.get(StringKey.SEND_OTP),
                onClick = { onSendOtp() },
                modifier = Modifier
                    .fillMaxWidth()

            )
        } else {

            // OTP Input Field
            OtpTextField(
                otp = otp,
                onOtpChange = { otp = it }
            )

            // Once the code field is visible, any non-success event, such as a failed
            // verification, is shown here. If event is null while otpSent is true, isSuccess is
            // false and errorMessage is null, so the fallback text is shown.
            if (!isSuccess) {
                CommonText(
                    text = errorMessage ?: "Something went wrong",
                    modifier = Modifier.padding(top = 4.dp),
                    color = Color.Red
                )
            }
            VerticalSpacer(16.dp)
            // Enabled only for codes longer than four characters, so five characters is the
            // shortest code accepted.
            CommonButton(
                text = Strings.get(StringKey.CONTINUE),
                onClick = { onContinue.invoke(otp) },
                modifier = Modifier
                    .fillMaxWidth()
                    .height(48.dp),
                enabled = otp.length > 4
            )

            VerticalSpacer(16.dp)
            // Formats the remaining seconds as minutes and zero-padded seconds: 75 gives 1:15, 65
            // gives 1:05, and 9 gives 0:09.
            if (timeLeft > 0) {
                val min = timeLeft / 60
                val sec = timeLeft % 60
                CommonText(
                    text = "${Strings.get(StringKey.DIDNT_GET_OTP)} $min:${
                        sec.toString().padStart(2, '0')
                    }",
                    color = secondaryColor
                )
            }
            else
            CommonText(
                text = Strings.get(StringKey.RESEND_CODE),
                modifier = Modifier.clickable {
                    onReSendOtp.invoke()
                    // Restarts the countdown right after asking for a new code, without waiting
                    // for the caller's response. If the caller then sends a new Success event
                    // object, the timer restarts once more from the full resendAfter.
                    timerTrigger += 1 // Reset the timer and trigger recomposition
                },
                fontWeight = FontWeight.Medium,

                color = colorAccent
            )

        }
    }
}

/**
 * Sign-up form for an account whose email or phone is already fixed. It collects first name, last
 * name, password and confirmation, and checks them as the user types. It calls
 * onSignUpWithPassword with (first name, last name, password, email) only through the button or
 * the Done key, and only when the form is valid.
 */
@Composable
fun SignUpWithPasswordContent(
    email: String,
    onSignUpWithPassword: (String, String, String, String) -> Unit,
    onCloseClicked: () -> Unit,
) {
    var firstName by remember { mutableStateOf("") }
    var lastName by remember { mutableStateOf("") }
    var password by remember { mutableStateOf("") }
    var confirmPassword by remember { mutableStateOf("") }

    // The password needs at least eight characters, a digit, an uppercase letter and one symbol
    // from the listed set. "Abcdefg1!" passes, while "abcdefg1!" fails because it has no uppercase
    // letter. A space or "~" does not count as a symbol.
    val isPasswordValid = remember(password) {
        password.length >= 8 &&
                password.any { it.isDigit() } &&
                password.any { it.isUpperCase() } &&
                password.any { it in "!@#\$%^&*()_-+=<>?/" }
    }

    // Names are trimmed before the length check, so " Al " counts as two characters and is
    // rejected, while "Ann" passes.
    val firstNameValid = firstName.trim().length >= 3

    val lastNameValid = lastName.trim().length >= 3

    // The one check used by both the Sign Up button's enabled state and the Done key on the
    // confirm field. Neither path submits incomplete or mismatched input.
    val isFormValid =
        firstNameValid && lastNameValid && isPasswordValid && password == confirmPassword


    // 🔹 FocusRequesters
    val firstNameFocus = remember { FocusRequester() }
    // These requesters form a chain through the keyboard Next action: first name, then last name,
    // then password, then confirm password, where Done tries to submit.
    val lastNameFocus = remember { FocusRequester() }
    val passwordFocus = remember { FocusRequester() }
    val confirmPasswordFocus = remember { FocusRequester() }
    var scrollState = rememberScrollState()

    // Gets UserManager from Koin's root scope during composition. It is used only to fetch the
    // country list for the phone field.
    val userManager = KoinPlatform.getKoin().scopeRegistry.rootScope.get<UserManager>()
    // The phone field below takes index 1 as its starting country, so this list needs at least two
    // entries whenever the input is a phone number.
    val availableCountries = UserCountryAndLanguageManager.getAvailableCountries(userManager)
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Close
        Icon(
            imageVector = Icons.Default.Close,
            contentDescription = "Close",
            modifier = Modifier
                .align(Alignment.End)
                .clickable { onCloseClicked.invoke() }
        )
        // Pads the content by the height of the on-screen keyboard, so the scrollable form stays
        // reachable while typing.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .windowInsetsPadding(WindowInsets.ime),
            contentAlignment = Alignment.TopStart
        ) {
            VerticalSpacer(24.dp)
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .verticalScroll(state = scrollState)
                    .padding(16.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Email or Phone Field based on input type


                when (detectInputType(email)) {
                    "Phone" -> {
                        // Shows the number read-only, starting from the second country in the
                        // list, and its change callback only prints. If detectInputType returns
                        // anything other than "Phone" or "Email", no identifier field is shown at
                        // all.
                        PhoneInputField(
                            countries = availableCountries,
                            initialCountry = availableCountries[1],
                            initialPhone = email,
                            onPhoneChanged = { phoneNumber, country, errorMessage ->
                                println("My Full Number $phoneNumber")
                            },
                            modifier = Modifier.fillMaxWidth(),
                            isEditable = false
                        )
                    }

                    "Email" -> {
                        // Shows the email in a read-only field with an empty click handler, so the
                        // address passed in is the one submitted.
                        ReadonlyCommonTextField(
                            label = Strings.get(StringKey.EMAIL),
                            value = email,
                            onClick = {},
                            modifier = Modifier.fillMaxWidth()
                        )
                    }
                }

                Spacer(modifier = Modifier.height(16.dp))

                // First Name
                CommonTextField(
                    label = Strings.get(StringKey.FIRST_NAME),
                    value = firstName,
                    onValueChange = { firstName = it },
                    modifier = Modifier
                        .fillMaxWidth()
                        .focusRequester(firstNameFocus),
                    keyboardOptions = KeyboardOptions.Default.copy(imeAction = ImeAction.Next),
                    keyboardActions = KeyboardActions(onNext = { lastNameFocus.requestFocus() })
                )
                // The hint appears only once the user has typed something non-blank. An untouched
                // field shows no error even though it counts as invalid.
                if (!firstNameValid && firstName.isNotBlank()) {
                    Spacer(modifier = Modifier.height(4.dp))
                    CommonText(
                        text = Strings.get(StringKey.FIRST_NAME_MIN_LENGTH),
                        fontSize = 10.sp,
                        fontWeight = FontWeight.Light,
                        color = Color.Red
                    )
                }

                Spacer(modifier = Modifier.height(16.dp))

                // Last Name
                CommonTextField(
                    label = Strings.get(StringKey.LAST_NAME),
                    value = lastName,
                    onValueChange = { lastName = it },
                    modifier = Modifier
                        .fillMaxWidth()
                        .focusRequester(lastNameFocus),
                    keyboardOptions = KeyboardOptions.Default.copy(imeAction = ImeAction.Next),
                    keyboardActions = KeyboardActions(onNext = { passwordFocus.requestFocus() })
                )
                if (!lastNameValid && lastName.isNotBlank()) {
                    Spacer(modifier = Modifier.height(4.dp))
                    CommonText(
                        text = Strings.get(StringKey.LAST_NAME_MIN_LENGTH),
                        fontSize = 10.sp,
                        fontWeight = FontWeight.Light,
                        color = Color.Red
                    )
                }

                Spacer(modifier = Modifier.height(16.dp))

                // Password
                CommonTextField(
                    label = Strings.get(StringKey.ENTER_PASSWORD),
                    value = password,
                    onValueChange = { password = it },
                    modifier = Modifier
                        .fillMaxWidth()
                        .focusRequester(passwordFocus),
                    isPassword = true,
                    keyboardOptions = KeyboardOptions(
                        keyboardType = KeyboardType.Password,
                        imeAction = ImeAction.Next
                    ),
                    keyboardActions = KeyboardActions(onNext = { confirmPasswordFocus.requestFocus() })
                )
                // Works the same way for the password: the requirements text stays hidden while
                // the field is empty and disappears once all four rules are met.
                if (!isPasswordValid && password.isNotEmpty()) {
                    Spacer(modifier = Modifier.height(4.dp))
                    CommonText(
                        text = Strings.get(StringKey.PASSWORD_REQUIREMENTS),
                        fontSize = 10.sp,
                        fontWeight = FontWeight.Light,
                        color = Color.Red
                    )
                }

                Spacer(modifier = Modifier.height(16.dp))

                // Confirm Password
                CommonTextField(
                    label = Strings.get(StringKey.CONFIRM_PASSWORD),
                    value = confirmPassword,
                    onValueChange = { confirmPassword = it },
                    modifier = Modifier
                        .fillMaxWidth()
                        .focusRequester(confirmPasswordFocus),
                    isPassword = true,
                    keyboardOptions = KeyboardOptions(
                        keyboardType = KeyboardType.Password,
                        imeAction = ImeAction.Done
                    ),
                    keyboardActions = KeyboardActions(onDone = {
                        if (isFormValid) onSignUpWithPassword(
                            firstName,
                            lastName,
                            password,
                            email
                        )
                    })
                )
                // Compares the raw strings, so a trailing space in either field counts as a
                // mismatch. Nothing shows until the confirm field has content.
                if (confirmPassword != password && confirmPassword.isNotEmpty()) {
                    Spacer(modifier = Modifier.height(4.dp))
                    CommonText(
                        text = Strings.get(StringKey.PASSWORDS_MUST_MATCH),
                        fontSize = 10.sp,
                        fontWeight = FontWeight.Light,
                        color = Color.Red
                    )
                }

                Spacer(modifier = Modifier.height(25.dp))

                // Sign Up Button
                CommonButton(
                    text = Strings.get(StringKey.SIGN_UP),
                    onClick = {
                        onSignUpWithPassword(firstName, lastName, password, email)
                    },
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(48.dp),
                    enabled = isFormValid
                )
            }
        }
    }
}
