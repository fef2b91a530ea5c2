/*
 * Builds a sign-in / sign-up screen in Jetpack Compose whose field values, error messages,
 * selected tab and phone-or-email mode all live in state holders on an AuthViewModel, which Koin
 * supplies by default. The composable reads those holders and writes user edits back into them.
 * Inline hints are recomputed from the current text on every recomposition. The Continue button
 * runs a second validation pass that sets the view model's error holders and, only if every check
 * passes, hands the login value to either the sign-in or the sign-up callback. SignUpTextField and
 * PasswordField are standalone bordered inputs with a placeholder label. ErrorText draws the red
 * hints used throughout the main screen.
 */
package presentation.ui.authmodule

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import org.koin.androidx.compose.koinViewModel
import presentation.components.CommonButton
import presentation.components.CommonText
import presentation.components.CommonTextField
import presentation.components.CommonTopBar
import presentation.components.VerticalSpacer
import presentation.components.isValidEmail
import presentation.ui.theme.lightBackgroundColor
import utils.langauge.StringKey
import utils.langauge.Strings

/**
 * Tab 0 is sign-in and tab 1 is sign-up, matching the order of the tab labels. Sign-up adds name
 * and password fields. Which of onContinueClicked or onSignUpWithPassword fires depends on the tab
 * when Continue passes validation.
 */
