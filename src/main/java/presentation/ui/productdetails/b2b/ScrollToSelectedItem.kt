/*
 * Animates the lazy list to the given index, but only for the selected item.
 */
package presentation.ui.productdetails.b2b

import androidx.compose.foundation.lazy.LazyListState

private suspend fun scrollToSelectedItem(
    isSelected: Boolean,
    listState: LazyListState,
    index: Int,
) {
    if (isSelected) {
        listState.animateScrollToItem(index)
    }
}
