/*
 * Provides the app's text composable and small spacer helpers. CommonText resolves each setting
 * from its alias parameters, picks the app font for the weight and draws one Material 3 Text with
 * either an annotated string or plain text. The second CommonText overload forwards an
 * AnnotatedString into the first. The spacers are Spacers with a single dimension set.
 */
package presentation.components

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import presentation.ui.theme.PrimaryTextColor

/**
 * The app's text. Plain text or annotated text, in the app font for the saved language unless a
 * font family is given. Several names stand for the same setting (color, textColor and
 * fontOptionId; fontSize, textSize, fontSizeScale and fontSizeInSp; annotatedText, annotated and
 * textAnnotated; ...): the first one given wins.
 */
@Composable
fun CommonText(
    text: String? = null,
    annotatedText: AnnotatedString? = null,
    modifier: Modifier = Modifier,
    fontSize: TextUnit = TextUnit.Unspecified,
    color: Color = Color.Unspecified,
    fontWeight: FontWeight? = null,
    textAlign: TextAlign? = null,
    style: TextStyle = LocalTextStyle.current,
    fontFamily: FontFamily? = null,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    overflow: TextOverflow = TextOverflow.Clip,
    textDecoration: TextDecoration? = null,
    textColor: Color = Color.Unspecified,
    fontOptionId: Color = Color.Unspecified,
    textSize: TextUnit = TextUnit.Unspecified,
    fontSizeScale: TextUnit = TextUnit.Unspecified,
    fontSizeInSp: TextUnit = TextUnit.Unspecified,
    textFontWeight: FontWeight? = null,
    textStyle: TextStyle? = null,
    textAlignment: TextAlign? = null,
    annotated: AnnotatedString? = null,
    textAnnotated: AnnotatedString? = null,
    maxLine: Int? = null,
) {
    // Unspecified counts as not given, so the first specified size wins and 14 sp is the fallback.
    // For example, fontSize unset and textSize 16.sp gives 16 sp.
    val size = listOf(fontSize, textSize, fontSizeScale, fontSizeInSp).firstOrNull { it != TextUnit.Unspecified } ?: 14.sp
    val weight = fontWeight ?: textFontWeight ?: FontWeight.Normal
    // Explicit colours come first, then the colour of textStyle or style, then PrimaryTextColor.
    // With the default LocalTextStyle this takes the theme's text colour when it has one.
    val textColour = listOf(color, textColor, fontOptionId).firstOrNull { it != Color.Unspecified }
        ?: (textStyle ?: style).color.takeIf { it != Color.Unspecified } ?: PrimaryTextColor
    // The font is chosen from the resolved weight, so a bold weight gets the bold font file rather
    // than a synthesised bold.
    val family = fontFamily ?: GetCustomFontFamily(weight)
    val align = textAlign ?: textAlignment
    // A non-null maxLine replaces maxLines.
    val lines = maxLine ?: maxLines
    val annotatedValue = annotatedText ?: annotated ?: textAnnotated
    val textStyleValue = textStyle ?: style
    // Annotated text wins over plain text when both are given. The explicit color, size, weight
    // and family override the same fields of the style passed.
    if (annotatedValue != null) {
        Text(
            text = annotatedValue, modifier = modifier, color = textColour, fontSize = size,
            fontWeight = weight, fontFamily = family, textAlign = align, textDecoration = textDecoration,
            maxLines = lines, minLines = minLines, overflow = overflow, style = textStyleValue
        )
    } else {
        Text(
            text = text ?: "", modifier = modifier, color = textColour, fontSize = size,
            fontWeight = weight, fontFamily = family, textAlign = align, textDecoration = textDecoration,
            maxLines = lines, minLines = minLines, overflow = overflow, style = textStyleValue
        )
    }
}

@Composable
fun VerticalSpacer(height: Dp = 0.dp, space: Dp? = null, paddingTop: Dp? = null, dp: Dp? = null) {
    // The first of space, paddingTop and dp that is given wins; height is used only when all three
    // are null.
    Spacer(Modifier.height(space ?: paddingTop ?: dp ?: height))
}

@Composable
fun HorizontalSpacer(width: Dp = 0.dp, space: Dp? = null) {
    Spacer(Modifier.width(space ?: width))
}

@Composable
fun Dp.VerticalSpacer() = VerticalSpacer(height = this)

@Composable
fun Dp.HorizontalSpacer() = HorizontalSpacer(width = this)

/**
 * Lets callers pass an AnnotatedString positionally as text; every other setting takes the main
 * overload's defaults.
 */
@Composable
fun CommonText(
    text: AnnotatedString,
    modifier: Modifier = Modifier,
    fontSize: TextUnit = TextUnit.Unspecified,
    textFontWeight: FontWeight? = null,
    fontOptionId: Color = Color.Unspecified,
) = CommonText(
    annotatedText = text, modifier = modifier, fontSize = fontSize,
    textFontWeight = textFontWeight, fontOptionId = fontOptionId
)
