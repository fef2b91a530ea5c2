/*
 * Backs a search screen: the UI pushes query edits through onQueryChanged into a params flow, and
 * searchState debounces that flow and turns it into suggestion results from the repository. It
 * also keeps two most-recent-first lists, capped at 10: query strings and picked suggestion items.
 * Both lists are seeded from UserManager at construction and written back on each save.
 */
package presentation.ui.searchmodule

import analytics.EventLoggerHelper
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.toMutableStateList
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import data.remote.dto.searchsuggestions.SearchSuggestionsResponse
import data.remote.dto.searchsuggestions.SuggestionItem
import data.repository.search.SearchRepository
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import org.koin.mp.KoinPlatform
import storage.UserManager
import utils.ApiResultResource

class SearchHistoryViewModel(
    private val repository: SearchRepository,
    private val savedStateHandle: SavedStateHandle
) : ViewModel() {

    private val _params = MutableStateFlow(SearchParams())
    val params: StateFlow<SearchParams> = _params
    /**
     * Set to true for blank queries and false once a fetch starts; one-character queries leave it
     * unchanged.
     */
    var shouldShowHistoryBar by mutableStateOf(true)
        private set

    /**
     * Resolved from the global Koin container during construction; it is declared before both
     * history lists because their initializers read from it.
     */
    val userManager: UserManager = KoinPlatform.getKoin().get()
    var recentSearches: SnapshotStateList<String> =
        userManager.getSearchQueryList()?.toMutableStateList() ?: mutableStateListOf()
    private suspend fun loadRecentSearches() = listOf<String>()

    fun clearAllHistory() {
        viewModelScope.launch {
            userManager.clearSearchHistory()
            recentItems.clear()
            recentSearches.clear()
        }
    }


    /**
     * Moves the query to the front without duplicating it and keeps at most 10 entries, so an 11th
     * distinct query drops the oldest; then the whole list is persisted.
     */
    fun saveSearchQuery(query: String) {
        recentSearches.remove(query)
        recentSearches.add(0, query)
        if (recentSearches.size > 10) recentSearches.removeAt(recentSearches.size - 1)
        userManager.saveSearchQuery(recentSearches)
    }

    var recentItems: SnapshotStateList<SuggestionItem> =
        userManager.searchList?.toMutableStateList() ?: mutableStateListOf()
    init {
        println("RECENT ITEMS: ${recentItems.size}")
    }

    /**
     * SharingStarted.Eagerly starts collecting at construction, so the default empty query yields
     * an empty Success after 500 ms; flatMapLatest cancels an in-flight fetch when a newer query
     * arrives.
     */
    @OptIn(ExperimentalCoroutinesApi::class, FlowPreview::class)
    val searchState: StateFlow<ApiResultResource<SearchSuggestionsResponse>> = _params
        .debounce(500)  // wait 500ms before firing
        .distinctUntilChanged()  // only fire if query actually changed
        .flatMapLatest { query ->
            if (query.query.trim().isBlank()) {
                shouldShowHistoryBar = true
                flowOf(ApiResultResource.Success(SearchSuggestionsResponse(itemsList = emptyList())))
            }else if (query.query.trim().length < 2) {
                flowOf(ApiResultResource.Loading)
            } else {
                EventLoggerHelper.logSearchEvent(query.query.trim())
                shouldShowHistoryBar = false
                repository.fetchSuggestionsForUser(query.query.trim())
                    .onStart { emit(ApiResultResource.Loading) }
            }
        }
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.Eagerly,
            initialValue = ApiResultResource.Loading
        )

    private suspend fun loadRecentItems() = listOf<SuggestionItem>()

    fun saveRecentItem(item: SuggestionItem) {
        // Items are matched by id, so a re-picked item moves to the front instead of appearing
        // twice.
        recentItems.removeAll { it.id == item.id }
        recentItems.add(0, item)
        if (recentItems.size > 10) recentItems.removeAt(recentItems.size - 1)
        userManager.saveSearchItem(recentItems)
    }

    /**
     * Callers pass a transform of the current params, such as { copy(query = "ab") }.
     */
    fun onQueryChanged(update: SearchParams.() -> SearchParams) {
        _params.value = _params.value.update()
    }
}
