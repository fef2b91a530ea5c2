/*
 * Shows a reset-password form that checks the new password locally and enables Continue only when
 * the password meets the strength rules and matches the confirmation. Both strings live in
 * remembered Compose state, and every keystroke updates them and triggers recomposition. Validity
 * is cached and recomputed only when the password changes, and the confirmation check runs on
 * every recomposition. The callback receives no arguments, so it never gets the entered password.
 */
package presentation.ui.forgotpassword

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.text.KeyboardOptions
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
import presentation.components.CommonButton
import presentation.components.CommonText
import presentation.components.CommonTextField
import presentation.components.VerticalSpacer

@Composable
fun ResetPassword(onContinueClick: () -> Unit) {
    // Both fields start empty and keep their values across recompositions, but are lost if the
    // composable leaves composition.
    var password by remember { mutableStateOf("") }
    var confirmPassword by remember { mutableStateOf("") }
    // At least 8 characters with a digit, an uppercase letter and a special character
    val isValid = remember(password) {
        // For example, "Passw0rd!" passes: it has 9 characters, the digit 0, the uppercase P and
        // the "!" symbol. "password1!" fails because it has no uppercase letter.
        password.length >= 8 &&
                password.any { it.isDigit() } &&
                password.any { it.isUpperCase() } &&
                password.any { it in "!@#$%^&*()_-+=<>?/" }
    }
    Column(
        modifier = Modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center
    ) {
        CommonText(
            "Reset your password",
            fontSize = 16.sp,
            fontWeight = FontWeight.Medium,
            textAlign = TextAlign.Center
        )
        VerticalSpacer(50.dp)
        CommonTextField(
            "New Password",
            password,
            { password = it },
            Modifier.fillMaxWidth(),
            isPassword = true,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password)
        )
        // The hint stays hidden while the field is empty, so the error does not appear before the
        // user types anything.
        if (!isValid && password.isNotEmpty()) {
            VerticalSpacer(10.dp)
            CommonText(
                "Password must be at least 8 characters, include a digit, an uppercase letter, and a special character.",
                color = Color.Red,
                fontWeight = FontWeight.Light
            )
        }
        VerticalSpacer(30.dp)
        CommonTextField(
            "Confirm Password",
            confirmPassword,
            { confirmPassword = it },
            Modifier.fillMaxWidth(),
            isPassword = true,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password)
        )
        // This compares the exact strings, so the message appears as soon as a password is typed
        // and the confirmation is still empty.
        if (confirmPassword != password) {
            VerticalSpacer(10.dp)
            CommonText(
                "Both passwords should be same",
                color = Color.Red,
                fontWeight = FontWeight.Light
            )
        }
        VerticalSpacer(30.dp)
        // Two empty fields match but fail the length rule, so the button starts disabled.
        CommonButton(
            "Continue",
            { onContinueClick() },
            Modifier.fillMaxWidth().height(48.dp),
            enabled = isValid && confirmPassword == password
        )
    }
}
