/*
 * Renders a fixed-width, white, rounded card with a centered title, a message and a row of action
 * buttons, separated by vertical spacers. The class holds every text, color, callback and the
 * shared visibility state. invoke() does not use the button values itself. It passes them
 * unchanged to ConfirmationAlertDialogButtons, which it builds and calls inside the row.
 */
package presentation.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

// Dialog card: title, message and the centered row of action buttons.
internal class ConfirmationAlertDialogContent(
    private val title: String,
    private val titleColor: Color,
    private val message: String,
    private val messageColor: Color,
    private val cancelButtonText: String,
    private val onCancelClick: () -> Unit,
    private val onDismiss: () -> Unit,
    private val okButtonText: String,
    private val onOkClick: () -> Unit,
    private val buttonColor: Color,
    private val show: MutableState<Boolean>
) {
    @Composable
    operator fun invoke() {
        // Width and background come before padding, so the white rounded fill covers the whole
        // 300dp and the 16dp inset stays inside the card. Putting padding first would leave a
        // transparent margin outside the fill.
        val contentModifier = Modifier
            .width(300.dp)
            .background(
                color = Color.White,
                shape = RoundedCornerShape(12.dp)
            )
            .padding(16.dp)
        Box(
            modifier = contentModifier,
            contentAlignment = Alignment.Center
        ) {
            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                // This 20dp spacer and the Box's 16dp padding together give about 36dp above the
                // title, and the last spacer does the same below the buttons.
                VerticalSpacer(20.dp)
                CommonText(
                    text = title,
                    fontSize = 18.sp,
                    textColor = titleColor,
                    textAlign = TextAlign.Center
                )
                VerticalSpacer(12.dp)
                CommonText(
                    text = message,
                    fontSize = 15.sp,
                    textColor = messageColor,
                    textAlign = TextAlign.Center
                )
                VerticalSpacer(20.dp)
                CenteredRow {
                    // A new button object is built on each recomposition and called at once with
                    // the row's receiver, so the buttons become children of the centered row. show
                    // is passed through so the buttons can close the dialog.
                    ConfirmationAlertDialogButtons(
                        cancelButtonText,
                        onCancelClick,
                        onDismiss,
                        okButtonText,
                        onOkClick,
                        buttonColor,
                        show
                    )(this)
                }
                VerticalSpacer(20.dp)
            }
        }
    }
}
