/*
 * Asks the view model for the next page, using the current request, once the grid scrolls near its
 * last item.
 */
package presentation.ui.searchmodule.search

import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.MutableState

import data.remote.dto.productListing.request.SearchRequestModel

import kotlin.Pair

internal suspend fun searchScreenLoadMore(
    pair: Pair<Int, Int>,
    listState: LazyGridState,
    searchViewModel: SearchViewModel,
    currentRequestModel: MutableState<SearchRequestModel>,
) {
    val (firstVisibleIndex, totalItems) = pair

    // Check if we need to load more (almost at bottom)
    val lastVisibleItemIndex = listState.layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: 0
    // With 20 items, loading starts once index 14 or later is visible; with 0 items it never
    // triggers.
    val shouldLoadMore = lastVisibleItemIndex >= totalItems - 6 && totalItems > 0
    // Skips the request while the view model reports a load already in progress.
    if (shouldLoadMore && !searchViewModel.isLoadingMore) {
        searchViewModel.loadMoreItems(currentRequestModel.value)
    }
}
