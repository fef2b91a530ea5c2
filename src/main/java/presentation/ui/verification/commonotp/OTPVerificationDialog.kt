/*
 * Shows a full-screen dialog where the user types a one-time code sent to a given destination,
 * then confirms it or asks for a new one. Local state holds the typed code and a countdown, and
 * the countdown decides when the timer text is replaced by a resend link. The latest event's
 * UiMessage, read with peekContent, supplies the feedback line and its color. A Loading uiState
 * puts the continue button into its busy state, and callbacks hand the code or the destination
 * back to the caller.
 */
package presentation.ui.verification.commonotp

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import cartlow.composeapp.generated.resources.Res
import cartlow.composeapp.generated.resources.font_ar_medium
import cartlow.composeapp.generated.resources.font_ar_regular
import cartlow.composeapp.generated.resources.font_en_medium
import cartlow.composeapp.generated.resources.font_en_regular
import extensions.UserCountryAndLanguageManager
import kotlinx.coroutines.delay
import org.jetbrains.compose.resources.Font
import presentation.components.CommonButton
import presentation.components.CommonText
import presentation.components.VerticalSpacer
import presentation.ui.forgotpassword.Event
import presentation.ui.forgotpassword.ForgotPasswordUIState
import presentation.ui.forgotpassword.UiMessage
import presentation.ui.otp.OtpTextField
import presentation.ui.theme.colorAccent
import presentation.ui.theme.primaryTextColor
import presentation.ui.theme.secondaryColor
import utils.langauge.StringKey.CONTINUE
import utils.langauge.StringKey.DIDNT_GET_OTP
import utils.langauge.StringKey.ENTER_CODE_BELOW
import utils.langauge.StringKey.RESEND_CODE
import utils.langauge.Strings

/**
 * value is the destination shown in the subtitle and passed back on resend. countdownTimeInSec is
 * both the starting timer value and the value restored on each resend.
 */