@Composable
fun AuthScreenFull(
    phoneNumber: String,
    onPhoneNumberChanged: (String) -> Unit,
    onContinueClicked: (Boolean, String) -> Unit,
    onDismissClicked:()->Unit,
    onForgotPasswordClick:()->Unit,
    onPrivacyPolicyClick:()->Unit,
    onSignUpWithPassword:(String,String,String,String) -> Unit,
    model:AuthViewModel = koinViewModel<AuthViewModel>()
) {
    // These are the view model's mutable holders, not copies, so assigning .value here updates the
    // model and triggers recomposition. The local phoneNumber reads model.phoneNumber, not the
    // parameter of the same name.
    val selectedTab= model.selectedTab
    val phoneInputMode = model.isPhoneInputMode
    val scrollState = rememberScrollState()

    val email = model.email
    val phoneNumber= model.phoneNumber
    val countryCode= model.countryCode
    val firstName = model.firstName
    val lastName = model.lastName
    val password = model.password
    val confirmPassword = model.confirmPassword
    val emailError= model.emailError
    val phoneError = model.phoneError
    val passwordError = model.passwordError
    val confirmPasswordError = model.confirmPasswordError
    // True only when all four rules hold on the current password. For example, "Abcdefg1!" has 9
    // characters, a digit, an uppercase A and '!' from the symbol set, so it passes. "abcdefg1!"
    // fails because it has no uppercase letter.
    val passwordStrong by derivedStateOf {
        password.value.length >= 8 &&
                password.value.any { it.isDigit() } &&
                password.value.any { it.isUpperCase() } &&
                password.value.any { it in "!@#$%^&*()_-+=<>?/" }
    }

    // Names are trimmed before the length check, so "  Al " counts as 2 characters and is invalid.
    // These flags drive both the inline hints and the Continue check.
    val isFirstNameValid = firstName.value.trim().length >= 3
    val isLastNameValid = lastName.value.trim().length >= 3

    // Remembered so the same requester survives recomposition. The Next keyboard action moves
    // focus from first name to last name, then to password, then to confirm password.
    val firstNameFocusRequester = remember { FocusRequester() }
    val lastNameFocusRequester = remember { FocusRequester() }
    val passwordFocusRequester = remember { FocusRequester() }
    val confirmPasswordFocusRequester = remember { FocusRequester() }

    Column(
        modifier = Modifier.fillMaxSize().background(color = lightBackgroundColor),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Back navigation is delegated to the caller. The screen clears none of the view model
        // state here.
        CommonTopBar(showBackButton=true, onBackClick = { onDismissClicked.invoke() })
        VerticalSpacer(25.dp)
        // The bottom padding equals the on-screen keyboard height, so the lower fields and the
        // button can still be scrolled above the keyboard.
        Column(
            Modifier
                .fillMaxSize()
                .background(color = lightBackgroundColor)
                .verticalScroll(scrollState)
                .padding(horizontal = 16.dp)
                .padding(WindowInsets.ime.only(WindowInsetsSides.Bottom).asPaddingValues()),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The tab index is written straight into the view model, so switching tabs keeps
            // everything already typed.
            SignInSignUpTabRow(
                selectedTab = selectedTab.value,
                onTabSelected = { selectedTab.value = it },
                items = listOf(Strings.get(StringKey.SIGN_IN), Strings.get(StringKey.SIGN_UP))
            )
            VerticalSpacer(32.dp)

            // The callback flips between phone and email entry. Both values stay in the model, so
            // switching back restores the earlier input.
            PhoneAndEmailSwitchHandler(selectedTab.value, phoneInputMode.value) { phoneInputMode.value = !phoneInputMode.value }
            VerticalSpacer(16.dp)

            if (phoneInputMode.value) {
                // The handler reports the number, the country code and its own error separately.
                // The stored phone number and the value passed to onPhoneNumberChanged are both
                // the code concatenated with the number, and that combined string is what Continue
                // validates and submits.
                SignInPhoneHandler(
                    phoneNumber = phoneNumber.value,
                    error = phoneError.value,
                    onPhoneNumberChanged = { number, code, error ->
                        onPhoneNumberChanged(code + number)
                        countryCode.value = code
                        phoneNumber.value = code + number
                        phoneError.value = error
                    },
                )

            } else {

                Column(horizontalAlignment = Alignment.Start) {
                    // Typing clears emailError. That holder is only set again by the Continue
                    // button.
                    CommonTextField(
                        hint = Strings.get(StringKey.ENTER_EMAIL_ADDRESS),
                        value = email.value,
                        onValueChange = {
                            email.value = it
                            emailError.value = null
                        },
                        modifier = Modifier.fillMaxWidth()
                        , keyboardOptions = KeyboardOptions(
                            keyboardType = KeyboardType.Email
                        )
                    )
                    // This hint depends only on isValidEmail for the current text, independent of
                    // emailError, so it can show before Continue is pressed.
                    if(!email.value.isValidEmail()){
                        ErrorText("please enter valid email address")
                    }

                }

            }
            VerticalSpacer(16.dp)

            // The name and password fields exist only on the sign-up tab, and Continue checks them
            // only in this same case.
            if (selectedTab.value == 1) {

                // FIRST NAME -------------------------
                Column(horizontalAlignment = Alignment.Start) {
                    CommonTextField(
                        hint = Strings.get(StringKey.FIRST_NAME),
                        value = firstName.value,
                        onValueChange = {
                            firstName.value = it
                        },
                        modifier = Modifier.fillMaxWidth()
                            .focusRequester(firstNameFocusRequester),
                        keyboardOptions = KeyboardOptions.Default.copy(
                            imeAction = ImeAction.Next
                        ),
                        keyboardActions = KeyboardActions(
                            onNext = { lastNameFocusRequester.requestFocus() }
                        )
                    )

                    if (!isFirstNameValid) {
                        ErrorText(Strings.get(StringKey.FIRST_NAME_MIN_LENGTH))
                    }
                }
                Spacer(modifier = Modifier.height(16.dp))

                // LAST NAME -------------------------
                Column(horizontalAlignment = Alignment.Start) {
                    CommonTextField(
                        hint = Strings.get(StringKey.LAST_NAME),
                        value = lastName.value,
                        onValueChange = {
                            lastName.value = it
                        },
                        modifier = Modifier.fillMaxWidth()
                            .focusRequester(lastNameFocusRequester),
                        keyboardOptions = KeyboardOptions.Default.copy(
                            imeAction = ImeAction.Next
                        ),
                        keyboardActions = KeyboardActions(
                            onNext = { passwordFocusRequester.requestFocus() }
                        )
                    )

                    if (!isLastNameValid) {
                        ErrorText(Strings.get(StringKey.LAST_NAME_MIN_LENGTH))
                    }
                }
                Spacer(modifier = Modifier.height(16.dp))

                // PASSWORD -------------------------
                Column(horizontalAlignment = Alignment.Start) {
                    // Each edit clears passwordError, so a "too weak" message from Continue
                    // disappears as soon as the user types. The requirements hint below is
                    // recomputed separately from passwordStrong.
                    CommonTextField(
                        value = password.value,
                        onValueChange = {
                            password.value = it
                            passwordError.value = null
                        },
                        hint = Strings.get(StringKey.ENTER_PASSWORD),
                        error = passwordError.value,
                        modifier = Modifier.fillMaxWidth()
                            .focusRequester(passwordFocusRequester),
                        keyboardOptions = KeyboardOptions(
                            keyboardType = KeyboardType.Password,
                            imeAction = ImeAction.Next
                        ),
                        keyboardActions = KeyboardActions(
                            onNext = { confirmPasswordFocusRequester.requestFocus() }
                        ),
                        isPasswordType = true
                    )
                    // An empty field shows no hint, but Continue still treats an empty password as
                    // weak.
                    if (!passwordStrong && password.value.isNotEmpty()) {
                        ErrorText(Strings.get(StringKey.PASSWORD_REQUIREMENTS))
                    }
                }
                Spacer(modifier = Modifier.height(16.dp))

                // CONFIRM PASSWORD -------------------------
                Column(horizontalAlignment = Alignment.Start) {
                    // Done uses the default keyboard actions, so focus moves no further after this
                    // field.
                    CommonTextField(
                        value = confirmPassword.value,
                        onValueChange = {
                            confirmPassword.value = it
                            confirmPasswordError.value = null
                        },
                        hint = Strings.get(StringKey.CONFIRM_PASSWORD),
                        error = confirmPasswordError.value,
                        modifier = Modifier.fillMaxWidth()
                            .focusRequester(confirmPasswordFocusRequester),
                        keyboardOptions = KeyboardOptions(
                            keyboardType = KeyboardType.Password,
                            imeAction = ImeAction.Done
                        ),
                        keyboardActions = KeyboardActions.Default,
                        isPasswordType = true
                    )
                    // Shown only once something has been typed. Continue compares the two strings
                    // even when the confirmation is empty.
                    if (confirmPassword.value != password.value && confirmPassword.value.isNotEmpty()) {
                        ErrorText(Strings.get(StringKey.PASSWORDS_MUST_MATCH))
                    }
                }
            }
            VerticalSpacer(24.dp)
            // The checks do not stop at the first failure. Each one can set its own error holder,
            // and isValid stays false if any of them fail, so every message appears after one
            // press.
            CommonButton(
                label = Strings.get(StringKey.CONTINUE),
                onClick = {
                    var isValid = true
                    if (phoneInputMode.value) {
                        // The check is only on the length of the combined code-plus-number string.
                        // For example, "+91" with a ten-digit number gives 13 characters and
                        // passes, while "+1" with "5551234" gives 9 and fails.
                        if (phoneNumber.value.length >= 12) {
                            phoneError.value = null
                        } else {
                            isValid = false
                            phoneError.value = "Invalid phone number"
                        }
                    } else {
                        // A success clears any earlier email error, so a second press after a
                        // correction removes the message.
                        if (email.value.isValidEmail()) {
                            emailError.value = null
                        } else {
                            isValid = false
                            emailError.value = "Invalid email address"
                        }
                    }

                    if (selectedTab.value == 1) {
                        // Name failures set no error holder, because their hints are already drawn
                        // from isFirstNameValid and isLastNameValid.
                        if (!isFirstNameValid) isValid = false
                        if (!isLastNameValid) isValid = false
                        if (!passwordStrong) {
                            passwordError.value = "Password is too weak"
                            isValid = false
                        }
                        // This is an exact string comparison, so a difference in case or in
                        // trailing spaces counts as a mismatch.
                        if (confirmPassword.value != password.value) {
                            confirmPasswordError.value = "Passwords do not match"
                            isValid = false
                        }
                    }
                    print("Come to Auth")

                    if (isValid) {
                        print("Start Auth")
                        // The login value follows the current input mode, not the tab. A phone
                        // login therefore sends the code-prefixed number, for sign-in and sign-up
                        // alike.
                        val loginValue = if (phoneInputMode.value) phoneNumber.value else email.value
                        // Sign-in always passes true as the first argument. Sign-up passes first
                        // name, last name, password and then the login value, in that order.
                        if (selectedTab.value == 0) {
                            onContinueClicked(true, loginValue)
                        } else {
                            onSignUpWithPassword(
                                firstName.value,
                                lastName.value,
                                password.value,
                                loginValue
                            )
                        }

                    }
                },
                modifier = Modifier.fillMaxWidth()
            )
            // The forgot-password and privacy-policy links appear only on the sign-in tab, and
            // each one just invokes its callback.
            if(selectedTab.value==0){
                VerticalSpacer(12.dp)
                CommonText(
                    fontSize = 14.sp,
                    textStyle = TextStyle(textDecoration = TextDecoration.Underline),
                    text = "Forgot Password?",
                    modifier=Modifier.clickable{
                        onForgotPasswordClick.invoke()
                    }
                )
                VerticalSpacer(20.dp)
                CommonText(
                    fontSize = 14.sp,
                    textStyle = TextStyle(textDecoration = TextDecoration.Underline),
                    text = "Privacy Policy",
                    modifier=Modifier.clickable{
                        onPrivacyPolicyClick.invoke()
                    }
                )
            }

        }
    }

}

