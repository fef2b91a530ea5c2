/*
 * Runs a paged product search: fetchHomeData pins the page size to 25, appends each successful
 * page to a Compose-observed product list and publishes that page through homeFeedUiState.
 * currentPage and totalPages are shared paging state. loadMoreItems advances the page only while
 * it is below the server's last page. The sort and filter entry points reset paging to page 1 and
 * clear the list before fetching. Filter aggregations are stored once, while still empty, and sort
 * options are replaced by each non-empty list. Wishlist toggles run separately and report through
 * wishlistUiState.
 */
package presentation.ui.searchmodule.search

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import data.remote.dto.productListing.Aggregations
import data.remote.dto.productListing.SearchSort
import data.remote.dto.productListing.request.SearchRequestModel
import data.repository.search.SearchRepository

import domain.model.CommonResponse
import domain.repository.wishlist.WishlistRepository

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

import presentation.components.successMessage

import unnamed.HomeSectionProduct

import utils.ApiResultResource
import utils.applogger.AppLogger

class SearchViewModel(
    private val repository: SearchRepository, private val wishlistRepository: WishlistRepository
) : ViewModel() {

    var isLoadingMore by mutableStateOf(false)
        private set
    /**
     * Page 1 is the only page whose fetch shows Loading or surfaces an Error.
     */
    var currentPage = 1
    private var isRefreshing = false
    /**
     * Taken from meta.lastPage when a response carries links; otherwise it stays 1, so
     * loadMoreItems does nothing. With lastPage 3, two calls fetch pages 2 and 3, and a third is a
     * no-op.
     */
    private var totalPages = 1
    private var hasMorePages = true

    private val _aggregations = MutableStateFlow(Aggregations())
    val aggregations: StateFlow<Aggregations> = _aggregations.asStateFlow()

    private val _sortOptions = MutableStateFlow<List<SearchSort>>(emptyList())
    val sortOptions: StateFlow<List<SearchSort>> = _sortOptions.asStateFlow()

    /**
     * A snapshot state list, so appends and clears recompose observers; productList is a read-only
     * view of the same storage.
     */
    private val _productList = mutableStateListOf<HomeSectionProduct>()
    val productList: List<HomeSectionProduct> = _productList

    private val _selectedItem = MutableStateFlow<HomeSectionProduct?>(null)
    val selectedItem: StateFlow<HomeSectionProduct?> = _selectedItem.asStateFlow()

    fun selectItem(item: HomeSectionProduct) {
        viewModelScope.launch {
            _selectedItem.emit(item)
        }
    }

    fun clearItem() {
        viewModelScope.launch {
            _selectedItem.emit(null)
        }
    }


    /**
     * Writes the new page number into the caller's request object before fetching.
     */
    fun loadMoreItems(request: SearchRequestModel) {
        if (currentPage < totalPages) {
            currentPage++
            request.pageNumber = currentPage
            fetchHomeData(request)
        }
    }

    /**
     * The list is cleared before the fetch so new sort results do not append to old ones.
     * isRefreshing is reset as soon as the fetch job is launched, not when it finishes, because
     * the returned Job is not joined.
     */
    fun loadDataForSorting(request: SearchRequestModel) {
        viewModelScope.launch {
            sortingRefresh()
            _productList.clear()
            delay(50)
            fetchHomeData(request)
            isRefreshing = false
        }
    }

    /**
     * Follows the same reset, clear and fetch sequence as loadDataForSorting.
     */
    fun applyFilter(request: SearchRequestModel) {
        viewModelScope.launch {
            sortingRefresh()
            _productList.clear()
            delay(50)
            fetchHomeData(request)
            isRefreshing = false
        }
    }

    fun fetchHomeData(request: SearchRequestModel): Job = viewModelScope.launch {
        if (currentPage == 1) {
            _homeFeedUiState.value = ApiResultResource.Loading
        }

        // The limit is overridden on a copy, so the caller's request keeps its own value.
        val params = request.copy(
            limit = "25"
        )
        repository.fetchProducts(params).collect { result ->
            if (result is ApiResultResource.Success) {
                val serverItems = result.value.itemsList.orEmpty()

                AppLogger.log("Server Items: ${serverItems.size}")

                _productList.addAll(serverItems)

                AppLogger.log("List Items: ${_productList.size}")

                // Update UI
                _homeFeedUiState.value =
                    ApiResultResource.Success(serverItems)

                // Apply aggregations
                result.value.meta?.aggregations?.let {
                    // Later pages or filtered responses never replace the first non-empty set of
                    // filter options.
                    if (_aggregations.value.isEmpty()) {
                        _aggregations.value = it
                    }
                }

                // Pagination control
                if (result.value.meta?.links != null) {
                    // A null lastPage falls back to 1, which ends paging.
                    totalPages = (result.value.meta.lastPage ?: 1)
                }
                // Sorting options
                result.value.meta?.searchSort?.let {
                    if (!it.isNullOrEmpty()) {
                        _sortOptions.value = it
                    }
                }
            } else if (result is ApiResultResource.Error && currentPage == 1) {
                _homeFeedUiState.value = result
            }
        }
    }

    /**
     * Empty only when categories, conditions and sellers all lack options; if sellers alone has
     * options, this is false.
     */
    fun Aggregations.isEmpty(): Boolean {
        return categories?.options.isNullOrEmpty() && conditions?.options.isNullOrEmpty() && sellers?.options.isNullOrEmpty()
    }

    /**
     * Every response is mirrored into wishlistUiState. A success message is shown only when status
     * is true, with a fixed text used when the message is null.
     */
    fun addToWishlist(itemId: String): Job = viewModelScope.launch {
        _wishlistUiState.value = ApiResultResource.Loading
        wishlistRepository.addRemoveFromWishlistResponse(itemId).collect { response ->
            _wishlistUiState.value = response
            when (response) {
                is ApiResultResource.Error -> {}
                is ApiResultResource.Loading -> {}
                is ApiResultResource.Success -> {
                    if (response.value.status == true) {
                        successMessage(
                            response.value.message?.let {
                                it
                            } ?: "its has been added to wish list successfully")
                    }

                }
            }
        }
    }

    private val _homeFeedUiState =
        MutableStateFlow<ApiResultResource<List<HomeSectionProduct>>>(ApiResultResource.Loading)
    /**
     * WhileSubscribed keeps the upstream active for 5 seconds after the last collector leaves.
     */
    val homeFeedUiState = _homeFeedUiState.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(5_000),
        initialValue = ApiResultResource.Loading
    )

    private val _wishlistUiState =
        MutableStateFlow<ApiResultResource<CommonResponse>>(ApiResultResource.Loading)
    val wishlistUiState = _wishlistUiState.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(5_000),
        initialValue = ApiResultResource.Loading
    )

    /**
     * Resets paging only; the product list is not cleared, and no fetch is started.
     */
    fun refresh() {
        currentPage = 1
        totalPages = 1
        hasMorePages = true
        isRefreshing = true
    }

    private fun sortingRefresh() {
        currentPage = 1
        totalPages = 1
        hasMorePages = true
        isRefreshing = true
    }
}
