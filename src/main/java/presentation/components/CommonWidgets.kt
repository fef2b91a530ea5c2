/*
 * Gathers small shared UI pieces and helpers. These are dividers in the border colour, a round
 * check box, label texts, section headers with a "See all" link, a white card and a full-screen
 * column, and a loading spinner. There are also a per-second countdown state, density conversions,
 * and email and password checks. The composables hold no state of their own except
 * rememberCountdownTime, which keeps a remembered value and a coroutine keyed on the expiry.
 * Everything else redraws from its arguments alone.
 */
package presentation.components

import android.util.Patterns
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.delay
import kotlinx.datetime.Clock
import presentation.ui.theme.BorderColor
import presentation.ui.theme.ColorAccent
import presentation.ui.theme.LightBackgroundColor
import presentation.ui.theme.PrimaryColor
import presentation.ui.theme.PrimaryTextColor
import presentation.ui.theme.SecondaryColor
import utils.langauge.StringKey
import utils.langauge.Strings

@Composable
fun CommonHorizontalDivider(modifier: Modifier = Modifier, thickness: Dp = 1.dp, color: Color = BorderColor) {
    HorizontalDivider(modifier = modifier, thickness = thickness, color = color)
}

@Composable
fun CommonVerticalDivider(modifier: Modifier = Modifier, thickness: Dp = 1.dp, color: Color = BorderColor) {
    // fillMaxHeight makes the line as tall as the height constraint the parent passes down.
    VerticalDivider(modifier = modifier.fillMaxHeight(), thickness = thickness, color = color)
}

/**
 * A round check box: filled with the checked colour and a tick when checked, an outlined circle
 * otherwise. The colours come under several names; the first one given is used.
 */
@Composable
fun CustomCircularCheckbox(
    checked: Boolean? = null,
    onCheckedChange: (Boolean) -> Unit = {},
    size: Dp = 20.dp,
    modifier: Modifier = Modifier,
    isChecked: Boolean? = null,
    checkedColor: Color? = null,
    uncheckedColor: Color? = null,
    borderColor: Color? = null,
    checkmarkColor: Color? = null,
    checkColor: Color? = null,
    checkIconColor: Color? = null,
    backgroundColor: Color? = null,
    checkCircleColor: Color? = null,
    selectedBoxColor: Color? = null,
    selectedBorderColor: Color? = null,
    unSelectedBorderColor: Color? = null,
    strokeColor: Color? = null,
) {
    // checked takes precedence over isChecked, and with both null the box is unchecked; for
    // example, checked = null and isChecked = true draws it checked.
    val on = checked ?: isChecked ?: false
    val fill = if (on) checkedColor ?: selectedBoxColor ?: ColorAccent
    else uncheckedColor ?: backgroundColor ?: checkCircleColor ?: Color.White
    // The checked and unchecked chains try borderColor and strokeColor in opposite order: with
    // borderColor = Red and strokeColor = Blue, the edge is Red when checked and Blue when
    // unchecked.
    val edge = if (on) selectedBorderColor ?: borderColor ?: strokeColor ?: checkedColor ?: ColorAccent
    else unSelectedBorderColor ?: strokeColor ?: borderColor ?: BorderColor
    Box(
        modifier = modifier.size(size).clip(CircleShape).background(fill).border(1.dp, edge, CircleShape)
            .clickable { onCheckedChange(!on) },
        contentAlignment = Alignment.Center
    ) {
        if (on) {
            Icon(
                Icons.Default.Check, contentDescription = null, modifier = Modifier.size(size * 0.7f),
                tint = checkmarkColor ?: checkColor ?: checkIconColor ?: Color.White
            )
        }
    }
}

/** A label in light weight followed by its value in bold, on one line. */
@Composable
fun FirstLightSecondBoldText(firstText: String, secondText: String, modifier: Modifier = Modifier) {
    Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
        CommonText(text = firstText, fontSize = 12.sp, fontWeight = FontWeight.Light, color = SecondaryColor)
        HorizontalSpacer(4.dp)
        CommonText(text = secondText, fontSize = 12.sp, fontWeight = FontWeight.Bold, color = PrimaryTextColor)
    }
}

/**
 * Uses the same 15 dp by 8 dp padding as SectionHeaderWithoutData, so titles line up, but it has
 * no "See all".
 */
@Composable
fun SectionHeader(title: String, fontSize: TextUnit = 18.sp, modifier: Modifier = Modifier) {
    CommonText(
        text = title, fontSize = fontSize, fontWeight = FontWeight.Medium, color = PrimaryTextColor,
        modifier = modifier.padding(horizontal = 15.dp, vertical = 8.dp)
    )
}

