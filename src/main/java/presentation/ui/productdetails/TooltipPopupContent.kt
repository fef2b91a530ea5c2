/*
 * Draws a grade-condition tooltip: a black rounded card listing each grade value, with a small
 * downward triangle placed under the tapped tag. TooltipPopupContent writes its own measured size
 * into state the caller owns and stays invisible until that first measurement arrives. The arrow's
 * x offset comes from the anchor's center minus popupX, so anchorBounds and popupX must share one
 * coordinate space. A tap on the card's text calls onDismiss, and TagChip is the tappable tag that
 * opens the tooltip.
 */
package presentation.ui.productdetails

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import presentation.components.CommonText
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp

/**
 * Floating container for the tooltip bullets and its arrow.
 *
 * The arrow position is derived from:
 * - anchorBounds.center.x
 * - popupX
 */
@Composable
internal fun TooltipPopupContent(
    tooltipSizeState: MutableState<IntSize>,
    hasMeasuredState: MutableState<Boolean>,
    anchorBounds: Rect,
    density: Density,
    popupX: Float,
    onDismiss: () -> Unit,
    bulletPoints: List<GradeValue>,
) {
    // The alpha stays 0 until the first layout reports a size, so the popup is laid out but never
    // shown at an unmeasured position.
    Column(
        modifier = Modifier
            .wrapContentSize()
            .onGloballyPositioned { coords ->
                if (tooltipSizeState.value != coords.size) {
                    // Both writes happen only when the size changes, so layout passes with the
                    // same size cause no state writes, and the flag is never set back to false
                    // here.
                    tooltipSizeState.value = coords.size
                    hasMeasuredState.value = true
                }
            }
            .alpha(if (hasMeasuredState.value) 1f else 0f),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The 16dp horizontal padding shifts only the card, so the arrow offset below is measured
        // from the Column's start edge, not the card's.
        Surface(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .wrapContentWidth(),
            shape = RoundedCornerShape(8.dp),
            color = Color.Black,
            elevation = 4.dp
        ) {
            TooltipBulletContent(
                onDismiss = onDismiss,
                bulletPoints = bulletPoints
            )
        }

        // This is the anchor's center x; for example, left 100 and width 40 give 120.
        val iconCenterX = anchorBounds.left + anchorBounds.width / 2f
        // Half the 12dp arrow width is subtracted so the tip lines up with the center. At density
        // 2 with popupX 50, that is 120 - 50 - 12 = 58px.
        val arrowOffsetPx = iconCenterX - popupX - with(density) { 12.dp.toPx() / 2f }
        // 58px at density 2 becomes 29dp of start padding.
        val arrowOffset = with(density) { arrowOffsetPx.toDp() }

        Box(
            modifier = Modifier.padding(start = arrowOffset),
            contentAlignment = Alignment.TopStart
        ) {
            // The arrow sits directly below the card in the Column, so its flat top edge touches
            // the card's bottom.
            TooltipArrow()
        }
    }
}

/**
 * A grade-condition tag; a tap opens its tooltip.
 */
@Composable
internal fun TagChip(title: String, modifier: Modifier = Modifier, onClick: () -> Unit) {
    // The outer padding spaces chips apart outside the gray background and the tap area, while the
    // inner padding widens both.
    CommonText(
        text = title,
        fontSize = 12.sp,
        modifier = modifier
            .padding(end = 8.dp, bottom = 8.dp)
            .background(Color(0xFFF1F1F1), RoundedCornerShape(8.dp))
            .clickable(onClick = onClick)
            .padding(horizontal = 10.dp, vertical = 6.dp)
    )
}

/**
 * The tooltip's text: each grade value as a bullet with its description; a tap closes it.
 */
@Composable
internal fun TooltipBulletContent(onDismiss: () -> Unit, bulletPoints: List<GradeValue>) {
    // The whole padded column is the tap target, so a tap anywhere on the text dismisses the
    // tooltip; an empty list still leaves a 24dp tappable box.
    Column(modifier = Modifier.clickable(onClick = onDismiss).padding(12.dp)) {
        bulletPoints.forEach { point ->
            Row {
                CommonText(text = "• ", color = Color.White, fontSize = 12.sp)
                // Putting the title and description in their own column makes wrapped lines indent
                // under the text rather than under the bullet.
                Column {
                    CommonText(text = point.title, color = Color.White, fontSize = 12.sp, fontWeight = FontWeight.Medium)
                    CommonText(text = point.description, color = Color.White, fontSize = 12.sp)
                }
            }
        }
    }
}

/**
 * The 12dp triangle under the tooltip, pointing down at the tag.
 */
@Composable
internal fun TooltipArrow() {
    // The path runs from top-left to top-right to bottom-center, giving a downward triangle whose
    // 12dp width matches the width used for the offset in TooltipPopupContent.
    Canvas(modifier = Modifier.size(12.dp, 6.dp)) {
        val path = Path().apply {
            moveTo(0f, 0f)
            lineTo(size.width, 0f)
            lineTo(size.width / 2f, size.height)
            close()
        }
        drawPath(path, Color.Black)
    }
}
