/*
 * Backs a store profile screen: it loads the store's profile, follows and unfollows the store,
 * fetches the cart count and changes the cart and wishlist through two repositories, and builds
 * paged product and review lists. Each one-shot network action uses the same pattern: a private
 * MutableLiveData of Resource, exposed read-only, is set to Resource.Loading and then to the
 * repository result inside viewModelScope. Observers therefore see a loading state before each
 * result, and pending work is cancelled when the view model is cleared. Paged lists are returned
 * as fresh Flows built by Pager rather than stored in LiveData.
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
import com.dorrelin.android.v2.datasources.StoreProductPagingSource
import com.dorrelin.android.v2.datasources.StoreReviewsPagingSource
import com.dorrelin.android.v2.models.storeproductsmodel.StoreProductsResponse
import com.dorrelin.android.v2.models.storeprofilemodel.StoreProfileResponse
import com.dorrelin.android.v2.models.storereviews.Result
import com.dorrelin.android.v2.models.storereviews.StoreReviewsResponse
import com.dorrelin.android.v2.network.ApiService
import com.dorrelin.android.v2.network.Resource
import com.dorrelin.android.v2.network.requests.AddToCartRequest
import com.dorrelin.android.v2.network.requests.CartWithServicesRequest
import com.dorrelin.android.v2.network.requests.FollowStoreRequest
import com.dorrelin.android.v2.network.requests.RemoveCartItemRequest
import com.dorrelin.android.v2.network.requests.StoreProductRequest
import com.dorrelin.android.v2.network.requests.StoreProfileRequest
import com.dorrelin.android.v2.network.requests.UnFollowStoreRequest
import com.dorrelin.android.v2.network.requests.WishListRemoveOrAddRequest
import com.dorrelin.android.v2.network.responses.AddToCartResponse
import com.dorrelin.android.v2.network.responses.CartCountResponse
import com.dorrelin.android.v2.network.responses.RemoveCartItemResponse
import com.dorrelin.android.v2.network.responses.StatusMessageResponse
import com.dorrelin.android.v2.network.responses.WishListRemoveOrAddResponse
import com.dorrelin.android.v2.repositories.MyCartRepository
import com.dorrelin.android.v2.repositories.StoreProfileRepository
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/**
 * Hilt supplies all four constructor dependencies, so screens obtain this through a Hilt view
 * model factory rather than constructing it directly.
 */
