/*
 * Renders an authentication screen where the user picks a tab, toggles between phone and email
 * input, and presses Continue. AuthScreen owns the tab index, input mode, email text and both
 * error messages, while the phone number is held by the caller and passed back in. The child
 * composables only draw their part and report taps or edits through callbacks. On Continue,
 * validateEmailAndPhone checks the active input: a failure is written into that mode's error
 * state, and a success calls onContinueClicked with a sign-in flag and the email or phone value.
 */
package presentation.ui.authmodule

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import domain.model.user.UserCountryAndLanguage
import extensions.UserCountryAndLanguageManager
import org.koin.mp.KoinPlatform
import presentation.components.CommonButton
import presentation.components.CommonText
import presentation.components.CommonTopBar
import presentation.components.PhoneInputField
import presentation.components.VerticalSpacer
import presentation.components.isValidEmail
import presentation.ui.theme.borderColor
import presentation.ui.theme.lightBackgroundColor
import presentation.ui.theme.localUser
import presentation.ui.theme.primaryTextColor
import storage.UserManager
import utils.langauge.StringKey
import utils.langauge.Strings

@Composable
fun AuthScreen(
    phoneNumber: String,
    onPhoneNumberChanged: (String) -> Unit,
    onContinueClicked: (
        isSignIn: Boolean,
        phoneOrEmail: String,
    ) -> Unit,
    onSignUpClicked: () -> Unit,
    onDismissClicked: () -> Unit,
    onForgotPasswordClick: () -> Unit,
    onPrivacyPolicyClick: () -> Unit,
    onSignUpClick: () -> Unit,
) {
    // Index 0 is the sign-in tab; this matches the order of the items list passed to
    // SignInSignUpTabRow below.
    var selectedTab by remember { mutableStateOf(0) }
    var isPhoneInputMode by remember { mutableStateOf(true) }
    var email by remember { mutableStateOf("") }
    var emailError by remember { mutableStateOf<String?>(null) }
    var phoneError by remember { mutableStateOf<String?>(null) }
    // Keyed on mode and tab, so any switch clears both error messages and the typed email, and a
    // stale message from the other mode is never shown. The phone number is not reset here because
    // the caller owns it.
    LaunchedEffect(isPhoneInputMode,selectedTab){
        emailError  = null
        phoneError = null
        email = ""
    }
    print("Auth Number $phoneNumber")
    Column(
        modifier = Modifier.fillMaxSize()
            .background(lightBackgroundColor),

        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        CommonTopBar(
            showBackButton = true,
            onDismissClick = onDismissClicked
        )
        VerticalSpacer(
            25.dp
        )
        Column(
            modifier = Modifier.fillMaxSize()
                .padding(horizontal = 15.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Only a tap on index 0 changes selectedTab; a tap on index 1 hands off to
            // onSignUpClick and leaves the current tab as it is.
            SignInSignUpTabRow(
                selectedTab = selectedTab,
                onTabSelected = {
                    if (it == 1) {
                        onSignUpClick()
                    } else {
                        selectedTab = it
                    }
                },
                items = listOf(Strings.get(StringKey.SIGN_IN), Strings.get(StringKey.SIGN_UP))
            )
            VerticalSpacer(
                80.dp,
            )
            PhoneAndEmailSwitchHandler(
                selectedTab = selectedTab,
                isPhoneInputMode = isPhoneInputMode,
                onSwitchClicked = { isPhoneInputMode = it })
            VerticalSpacer(
                10.dp
            )
            // Only the active input is composed, so the field of the other mode leaves composition
            // and keeps no state of its own.
            if (isPhoneInputMode) {
                // The country code and the local number are joined without a separator before
                // being sent up; for example, code "44" with number "712345678" becomes
                // "44712345678". That joined string is what validation later measures. The field's
                // error is stored alongside it, and is an empty string rather than null when there
                // is none.
                SignInPhoneHandler(
                    phoneNumber = phoneNumber,
                    error = phoneError,
                    onPhoneNumberChanged = { num,countryCode, error ->
                        onPhoneNumberChanged(
                            "$countryCode$num"
                        )
                        phoneError = error
                    }
                )
            } else {
                SignInEmailHandler(
                    error = emailError,
                    email = email,
                    onEmailChanged = {
                        emailError = null
                        email = it
                    }
                )
            }
            VerticalSpacer(
                24.dp
            )
            CommonButton(
                text = Strings.get(StringKey.CONTINUE),
                onClick = {
                    val (isError, errorMessage) = validateEmailAndPhone(
                        isPhoneInputMode, phoneNumber, phoneError, email,selectedTab
                    )
                    if (isError) {
                        // The message goes to the error state of the mode that was validated, so
                        // only the visible field shows it.
                        if (isPhoneInputMode) {
                            phoneError = errorMessage
                        } else {
                            emailError = errorMessage
                        }
                    }else{
                        // selectedTab 0 maps to isSignIn = true. The value passed is the email in
                        // email mode and the joined country code and number in phone mode.
                        if (selectedTab==0){
                            onContinueClicked(true,if (!isPhoneInputMode) email else phoneNumber)

                        }else{
                            onContinueClicked(false,if (!isPhoneInputMode) email else phoneNumber)
                        }
                    }
                },
                modifier = Modifier.fillMaxWidth()
            )
            Spacer(
                modifier = Modifier.height(16.dp)
            )
            // The forgot-password link is offered only on the sign-in tab.
            if (selectedTab==0) {
                CommonText(
                    text = Strings.get(StringKey.FORGOT_PASSWORD),
                    modifier = Modifier.clickable { onForgotPasswordClick() },
                    fontSize = 14.sp,
                    style = TextStyle(textDecoration = TextDecoration.Underline),
                    fontWeight = FontWeight.Light
                )
            }
            VerticalSpacer(
                20.dp
            )
            CommonText(
                text = Strings.get(StringKey.PRIVACY_POLICY),
                modifier = Modifier.clickable { onPrivacyPolicyClick() },
                fontSize = 14.sp,
                style = TextStyle(textDecoration = TextDecoration.Underline),
                fontWeight = FontWeight.Light
            )
        }
    }
}

/**
 * Returns a pair of (isError, message), where the message is empty when there is no error. Phone
 * mode checks the length first and then the field's own error. For example, "44" plus "1234" gives
 * 6 characters, which is under 9 and yields PHONE_EMPTY_ERROR, even if the field reported nothing.
 * A 9-or-more character number with an empty or null phoneError passes.
 */
private fun validateEmailAndPhone(
    isPhoneInputMode: Boolean,
    phoneNumber: String,
    phoneError: String?,
    email: String,
    selectedTab: Int
): Pair<Boolean, String> {
    print(phoneNumber)
    return if (isPhoneInputMode) {
        // Validate phone number
        if (phoneNumber.isBlank() || phoneNumber.length < 9) {
            true to Strings.get(StringKey.PHONE_EMPTY_ERROR)  // Error for invalid phone
        } else if (!phoneError.isNullOrEmpty()) {
            true to (phoneError)
        }else {
            false to ""  // No error
        }
    } else {
        // Validate email
        if (!email.isValidEmail()) {
            true to Strings.get(StringKey.INVALID_EMAIL)  // Error for invalid email
        } else {
            false to ""  // No error
        }
    }
}


/**
 * Stateless email field: the text and error come from the caller, and every keystroke is forwarded
 * through onEmailChanged.
 */
@Composable
fun SignInEmailHandler(
    error: String?,
    email: String,
    onEmailChanged: (String) -> Unit,
) {
    // Email input view
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The border turns red whenever error is non-null, even if it is an empty string. The
        // message text below is shown only when it is non-empty.
        Row(
            modifier = Modifier.fillMaxWidth()
                .height(50.dp)
                .border(
                    1.dp,
                    if (error != null) Color.Red else Color.LightGray,
                    RoundedCornerShape(8.dp)
                )
                .clip(RoundedCornerShape(8.dp))
                .background(Color.White),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The field takes the remaining width of the row through weight(1f), with its own
            // horizontal padding inside the rounded box.
            BasicTextField(
                value = email,
                onValueChange = {
                    onEmailChanged(it)
                },
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email),
                singleLine = true,
                modifier = Modifier.weight(1f).padding(horizontal = 16.dp),
                decorationBox = { innerTextField ->
                    if (email.isEmpty()) {
                        // The placeholder is drawn inside the decoration box before
                        // innerTextField, so it sits under the cursor and vanishes once the first
                        // character is typed.
                        CommonText(
                            text = Strings.get(StringKey.ENTER_EMAIL_ADDRESS),
                            fontWeight = FontWeight.Light,
                            color = Color.Gray,
                        )
                    }
                    innerTextField()
                }
            )
        }
        if (error.isNullOrEmpty().not()) {
            CommonText(
                text = error ?: "",
                fontSize = 12.sp,
                color = Color.Red,
                modifier = Modifier.padding(start = 8.dp, top = 4.dp)
            )
        }
    }
}

