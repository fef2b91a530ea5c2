package presentation.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import kotlinx.coroutines.delay

@Composable
fun LoadingDialog(isVisible: Boolean) {
    // Only show the dialog if isVisible is true
    if (isVisible) {
        // Back press and outside taps are disabled, so only isVisible becoming false closes it.
        Dialog(
            onDismissRequest = { /* Dismissing is disabled */ },
            properties = DialogProperties(
                dismissOnBackPress = false,
                dismissOnClickOutside = false,
                usePlatformDefaultWidth = false
            )
        ) {
        }
    }
}

@Composable
fun AnimatedLoadingText(text: String, speedMillis: Long = 200L) {
    var visibleText by remember { mutableStateOf("") }

    // LaunchedEffect to animate the text character by character
    LaunchedEffect(text) {
        // A new text cancels and restarts the effect; clearing first hides the old text. Empty
        // text stays blank.
        visibleText = ""
        text.indices.forEach { index ->
            delay(speedMillis)
            // For "Hi" at 200 ms, "H" shows at 200 ms and "Hi" at 400 ms.
            visibleText = text.take(index + 1)
        }
    }

    // Display the text with the typewriter effect
    CommonText(
        text = visibleText,
        fontSize = 16.sp
    )
}
