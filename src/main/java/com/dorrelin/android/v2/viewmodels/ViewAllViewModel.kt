/*
 * Backs a "view all" product listing with a paged product stream built from a remote paging
 * source. Alongside it are wish-list, add-to-cart, remove-from-cart and cart-count calls, each
 * publishing through a private MutableLiveData and a read-only LiveData. Every network action runs
 * in viewModelScope and first sets Resource.Loading, then the repository's Resource. The remaining
 * helpers delegate straight to the cart repository and return synchronously.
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
import com.dorrelin.android.v2.datasources.RemotePagingSource
import com.dorrelin.android.v2.models.Item
import com.dorrelin.android.v2.network.ApiService
import com.dorrelin.android.v2.network.Resource
import com.dorrelin.android.v2.network.requests.AddToCartRequest
import com.dorrelin.android.v2.network.requests.CartWithServicesRequest
import com.dorrelin.android.v2.network.requests.RemoveCartItemRequest
import com.dorrelin.android.v2.network.requests.ViewAllRequest
import com.dorrelin.android.v2.network.requests.WishListRemoveOrAddRequest
import com.dorrelin.android.v2.network.responses.AddToCartResponse
import com.dorrelin.android.v2.network.responses.CartCountResponse
import com.dorrelin.android.v2.network.responses.RemoveCartItemResponse
import com.dorrelin.android.v2.network.responses.ViewAllResponse
import com.dorrelin.android.v2.network.responses.WishListRemoveOrAddResponse
import com.dorrelin.android.v2.repositories.MyCartRepository
import com.dorrelin.android.v2.repositories.ViewAllRepository
import com.dorrelin.android.v2.repositories.WishListRemoveOrAddRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

@HiltViewModel
class ViewAllViewModel @Inject constructor(
    private val viewAllRepository: ViewAllRepository, private val apiService: ApiService, private val wishListRepository: WishListRemoveOrAddRepository, private val myCartRepository: MyCartRepository,private val newFireBaseEventLogger: NewFireBaseEventLogger
) : ViewModel() {

    private val _viewAllResponse = MutableLiveData<Resource<ViewAllResponse>>()
    val viewAllResponse: LiveData<Resource<ViewAllResponse>>
        get() = _viewAllResponse

    /**
     * Each call builds a new Pager, so every returned Flow is independent and does its own initial
     * load. With pageSize 24 and the Paging library defaults, the first load requests 72 items and
     * later loads request 24 each.
     */
    fun getViewAllResponse(
        viewAllRequest: ViewAllRequest, listName: String, listID: String
    ): Flow<PagingData<Item>> = Pager(PagingConfig(pageSize = 24)) {
        // The factory runs again whenever the data is invalidated, because a PagingSource cannot
        // be reused after invalidation. Every run receives the same request, names and logger.
        RemotePagingSource(
            apiService, viewAllRequest,newFireBaseEventLogger,listName, listID
        )
    }.flow


    //=========  Add or Remove products from WishList =========
    private val _removeFromWishListResponse =
        MutableLiveData<Resource<WishListRemoveOrAddResponse>>()
    /**
     * The public name differs from its backing field, but both carry the result of
     * removeFromWishList.
     */
    val addRemoveFromWishListResponse: LiveData<Resource<WishListRemoveOrAddResponse>>
        get() = _removeFromWishListResponse

    /**
     * It forwards to addOrRemoveFromWishList, so the same call serves adding as well as removing,
     * as the request describes.
     */
    fun removeFromWishList(
        wishListRemoveOrAddRequest: WishListRemoveOrAddRequest
    ) =
        viewModelScope.launch {
            _removeFromWishListResponse.value = Resource.Loading
            _removeFromWishListResponse.value =
                viewAllRepository.addOrRemoveFromWishList(wishListRemoveOrAddRequest)
        }

    fun isItemExistInWishList() {

    }


    //=========  Add products to cart =========

    private val _addToCartResponse = MutableLiveData<Resource<AddToCartResponse>>()
    val addToCartResponse: LiveData<Resource<AddToCartResponse>>
        get() = _addToCartResponse

    fun addToCart(
        addToCartRequest: AddToCartRequest
    ) =
        viewModelScope.launch {
            // LiveData keeps only the latest value, so an observer that attaches late sees just
            // the result, not Loading.
            _addToCartResponse.value = Resource.Loading
            _addToCartResponse.value = myCartRepository.addToCart(addToCartRequest)
        }

    /* ===== Remove cart Item ===== */
    private val _removeCartItemResponse = MutableLiveData<Resource<RemoveCartItemResponse>>()
    val removeCartItemResponse: LiveData<Resource<RemoveCartItemResponse>>
        get() = _removeCartItemResponse

    fun removeCartItemResponse(
        removeCartItemRequest: RemoveCartItemRequest
    ) =
        viewModelScope.launch {
            // This follows the same Loading-then-result order as addToCart. This method itself
            // does not touch the local cart; removeItemFromCart does that.
            _removeCartItemResponse.value = Resource.Loading
            _removeCartItemResponse.value =
                myCartRepository.removeCartItemResponse(removeCartItemRequest)
        }

    /**
     * These helpers return at once on the calling thread, unlike the launch-based calls, which
     * publish through LiveData.
     */
    fun itemExistInCart(id: Int): Boolean = myCartRepository.itemExistInCart(id)
    fun cartIDExist(id: Int): Int? = myCartRepository.cartIDExist(id)
    fun addItemInCart(item: com.dorrelin.android.v2.models.cartresponsenew.Item) {
        myCartRepository.addItemInCart(item)
    }


    fun removeItemFromCart(id: Int) {
        myCartRepository.removeItemFromCart(id)
    }

    //  =========== GET  ITEM COUNT ====================
    private val _getCountResponse = MutableLiveData<Resource<CartCountResponse>>()
    val getCountResponse: LiveData<Resource<CartCountResponse>>
        get() = _getCountResponse

    /**
     * Either ID may be null and is passed on unchanged.
     */
    fun getCount(userID: String?,guestID: String?) = viewModelScope.launch {
        _getCountResponse.value = Resource.Loading
        _getCountResponse.value = viewAllRepository.getCount(userID, guestID)
    }

    /**
     * This only updates the repository's cached cart services; nothing is published and no
     * coroutine is started.
     */
    fun updateCartItems(cartWithServicesRequest: CartWithServicesRequest) {
        myCartRepository.updateCachedCartService(cartWithServicesRequest)
    }
}
