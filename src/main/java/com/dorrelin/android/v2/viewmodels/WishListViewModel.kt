/*
 * Holds the wish-list screen's state. Removing one item, clearing the list, adding to cart and
 * fetching the full list each run in viewModelScope through WishListRemoveOrAddRepository. Each of
 * them publishes Resource.Loading and then the repository's result to a private holder, which a
 * getter exposes. The paged list comes from getWishList instead, whose Pager builds
 * WishListPagingDataSource over ApiService directly and records the newest source in
 * wishListPagingSource.
 */
package com.dorrelin.android.v2.viewmodels

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData

import com.dorrelin.android.v2.analytics.newfirebase.NewFireBaseEventLogger
import com.dorrelin.android.v2.datasources.WishListPagingDataSource
import com.dorrelin.android.v2.models.wishlistmodel.WishListResult
import com.dorrelin.android.v2.network.ApiService
import com.dorrelin.android.v2.network.Resource
import com.dorrelin.android.v2.network.requests.AddToCartRequest
import com.dorrelin.android.v2.network.requests.WishListRemoveOrAddRequest
import com.dorrelin.android.v2.network.requests.WishListRequest
import com.dorrelin.android.v2.network.responses.AddToCartResponse
import com.dorrelin.android.v2.network.responses.StatusMessageResponse
import com.dorrelin.android.v2.network.responses.WishListRemoveOrAddResponse
import com.dorrelin.android.v2.network.responses.WishListResponse
import com.dorrelin.android.v2.repositories.WishListRemoveOrAddRepository
import com.dorrelin.android.v2.utils.SingleLiveEvent

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

@HiltViewModel
class WishListViewModel @Inject constructor(
    private val apiService: ApiService,
    private val wishListRemoveOrAddRepository: WishListRemoveOrAddRepository,
    private val newFireBaseEventLogger: NewFireBaseEventLogger
) : ViewModel() {

    /**
     * getWishListWithoutPagination cancels the job held here before its request, and only code
     * outside this class sets this field.
     */
    var wishListJob: Job? = null

    /**
     * Only this class writes this holder, and the getter below hands observers the read-only
     * LiveData view of it.
     */
    private val _removeFromWishListResponse =
        MutableLiveData<Resource<WishListRemoveOrAddResponse>>()

    val removeFromWishListResponse:
            LiveData<Resource<WishListRemoveOrAddResponse>>
        get() = _removeFromWishListResponse

    // Last paging source created by the pager factory
    var wishListPagingSource: WishListPagingDataSource? = null

    private val _removeAllFromWishListResponse = MutableLiveData<Resource<StatusMessageResponse>>()

    val removeAllFromWishListResponse:
            LiveData<Resource<StatusMessageResponse>>
        get() = _removeAllFromWishListResponse

    /**
     * This holder is exposed under its own SingleLiveEvent type, while the other holders are
     * narrowed to LiveData.
     */
    private val _wishListWithoutPaginationResponse =
        SingleLiveEvent<Resource<WishListResponse>>()

    val wishListWithoutPaginationResponse:
            SingleLiveEvent<Resource<WishListResponse>>
        get() = _wishListWithoutPaginationResponse

    private val _addToCartResponse =
        MutableLiveData<Resource<AddToCartResponse>>()

    val addToCartResponse:
            LiveData<Resource<AddToCartResponse>>
        get() = _addToCartResponse

    /**
     * Each call launches a separate coroutine and returns its Job. Calls that overlap are not
     * cancelled, so observers end on whichever response finishes last.
     */
    fun addToCart(
        addToCartRequest: AddToCartRequest,
    ) = viewModelScope.launch {
        // Loading is set first so observers can show progress. viewModelScope runs on the main
        // dispatcher, which is why a plain value assignment is allowed here.
        _addToCartResponse.value = Resource.Loading
        val apiResult = wishListRemoveOrAddRepository.addToCart(addToCartRequest)
        _addToCartResponse.value = apiResult
    }

    fun getWishListWithoutPagination(
        wishListRequest: WishListRequest,
        listName: String,
        listID: String
    ): Job = viewModelScope.launch {
        // This runs inside the new coroutine, so a job stored in wishListJob is cancelled only
        // once this launch has started.
        wishListJob?.cancel()
        _wishListWithoutPaginationResponse.value = Resource.Loading
        val apiResult =
            wishListRemoveOrAddRepository.getWishListWithoutPagination(wishListRequest)
        _wishListWithoutPaginationResponse.value = apiResult
    }

    fun getWishList(
        wishListRequest: WishListRequest,
        listName: String,
        listID: String
    ): Flow<PagingData<WishListResult>> {
        // Each call builds a new Pager and Flow. With pageSize 24 and Paging's default initial
        // load of three pages, the first request asks for 72 items. The next page is fetched once
        // the user is within 5 items of the last loaded one. With placeholders off, the list size
        // counts only loaded items.
        return Pager(
            config = PagingConfig(
                pageSize = 24,
                prefetchDistance = 5,
                enablePlaceholders = false
            ),
            pagingSourceFactory = {
                WishListPagingDataSource(
                    apiService,
                    wishListRequest,
                    newFireBaseEventLogger,
                    listName,
                    listID
                ).also {
                    // The factory runs again on every invalidation, so this field tracks the
                    // source that currently feeds the list. Calling invalidate() on it reloads the
                    // list from the null initial key.
                    wishListPagingSource = it
                }
            },
            initialKey = null
        ).flow
    }

    /**
     * The request goes to addOrRemoveFromWishList, so the request's contents decide whether the
     * item is added or removed.
     */
    fun removeFromWishList(
        wishListRemoveOrAddRequest: WishListRemoveOrAddRequest,
    ) = viewModelScope.launch {
        _removeFromWishListResponse.value = Resource.Loading
        val apiResult =
            wishListRemoveOrAddRepository.addOrRemoveFromWishList(wishListRemoveOrAddRequest)
        _removeFromWishListResponse.value = apiResult
    }

    /**
     * This clears the list for userID only on the server side. The paged Flow is not refreshed
     * here.
     */
    fun removeAllFromWishList(userID: String) = viewModelScope.launch {
        _removeAllFromWishListResponse.value = Resource.Loading
        val apiResult = wishListRemoveOrAddRepository.removeAllFromWishList(userID)
        _removeAllFromWishListResponse.value = apiResult
    }

}
