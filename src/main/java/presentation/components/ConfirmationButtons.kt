/*
 * Lays out the cancel and confirm buttons of a two-button dialog side by side, with a 10.dp gap
 * between them.
 */
package presentation.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import presentation.ui.theme.borderColor
import presentation.ui.theme.primaryColor

/**
 * Because it is declared on RowScope, it can only be called inside a Row. Each button finishes the
 * same way: its own callback, then onDismiss, then show set to false.
 */
@Composable
internal fun RowScope.ConfirmationButtons(
    cancelButtonText: String,
    onCancelClick: () -> Unit,
    onDismiss: () -> Unit,
    show: MutableState<Boolean>,
    okButtonText: String,
    onOkClick: () -> Unit,
    buttonColor: Color
) {
  // The cancel button uses primaryColor text on a borderColor background.
  CommonButton(
      onClick = {
        onCancelClick()
        onDismiss()
        show.value = false
      },
      text = cancelButtonText,
      textColor = primaryColor,
      backgroundColor = borderColor,
      fontSize = 12.sp,
      height = 35.dp)

  // Space between the buttons
  HorizontalSpacer(10.dp)

  // The confirm button's background comes from buttonColor, and its text color is left to
  // CommonButton's default.
  CommonButton(
      onClick = {
        onOkClick()
        onDismiss()
        show.value = false
      },
      text = okButtonText,
      backgroundColor = buttonColor,
      fontSize = 12.sp,
      height = 35.dp)
}
