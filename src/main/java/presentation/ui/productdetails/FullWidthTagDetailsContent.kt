/*
 * Draws one TagChip per grade condition in a flow row. When a chip is tapped, it finds the chip's
 * rectangle inside a shared container so a tooltip can be anchored there. Each chip records its
 * own layout coordinates once it is placed. The caller supplies containerCoordinates and reads
 * back the tooltipAnchor, tooltipText and selectedTag states that a click fills in.
 */
package presentation.ui.productdetails

import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned

class FullWidthTagDetailsContent(
    private val response: GradeConditionResponse,
    private val onItemClick: (String) -> Unit,
    private val containerCoordinates: MutableState<LayoutCoordinates?>,
    private val tooltipAnchor: MutableState<Rect?>,
    private val tooltipText: MutableState<String?>,
    private val selectedTag: MutableState<GradeCondition?>
) {
    @Composable
    operator fun invoke(flowRowScope: FlowRowScope) {
        response.gradeCondition.forEach { item ->
            val itemCoordinates = remember { mutableStateOf<LayoutCoordinates?>(null) }
            TagChip(item.title, Modifier.onGloballyPositioned {
                itemCoordinates.value = it
            }) {
                // A tap before both the chip and the container have been placed does nothing at
                // all, not even onItemClick.
                if(itemCoordinates.value != null && containerCoordinates.value != null) {
                    val container = containerCoordinates.value!!
                    val coordinates = itemCoordinates.value!!
                    // Converts the chip's box into the container's space. For example, a chip
                    // placed 40px right of the container's left edge gets a rectangle whose left
                    // is 40.
                    val bounds = container.localBoundingBoxOf(coordinates)
                    tooltipAnchor.value = bounds
                    tooltipText.value = item.title
                    // The anchor and text are already set before the callback runs, so the
                    // callback sees the new tooltip values.
                    onItemClick(item.title)
                    selectedTag.value = item
                }
            }
        }
    }
}
