/*
 * Animates the list to the given index only when the item is selected; otherwise it returns
 * without scrolling.
 */
package presentation.ui.productdetails

import androidx.compose.foundation.lazy.LazyListState

suspend fun scrollToSelectedItem(
    isSelected: Boolean,
    listState: LazyListState,
    index: Int
) {
    if (isSelected) {
        listState.animateScrollToItem(index)
    }
}
