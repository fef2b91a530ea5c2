/*
 * Draws the body of a single-button alert: a fixed-width white card with rounded corners that
 * holds a centered title, a message and one button, separated by vertical spacers. Clicking the
 * button runs onOkClick, then onDismiss, then sets the shared show state to false, so the caller
 * that owns that state can stop displaying the dialog.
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
 * The function only writes show and never reads it. Title and message use TextAlign.Center, so
 * long text wraps and stays centered within the card's content width.
 */
@Composable
internal fun AlertDialogContent(
    title: String,
    titleColor: Color,
    message: String,
    messageColor: Color,
    buttonText: String,
    onOkClick: () -> Unit,
    onDismiss: () -> Unit,
    show: MutableState<Boolean>
) {
  // Padding comes after background, so the 16.dp inset sits inside the white rounded area. That
  // leaves 300 - 2 × 16 = 268.dp of width for the column's content.
  Box(
      modifier =
          Modifier.width(300.dp) // Set the width of the dialog
              .background(Color.White, RoundedCornerShape(12.dp))
              .padding(16.dp),
      contentAlignment = Alignment.Center) {
        // Items stack from the top. The 20.dp spacers above the title and below the button add to
        // the 16.dp padding, giving 36.dp of white space at each end of the card.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally) {
              // Vertical spacing for space at the top of the box
              VerticalSpacer(20.dp)

              // Title
              CommonText(
                  text = title,
                  fontSize = 18.sp,
                  color = titleColor,
                  textAlign = TextAlign.Center)

              // Vertical spacing between title and message
              VerticalSpacer(12.dp)

              // Description
              CommonText(
                  text = message, fontSize = 15.sp, color = messageColor, textAlign = TextAlign.Center
              ) // Description

              // Vertical spacing between message and button
              VerticalSpacer(20.dp)

              // Close button
              CommonButton(
                  onClick = {
                    onOkClick()
                    onDismiss()
                    show.value = false
                  },
                  text = buttonText,
                  fontSize = 12.sp,
                  height = 35.dp)

              // Vertical spacing for space at the bottom of the box
              VerticalSpacer(20.dp)
            }
      }
}
