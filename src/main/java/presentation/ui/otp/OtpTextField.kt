package presentation.ui.otp

import elvivan.MessageBus
import elvivan.startOtpListener
import elvivan.stopOtpListener
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.focusTarget
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.LocalLifecycleOwner
import kotlinx.coroutines.flow.collectLatest
import listeners.OtpListenerHandle
import presentation.components.CommonTextField
import utils.PlatformType
import utils.applogger.AppLogger
import utils.getPlatformType
import utils.langauge.StringKey
import utils.langauge.Strings

/**
 * A cross-platform OTP text field component for Compose Multiplatform.
 *
 * Behavior:
 * - On Android:
 *   - Starts an OTP listener and collects incoming OTP codes from [MessageBus].
 *   - Each received code is passed to [onOtpChange] and the listener is restarted.
 * - On iOS:
 *   - Shows the platform OTP text field inside a rounded, bordered box.
 * - On other platforms:
 *   - Nothing is shown.
 *
 * @param otp Current OTP value.
 * @param keyboardType Type of keyboard passed to the iOS field (default "phone").
 * @param hint Placeholder text for the input field.
 * @param onOtpChange Callback when OTP value changes.
 */

@Composable
fun OtpTextField(
    otp: String,
    keyboardType: String = "phone",
    hint: String = Strings.get(StringKey.ENTER_OTP),
    onOtpChange: (String) -> Unit,
) {
    // Attached to the Android field only; the iOS and OTHER branches leave it unused.
    val focusRequester = remember { FocusRequester() }
    val focusManager = LocalFocusManager.current

    // On OTHER nothing is composed and no listener starts, so onOtpChange is never called there.
    when (getPlatformType()) {
        // --------------------- Android ---------------------
        PlatformType.ANDROID -> {
            // Store handle in state so we can start/stop listeners reactively
            val listenerHandle = androidx.compose.runtime.remember {
                // Kept in state rather than a local so the dispose block reads whichever handle
                // the latest restart stored. It starts as null, so disposing before the effect
                // runs stops nothing.
                mutableStateOf<OtpListenerHandle?>(null)
            }

            // Listen for OTP messages inside a coroutine
            LaunchedEffect(Unit) {
                // Initialize listener
                listenerHandle.value = startOtpListener { }

                // Collect OTP messages from MessageBus
                MessageBus.messages.collectLatest { otpCode ->
                    // Pass OTP to the caller
                    onOtpChange(otpCode)

                    // Stop previous listener properly
                    listenerHandle.value?.let { stopOtpListener(it) }

                    // Restart listener for next incoming OTP
                    listenerHandle.value = startOtpListener { }
                }
            }

            val lifecycleOwner = LocalLifecycleOwner.current
            // Cleanup when leaving composable
            DisposableEffect(Unit) {
                onDispose {
                    AppLogger.log("OtpListenerrr-- stopOtpListener -- DisposableEffect")
                    // Reads the handle at dispose time, which stops the listener from the most
                    // recent restart, not the first one started.
                    listenerHandle.value?.let { stopOtpListener(it) }
                }
            }

            // The field shows the caller's otp, not local state. Typed digits and codes from
            // MessageBus both reach the caller only through onOtpChange, so the caller must pass
            // the new value back in for it to appear.
            CommonTextField(
                hint = hint,
                value = otp,
                onValueChange = onOtpChange,
                keyBoardConfig = KeyboardOptions.Default.copy(
                    keyboardType = KeyboardType.Number
                ),
                modifier = Modifier
                    .fillMaxWidth()
                    .focusRequester(focusRequester)
                    .focusTarget()
            )
        }

        // --------------------- iOS ---------------------
        PlatformType.IOS -> {
            // State to properly handle OTP changes
            val otpState = remember(otp) { mutableStateOf(otp) }

            // Rounded, bordered container for the platform field
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(48.dp)
                    .clip(RoundedCornerShape(12.dp))
                    .background(Color.White)
                    .border(1.dp, Color.LightGray, RoundedCornerShape(12.dp)),
                contentAlignment = Alignment.TopStart
            ) {
                // This resolves to the overload taking text, onTextChange, otpKeyboardType and
                // placeHolder, not a recursive call to this function. The fully qualified name
                // keeps the two apart.
                presentation.ui.otp.OtpTextField(
                    text = otpState.value,
                    onTextChange = { newOtp ->
                        otpState.value = newOtp
                        onOtpChange(newOtp)
                    },
                    modifier = Modifier.fillMaxSize(),
                    otpKeyboardType = keyboardType,
                    placeHolder = hint
                )
            }
        }

        // --------------------- Other Platforms ---------------------
        PlatformType.OTHER -> {
            // Nothing is shown
        }
    }
}

/**
 * The platform OTP field the iOS branch draws: the code as plain digits.
 */
@Composable
fun OtpTextField(
    text: String,
    onTextChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    otpKeyboardType: String,
    placeHolder: String
) {
    androidx.compose.foundation.text.BasicTextField(
        value = text,
        onValueChange = onTextChange,
        modifier = modifier,
        singleLine = true,
        keyboardOptions = KeyboardOptions(keyboardType = if (otpKeyboardType == "phone") KeyboardType.Phone else KeyboardType.Number)
    )
}
