package presentation.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * Restart lambda of the confirmation alert dialog: passes the captured arguments to the dialog it composes.
 */
class CustomAlertDialogLambda3(
    val onOkClick: () -> Unit,
    val title: String,
    val message: String,
    val titleColor: Color,
    val messageColor: Color,
    val buttonText: String,
    val secondButtonText: String,
    val buttonColor: Color,
    val onCancelClick: () -> Unit,
    val onDismiss: () -> Unit,
    val showOnlyCancelButton: Boolean,
    val `$changed`: Int,
    val `$changed1`: Int,
    val `$changed2`: Int
) {
  /** Composes the dialog again with the captured arguments. */
  @Composable
  operator fun invoke() {
    ConfirmationAlertDialog(onDismiss, title, message, titleColor, messageColor, buttonText, secondButtonText, buttonColor, onOkClick, onCancelClick, showOnlyCancelButton)
  }
}
