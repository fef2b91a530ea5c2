/*
 * Exposes home screen data and cart and wish-list actions to the UI as LiveData, delegating all
 * work to HomeRepository and MyCartRepository. Each request method launches a coroutine in
 * viewModelScope on the IO dispatcher. It posts Resource.Loading first and then whatever Resource
 * the repository returns, so observers get a loading state before each result. Cached home data
 * and cart lookups call straight through to the repositories on the caller's thread. All launched
 * jobs are cancelled when the ViewModel is cleared.
 */
package com.dorrelin.android.v2.viewmodels

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorrelin.android.v2.models.cartresponsenew.Item
import com.dorrelin.android.v2.network.Resource
import com.dorrelin.android.v2.network.requests.AddToCartRequest
import com.dorrelin.android.v2.network.requests.RemoveCartItemRequest
import com.dorrelin.android.v2.network.requests.SecondaryHomeRequest
import com.dorrelin.android.v2.network.requests.WishListRemoveOrAddRequest
import com.dorrelin.android.v2.network.responses.AddToCartResponse
import com.dorrelin.android.v2.network.responses.HomeResponse
import com.dorrelin.android.v2.network.responses.RemoveCartItemResponse
import com.dorrelin.android.v2.network.responses.WishListRemoveOrAddResponse
import com.dorrelin.android.v2.repositories.HomeRepository
import com.dorrelin.android.v2.repositories.MyCartRepository
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@HiltViewModel
class HomeViewModel @Inject constructor(
    private val homeRepository: HomeRepository,
    private val myCartRepository: MyCartRepository) : ViewModel() {


    /**
     * Mutable backing field written only inside this class; the UI observes it through the
     * read-only homeResponse.
     */
    private val _homeResponse = MutableLiveData<Resource<HomeResponse?>>()

    val homeResponse: LiveData<Resource<HomeResponse?>>
        get() = _homeResponse

    /**
     *  To get the complete HomeResponse
     */
    fun getHome(): Job = viewModelScope.launch(Dispatchers.IO) {
        // postValue is used because this runs off the main thread; if both posts land before the
        // main thread dispatches, LiveData delivers only the latest, so observers can miss
        // Loading.
        _homeResponse.postValue(Resource.Loading)
        _homeResponse.postValue(homeRepository.getHomeResponse())
    }

    private val _secondaryHomeResponse = MutableLiveData<Resource<HomeResponse?>>()
    val secondaryHomeResponse: LiveData<Resource<HomeResponse?>>
        get() = _secondaryHomeResponse

    /**
     * Returns the launched Job so a caller can cancel or join the request.
     */
    fun secondaryHomeRequest(secondaryHomeRequest: SecondaryHomeRequest) = viewModelScope.launch(Dispatchers.IO) {
        _secondaryHomeResponse.postValue(Resource.Loading)
        _secondaryHomeResponse.postValue(homeRepository.getSecondaryHomeResponse(secondaryHomeRequest))
    }

    /**
     * Runs synchronously on the caller's thread, not in a coroutine.
     */
    fun clearCachedHome() = homeRepository.clearHomeList()

    /**
     * Holds no copy of its own; reads and writes go straight to the repository's home field, so
     * the value lasts as long as the repository does.
     */
    var homeData: HomeResponse?
        get() = homeRepository.home
        set(home) {
            homeRepository.home = home
        }

    private val _addToCartResponse = MutableLiveData<Resource<AddToCartResponse?>>()

    val addToCartResponse: LiveData<Resource<AddToCartResponse?>>
        get() = _addToCartResponse

    fun addToCart(addToCartRequest: AddToCartRequest)  = viewModelScope.launch(Dispatchers.IO) {
        _addToCartResponse.postValue(Resource.Loading)
        _addToCartResponse.postValue(myCartRepository.addToCart(addToCartRequest))
    }

    private val _removeCartItemResponse = MutableLiveData<Resource<RemoveCartItemResponse?>>()
    val removeCartItemResponse: LiveData<Resource<RemoveCartItemResponse?>>
        get() = _removeCartItemResponse

    fun removeCartItemResponse(removeCartItemRequest: RemoveCartItemRequest)  = viewModelScope.launch(Dispatchers.IO) {
        _removeCartItemResponse.postValue(Resource.Loading)
        _removeCartItemResponse.postValue(homeRepository.removeCartItemResponse(removeCartItemRequest))
    }

    fun cartIDExist(id: Int): Int? = myCartRepository.cartIDExist(id)

    private val _removeFromWishListResponse =
        MutableLiveData<Resource<WishListRemoveOrAddResponse?>>()
    val addRemoveFromWishListResponse: LiveData<Resource<WishListRemoveOrAddResponse?>>
        get() = _removeFromWishListResponse

    /**
     * The result is posted to the stream exposed as addRemoveFromWishListResponse, so observers
     * get it there whether the item was added or removed.
     */
    fun removeFromWishList(wishListRemoveOrAddRequest: WishListRemoveOrAddRequest) = viewModelScope.launch(Dispatchers.IO) {
        _removeFromWishListResponse.postValue(Resource.Loading)
        _removeFromWishListResponse.postValue(homeRepository.addOrRemoveFromWishList(
                wishListRemoveOrAddRequest))
    }

    fun addItemInCart(item: Item){
    }
    /**
     * Synchronous on the caller's thread, unlike the launched network calls above.
     */
    fun removeItemFromCart(itemId: Int){
        myCartRepository.removeItemFromCart(itemId)
    }
    fun itemExistInCart(itemId: Int):Boolean{
        return myCartRepository.itemExistInCart(itemId)
    }
}
