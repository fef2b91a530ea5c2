/*
 * Turns a lazy-list index into a RecentSearches row for the query at that index, with a click
 * handler bound to that query.
 */
package presentation.ui.searchmodule

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

// Renders one recent search query.
class QueryContentLambda(
    private val items: List<String>,
    private val onQueryClick: (String) -> Unit,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        val query = items[index]
        // Keyed on the handler and query, so recomposition reuses one lambda; it passes the
        // captured query and ignores its own argument.
        val onClick = remember(onQueryClick, query) { { it: String -> onQueryClick.invoke(query) } }
        RecentSearches(
            search = query,
            modifier = Modifier,
            onClick = onClick,
        )
    }
}