@Composable
fun SignInPhoneHandler(
    phoneNumber: String,
    error: String?,
    onPhoneNumberChanged: (
        phone: String,
        countryCode: String,
        error: String,
    ) -> Unit
) {
    // The user comes from the localUser composition local and may be null, for example before
    // anyone is signed in.
    val user = localUser.current
    val userCountry = localUser.current?.userCountry
    // UserManager is taken from Koin's root scope, so it must be registered there before this
    // composable runs.
    val userManager: UserManager = KoinPlatform.getKoin().scopeRegistry.rootScope.get()
    // The user's own country list wins. Only without a user does the list come from the available
    // countries of UserCountryAndLanguageManager.
    val countries: List<UserCountryAndLanguage> = user?.countries ?: UserCountryAndLanguageManager.getAvailableCountries(userManager)
    // If there is no user, this falls back to the first available country; that list is never
    // empty, as it falls back to the built-in countries.
    val defaultSelectedModel = user?.getUserCountryModel() ?: countries.first()
    // remember has no key, so the first default country is kept for the life of this composition,
    // even if the user or the country list changes later.
    var selectedCountryModel by remember { mutableStateOf(defaultSelectedModel) }
    // Phone number input view with country code picker
    PhoneInputField(
        countries = countries,
        initialCountry = selectedCountryModel,
        initialPhone = phoneNumber,
        onPhoneChanged = { number, country, error ->
            onPhoneNumberChanged(
                number,
                country,
                error.orEmpty()
            )
        },
        externalError = error,
        modifier = Modifier.fillMaxWidth()
    )
}

