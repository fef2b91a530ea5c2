/*
 * Builds a single-button alert dialog body: a centered title and message above one button, on a
 * 300 dp white rounded card. An instance is itself a composable function, created with fixed
 * texts, colors and callbacks and then invoked as dialog content. Pressing the button runs the
 * caller's OK handler, then the dismiss handler, and then hides the dialog by clearing the shared
 * show flag.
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
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

internal class CustomAlertDialogContent(

    private val title: String,
    private val titleColor: Color,
    private val message: String,
    private val messageColor: Color,
    private val buttonText: String,
    private val onOkClick: () -> Unit,
    private val onDismiss: () -> Unit,
    private val show: MutableState<Boolean>

) : @Composable() () -> Unit {

    @Composable
    override fun invoke() {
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

                // The click handler is remembered across recompositions and rebuilt only when
                // onOkClick or onDismiss changes. CommonButton therefore gets the same lambda
                // instance until one of them changes.
                val onDismissButton = remember(onOkClick, onDismiss) {
                    {
                        // These steps run in order. If onOkClick throws, onDismiss is not called
                        // and show stays true, so the dialog remains visible.
                        onOkClick()
                        onDismiss()
                        show.value = false
                    }
                }

                CommonButton(
                    buttonText = buttonText,
                    onClickListener = onDismissButton,
                    textSize = 12.sp,
                    height = 35.dp
                )

                VerticalSpacer(height = 20.dp)
            }
        }
    }
}