@HiltViewModel
class StoreProfileViewModel @Inject constructor(
    private val storeProfileRepository: StoreProfileRepository,
    private val apiService: ApiService,
    private val myCartRepository: MyCartRepository,
    private val newFireBaseEventLogger: NewFireBaseEventLogger
) : ViewModel() {

    private val _storeProfileResponse = MutableLiveData<Resource<StoreProfileResponse>>()
    val storeProfileResponse: LiveData<Resource<StoreProfileResponse>>
        get() = _storeProfileResponse

    /**
     * The returned Job lets callers cancel the request. Both assignments run on the main
     * dispatcher of viewModelScope, which makes setting value directly legal. Two quick calls
     * start two independent jobs, and whichever repository call finishes last decides the final
     * value.
     */
    fun getStoreProfile(storeProfileRequest: StoreProfileRequest) = viewModelScope.launch {
        _storeProfileResponse.value = Resource.Loading
        _storeProfileResponse.value = storeProfileRepository.getStoreProfileResponse(storeProfileRequest)
    }

    private val _followStoreResponse = MutableLiveData<Resource<StatusMessageResponse>>()
    val followStoreResponse: LiveData<Resource<StatusMessageResponse>>
        get() = _followStoreResponse

    /**
     * Follow and unfollow write to separate LiveData, so an observer can tell which action a
     * result belongs to.
     */
    fun getFollowStoreResponse(followStoreRequest: FollowStoreRequest) = viewModelScope.launch {
        _followStoreResponse.value = Resource.Loading
        _followStoreResponse.value = storeProfileRepository.getFollowStoreResponse(followStoreRequest)
    }

    private val _unFollowStoreResponse = MutableLiveData<Resource<StatusMessageResponse>>()
    val unFollowStoreResponse: LiveData<Resource<StatusMessageResponse>>
        get() = _unFollowStoreResponse

    fun getUnFollowStoreResponse(unFollowStoreRequest: UnFollowStoreRequest) = viewModelScope.launch {
        _unFollowStoreResponse.value = Resource.Loading
        _unFollowStoreResponse.value = storeProfileRepository.getUnFollowStoreResponse(unFollowStoreRequest)
    }


    private val _storeProductsResponse = MutableLiveData<Resource<StoreProductsResponse>>()
    val storeProductsResponse: LiveData<Resource<StoreProductsResponse>>
        get() = _storeProductsResponse

    /**
     * Each call builds a new Pager, so callers should collect the returned Flow once per screen
     * rather than calling this repeatedly. With pageSize 24 and prefetchDistance 5, a further page
     * is requested once the user scrolls to within 5 items of the last loaded item, for example
     * near item 19 of the first 24. The factory is a lambda because Paging needs a brand-new
     * PagingSource after every invalidation or refresh. The listName and listID values are handed
     * to the source along with the event logger.
     */
    fun getStoreProductResponse(
        storeProductRequest: StoreProductRequest,
        listName: String, listID: String
    ):
            Flow<PagingData<com.dorrelin.android.v2.models.storeproductsmodel.Item>> {
        return Pager(
            config = PagingConfig(pageSize = 24, prefetchDistance = 5),
            pagingSourceFactory = {
                StoreProductPagingSource(
                    apiService,
                    storeProductRequest,
                    newFireBaseEventLogger,
                    listName,
                    listID
                )
            }
        ).flow
    }


    private val _storeReviewsResponse = MutableLiveData<Resource<StoreReviewsResponse>>()
    val storeReviewsResponse: LiveData<Resource<StoreReviewsResponse>>
        get() = _storeReviewsResponse

    /**
     * Uses the same paging configuration as the product list, but its source receives only the API
     * service and the request, with no logger or list labels.
     */
    fun getStoreReviewsResponse(
        storeProductRequest: StoreProductRequest
    ):
            Flow<PagingData<Result>> {
        return Pager(
            config = PagingConfig(pageSize = 24, prefetchDistance = 5),
            pagingSourceFactory = {
                StoreReviewsPagingSource(
                    apiService,
                    storeProductRequest
                )
            }
        ).flow
    }

    private val _addToCartResponse = MutableLiveData<Resource<AddToCartResponse>>()
    val addToCartResponse: LiveData<Resource<AddToCartResponse>>
        get() = _addToCartResponse

    /**
     * Adds the item on the server and publishes the Resource, including Loading, to
     * addToCartResponse.
     */
    fun addToCart(addToCartRequest: AddToCartRequest) = viewModelScope.launch {
        _addToCartResponse.value = Resource.Loading
        _addToCartResponse.value = myCartRepository.addToCart(addToCartRequest)
    }

    private val _removeCartItemResponse = MutableLiveData<Resource<RemoveCartItemResponse>>()
    val removeCartItemResponse: LiveData<Resource<RemoveCartItemResponse>>
        get() = _removeCartItemResponse

    /**
     * Mirrors addToCart, but reports through removeCartItemResponse.
     */
    fun removeCartItemResponse(removeCartItemRequest: RemoveCartItemRequest) =
        viewModelScope.launch {
            _removeCartItemResponse.value = Resource.Loading
            _removeCartItemResponse.value =
                myCartRepository.removeCartItemResponse(removeCartItemRequest)
        }

    /**
     * Runs synchronously on the caller's thread, with no Resource or Loading state, so the UI can
     * check it immediately.
     */
    fun itemExistInCart(id: Int): Boolean {
        return myCartRepository.itemExistInCart(id)
    }

    /**
     * Passes the repository's nullable result through unchanged, so callers must handle null.
     */
    fun cartIDExist(id: Int): Int? {
        return myCartRepository.cartIDExist(id)
    }

    /**
     * Changes only the repository's cart state, with no network call and no LiveData update here.
     */
    fun addItemInCart(item: com.dorrelin.android.v2.models.cartresponsenew.Item) {
        myCartRepository.addItemInCart(item)
    }

    fun removeItemFromCart(id: Int) {
        myCartRepository.removeItemFromCart(id)
    }

    private val _getCountResponse = MutableLiveData<Resource<CartCountResponse>>()
    val getCountResponse: LiveData<Resource<CartCountResponse>>
        get() = _getCountResponse

    /**
     * Both IDs may be null and are forwarded to the repository as they are.
     */
    fun getCount(userID: String?, guestID: String?) = viewModelScope.launch {
        _getCountResponse.value = Resource.Loading
        _getCountResponse.value = storeProfileRepository.getCount(userID, guestID)
    }

    /**
     * Synchronous, and unlike the network actions it emits nothing, so callers get no
     * confirmation.
     */
    fun updateCartItems(cartWithServicesRequest: CartWithServicesRequest) {
        myCartRepository.updateCachedCartService(cartWithServicesRequest)
    }

    /**
     * Observers read this through addRemoveFromStoreListResponse.
     */
    private val _removeFromStoreListResponse =
        MutableLiveData<Resource<WishListRemoveOrAddResponse>>()
    val addRemoveFromStoreListResponse: LiveData<Resource<WishListRemoveOrAddResponse>>
        get() = _removeFromStoreListResponse

    /**
     * Calls addOrRemoveFromWishList, so whether an item is added or removed is decided by the
     * request, not by this method.
     */
    fun removeFromWishList(wishListRemoveOrAddRequest: WishListRemoveOrAddRequest) =
        viewModelScope.launch {
            _removeFromStoreListResponse.value = Resource.Loading
            _removeFromStoreListResponse.value =
                storeProfileRepository.addOrRemoveFromWishList(wishListRemoveOrAddRequest)
        }
}
