package presentation.ui.forgotpassword

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

import presentation.components.CommonButton
import presentation.components.CommonText
import presentation.components.CommonTextField
import presentation.components.VerticalSpacer

import utils.langauge.StringKey
import utils.langauge.Strings

@Composable
fun ResetPasswordDialog(
    uiState: ForgotPasswordUIState,
    message: Event<UiMessage>?,
    onResetPassword: (String, String) -> Unit,
    onDismiss: () -> Unit
) {
    var newPassword by remember { mutableStateOf("") }

    var confirmPassword by remember { mutableStateOf("") }

    val messageText =
        remember(message) {
            when (val content = message?.peekContent()) {
                null -> null
                is UiMessage.Error -> content.message
                is UiMessage.Success -> ""
            }
        }

    val isSuccess = message?.peekContent() is UiMessage.Success

    // At least 8 characters with a digit, an uppercase letter and a special character
    val isPasswordValid = remember(newPassword) {
        newPassword.length >= 8 &&
                newPassword.any(Char::isDigit) &&
                newPassword.any(Char::isUpperCase) &&
                newPassword.any { it in "!@#$%^&*()_-+=<>?/" }
    }

    Dialog(onDismissRequest = onDismiss, properties = DialogProperties(usePlatformDefaultWidth = false)) {
        Box(
            modifier =
                Modifier
                    .fillMaxSize()
                    .padding(horizontal = 12.dp, vertical = 24.dp)
                    .background(Color.White, shape = RoundedCornerShape(12.dp)),
            contentAlignment = Alignment.Center
        ) {
            Column(modifier = Modifier.fillMaxWidth().padding(horizontal = 20.dp), horizontalAlignment = Alignment.CenterHorizontally) {
                CommonText(
                    text = Strings.get(StringKey.LETS_GET_YOU_BACK_IN),
                    fontSize = 30.sp,
                    fontWeight = FontWeight.Medium,
                    textAlign = TextAlign.Center
                )
                VerticalSpacer(15.dp)
                CommonText(
                    text = Strings.get(StringKey.SET_NEW_PASSWORD_DESCRIPTION),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Normal,
                    textAlign = TextAlign.Center
                )

                VerticalSpacer(50.dp)
                // New password
                CommonTextField(
                    label = Strings.get(StringKey.NEW_PASSWORD),
                    value = newPassword,
                    onValueChange = { newPassword = it },
                    modifier = Modifier.fillMaxWidth(),
                    isalltrue = true,
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password)
                )

                if (!isPasswordValid && newPassword.isNotEmpty()) {
                    VerticalSpacer(10.dp)
                    CommonText(
                        text = Strings.get(StringKey.PASSWORD_REQUIREMENTS),
                        fontWeight = FontWeight.Light,
                        color = Color.Red
                    )
                }

                VerticalSpacer(30.dp)
                // Confirm password
                CommonTextField(
                    label = Strings.get(StringKey.CONFIRM_PASSWORD),
                    value = confirmPassword,
                    onValueChange = { confirmPassword = it },
                    modifier = Modifier.fillMaxWidth(),
                    isalltrue = true,
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password)
                )

                if (confirmPassword != newPassword && confirmPassword.isNotEmpty()) {
                    VerticalSpacer(10.dp)
                    CommonText(
                        text = Strings.get(StringKey.PASSWORDS_MUST_MATCH),
                        fontWeight = FontWeight.Light,
                        color = Color.Red
                    )
                }

                // Message display
                messageText?.takeIf { it.isNotBlank() }?.let {
                    CommonText(
                        text = it,
                        color = if (isSuccess) Color(0xFF2E7D32) else Color.Red,
                        modifier = Modifier.padding(vertical = 8.dp)
                    )
                }

                VerticalSpacer(30.dp)

                // Reset button
                CommonButton(
                    text = Strings.get(StringKey.RESET_PASSWORD),
                    onClick = remember(onResetPassword) { { onResetPassword(newPassword, confirmPassword) } },
                    modifier = Modifier.fillMaxWidth().height(48.dp),
                    enabled =
                        isPasswordValid &&
                            confirmPassword == newPassword,
                    loading = uiState is ForgotPasswordUIState.Loading
                )
            }
            IconButton(onClick = onDismiss, modifier = Modifier.align(Alignment.TopEnd).padding(12.dp)) {
                androidx.compose.material3.Icon(
                    imageVector = Icons.Default.Close,
                    contentDescription = "Close dialog",
                    tint = Color.Gray
                )
            }
        }
    }
}