/**
 * A borderless BasicTextField wrapped in a light-grey rounded border. The decoration box draws the
 * grey label underneath the real text field only while the value is empty, so the label acts as a
 * placeholder, not a floating title.
 */
@Composable
fun SignUpTextField(label: String, value: String, onChange: (String) -> Unit) {
    Column(horizontalAlignment = Alignment.Start) {
        BasicTextField(
            value = value,
            onValueChange = onChange,
            modifier = Modifier
                .fillMaxWidth()
                .border(1.dp, Color.LightGray, RoundedCornerShape(8.dp))
                .padding(12.dp),
            decorationBox = { innerTextField ->
                if (value.isEmpty()) {
                    CommonText(
                        text = label,
                        color = Color.Gray
                    )
                }
                innerTextField()
            }
        )

    }
}

/**
 * Works like SignUpTextField but masks input with PasswordVisualTransformation and asks for a
 * password keyboard. The border turns red whenever error is non-null.
 */
@Composable
fun PasswordField(label: String, password: String, onChange: (String) -> Unit, error: String?) {
    Column(horizontalAlignment = Alignment.Start) {
        BasicTextField(
            value = password,
            onValueChange = onChange,
            modifier = Modifier
                .fillMaxWidth()
                .border(1.dp, if (error != null) Color.Red else Color.LightGray, RoundedCornerShape(8.dp))
                .padding(12.dp),
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password),
            visualTransformation = PasswordVisualTransformation(),
            decorationBox = { innerTextField ->
                if (password.isEmpty()) {
                    CommonText(
                        text = label,
                        color = Color.Gray
                    )
                }
                innerTextField()
            }
        )

        // The message itself appears only when error is non-null and non-empty. An empty string
        // therefore gives a red border with no text below it.
        if (!error.isNullOrEmpty()) {
            CommonText(
                text = error,
                color = Color.Red,
                fontSize = 12.sp,
                modifier = Modifier.padding(start = 8.dp)
            )
        }
    }
}


/**
 * Adds 4 dp of space, then the message in a fixed 30 dp high box. Each visible hint in the main
 * screen therefore takes the same vertical space, whatever the length of its text.
 */
@Composable
private fun ErrorText(text: String) {
    Spacer(modifier = Modifier.height(4.dp))
    CommonText(
        text = text,
        modifier = Modifier.height(30.dp),
        fontWeight = FontWeight.Light,
        color = Color.Red,
        fontSize = 12.sp
    )
}
