/*
 * Draws the dialog's Cancel and OK buttons side by side with a 10dp gap between them. Each click
 * runs its own callback, then onDismiss, then sets the shared show state to false, so the caller's
 * visibility flag hides the dialog.
 */
package presentation.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import presentation.ui.theme.borderColor
import presentation.ui.theme.primaryColor

// Cancel and OK buttons; each runs its callback, then onDismiss, then hides the dialog.
internal class ConfirmationAlertDialogForBankButtons(
    private val cancelButtonText: String,
    private val onCancelClick: () -> Unit,
    private val onDismiss: () -> Unit,
    private val okButtonText: String,
    private val onOkClick: () -> Unit,
    private val buttonColor: Color,
    private val show: MutableState<Boolean>
) {
    @Composable
    operator fun invoke(
        rowScope: RowScope
    ) {
        // Cancel gets the theme's primaryColor fill and borderColor outline, while OK below sets
        // only buttonColor as its border and leaves the background argument unset.
        CommonButton(
            text = cancelButtonText,
            background = primaryColor,
            border = borderColor,
            buttonShape = 35.dp,
            fontSize = 12.sp,
            onClick = remember(onCancelClick, onDismiss) {
                {
                    // The lambda is remembered with the two callbacks as keys, so it is rebuilt
                    // only when one of them changes. Both callbacks run while show is still true.
                    onCancelClick()
                    onDismiss()
                    show.value = false
                }
            }
        )
        HorizontalSpacer(10.dp)
        CommonButton(
            text = okButtonText,
            border = buttonColor,
            buttonShape = 35.dp,
            fontSize = 12.sp,
            onClick = remember(onOkClick, onDismiss) {
                {
                    // The order is the same as for Cancel: the action runs first, dismissal second
                    // and hiding last.
                    onOkClick()
                    onDismiss()
                    show.value = false
                }
            }
        )
    }
}
