/*
 * Requests more wallet items when the last visible row nears the total, which is the pair's second
 * value; the first value is only logged.
 */
package presentation.ui.wallet

import androidx.compose.foundation.lazy.LazyListState
import utils.applogger.AppLogger

suspend fun loadMoreCheck(
    lastVisibleIndex : Pair<Int, Int>,
    listState : LazyListState,
    viewModel: WalletViewModel
){
    val (firstIdx, lastIdx) = lastVisibleIndex
    // With no visible rows this is 0, and a total of 20 triggers loading from index 14.
    val visible = listState.layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: 0

    AppLogger.log("Wallet Loaf More: first=$firstIdx, last=$visible, total=$lastIdx" )

    // Trigger when there are only 6 items left to load
    if (visible >= lastIdx - 6 && lastIdx > 0 && !viewModel.isLoadingMore) {
        AppLogger.log("Wallet Loaf More : Calling loadMoreItems()")
        viewModel.loadMoreItems()
    }
}
