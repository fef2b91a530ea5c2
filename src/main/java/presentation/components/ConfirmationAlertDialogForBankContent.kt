/*
 * Lays out a fixed-width confirmation dialog body on a white rounded card: a centered title, then
 * a message, then a row of cancel and OK buttons. The class itself implements a composable
 * function type. A caller builds an instance with all texts, colors and callbacks, then passes or
 * invokes it as dialog content. The cancel, OK and dismiss callbacks and the shared show flag go
 * unchanged to ConfirmationAlertDialogForBankButtons, which owns the button behavior, so this
 * class only arranges the layout.
 */
package presentation.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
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

/**
 * All fields are fixed at construction, so changing any text, color or callback needs a new
 * instance. Only show is mutable state shared with the caller.
 */
internal class ConfirmationAlertDialogForBankContent(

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

) : @Composable() () -> Unit {

    @Composable
    override fun invoke() {
        // Padding comes after the background in the modifier chain, so the white rounded card
        // includes the 16 dp inset around the content.
        Box(
            modifier = Modifier
                .width(300.dp)
                .background(color = Color.White, shape = RoundedCornerShape(12.dp))
                .padding(16.dp),
            contentAlignment = Alignment.Center
        ) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                VerticalSpacer(height = 20.dp)

                CommonText(
                    text = title,
                    textSize = 18.sp,
                    textColor = titleColor,
                    textAlign = TextAlign.Center
                )

                VerticalSpacer(height = 12.dp)

                CommonText(
                    text = message,
                    textSize = 15.sp,
                    textColor = messageColor,
                    textAlign = TextAlign.Center
                )

                VerticalSpacer(height = 20.dp)

                // The buttons object is created and immediately invoked with the receiver scope
                // that CenteredRow gives its lambda.
                CenteredRow {
                    // Arguments are positional, so their order must match the
                    // ConfirmationAlertDialogForBankButtons parameter list.
                    ConfirmationAlertDialogForBankButtons(
                        cancelButtonText,
                        onCancelClick,
                        onDismiss,
                        okButtonText,
                        onOkClick,
                        buttonColor,
                        show
                    )(this)
                }

                VerticalSpacer(height = 20.dp)
            }
        }
    }
}
