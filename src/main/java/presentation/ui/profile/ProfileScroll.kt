/*
 * On each scroll event, logs the positions and then decides whether to ask the active tab's view
 * model for the next page.
 */
package presentation.ui.profile

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import domain.model.ProfileOrdersTabModel
import presentation.ui.returnmanagement.list.OrderReturnViewModel
import utils.applogger.AppLogger

/**
 * Handles infinite scroll logic for the profile screen
 */
@Suppress("UNUSED_PARAMETER")
internal suspend fun handleProfileScroll(
    lazyListState: LazyListState,
    viewModel: ProfileViewModel,
    isReturnTabbSelected: Boolean,
    returnViewModel: OrderReturnViewModel,
    isBuyBackTabbSelected: Boolean,
    tabItems: List<ProfileOrdersTabModel>,
    selectedTabDelegate: MutableState<Int>,
    scrollState: Pair<Int, Int>
) {
    // Only the total count affects the decision. The first visible index is only logged.
    val (firstVisibleItem, totalItems) = scrollState

    // Get last visible item index
    val lastVisibleItemIndex = lazyListState.layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: 0

    AppLogger.log("Scroll Event: first=$firstVisibleItem, last=$lastVisibleItemIndex, total=$totalItems")

    // Load more when 6 items from end
    val threshold = 6
    // With 20 items, loading starts once the last visible index reaches 14. The positive-count
    // check stops an empty list (0 >= -6) from triggering a load. Only the profile view model's
    // loading flag is checked, even for the return tab.
    if (lastVisibleItemIndex >= totalItems - threshold &&
        totalItems > 0 &&
        !viewModel.isLoadingMore
    ) {
        // The return tab is checked first. When the buy-back tab is selected, nothing is requested
        // here.
        when {
            isReturnTabbSelected -> returnViewModel.loadMoreItems()
            !isBuyBackTabbSelected -> viewModel.loadMoreItems(tabItems[selectedTabDelegate.value].statusKey)
        }
    }
}
