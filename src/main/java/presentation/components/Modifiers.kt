/*
 * Shared sizes and Modifier helpers: a default border, click debouncing, clicks without visual
 * feedback, and a padded white rounded section background. It also has layout composables: a
 * centered row, a grid with a fixed column count built from weighted rows, and a wrapping flow
 * layout that measures through FlexBoxMeasurePolicy.
 */
package presentation.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kotlinx.datetime.Clock
import kotlinx.datetime.Instant

val buttonsSize = 45.dp
val topBarSize = 60.dp
/**
 * Bottom padding equals topBarSize (60.dp).
 */
val bottomPaddingWithStickyButtons = topBarSize
val pageHorizontalPaddings = 10.dp

fun Modifier.appDefaultBorder() = border(1.dp, Color.LightGray, RoundedCornerShape(8.dp))

/**
 * A click runs onClick only if no click has been accepted yet or at least delayMillis have passed
 * since the last accepted one. With the default 600, clicks at 0, 300 and 700 ms fire at 0 and
 * 700. The ignored click at 300 does not restart the timer.
 */
fun Modifier.noDoubleClick(
    delayMillis: Long = 600,
    onClick: () -> Unit
): Modifier = composed {
    // Remembered, so it survives recomposition of this modifier
    var lastClickTime by remember { mutableStateOf<Instant?>(null) }

    clickable {
        val now = Clock.System.now()
        if (lastClickTime == null || now.toEpochMilliseconds() - lastClickTime!!.toEpochMilliseconds() >= delayMillis) {
            lastClickTime = now
            onClick()
        }
    }
}

/**
 * indication = null removes the visual feedback. The interaction source is remembered per call
 * site.
 */
@Composable
fun Modifier.noRippleClickable(onClick: () -> Unit): Modifier =
    clickable(
        interactionSource = remember { MutableInteractionSource() },
        indication = null,
        onClick = { onClick() }
    )

/**
 * The outer padding is applied before the background, so the white area sits inset 15.dp by 5.dp
 * and the content sits 10.dp inside it.
 */
fun Modifier.roundedSectionsBorder() = this
    .padding(horizontal = 15.dp, vertical = 5.dp)
    .background(Color.White, RoundedCornerShape(12.dp))
    .padding(10.dp)

/**
 * The extension and this function compile to the same static JVM signature, so one of them needs
 * its own JVM name.
 */
@JvmName("roundedSectionsBorderOf")
fun roundedSectionsBorder(modifier: Modifier) = modifier.roundedSectionsBorder()

@Composable
fun CenteredRow(
    modifier: Modifier = Modifier,
    content: @Composable RowScope.() -> Unit
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
        content = content
    )
}

@Composable
fun <T> WrapContentGrid(
    items: List<T>,
    columns: Int,
    modifier: Modifier = Modifier,
    horizontalSpacing: Dp = 8.dp,
    verticalSpacing: Dp = 8.dp,
    itemContent: @Composable (index: Int, item: T) -> Unit
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // chunked splits the items into rows of columns items each; columns must be positive or
        // chunked throws.
        items.chunked(columns).forEachIndexed { rowIndex, rowItems ->
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(horizontalSpacing),
                verticalAlignment = Alignment.Top
            ) {
                rowItems.forEachIndexed { colIndex, item ->
                    Box(
                        modifier = Modifier.weight(1f, fill = true),
                        contentAlignment = Alignment.TopStart
                    ) {
                        // Example: columns 3, rowIndex 2, colIndex 1 gives item index 7.
                        val itemIndex = rowIndex * columns + colIndex
                        itemContent(itemIndex, item)
                    }
                }

                // Filler spacers keep a short last row's cells as wide as full rows. For example,
                // 7 items in 3 columns leave 1 item and 2 spacers.
                if (rowItems.size < columns) {
                    repeat(columns - rowItems.size) {
                        Spacer(Modifier.weight(1f, fill = true))
                    }
                }
            }
            // Vertical spacing goes only between rows, never after the last one.
            if (rowIndex < items.chunked(columns).lastIndex) {
                Spacer(modifier = Modifier.height(verticalSpacing))
            }
        }
    }
}

@Composable
fun FlexBoxLayout(modifier: Modifier = Modifier, content: @Composable () -> Unit) {
    // remember on an object always yields the same singleton policy.
    val measurePolicy = remember { FlexBoxMeasurePolicy }

    Layout(
        content = content,
        modifier = modifier,
        measurePolicy = measurePolicy
    )
}
