/*
 * Holds the paged list of return orders and the request states for loading one order's details and
 * cancelling an order. fetchReturnOrdersList builds a query from currentPage, collects the
 * repository flow, appends each successful page to productList and takes totalPages from the
 * response meta. loadMoreItems and refreshItems adjust currentPage, or clear the list, before they
 * call the fetch. The details and cancel calls each set their state to Loading and then mirror
 * every emission. getProcessedOrderStatuses turns a backend status into an ordered list of steps.
 */
package presentation.ui.returnmanagement.list

import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import data.remote.dto.returnmanagement.detail.RmaDetailResponse
import data.remote.dto.returnmanagement.detail.UpdateRmaStatus
import data.remote.dto.returnmanagement.orderlist.Meta
import data.remote.dto.returnmanagement.orderlist.ReturnOrders
import data.remote.dto.returnmanagement.orderlist.ReturnOrdersListResponse
import data.repository.returnmanagment.ReturnManagementRepository

import domain.model.CommonResponse

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

import utils.ApiResultResource
import utils.applogger.AppLogger
import utils.langauge.Strings

class OrderReturnViewModel(private val repository: ReturnManagementRepository) : ViewModel() {
    /**
     * A response's meta is copied in only while this value's lastPage is null, so once a meta with
     * a lastPage is stored, later pages do not replace it.
     */
    private val _aggregations = MutableStateFlow(Meta())
    val aggregations: StateFlow<Meta> = _aggregations.asStateFlow()

    /**
     * Exposed through productList as the same snapshot list, so additions and clears are seen by
     * readers without reassignment.
     */
    private val _productList = mutableStateListOf<ReturnOrders>()
    val productList: List<ReturnOrders> = _productList

    private val _fetchOrdersListState =
        MutableStateFlow<ApiResultResource<ReturnOrdersListResponse>?>(null)
    val fetchOrdersListState: StateFlow<ApiResultResource<ReturnOrdersListResponse>?> =
        _fetchOrdersListState.asStateFlow()

    private val _fetchReturnOrderDetailsState =
        MutableStateFlow<ApiResultResource<RmaDetailResponse>?>(null)
    val fetchReturnOrderDetailsState: StateFlow<ApiResultResource<RmaDetailResponse>?> =
        _fetchReturnOrderDetailsState.asStateFlow()

    private val _cancelReturnOrderState =
        MutableStateFlow<ApiResultResource<CommonResponse>?>(null)
    val cancelReturnOrderState: StateFlow<ApiResultResource<CommonResponse>?> =
        _cancelReturnOrderState.asStateFlow()

    // ====================== Pagination ======================
    var currentPage = 1

    /**
     * Taken from meta.lastPage of each successful response, falling back to 1 when lastPage is
     * null.
     */
    private var totalPages = 1

    private val loadingMoreState = mutableStateOf(false)
    private var isRefreshing = false
    private var hasMorePages = true
    private fun setLoadingMore(value: Boolean) {
        loadingMoreState.value = value
    }

    val isLoadingMore get() = loadingMoreState.value

    fun loadMoreItems() {
        // totalPages stays 1 until a response carries meta, so no extra page is requested before
        // that. While a page is loading, further calls do nothing.
        if (currentPage < totalPages && !isLoadingMore) {
            setLoadingMore(true)
            currentPage++
            fetchReturnOrdersList()
        }
    }

    /**
     * The list is cleared before fetching so that page 1 is not appended after the old items; page
     * 1 also puts the list state back to Loading.
     */
    fun refreshItems() {
        isRefreshing = true
        currentPage = 1
        _productList.clear()
        fetchReturnOrdersList()
    }

    private fun getCurrentQueryParams(): String =
        "page=$currentPage&limit=20"

    // ── Fetch ReturnOrders List ────────────────────────────────────────────────────────
    fun fetchReturnOrdersList() {
        // Only the first page shows Loading; later pages keep the current list state and report
        // progress through isLoadingMore instead.
        if (currentPage == 1) {
            _fetchOrdersListState.value = ApiResultResource.Loading
        }
        // Built before launching, so the request uses the page number at call time, for example
        // currentPage 3 gives "page=3&limit=20".
        val query = getCurrentQueryParams()
        viewModelScope.launch {
            repository.fetchReturnOrdersList(query).collect { resultResource ->
                if (resultResource is ApiResultResource.Success) {
                    // Success and a first-page Error change state here. Loading, and an Error for
                    // a later page, leave the list state as it was.
                    _fetchOrdersListState.value = resultResource
                    setLoadingMore(false)
                    // A null orderList appends nothing, but the success state and meta are still
                    // applied.
                    _productList.addAll(resultResource.value.orderList ?: emptyList())
                    AppLogger.log("List Items: ${_productList.size}")
                    resultResource.value.meta?.let {
                        if (_aggregations.value.lastPage == null) {
                            _aggregations.value = it
                        }
                    }
                    resultResource.value.meta?.let {
                        // If the meta has no lastPage, totalPages becomes 1 and loadMoreItems
                        // requests nothing further.
                        totalPages = it.lastPage ?: 1
                    }
                } else if (resultResource is ApiResultResource.Error) {
                    setLoadingMore(false)
                    // An error on a later page only clears the loading flag; currentPage keeps its
                    // incremented value.
                    if (currentPage == 1) _fetchOrdersListState.value = resultResource
                }
            }
        }
    }

    // ── Fetch ReturnOrder Details By RMA ID ──────────────────────────────────────────────
    fun fetchReturnOrderDetails(rmaID: String) {
        // Each call launches a new collection, and the state takes every value the repository flow
        // emits, including its own Loading or Error.
        _fetchReturnOrderDetailsState.value = ApiResultResource.Loading
        viewModelScope.launch {
            repository.fetchReturnOrderDetails(rmaID).collect {
                _fetchReturnOrderDetailsState.value = it
            }
        }
    }

    // ── Cancel ReturnOrder Status ──────────────────────────────────────────────────────
    fun cancelReturnOrder(request: UpdateRmaStatus) {
        // Same pattern as the details request: Loading first, then each emission of the cancel
        // flow.
        _cancelReturnOrderState.value = ApiResultResource.Loading
        viewModelScope.launch {
            repository.cancelReturnOrder(request).collect {
                _cancelReturnOrderState.value = it
            }
        }
    }
    // ── Build ReturnOrder Status Steps (completed up to the current status) ──────────────
    fun getProcessedOrderStatuses(currentStatus: String): List<ReturnUserOrderStatuses> {
        // The lowercased status is compared ignoring case; indexOfFirst returns -1 when nothing
        // matches, so no step is marked processed.
        val currentIndex = ReturnOrderStatusKey.entries.indexOfFirst {
            it.backendValue.equals(currentStatus.lowercase(),true)
        }
        // Steps keep the enum's order and all steps up to and including the match are processed,
        // for example a match at index 2 marks indices 0, 1 and 2.
        return ReturnOrderStatusKey.entries.mapIndexed { index, status ->
            ReturnUserOrderStatuses(
                key = status,
                label = Strings.get(status.stringKey),
                isProcessed = index <= currentIndex,
                colorHex = status.colorHex
            )
        }
    }
}
