/*
 * Lays children out left to right and starts a new row when the next child would pass the maximum
 * width. A first pass measures every child and records an (x, y) offset for each in rowPositions,
 * in the same order as placeables. A second pass inside layout places each child at its recorded
 * offset by index.
 */
package presentation.components

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import kotlin.math.max

internal object FlexBoxMeasurePolicy : MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        // Measure all children first
        val placeables = measurables.map { it.measure(constraints) }

        // Calculate each row
        val rowHeights = mutableListOf<Int>()
        // One (x, y) pair per placeable, index-aligned with placeables, so every child must add
        // exactly one entry.
        val rowPositions = mutableListOf<Pair<Int, Int>>()
        var currentLeft = 0
        var currentTop = 0
        var currentRowHeight = 0

        // Example: maxWidth 100, widths 40, 50, 30: the third gets 90 + 30 > 100, so it moves to x
        // = 0 and y = the first row's height.
        placeables.forEach { placeable ->
            if (currentLeft + placeable.width > constraints.maxWidth) {
                // Wrap to new row
                currentTop += currentRowHeight
                rowHeights.add(currentRowHeight)
                currentRowHeight = 0
                currentLeft = 0
            }

            // Save position for this placeable
            rowPositions.add(currentLeft to currentTop)

            // Update for next item
            currentLeft += placeable.width
            currentRowHeight = max(currentRowHeight, placeable.height)
        }
        // A row is only closed on overflow, so the open row is added here; with no children this
        // adds 0 and the height is 0.
        rowHeights.add(currentRowHeight) // Last row

        // Calculate total height
        val totalHeight = rowHeights.sum()

        return layout(
            width = constraints.maxWidth,
            height = totalHeight
        ) {
            // Place each child at its saved position
            placeables.forEachIndexed { index, placeable ->
                val position = rowPositions[index]
                placeable.placeRelative(position.first, position.second)
            }
        }
    }
}
