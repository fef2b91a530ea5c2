/*
 * Shows one transient message banner at a time, sliding it down from above the top edge. The
 * success and error helpers push a message into ToastStateHolder, and ToastRenderer collects that
 * holder's toast. A timed effect for each toast id flips a visibility flag, and the offset
 * animation follows that flag. After sliding out, the renderer clears the holder itself, so toasts
 * show and clear only while ToastRenderer is composed.
 */
package presentation.components

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.zIndex
import kotlinx.coroutines.delay

@Composable
fun ToastRenderer(durationMillis: Long = 2500L) {
    val toast by ToastStateHolder.toast.collectAsState()
    var visible by remember { mutableStateOf(false) }
    // Saved across recreation so that a toast already played is not shown again when the screen is
    // rebuilt while the holder still has it.
    var currentToastId by rememberSaveable { mutableStateOf(0L) }

    // Keyed on the id, so a new toast cancels the running timer and starts fresh. With the default
    // 2500 ms the banner stays 2500 ms and is cleared 300 ms later, 2800 ms in all.
    LaunchedEffect(toast?.id) {
        if (toast == null) return@LaunchedEffect

        if (toast?.id == currentToastId) return@LaunchedEffect

        currentToastId = toast?.id ?: 0L

        // Show toast
        visible = true

        // Wait for duration
        delay(durationMillis)

        // Hide toast
        visible = false

        // Wait for animation to finish
        delay(300L)

        // Only now clear
        ToastStateHolder.clearToast()
    }

    // Moves between 0 dp when shown and -100 dp when hidden, and the 300 ms wait above gives this
    // slide time to finish.
    val offset by animateDpAsState(
        targetValue = if (visible) 0.dp else (-100).dp
    )

    // Drawn only while a toast exists and the timer marks it visible, or it is still sliding out.
    // Ending the effect before the clear keeps the data set until it is hidden.
    toast?.let { data ->
        if (visible || offset > (-100).dp) {

            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .offset(y = offset)
                    .background(data.backgroundColor)
                    .padding(horizontal = 16.dp, vertical = 12.dp)
                    .zIndex(1f),
                contentAlignment = Alignment.Center
            ) {
                CommonText(
                    text = data.message,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Medium,
                    color = data.textColor
                )
            }
        }
    }
}

fun successMessage(message: String) {
    ToastStateHolder.showToast(
        message = message,
        backgroundColor = Color(0xFF4CAF50),
    )
}

fun errorMessage(message: String) {
    ToastStateHolder.showToast(
        message = message,
        backgroundColor = Color(0xFFF44336),
    )
}

/**
 * JvmName stops this extension from clashing on the JVM with the top-level function that has the
 * same name and String parameter.
 */
@JvmName("showSuccessMessage")
fun String.successMessage() = successMessage(this)

@JvmName("showErrorMessage")
fun String.errorMessage() = errorMessage(this)
