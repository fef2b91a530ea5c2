/*
 * Renders a Compose screen for entering the OTP sent to a mobile number, with an
 * AmazonAuthViewModel (resolved through Koin unless one is passed in) holding the state. The
 * screen reads the entered number, the OTP text and any OTP error from the model, and forwards
 * each user action back to it. A scrollable Column holds the form and sits inside a Box, so a
 * close icon can be drawn over its top-end corner. The model owns the OTP state; the screen only
 * filters edits before handing them on.
 */
package presentation.ui.authmodule.newauth

import androidx.compose.foundation.background
import androidx.compose.foundation.border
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
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import org.koin.compose.viewmodel.koinViewModel
import presentation.ui.authmodule.amazon.AmazonAuthViewModel
import presentation.ui.authmodule.amazon.OtpPurpose
import presentation.ui.theme.borderColor
import presentation.ui.theme.lightBackgroundColor
import presentation.ui.theme.secondaryColor

/**
 * The model parameter is first and has a default, so callers usually pass only navController by
 * name.
 */
@Composable
fun MobileVerificationScreen(
    model: AmazonAuthViewModel = koinViewModel(), navController: NavController
) {
    // The Box exists so the Close icon, declared after the Column, is laid out over the scrolling
    // content at the top end instead of below it.
    Box(modifier = Modifier.fillMaxSize()) {
        // Padding is the last modifier, so it insets the content inside the background rather than
        // leaving an unpainted margin.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .background(color = lightBackgroundColor)
                .align(alignment = Alignment.TopCenter)
                .padding(15.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = "Verify mobile number",
                modifier = Modifier.fillMaxWidth(),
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
                // Shows the number or input the model currently holds; the screen keeps no copy of
                // its own.
                Text(
                    text = model.currentInputValueState.value,
                    style = MaterialTheme.typography.body1
                )
                // Tapping only resets the model's auth values; this screen does not navigate here.
                Text(
                    text = "Change",
                    modifier = Modifier.clickable { model.resetAllAuthViewModelValues() },
                    color = Color(0xFF1A237E),
                    textDecoration = TextDecoration.Underline
                )
            }

            Spacer(modifier = Modifier.height(8.dp))

            Text(
                text = "Enter the OTP we sent you.",
                modifier = Modifier.fillMaxWidth(),
                textAlign = TextAlign.Start,
                style = MaterialTheme.typography.body2
            )
            Spacer(modifier = Modifier.height(8.dp))

            Text(
                text = "Enter OTP",
                modifier = Modifier.fillMaxWidth(),
                textAlign = TextAlign.Start,
                style = MaterialTheme.typography.body1
            )
            // The field shows model.otp, so an edit that the filter rejects changes nothing on
            // screen.
            OutlinedTextField(
                value = model.otp,
                // Accept at most 6 digits
                onValueChange = { value ->
                    if (value.length <= 6 && value.all { char -> char.isDigit() }) {
                        // Edits reach the model only after the filter. For example, "12345" plus
                        // "6" gives "123456" and is accepted, while "1234567" or "12a" is dropped.
                        // An empty string passes, since all() is true on empty input, so the user
                        // can clear the field.
                        model.onOtpChanged(value)
                    }
                },
                modifier = Modifier.fillMaxWidth(),
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                isError = model.otpError != null,
                singleLine = true
            )
            // This uses the same non-null check as isError above, so the red outline and the
            // message appear and clear together.
            model.otpError?.let { otpError ->
                Text(
                    text = otpError,
                    modifier = Modifier.fillMaxWidth(),
                    color = MaterialTheme.colors.error,
                    textAlign = TextAlign.Start,
                    style = MaterialTheme.typography.caption
                )
            }
            Spacer(modifier = Modifier.height(16.dp))
            // The click is bound by method reference to the model's create-account handler, with
            // no validation on this screen.
            Button(
                onClick = model::onCreateAccountClicked,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(50.dp)
                    .clip(RoundedCornerShape(8.dp)),
                colors = ButtonDefaults.buttonColors(backgroundColor = Color(0xFF9E9E9E))
            ) {

            }
            Spacer(modifier = Modifier.height(8.dp))
            // Tapping asks the model to resend the code, always with OtpPurpose.SIGN_UP. The label
            // text is fixed.
            Text(
                text = "Resend in 54s",
                modifier = Modifier
                    .clickable { model.onResendOtpClicked(OtpPurpose.SIGN_UP) },
                color = Color.Gray,
                style = MaterialTheme.typography.body2
            )
            Spacer(modifier = Modifier.height(16.dp))
            // Builds a plain prefix followed by an underlined, coloured link phrase in one
            // annotated string.
            val helpText = buildAnnotatedString {
                append("Need help?\n")
                append("If you cannot receive the code, or if you changed your email or phone number, ")
                // start is taken after the prefix is appended, so the annotation begins exactly
                // where the link text begins. The hard-coded 20 is the length of "try a different
                // way.", so the two must change together.
                val start = length
                addStringAnnotation(
                    tag = "CLICK",
                    annotation = "try_different_way",
                    start = start,
                    end = start + 20
                )
                withStyle(
                    style = SpanStyle(
                        color = Color(0xFF1A237E),
                        textDecoration = TextDecoration.Underline
                    )
                ) {
                    append("try a different way.")
                }
            }
            // The click handler is on the whole Text rather than on the annotated range, so a tap
            // anywhere in the help block calls onTryDifferentWayClicked.
            Text(
                text = helpText,
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable { model.onTryDifferentWayClicked() },
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.caption
            )
        }
        // The outer 8.dp padding spaces the icon from the edges. Clip, background and border then
        // draw the circle, and the inner 4.dp keeps the glyph off the border. Tapping pops the
        // navigation back stack.
        Icon(imageVector = Icons.Default.Close, contentDescription = null,
            modifier = Modifier
                .padding(8.dp)
                .clip(CircleShape)
                .background(color = lightBackgroundColor)
                .border(
                    width = 1.dp,
                    color = borderColor,
                    shape = CircleShape
                )
                .align(alignment = Alignment.TopEnd)
                .padding(4.dp)
                .clickable { navController.popBackStack() },
            tint = secondaryColor
        )
    }
}
