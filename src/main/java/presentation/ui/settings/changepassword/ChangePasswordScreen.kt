/*
 * Shows a modal dialog where the user types the current password, a new one and a confirmation,
 * checks them on the device, and passes them to a callback supplied by the caller.
 * ChangePasswordScreen keeps the three values and their error messages as remembered state and
 * draws each field through PasswordInputField. Validation runs only when Save is pressed.
 * FocusRequesters tied to the keyboard's Next action move focus from field to field, and tapping
 * the area around the card clears focus and hides the keyboard. The caller makes the request; this
 * code only reads the resulting state to show a loading Save button.
 */
package presentation.ui.settings.changepassword

import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.IconButton
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Visibility
import androidx.compose.material.icons.filled.VisibilityOff
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

import domain.model.CommonResponse

import presentation.components.CommonButton
import presentation.components.CommonText
import presentation.ui.theme.secondaryColor

import utils.ApiResultResource
import utils.langauge.StringKey
import utils.langauge.Strings

/**
 * The dialog goes away only when the caller reacts to onDismiss. changePassword receives the
 * current, new and confirmation strings, in that order, and only after every check passes.
 * changePasswordRequestState is only tested for ApiResultResource.Loading, so null or any other
 * state passes false as isLoading to the Save button.
 */
@Composable
fun ChangePasswordScreen(
    onDismiss: () -> Unit,
    changePassword: (String, String, String) -> Unit,
    changePasswordRequestState: ApiResultResource<CommonResponse>?
) {
    // Field values are held in remember, so they survive recomposition but start empty again
    // whenever the dialog leaves composition and comes back.
    var currentPassword by remember { mutableStateOf("") }
    var newPassword by remember { mutableStateOf("") }
    var confirmPassword by remember { mutableStateOf("") }

    // A null error means the field is shown as valid. A non-null string both turns the border red
    // and is printed under the field.
    var currentPasswordError by remember { mutableStateOf<String?>(null) }
    var newPasswordError by remember { mutableStateOf<String?>(null) }
    var confirmPasswordError by remember { mutableStateOf<String?>(null) }

    val focusManager = LocalFocusManager.current

    // Each requester is attached to one field's modifier, which lets that field's keyboard Next
    // action jump straight to the following field.
    val focusRequesterCurrentPassword = remember { FocusRequester() }
    val focusRequesterNewPassword = remember { FocusRequester() }
    val focusRequesterConfirmPassword = remember { FocusRequester() }
    val keyboardController = LocalSoftwareKeyboardController.current
    // Attached to the full-screen background Box, which is made focusable so a tap there can pull
    // focus away from a text field.
    val focusRequesterBackground = remember { FocusRequester() }

    // Turning off the platform default width lets the dialog content span the whole window, so the
    // background Box below can catch taps around the card.
    Dialog(
        onDismissRequest = onDismiss,
        properties = DialogProperties(usePlatformDefaultWidth = false)
    ) {
        // The clickable gets its own interaction source and a null indication, so tapping the
        // background draws no ripple.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .focusRequester(focusRequesterBackground)
                .focusable()
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null
                ) {
                    // Focus first moves onto the background. It is then cleared with force, so a
                    // text field gives it up, and finally the soft keyboard is hidden.
                    // keyboardController can be null, hence the safe call.
                    focusRequesterBackground.requestFocus()
                    focusManager.clearFocus(force = true)
                    keyboardController?.hide()
                },
            contentAlignment = Alignment.Center
        ) {
            // The white card that holds the form. Its 24dp horizontal padding keeps it off the
            // window edges.
            Surface(
                modifier = Modifier
                    .wrapContentWidth()
                    .padding(horizontal = 24.dp),
                shape = RoundedCornerShape(16.dp),
                color = Color.White,
                elevation = 8.dp
            ) {
                Column(
                    modifier = Modifier
                        .padding(horizontal = 12.dp, vertical = 16.dp)
                        .fillMaxWidth(),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // Title
                    Text(
                        text = Strings.get(StringKey.CHANGE_YOUR_PASSWORD),
                        fontSize = 20.sp,
                        fontWeight = FontWeight.Bold,
                        color = Color(0xFF374151),
                        modifier = Modifier.padding(bottom = 24.dp)
                    )

                    // Current Password
                    PasswordInputField(
                        value = currentPassword,
                        onValueChange = {
                            currentPassword = it
                            currentPasswordError = null
                        },
                        label = Strings.get(StringKey.CURRENT_PASSWORD),
                        placeholder = Strings.get(StringKey.CURRENT_PASSWORD),
                        isError = currentPasswordError != null,
                        error = currentPasswordError,
                        modifier = Modifier
                            .fillMaxWidth()
                            .focusRequester(focusRequesterCurrentPassword),
                        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next),
                        keyboardActions = KeyboardActions(
                            onNext = {
                                focusRequesterNewPassword.requestFocus()
                            }
                        )
                    )

                    Spacer(modifier = Modifier.height(16.dp))


                    // New Password
                    PasswordInputField(
                        value = newPassword,
                        onValueChange = {
                            newPassword = it
                            newPasswordError = null
                        },
                        label = Strings.get(StringKey.NEW_PASSWORD),
                        placeholder = Strings.get(StringKey.NEW_PASSWORD),
                        isError = newPasswordError != null,
                        error = newPasswordError,
                        modifier = Modifier
                            .fillMaxWidth()
                            .focusRequester(focusRequesterNewPassword),
                        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next),
                        keyboardActions = KeyboardActions(
                            onNext = {
                                focusRequesterConfirmPassword.requestFocus()
                            }
                        )
                    )

                    Spacer(modifier = Modifier.height(16.dp))

                    // Confirm Password
                    PasswordInputField(
                        value = confirmPassword,
                        onValueChange = {
                            confirmPassword = it
                            confirmPasswordError = null
                        },
                        label = Strings.get(StringKey.CONFIRM_PASSWORD),
                        placeholder = Strings.get(StringKey.CONFIRM_PASSWORD),
                        isError = confirmPasswordError != null,
                        error = confirmPasswordError,
                        modifier = Modifier
                            .fillMaxWidth()
                            .focusRequester(focusRequesterConfirmPassword)
                    )

                    Spacer(modifier = Modifier.height(32.dp))

                    // Buttons
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // Cancel clears focus and then calls onDismiss. Unlike Save, it runs no
                        // checks and never calls changePassword.
                        Button(
                            onClick = {
                                focusManager.clearFocus()
                                onDismiss()
                            },
                            modifier = Modifier
                                .weight(1f)
                                .height(48.dp),
                            elevation = ButtonDefaults.elevation(0.dp),
                            shape = RoundedCornerShape(8.dp),
                            colors = ButtonDefaults.buttonColors(
                                backgroundColor = Color(0xFFF3F4F6),
                                contentColor = Color(0xFF4B5563)
                            )
                        ) {
                            Text(Strings.get(StringKey.CANCEL), fontSize = 16.sp)
                        }
                        Spacer(Modifier.width(16.dp))
                        // Save first clears focus and every error message and then checks all
                        // fields again from scratch, so the messages shown always match the values
                        // at the moment of the press.
                        CommonButton(
                            Strings.get(StringKey.SAVE),
                            onClick = {
                                focusManager.clearFocus()
                                currentPasswordError = null
                                newPasswordError = null
                                confirmPasswordError = null

                                var isValid = true

                                if (currentPassword.isBlank()) {
                                    // A blank current password is flagged, but checking continues,
                                    // so the other fields can show their own problems in the same
                                    // press.
                                    currentPasswordError =
                                        Strings.get(StringKey.PLEASE_ENTER_CURRENT_PASSWORD)
                                    isValid = false
                                }

                                if (newPassword.isBlank()) {
                                    newPasswordError =
                                        Strings.get(StringKey.PLEASE_ENTER_NEW_PASSWORD)
                                    isValid = false
                                } else {
                                    // At least 8 characters with an uppercase letter, a special character and a digit
                                    val passwordRegex =
                                        "^(?=.*[A-Z])(?=.*[!@#\$%^&*()])(?=.*[0-9]).{8,}$".toRegex()
                                    // An example of the pattern: "Secret12!" passes, while
                                    // "secret12!" fails for lack of an uppercase letter. This
                                    // failure and the same-password one below return early from
                                    // the click handler. Any confirmation error then stays cleared
                                    // and changePassword is not called, while a current-password
                                    // error set above stays visible.
                                    if (!newPassword.matches(passwordRegex)) {
                                        newPasswordError =
                                            Strings.get(StringKey.PASSWORD_REQUIREMENTS)
                                        return@CommonButton
                                    }
                                    // Blocks reusing the current password. The comparison is exact
                                    // and case-sensitive, so "Secret12!" and "secret12!" count as
                                    // different. It is reached only once the new password already
                                    // fits the pattern.
                                    if (currentPassword == newPassword && currentPassword.isNotEmpty()) {
                                        newPasswordError =
                                            Strings.get(StringKey.NEW_PASSWORD_CANNOT_BE_SAME)
                                        return@CommonButton
                                    }
                                }

                                if (confirmPassword.isBlank()) {
                                    // The confirmation is checked only when the new password is
                                    // blank or has passed both early-return checks. A blank
                                    // confirmation is reported instead of a mismatch. If the new
                                    // password is blank and the confirmation is not, the mismatch
                                    // message appears.
                                    confirmPasswordError =
                                        Strings.get(StringKey.PLEASE_CONFIRM_NEW_PASSWORD)
                                    isValid = false
                                } else if (newPassword != confirmPassword) {
                                    confirmPasswordError =
                                        Strings.get(StringKey.PASSWORDS_DO_NOT_MATCH)
                                    isValid = false
                                }

                                if (isValid) {
                                    // All three strings are passed, including confirmPassword,
                                    // which equals newPassword by this point.
                                    changePassword(
                                        currentPassword,
                                        newPassword,
                                        confirmPassword
                                    )
                                }
                            },
                            modifier = Modifier
                                .weight(1f)
                                .height(48.dp),
                            isLoading = changePasswordRequestState is ApiResultResource.Loading
                        )
                    }
                }
            }
        }
    }
}