/**
 * Needs the ColumnScope receiver so the label can use align(Alignment.End) inside the parent
 * column.
 */
@Composable
fun ColumnScope.PhoneAndEmailSwitchHandler(
    selectedTab: Int,
    isPhoneInputMode: Boolean,
    onSwitchClicked: (Boolean) -> Unit
) {
    // The label names the mode a tap switches to: in phone mode it shows the email option, and in
    // email mode it shows the phone option. Any tab index other than 0 or 1 leaves the label
    // empty.
    val text = when (selectedTab) {
        0 -> {// Sign In tab
            if (!isPhoneInputMode) {
                Strings.get(StringKey.SIGN_IN_PHONE) // Use translation for "Sign in Phone"
            } else {
                Strings.get(StringKey.SIGN_IN_EMAIL) // Use translation for "Sign in Email"
            }
        }

        1 -> {// Sign Up tab
            if (!isPhoneInputMode) {
                Strings.get(StringKey.SIGN_UP_PHONE) // Use translation for "Sign up Phone"
            } else {
                Strings.get(StringKey.SIGN_UP_EMAIL) // Use translation for "Sign up Email"
            }
        }

        else -> ""
    }
    // Text toggle to switch input mode
    CommonText(
        text = text,
        modifier = Modifier
            .align(Alignment.End)
            .clickable { onSwitchClicked(!isPhoneInputMode) },
        style = TextStyle(textDecoration = TextDecoration.Underline),
        fontWeight = FontWeight.Light,
        textAlign = TextAlign.End
    )
}

/**
 * The row holds no state: selection is whatever index the caller passes, and each tap only reports
 * its index. The caller decides whether it changes anything.
 */
@Composable
fun SignInSignUpTabRow(
    selectedTab: Int, onTabSelected: (Int) -> Unit, items: List<String>
) {
    Row(
        modifier = Modifier.fillMaxWidth().height(50.dp).border(
            1.dp, borderColor, RoundedCornerShape(8.dp)
        )
            .clip(RoundedCornerShape(8.dp))
            .background(Color.White)
            .padding(5.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // Each item's index is its position in items, so the order of the list defines which index
        // means which tab. Every tab gets an equal share of the width through weight(1f).
        items.forEachIndexed { index, title ->
            // Animate background color and text color for tabs
            val isSelected = selectedTab == index
            // Background and text colours animate over 300 ms toward the selected or unselected
            // values, so a change of selectedTab fades instead of snapping.
            val backgroundColor by animateColorAsState(
                targetValue = if (isSelected) primaryTextColor else Color.White,
                animationSpec = tween(durationMillis = 300)
            )
            val textColor by animateColorAsState(
                targetValue = if (isSelected) Color.White else Color.Black,
                animationSpec = tween(durationMillis = 300)
            )

            // Tab UI
            Box(
                modifier = Modifier.weight(1f).fillMaxHeight().clip(RoundedCornerShape(8.dp))
                    .background(backgroundColor).clickable { onTabSelected(index) },
                contentAlignment = Alignment.Center
            ) {
                // The selected tab is also marked with a heavier font weight, not only by colour.
                CommonText(
                    text = title,
                    fontWeight = if (isSelected) FontWeight.Medium else FontWeight.Light,
                    color = textColor
                )
            }
        }
    }
}
