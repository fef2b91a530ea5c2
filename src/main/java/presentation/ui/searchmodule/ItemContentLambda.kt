/*
 * Turns a lazy-list index into a RecentItemCard for the suggestion at that index, with a click
 * handler bound to that suggestion.
 */
package presentation.ui.searchmodule

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import data.remote.dto.searchsuggestions.SuggestionItem

// Renders one recent suggestion item as a card.
class ItemContentLambda(
    private val items: List<SuggestionItem>,
    private val onItemClick: (SuggestionItem) -> Unit,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        val item = items[index]
        // Keyed on the handler and item, so recomposition reuses one lambda; it passes the
        // captured item and ignores its own argument.
        val onClick = remember(onItemClick, item) { { it: SuggestionItem -> onItemClick.invoke(item) } }
        RecentItemCard(
            item = item,
            onClick = onClick
        )
    }
}
