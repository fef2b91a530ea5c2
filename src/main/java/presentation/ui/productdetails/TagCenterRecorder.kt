/*
 * After layout, records the horizontal center of the selected tag for an attribute, measured from
 * a parent offset held in shared state. The value goes into a snapshot map keyed by attribute id,
 * so readers recompose when it changes. Unselected tags write nothing.
 */
package presentation.ui.productdetails

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.positionInWindow
import data.remote.dto.pdp.Attribute

class TagCenterRecorder(
    private val isSelected: Boolean,
    private val selectedTagCenterMap: SnapshotStateMap<String, Float>,
    private val attribute: Attribute,
    private val parentXOffsetState: MutableState<Float>
) : (LayoutCoordinates) -> Unit {
    override fun invoke(coordinates: LayoutCoordinates) {
        if (isSelected) {
            // Horizontal center of the selected tag, relative to its parent
            val xOffset = coordinates.positionInWindow().x
            // For a tag at window x 120 that is 80 px wide, under a parent at x 20, the stored
            // value is 120 - 20 + 40 = 140.
            selectedTagCenterMap[attribute.id.toString()] =
                xOffset - parentXOffsetState.value + (coordinates.size.width / 2f)
        }
    }
}
