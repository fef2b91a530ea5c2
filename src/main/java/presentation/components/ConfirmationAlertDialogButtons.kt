package presentation.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color

/**
 * The cancel and OK buttons of ConfirmationAlertDialogContent, laid out in the row it is invoked
 * with.
 */
internal class ConfirmationAlertDialogButtons(
    private val cancelButtonText: String,
    private val onCancelClick: () -> Unit,
    private val onDismiss: () -> Unit,
    private val okButtonText: String,
    private val onOkClick: () -> Unit,
    private val buttonColor: Color,
    private val show: MutableState<Boolean>
) {
    @Composable
    operator fun invoke(row: RowScope) {
        row.ConfirmationButtons(cancelButtonText, onCancelClick, onDismiss, show, okButtonText, onOkClick, buttonColor)
    }
}
