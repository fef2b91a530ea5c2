/*
 * Holds the wallet screen's transaction history and pages through it. loadMoreItems and
 * refreshData both go through fetchUserTransactionsHistory, which collects repository results and
 * appends each successful page to a snapshot list. The page counter, totalPages and the
 * loading-more flag are shared state: loadMoreItems moves to the next page before fetching, and an
 * error during that load moves it back. Each success also records the transferable amount and
 * writes it into the user stored by UserManager. The latest result or error is exposed through a
 * StateFlow.
 */
package presentation.ui.wallet

import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import data.remote.dto.productListing.Meta
import data.remote.dto.wallet.TransactionHistory
import data.repository.wallet.WalletRepository

import domain.model.user.User

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

import storage.UserManager

import utils.ApiResultResource
import utils.applogger.AppLogger

class WalletViewModel(
    private val repository: WalletRepository,
    private  val userManager: UserManager
) : ViewModel() {

    /**
     * Last transferable amount from a successful response. It is 0.0 until then, or when the
     * response omits it, and it is copied into the saved user.
     */
    var transferAbleAmount: Double = 0.0

    private var isRefreshing = false

    /**
     * Compose state, so the UI recomposes when a page load starts or ends; it is read through
     * isLoadingMore.
     */
    private val isLoadingMoreState = mutableStateOf(false)

     var currentPage = 1
     private var totalPages = 1
     private var hasMorePages = true

    private val numberOfItems = 10

    private fun setLoadingMore(loading: Boolean) {
        isLoadingMoreState.value = loading
    }
    val isLoadingMore: Boolean get() = isLoadingMoreState.value

    fun loadMoreItems() {
        // Example: with currentPage 2 and totalPages 3 this requests page 3; at page 3 nothing
        // more is fetched, and a load already in progress blocks a second one.
        if (!isLoadingMore && currentPage <(totalPages)) {
            currentPage++
            setLoadingMore(true)
            fetchUserTransactionsHistory("page=$currentPage&per_page=${numberOfItems}")
                .invokeOnCompletion { setLoadingMore(false) }
        }
    }

     fun requestQuery(): String = "page=$currentPage&per_page=${numberOfItems}"

    fun refreshData() {
        viewModelScope.launch {
            // The reset and clear run inside the coroutine before the fetch, so page 1 is appended
            // to an empty list.
            currentPage = 1
            _productList.clear()
            delay(50)
            fetchUserTransactionsHistory("page=1&per_page=${numberOfItems}")
        }
    }

    fun clearList() {
        currentPage = 1
        _productList.clear()
    }

    private val _aggregations: MutableStateFlow<Meta> = MutableStateFlow(Meta())
    val aggregations: StateFlow<Meta> = _aggregations.asStateFlow()

    private val _productList: SnapshotStateList<TransactionHistory> = mutableStateListOf()
    val productList: List<TransactionHistory> = _productList

    private val _userWalletTransactionHistory: MutableStateFlow<ApiResultResource<List<TransactionHistory>>> =
        MutableStateFlow(ApiResultResource.Loading)
    val userWalletTransactionHistory: StateFlow<ApiResultResource<List<TransactionHistory>>> =
        _userWalletTransactionHistory.asStateFlow()

      fun fetchUserTransactionsHistory(query: String): Job = viewModelScope.launch {
        repository.userWalletTransactionHistory(
            query = query
        ).collect{ response ->
            when (response) {
                is ApiResultResource.Success -> {
                    // A missing status is treated like success; only an explicit false is skipped
                    if (response.value.status != false){

                        transferAbleAmount = response.value.transferableAmount ?:0.0

                        // Update the existing user with the new transferable amount
                        val currentUser = userManager.getUser()
                        currentUser?.let {
                            val updatedUser = updateUserInfo(transferAbleAmount, it)  // Update the user object
                            userManager.saveUser(updatedUser) // Save the updated user

                        }

                        val items = response.value.transactionHistory ?: emptyList()
                        AppLogger.log("Server Items: ${items.size}")
                        // Pages are appended, not replaced; only refreshData and clearList empty
                        // the list.
                        _productList.addAll(items)

                        _userWalletTransactionHistory.value =
                            ApiResultResource.Success(response.value.transactionHistory ?: listOf())
                        if ((response.value.pagination != null) && _aggregations.value.lastPage != null) {
                            _aggregations.value = response.value.pagination!!
                        }

                        if(response.value.pagination!= null){
                            // A missing lastPage falls back to 1, which stops loadMoreItems from
                            // requesting more pages.
                            totalPages = response.value.pagination?.lastPage ?: 1
                        }

                    }
                }
                is ApiResultResource.Error -> {
                    // The loading flag is only cleared when the job completes, so here it still
                    // marks a load-more request; stepping the page back lets loadMoreItems retry
                    // the same page.
                    if (isLoadingMore) currentPage--
                    _userWalletTransactionHistory.value = response
                }
                is ApiResultResource.Loading -> {
                }
            }
        }

    }

    private fun updateUserInfo(transferableAmount: Double, currentUser: User): User {
        return currentUser.copy(transferAbleAmount = transferableAmount)
    }
}
