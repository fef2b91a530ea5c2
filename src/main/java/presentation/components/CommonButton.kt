/*
 * Draws the app's Material 3 filled button from whichever of its alias parameters the caller
 * passed. Each setting is resolved by an elvis chain in a fixed order. One Button is then drawn
 * with those colours, shape and optional border, holding either a spinner or a single line of
 * text.
 */
package presentation.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import presentation.ui.theme.BorderColor
import presentation.ui.theme.PrimaryColor

/**
 * The app's filled button. While loading it shows a spinner instead of the text and takes no
 * clicks. Names that stand for the same setting (backgroundColor, backroundColor, background;
 * text, buttonText, label; enabled, isEnabled, isEnable; isLoading, isLoader, loading, isBusy; ...)
 * are all accepted; the first one given wins.
 */
@Composable
fun CommonButton(
    text: String? = null,
    onClick: (() -> Unit)? = null,
    modifier: Modifier = Modifier.fillMaxWidth(),
    enabled: Boolean? = null,
    isLoading: Boolean? = null,
    backgroundColor: Color? = null,
    textColor: Color? = null,
    fontSize: TextUnit? = null,
    cornerRadius: Dp? = null,
    height: Dp = buttonsSize,
    borderWidth: Dp = 0.dp,
    border: Color? = null,
    isBold: Boolean = false,
    backroundColor: Color? = null,
    background: Color? = null,
    contentColor: Color? = null,
    buttonText: String? = null,
    label: String? = null,
    isEnabled: Boolean? = null,
    isEnable: Boolean? = null,
    isLoader: Boolean? = null,
    loading: Boolean? = null,
    isBusy: Boolean? = null,
    onClickListener: (() -> Unit)? = null,
    textSize: TextUnit? = null,
    buttonShape: Dp? = null,
) {
    // Loading defaults to false and enabled to true. A missing click handler becomes a no-op, so a
    // button with no onClick still renders and can be pressed.
    val busy = isLoading ?: isLoader ?: loading ?: isBusy ?: false
    val active = enabled ?: isEnabled ?: isEnable ?: true
    val click = onClick ?: onClickListener ?: {}
    val fill = backgroundColor ?: backroundColor ?: background ?: PrimaryColor
    val textColour = textColor ?: contentColor ?: Color.White
    // Passing only a border colour gives a 1 dp outline: border = Red with borderWidth 0 gives 1
    // dp. borderWidth 2 dp with no colour draws in BorderColor.
    val strokeWidth = if (border != null && borderWidth == 0.dp) 1.dp else borderWidth
    // The busy check sits in the click lambda rather than in enabled, so a loading button keeps
    // its full colours instead of dimming. A disabled button shows the fill at 50% alpha and the
    // text at 70%.
    Button(
        onClick = { if (!busy) click() },
        modifier = modifier.height(height),
        enabled = active,
        shape = RoundedCornerShape(cornerRadius ?: buttonShape ?: 8.dp),
        border = if (strokeWidth > 0.dp) BorderStroke(strokeWidth, border ?: BorderColor) else null,
        colors = ButtonDefaults.buttonColors(
            containerColor = fill,
            contentColor = textColour,
            disabledContainerColor = fill.copy(alpha = 0.5f),
            disabledContentColor = textColour.copy(alpha = 0.7f)
        )
    ) {
        // The spinner uses the text colour so it stays visible on the fill. The label is cut to
        // one line and is 14 sp unless a size is given.
        if (busy) {
            CircularProgressIndicator(modifier = Modifier.size(20.dp), color = textColour, strokeWidth = 2.dp)
        } else {
            CommonText(
                text = text ?: buttonText ?: label ?: "",
                fontSize = fontSize ?: textSize ?: 14.sp,
                fontWeight = if (isBold) FontWeight.Bold else FontWeight.Medium,
                color = textColour,
                maxLines = 1
            )
        }
    }
}
