/*
 * Holds the search input; data class equality on query drives distinctUntilChanged in searchState.
 */
package presentation.ui.searchmodule

import kotlinx.serialization.Serializable

@Serializable
data class SearchParams(
    val query: String = ""
)