/** "See all" in the accent colour; the caller's modifier carries the click. */
@Composable
fun SeeAllButton(modifier: Modifier = Modifier, fontSize: TextUnit = 14.sp, onClick: (() -> Unit)? = null) {
    // The label is looked up in Strings by SEE_ALL; with onClick null, no click is added to the
    // text.
    CommonText(
        text = Strings.get(StringKey.SEE_ALL), fontSize = fontSize, fontWeight = FontWeight.Medium, color = ColorAccent,
        modifier = if (onClick != null) modifier.clickable(onClick = onClick) else modifier
    )
}

/** A plain section title with "See all" at its end. */
@Composable
fun SectionHeaderWithoutData(title: String, onSeeAll: () -> Unit, size: TextUnit = 18.sp) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 15.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        // weight(1f) gives the title the width that remains once the "See all" button is measured.
        CommonText(text = title, fontSize = size, fontWeight = FontWeight.Medium, color = PrimaryTextColor, modifier = Modifier.weight(1f))
        SeeAllButton(onClick = onSeeAll)
    }
}

@Composable
fun RoundedElevatedCard(modifier: Modifier = Modifier, content: @Composable ColumnScope.() -> Unit) {
    Card(
        modifier = modifier,
        shape = RoundedCornerShape(8.dp),
        colors = CardDefaults.cardColors(containerColor = Color.White),
        elevation = CardDefaults.cardElevation(defaultElevation = 2.dp),
        content = content
    )
}

/** The plain full-screen background that screens draw on. */
@Composable
fun ScreenContainer(modifier: Modifier = Modifier, content: @Composable ColumnScope.() -> Unit) {
    // The caller's modifier comes before fillMaxSize and the background, so any padding passed in
    // sits outside the white area.
    Column(modifier = modifier.fillMaxSize().background(Color.White), content = content)
}

/** A spinner in the app colours, drawn only while loading. */
@Composable
fun GradientCircularProgressIndicator(isLoading: Boolean = true, modifier: Modifier = Modifier) {
    // Returning early emits nothing, so a finished load takes up no space.
    if (!isLoading) return
    Box(modifier = modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        // A 48 dp gradient disc sits behind the 40 dp spinner and leaves a 4 dp ring around it.
        Box(
            modifier = Modifier.size(48.dp).clip(CircleShape)
                .background(Brush.sweepGradient(listOf(LightBackgroundColor, Color.White))),
            contentAlignment = Alignment.Center
        ) {
            CircularProgressIndicator(modifier = Modifier.size(40.dp), color = ColorAccent, trackColor = PrimaryColor.copy(alpha = 0.1f))
        }
    }
}

/**
 * Milliseconds left until expiry (epoch milliseconds), updated every second and never below 0;
 * 0 when there is no expiry.
 */
@Composable
fun rememberCountdownTime(expiry: Long?): State<Long> {
    // left() reads the clock on every call. A null expiry gives 0 minus now, which is negative and
    // so coerced to 0. Example: an expiry 2500 ms ahead gives 2500, then about 1500, 500 and 0 on
    // later ticks.
    fun left() = ((expiry ?: 0L) - Clock.System.now().toEpochMilliseconds()).coerceAtLeast(0L)
    // Keyed on expiry, so a new expiry starts over from a fresh value.
    val time = remember(expiry) { mutableLongStateOf(left()) }
    // A new expiry cancels the old loop and starts another; the loop stops once the value reaches
    // 0, and it never runs when the first value is already 0.
    LaunchedEffect(expiry) {
        while (time.longValue > 0L) {
            delay(1000L)
            time.longValue = left()
        }
    }
    // Returns the State itself, so readers of longValue recompose on each tick.
    return time
}

/** Pixels to Dp at the screen's density. */
@Composable
fun toDp(px: Int): Dp = with(LocalDensity.current) { px.toDp() }

/** Dp to pixels at the screen's density. */
@Composable
fun toPx(dp: Dp): Float = with(LocalDensity.current) { dp.toPx() }

/**
 * The top-level function and the String? extension would compile to the same static JVM method, so
 * one needs its own JVM name.
 */
@JvmName("isValidEmailOf")
fun isValidEmail(email: String?): Boolean = email.isValidEmail()

/** An empty or null address fails before the pattern is checked. */
fun String?.isValidEmail(): Boolean = !isNullOrEmpty() && Patterns.EMAIL_ADDRESS.matcher(this).matches()

/**
 * Same JVM name clash as isValidEmail, this time with the String extension.
 */
@JvmName("isPasswordValidOf")
fun isPasswordValid(password: String): Boolean = password.isPasswordValid()

/**
 * At least 8 characters with a digit, an uppercase letter and one of the listed symbols:
 * "Abcdefg1!" passes, "abcdefg1!" fails for lack of an uppercase letter.
 */
fun String.isPasswordValid(): Boolean =
    length >= 8 && any { it.isDigit() } && any { it.isUpperCase() } && any { it in "!@#\$%^&*()_-+=<>?/" }
