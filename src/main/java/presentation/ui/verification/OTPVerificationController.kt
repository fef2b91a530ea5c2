/*
 * Renders the OTP verification screen: a heading built from the lowercased type, the destination
 * value, an OTP field bound to the view model, a Continue button and either a countdown or a
 * resend link. The view model supplies the code and remaining time, and its collected verify state
 * drives loading feedback. The composable only reports taps, passing the typed code or the
 * destination value to the caller's callbacks.
 */
package presentation.ui.verification

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import presentation.components.CommonButton
import presentation.components.CommonText
import presentation.components.VerticalSpacer
import presentation.ui.otp.OtpTextField
import presentation.ui.theme.colorAccent
import presentation.ui.theme.secondaryColor
import utils.ApiResultResource
import utils.langauge.StringKey
import utils.langauge.Strings

@Composable
fun OTPVerificationController(
    type: String,
    value: String,
    viewModel: VerificationViewModel,
    onContinueClick: (String) -> Unit,
    onResentClick: (String) -> Unit,
) {
    val timeLeft = viewModel.timeLeft
    val otpCode = viewModel.otpCode
    // Collected as Compose state, so each new emission recomposes the button's enabled flag and
    // the spinner below.
    val state by viewModel.verifyOtpUiState.collectAsState()

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 20.dp, vertical = 0.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        // The type is lowercased before display, so "Email" is shown as "email" after the prefix.
        CommonText(
            text = "${Strings.get(StringKey.VERIFY_YOUR)} ${type.lowercase()}",
            fontSize = 16.sp,
            fontWeight = FontWeight.Medium,
            textAlign = TextAlign.Center
        )
        VerticalSpacer(20.dp)

        CommonText(
            text = Strings.get(StringKey.ENTER_VERIFICATION_CODE),
            fontSize = 14.sp,
            fontWeight = FontWeight.Light,
            textAlign = TextAlign.Center
        )
        VerticalSpacer(8.dp)

        CommonText(
            text = value,
            fontSize = 14.sp,
            fontWeight = FontWeight.Medium,
            textAlign = TextAlign.Center
        )
        VerticalSpacer(20.dp)

        OtpTextField(
            otp = otpCode,
            onOtpChange = viewModel::onOtpChange
        )
        VerticalSpacer(16.dp)

        CommonButton(
            text = Strings.get(StringKey.CONTINUE),
            onClick = { onContinueClick(otpCode) },
            modifier = Modifier
                .fillMaxWidth()
                .height(48.dp),
            enabled = otpCode.length >= 4 && state !is ApiResultResource.Loading
        )
        if (state is ApiResultResource.Loading) {
            VerticalSpacer(8.dp)
            CircularProgressIndicator()
        }
        VerticalSpacer(16.dp)

        // timeLeft is treated as seconds; the countdown shows while any time remains.
        if (timeLeft > 0) {
            val minutes = timeLeft / 60
            // For timeLeft 125, minutes is 2 and seconds is 5, and padStart renders "2:05".
            val seconds = timeLeft % 60
            CommonText(
                text = "${Strings.get(StringKey.DIDNT_GET_OTP)} ${minutes}:${
                    seconds.toString().padStart(2, '0')
                }",
                color = secondaryColor
            )
        } else {
            // Shown once timeLeft is 0 or below; tapping passes the destination value, not the
            // code.
            CommonText(
                text = Strings.get(StringKey.RESEND_CODE),
                color = colorAccent,
                fontWeight = FontWeight.Medium,
                modifier = Modifier.clickable { onResentClick(value) }
            )
        }
    }
}
