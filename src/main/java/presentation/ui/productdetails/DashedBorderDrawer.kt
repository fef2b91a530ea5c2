/*
 * Strokes a dashed, rounded outline over a composable's content in the primary text color.
 */
package presentation.ui.productdetails

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.dp
import presentation.ui.theme.primaryTextColor

/**
 * Content is drawn first so the border lands on top of it; dp values convert through the draw
 * scope's density, giving a 1 dp line, 4 dp dashes with 4 dp gaps and 8 dp corners.
 */
val DashedBorderDrawer: ContentDrawScope.() -> Unit = {
    drawContent()
    drawRoundRect(
        color = primaryTextColor,
        style = Stroke(
            width = 1.dp.toPx(),
            pathEffect = PathEffect.dashPathEffect(
                floatArrayOf(4.dp.toPx(), 4.dp.toPx()),
                phase = 0f
            )
        ),
        cornerRadius = CornerRadius(8.dp.toPx())
    )
}
