package presentation.components

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color

/**
 * Restart lambda of the confirmation alert dialog: passes the captured arguments together with
 * the composer and the changed flags to [confirmationAlertDialogRecomposeLambda3].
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
) : Function2<Composer, Int, Unit> {
  /**
   * p1 is the composer to recompose with and p2 the flags for this call; all three captured
   * $changed values are passed on as they were.
   */
  override operator fun invoke(p1: Composer, p2: Int) {
    // Keep this order identical to the target's parameters: four Strings, three Colors and three
    // lambdas mean a swap still compiles.
    confirmationAlertDialogRecomposeLambda3(onOkClick, title, message, titleColor, messageColor, buttonText,
        secondButtonText, buttonColor, onCancelClick, onDismiss, showOnlyCancelButton, `$changed`,
        `$changed1`, `$changed2`, p1, p2)
  }
}
