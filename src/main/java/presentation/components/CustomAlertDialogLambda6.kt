package presentation.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * Restart lambda of the alert dialog: passes the captured arguments to the dialog it composes.
 */
class CustomAlertDialogLambda6(
    val onOkClick: () -> Unit,
    val title: String,
    val message: String,
    val titleColor: Color,
    val messageColor: Color,
    val buttonText: String,
    val buttonColor: Color,
    val onDismiss: () -> Unit,
    val `$changed`: Int,
    val `$changed1`: Int
) {
  /** Composes the dialog again with the captured arguments. */
  @Composable
  operator fun invoke() {
    CustomAlertDialog(onDismiss, title, message, titleColor, messageColor, buttonText, buttonColor, onOkClick)
  }
}
