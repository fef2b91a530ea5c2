/*
 * Renders the password step of a sign-in flow and hands every action to AmazonAuthViewModel. The
 * screen holds no auth logic: on each composition it reads currentInputValueState, password and
 * passwordError from the model, and it forwards edits and clicks to model methods. The only local
 * state is a flag that controls whether the password is shown in plain text. The result is a
 * single top-aligned column with a heading, the entered identifier, the password field with its
 * error, and three ways forward: forgot password, sign in, or get an OTP by phone.
 */
package presentation.ui.authmodule.newauth

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Visibility
import androidx.compose.material.icons.filled.VisibilityOff
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import org.koin.compose.viewmodel.koinViewModel
import presentation.components.CommonButton
import presentation.ui.authmodule.amazon.AmazonAuthViewModel
import presentation.ui.theme.lightBackgroundColor
import utils.langauge.StringKey
import utils.langauge.Strings

/**
 * The model parameter defaults to a Koin-provided instance, so callers normally pass only
 * navController.
 */
@Composable
fun PasswordSignInScreen(
    model: AmazonAuthViewModel = koinViewModel(),
    navController: NavController,
){

    // This starts false, so the password is masked when the screen first appears. Because it is
    // held with remember, it survives recomposition but resets whenever the composable leaves
    // composition.
    var passwordVisibility by remember { mutableStateOf(false) }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(lightBackgroundColor),

        ) {

        // The inner Column is aligned TopCenter inside this full-size Box, so the form sits at the
        // top of the screen rather than being centred vertically.
        Box(
            modifier = Modifier
                .fillMaxSize(),
            contentAlignment = Alignment.TopStart
        )
        {
        Column(
            modifier = Modifier
                .background(lightBackgroundColor)
                .align(Alignment.TopCenter)
                .padding(15.dp),
        )
        {
            Text(
                text = Strings.get(StringKey.SIGN_IN),
                modifier = Modifier
                    .fillMaxWidth(),
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Start,
                style = MaterialTheme.typography.h5
            )

            Spacer(modifier = Modifier.height(8.dp))

            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Shows the value entered in the previous step, read through
                // currentInputValueState.value each time this runs.
                Text(
                    text = model.currentInputValueState.value,
                    style = MaterialTheme.typography.body1
                )
                Text(
                    text = Strings.get(StringKey.CHANGE),
                    color = Color(0xFF1A237E),
                    textDecoration = TextDecoration.Underline,
                    modifier = Modifier.clickable {
                        // Tapping Change only resets the view model's auth values; this screen
                        // does not navigate anywhere itself.
                        model.resetAllAuthViewModelValues()
                    }
                )
            }

            Spacer(modifier = Modifier.height(8.dp))

            // Password input
            val password = model.password

            Text(
                text = Strings.get(StringKey.PASSWORD_LABEL),
                modifier = Modifier.fillMaxWidth(),
                textAlign = TextAlign.Start,
                style = MaterialTheme.typography.body1
            )

            // The field is controlled: it displays model.password and sends each edit to
            // onPasswordChanged. The text therefore changes only when the view model updates
            // password.
            OutlinedTextField(
                value = password,
                onValueChange = model::onPasswordChanged,
                modifier = Modifier.fillMaxWidth(),

                trailingIcon = {
                    val icon =
                        if (passwordVisibility) Icons.Filled.Visibility else Icons.Filled.VisibilityOff
                    IconButton(onClick = { passwordVisibility = !passwordVisibility }) {
                        // The icon and the visualTransformation below both read
                        // passwordVisibility. For example, one tap sets it to true, which shows
                        // the Visibility icon and the plain text together.
                        Icon(icon, contentDescription = "Toggle password visibility")
                    }
                },
                isError = model.passwordError != null,
                visualTransformation = if (passwordVisibility) VisualTransformation.None else PasswordVisualTransformation(),
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password),
                singleLine = true
            )

            // Error message for password
            if (model.passwordError != null) {
                // This caption and the isError flag above use the same null check, so the red
                // outline and the message appear and disappear together. The !! is needed because
                // passwordError is read again rather than smart-cast.
                Text(
                    text = model.passwordError!!,
                    modifier = Modifier.fillMaxWidth(),
                    color = MaterialTheme.colors.error,
                    textAlign = TextAlign.Start,
                    style = MaterialTheme.typography.caption
                )
            }

            Text(
                text = Strings.get(StringKey.FORGOT_PASSWORD),
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable {
                        // Forgot-password handling lives entirely in the view model; the click
                        // passes no arguments.
                        model.onForgotPasswordClicked()
                    },
                color = Color(0xFF1A237E),
                textDecoration = TextDecoration.Underline,
                textAlign = TextAlign.End
            )

            // The sign-in button below also passes nothing. onSignInClicked must work from the
            // password already stored in the view model through onPasswordChanged.
            Spacer(modifier = Modifier.height(16.dp))

            // Sign-in button
            Button(
                onClick = model::onSignInClicked,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(50.dp)
                    .clip(RoundedCornerShape(8.dp)),
                colors = ButtonDefaults.buttonColors(
                    backgroundColor = Color(0xFF1A237E)
                ),
                content = {
                    Text(text = Strings.get(StringKey.SIGN_IN))
                },
            )



            Spacer(modifier = Modifier.height(16.dp))

            // OR divider
            Text(
                text = Strings.get(StringKey.OR),
                color = Color.Gray,
                style = MaterialTheme.typography.body2
            )

            Spacer(modifier = Modifier.height(16.dp))

            // Offers OTP by phone as an alternative to the password. The action is forwarded to
            // the view model without any check of the password field.
            CommonButton(
                text = Strings.get(StringKey.GET_OTP_ON_PHONE),
                onClick = model::onGetOtpOnPhoneClicked
            )

            }

            }

    }
}