@Composable
fun OTPVerificationDialog(
    event: Event<UiMessage>?,
    uiState: ForgotPasswordUIState,
    title: String,
    subTitle: String,
    value: String,
    countdownTimeInSec: Int = 60,
    onContinueClick: (String) -> Unit,
    onResentClick: (String) -> Unit,
    onDismiss: () -> Unit,
) {
    // Holds the typed code, which the OTP field's change handler keeps at six characters or fewer.
    var code by remember { mutableStateOf("") }

    // Remembered without a key, so changing countdownTimeInSec on a later recomposition does not
    // alter a running timer. Only a resend click reads that parameter again.
    var timerValue by remember { mutableStateOf(countdownTimeInSec) }

    // Not remembered, so the font family is rebuilt on every recomposition from the currently
    // selected language.
    val fontRegular = FontFamily(
        Font(
            if (UserCountryAndLanguageManager.selectedLanguageIsAr()) Res.font.font_ar_regular else Res.font.font_en_regular
        )
    )

    val fontMedium = FontFamily(
        Font(
            if (UserCountryAndLanguageManager.selectedLanguageIsAr()) Res.font.font_ar_medium else Res.font.font_en_medium
        )
    )

    // Recomputed only when a different event instance arrives. Despite its name, it also carries
    // the text of success messages.
    val errorMessage = remember(event) {
        when (val value = event?.peekContent()) {
            is UiMessage.Error -> value.message
            is UiMessage.Success -> value.message
            // No event, or an event with null content, leaves no feedback line.
            null -> null
        }
    }

    // Decides the feedback color below: green for success, red otherwise.
    val isSuccess = event?.peekContent() is UiMessage.Success

    // Count down once per second until the resend option is shown
    LaunchedEffect (timerValue > 0){
        while (timerValue > 0) {
            delay(1000)
            timerValue--
        }
    }

    // Turning off the platform default width lets the Box fill the screen, inset only by its own
    // padding.
    Dialog(
        onDismissRequest = onDismiss,
        properties = DialogProperties(
            usePlatformDefaultWidth = false
        )
    ) {
        // A Box is used so the close button can overlay the column's top-end corner.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(12.dp, 24.dp)
                .background(
                    color = Color.White,
                    shape = RoundedCornerShape(12.dp)
                ),
            contentAlignment = Alignment.Center
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 20.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {

                CommonText(
                    text = title,
                    textAlign = TextAlign.Center,
                    fontSize = 30.sp,
                    fontWeight = FontWeight.Medium
                )

                VerticalSpacer(20.dp)

                CommonText(
                    null,
                    buildAnnotatedString {
                        withStyle(
                            SpanStyle(
                                color = primaryTextColor,
                                fontWeight = FontWeight.Normal,
                                fontFamily = fontRegular
                            )
                        ) {
                            append(subTitle)
                        }
                        withStyle(
                            SpanStyle(
                                color = primaryTextColor,
                                fontWeight = FontWeight.Medium,
                                fontFamily = fontMedium
                            )
                        ) {
                            append(" " + value + ". ")
                        }

                        withStyle(
                            SpanStyle(
                                color = primaryTextColor,
                                fontWeight = FontWeight.Normal,
                                fontFamily = fontRegular
                            )
                        ) {
                            append(Strings[ENTER_CODE_BELOW])
                        }
                    },
                    fontSize = 14.sp,
                    textAlign = TextAlign.Center
                )

                VerticalSpacer(20.dp)

                // Input longer than six characters is ignored outright rather than truncated. A
                // seven-character paste leaves the code unchanged.
                OtpTextField(
                    otp = code,
                    onOtpChange = {
                        if (it.length <= 6) {
                            code = it
                        }
                    }
                )

                Spacer(modifier = Modifier.height(8.dp))

                // Null or blank messages show nothing, so the spacing stays the same without
                // feedback.
                if (!errorMessage.isNullOrBlank()) {

                    CommonText(
                        text = errorMessage,
                        textColor = if (isSuccess) Color(0xFF2E7D32) else Color.Red,
                        modifier = Modifier.padding(vertical = 8.dp)
                    )
                }

                VerticalSpacer(16.dp)

                // The button is enabled from four characters upward. onClick repeats the check, so
                // a click on a shorter code does nothing.
                CommonButton(
                    text = Strings[CONTINUE],
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(48.dp),
                    isEnabled = code.length >= 4,
                    isBusy = uiState is ForgotPasswordUIState.Loading,
                    onClick = {
                        if (code.length >= 4) {
                            onContinueClick(code)
                        }
                    }
                )
                VerticalSpacer(16.dp)

                // Splits the seconds into minutes and zero-padded seconds. For example, 65 shows
                // "1:05" and 9 shows "0:09".
                if (timerValue > 0) {
                    val minutes = timerValue / 60
                    val seconds = timerValue % 60

                    CommonText(
                        text = "${Strings[DIDNT_GET_OTP]} $minutes:${seconds.toString().padStart(2, '0')}",
                        textColor = secondaryColor
                    )

                } else {

                    CommonText(
                        text = Strings[RESEND_CODE],
                        textColor = colorAccent,
                        fontWeight = FontWeight.Medium,
                        modifier = Modifier.clickable {
                            // Resetting the timer first flips the effect key back to true, which
                            // restarts the countdown and hides this link. The callback receives
                            // the destination value, not the typed code.
                            timerValue = countdownTimeInSec
                            onResentClick(value)
                        }
                    )
                }
            }
            // Declared after the column, so it draws on top in the Box's top-end corner. It calls
            // the same onDismiss as a dismiss request on the dialog.
            IconButton(
                onClick = onDismiss,
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .padding(12.dp)
            ) {
                Icon(
                    imageVector = Icons.Default.Close,
                    contentDescription = "Close Dialog",
                    tint = Color.Gray
                )
            }
        }
    }
}
