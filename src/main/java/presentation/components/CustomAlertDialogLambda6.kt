package presentation.components

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color

/**
 * Restart lambda of the alert dialog: passes the captured arguments together with the composer
 * and the changed flags to [alertDialogRecomposeLambda6].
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
) : Function2<Composer, Int, Unit> {
  /**
   * p1 is the composer to recompose with and p2 the flags for this call; the captured $changed
   * values are passed on as they were.
   */
  override operator fun invoke(p1: Composer, p2: Int) {
    // Argument order must match alertDialogRecomposeLambda6: three Strings, three Colors and two
    // lambdas mean a swap still compiles.
    alertDialogRecomposeLambda6(onOkClick, title, message, titleColor, messageColor, buttonText,
        buttonColor, onDismiss, `$changed`, `$changed1`, p1, p2)
  }
}
