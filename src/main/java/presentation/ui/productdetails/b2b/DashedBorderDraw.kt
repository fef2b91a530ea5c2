/*
 * Draws the composable's content and then outlines its bounds with a dashed rounded rectangle in
 * the primary text colour, as a function of ContentDrawScope.
 */
package presentation.ui.productdetails.b2b

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.dp
import presentation.ui.theme.primaryTextColor

private object DashedBorderDraw : (ContentDrawScope) -> Unit {
    override fun invoke(scope: ContentDrawScope) {
        // Content is drawn first so the border is painted over it.
        scope.drawContent()
        // A 1dp stroke with 4dp dashes, 4dp gaps and 8dp corners, each converted to pixels with
        // the scope's density.
        scope.drawRoundRect(
            color = primaryTextColor,
            style = Stroke(
                width = scope.run { 1.dp.toPx() },
                pathEffect = PathEffect.dashPathEffect(
                    intervals = floatArrayOf(
                        scope.run { 4.dp.toPx() }, // Dash length
                        scope.run { 4.dp.toPx() }  // Gap length
                    ),
                    phase = 0f
                )
            ),
            cornerRadius = CornerRadius(scope.run { 8.dp.toPx() })
        )
    }
}