/**
 * Draws a labelled password field with its own show/hide toggle and an optional error line
 * underneath. The modifier parameter goes to the OutlinedTextField, not the outer Column, so a
 * focusRequester passed in binds to the editable field, and the Column always fills the width. If
 * keyboardActions is null, Done clears focus; the confirmation field relies on this because it
 * passes neither options nor actions.
 */
@Composable
fun PasswordInputField(
    value: String,
    onValueChange: (String) -> Unit,
    label: String,
    placeholder: String,
    isError: Boolean,
    error: String?,
    modifier: Modifier = Modifier,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default.copy(imeAction = ImeAction.Done),
    keyboardActions: KeyboardActions? = null
) {
    val focusManager = LocalFocusManager.current
    // Visibility is remembered for each field separately, so every field starts masked and
    // toggling one leaves the others as they are.
    var showPassword by remember { mutableStateOf(false) }
    // Actions supplied by a caller replace this default entirely, so the Next handlers on the
    // screen do not also clear focus.
    val actions = keyboardActions ?: KeyboardActions(onDone = { focusManager.clearFocus() })

    Column(modifier = Modifier.fillMaxWidth()) {
        // label is drawn above the field as a semibold heading, while placeholder goes into the
        // OutlinedTextField's own label slot. The screen passes the same text to both.
        CommonText(
            text = label,
            fontWeight = FontWeight.SemiBold,
            color = Color(0xFF374151),
            modifier = Modifier.padding(bottom = 4.dp)
        )
        OutlinedTextField(
            value = value,
            onValueChange = onValueChange,
            modifier = modifier.fillMaxWidth(),
            label = {
                CommonText(text = placeholder)
            },
            trailingIcon = {
                IconButton(onClick = { showPassword = !showPassword }) {
                    // The icon shows the current state, an open eye while the text is visible. The
                    // content description names what a tap will do.
                    Icon(
                        imageVector = if (showPassword) Icons.Filled.Visibility else Icons.Filled.VisibilityOff,
                        contentDescription = if (showPassword) "Hide password" else "Show password",
                        tint = secondaryColor
                    )
                }
            },
            isError = isError,
            visualTransformation = if (showPassword) VisualTransformation.None else PasswordVisualTransformation(),
            keyboardOptions = keyboardOptions,
            keyboardActions = actions,
            shape = RoundedCornerShape(8.dp),
            colors = TextFieldDefaults.outlinedTextFieldColors(
                focusedBorderColor = Color(0xFF3B82F6),
                unfocusedBorderColor = Color(0xFFD1D5DB),
                errorBorderColor = Color(0xFFEF4444)
            )
        )
        // isError and error are separate parameters: isError drives the red border, while this
        // text line appears only when error is non-null. The screen derives isError from error, so
        // the two always agree there.
        if (error != null) {
            CommonText(
                text = error,
                color = Color(0xFFEF4444),
                fontSize = 12.sp,
                modifier = Modifier.padding(start = 4.dp, top = 4.dp)
            )
        }
    }
}
