/*
 * Exposes the item detail screen's state as LiveData, and a coroutine calling one of three
 * injected repositories feeds each one. Most actions follow one path: a public method launches in
 * viewModelScope, publishes Resource.Loading, then replaces it with whatever Resource the
 * repository returns, and the screen observes the matching read-only LiveData. The cart helpers
 * that launch no coroutine call the cart repository directly on the caller's thread. The
 * glance-view report and the similar-items fetch are debounced through stored Jobs, so only the
 * last of several calls made within a second goes through.
 */
package com.dorrelin.android.v2.viewmodels

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.dorrelin.android.v2.models.ItemDetailServiceResponse
import com.dorrelin.android.v2.models.cartresponsenew.Item
import com.dorrelin.android.v2.models.itemdetailsmodel.AmazonAffiliateItemResponse
import com.dorrelin.android.v2.models.itemdetailsmodel.SimilarItemRequest
import com.dorrelin.android.v2.models.itemdetailsmodel.SimilarProductItems
import com.dorrelin.android.v2.models.itempriceandquantity.ItemPriceAndQuantityResponse
import com.dorrelin.android.v2.network.Resource
import com.dorrelin.android.v2.network.requests.AddToCartRequest
import com.dorrelin.android.v2.network.requests.AffiliateItemRequest
import com.dorrelin.android.v2.network.requests.CartWithServicesRequest
import com.dorrelin.android.v2.network.requests.ItemDetailsServiceRequest
import com.dorrelin.android.v2.network.requests.ItemGlanceViewRequest
import com.dorrelin.android.v2.network.requests.RemoveCartItemRequest
import com.dorrelin.android.v2.network.requests.SendSellerMessageRequest
import com.dorrelin.android.v2.network.requests.ViewSellerMessagesRequest
import com.dorrelin.android.v2.network.requests.WishListRemoveOrAddRequest
import com.dorrelin.android.v2.network.responses.AddToCartResponse
import com.dorrelin.android.v2.network.responses.CartCountResponse
import com.dorrelin.android.v2.network.responses.ItemDetailsReponse
import com.dorrelin.android.v2.network.responses.RemoveCartItemResponse
import com.dorrelin.android.v2.network.responses.SendSellerMessageResponse
import com.dorrelin.android.v2.network.responses.ViewSellerMessagesResponse
import com.dorrelin.android.v2.network.responses.WishListRemoveOrAddResponse
import com.dorrelin.android.v2.repositories.ContactSellerMessageRepository
import com.dorrelin.android.v2.repositories.ItemDetailsRepository
import com.dorrelin.android.v2.repositories.MyCartRepository

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Hilt builds this with the three repositories. itemDetailsRepository is internal, so other code
 * in the module can call it directly without updating any of the LiveData below.
 */
@HiltViewModel
class ItemDetailsViewModel @Inject constructor(
    internal val itemDetailsRepository: ItemDetailsRepository,
    private val myCartRepository : MyCartRepository,
    private val contactSellerMessageRepository: ContactSellerMessageRepository
) : ViewModel() {



    /**
     * Each MutableLiveData is paired with a getter typed as plain LiveData, so observers can read
     * but not set it. The three marked internal (both wish-list results and the similar items) can
     * also be written from elsewhere in the module.
     */
    private val _itemDetailsResponse = MutableLiveData<Resource<ItemDetailsReponse>>()
    val itemDetailsResponse: LiveData<Resource<ItemDetailsReponse>> get() = _itemDetailsResponse

    private val _itemDetailsServiceResponse = MutableLiveData<Resource<ItemDetailServiceResponse>>()
    val itemDetailsServiceResponse: LiveData<Resource<ItemDetailServiceResponse>> get() = _itemDetailsServiceResponse

    /**
     * Removal results are kept apart from insert results, so an observer waiting on an insert does
     * not react to a removal finishing.
     */
    private val _itemDetailsServiceRemovedResponse = MutableLiveData<Resource<ItemDetailServiceResponse>>()
    val itemDetailsServiceRemovedResponse: LiveData<Resource<ItemDetailServiceResponse>> get() = _itemDetailsServiceRemovedResponse

    private val _addToCartResponse = MutableLiveData<Resource<AddToCartResponse>>()
    val addToCartResponse: LiveData<Resource<AddToCartResponse>> get() = _addToCartResponse

    private val _wishListItem = MutableLiveData<Resource<Boolean>>()
    val wishListItem: LiveData<Resource<Boolean>> get() = _wishListItem

    private val _deleteWishListItem = MutableLiveData<Resource<Unit>>()
    val deleteWishListItem: LiveData<Resource<Unit>> get() = _deleteWishListItem

    private val _getItemPriceAndQuantityResponse = MutableLiveData<Resource<ItemPriceAndQuantityResponse>>()
    val getItemPriceAndQuantityResponse: LiveData<Resource<ItemPriceAndQuantityResponse>> get() = _getItemPriceAndQuantityResponse

    private val _insertWishListItem = MutableLiveData<Resource<Long>>()
    val insertWishListItem: LiveData<Resource<Long>> get() = _insertWishListItem


    private val _insertItemIDOfCart = MutableLiveData<Resource<Long>>()
    val insertItemIDOfCartResponse: LiveData<Resource<Long>> get() = _insertItemIDOfCart

    private val _itemExistsInCartResponse = MutableLiveData<Resource<Boolean>>()
    val itemExistsInCartResponse: LiveData<Resource<Boolean>> get() = _itemExistsInCartResponse

    /**
     * This is separate from _addToCartResponse, so adding a similar product does not fire
     * observers of the main item's add-to-cart result.
     */
    private val _addSimilarItemToCartResponse = MutableLiveData<Resource<AddToCartResponse>>()
    val addSimilarItemToCartResponse: LiveData<Resource<AddToCartResponse>> get() = _addSimilarItemToCartResponse


    private val _viewSellerMessagesResponse = MutableLiveData<Resource<ViewSellerMessagesResponse>>()
    val viewSellerMessagesResponse: LiveData<Resource<ViewSellerMessagesResponse>> get() = _viewSellerMessagesResponse

    private val _sendSellerMessageResponse = MutableLiveData<Resource<SendSellerMessageResponse>>()
    val sendSellerMessageResponse: LiveData<Resource<SendSellerMessageResponse>> get() = _sendSellerMessageResponse

    /**
     * removeFromWishList writes either this or the similar-product LiveData below, chosen by its
     * isFromSimilarProduct flag.
     */
    internal val _removeFromWishListResponse = MutableLiveData<Resource<WishListRemoveOrAddResponse>>()
    val addRemoveFromWishListResponse: LiveData<Resource<WishListRemoveOrAddResponse>> get() = _removeFromWishListResponse

    internal val _removeFromSimilarProductWishListResponse = MutableLiveData<Resource<WishListRemoveOrAddResponse>>()
    val addRemoveFromSimilarProductWishListResponse: LiveData<Resource<WishListRemoveOrAddResponse>> get() = _removeFromSimilarProductWishListResponse


    private val _removeCartItemResponse = MutableLiveData<Resource<RemoveCartItemResponse>>()
    val removeCartItemResponse: LiveData<Resource<RemoveCartItemResponse>> get() = _removeCartItemResponse


    private val _getCountResponse = MutableLiveData<Resource<CartCountResponse>>()
    val getCountResponse: LiveData<Resource<CartCountResponse>> get() = _getCountResponse

    private val _affiliateItemResponse = MutableLiveData<Resource<AmazonAffiliateItemResponse>>()
    val affiliateItemResponse: LiveData<Resource<AmazonAffiliateItemResponse>> get() = _affiliateItemResponse

    internal val  _getSimilarProductItems = MutableLiveData<Resource<SimilarProductItems>>()
    val getSimilarProductItems: LiveData<Resource<SimilarProductItems>> get() = _getSimilarProductItems

    /**
     * These hold the most recent debounced job so the next call can cancel it. They stay null
     * until the first call, and a finished job is never cleared.
     */
    var itemsGlanceViewJob : Job? = null
    var similarItemsViewJob: Job? = null



    fun getWishListItem(itemID : Int) = viewModelScope.launch {
        // viewModelScope runs on the main dispatcher, so assigning value directly is allowed and
        // Loading is set before the repository call suspends. Earlier calls are not cancelled: if
        // call A starts before call B but finishes after it, A's result is the value left in
        // place. The same holds for every launch-and-assign method below.
        _wishListItem.value = Resource.Loading
        _wishListItem.value = itemDetailsRepository.getWishListItem(itemID)
    }

    fun deleteWishListItemResponse(itemID : Int) = viewModelScope.launch {
        _deleteWishListItem.value = Resource.Loading
        _deleteWishListItem.value = itemDetailsRepository.deleteWishListItem(itemID)
    }

    fun getItemPriceAndQuantity(itemID : String) = viewModelScope.launch {
        _getItemPriceAndQuantityResponse.value = Resource.Loading
        _getItemPriceAndQuantityResponse.value = itemDetailsRepository.getItemPriceAndQuantity(itemID)
    }

    fun insertWishListItemResponse(itemID : Int) = viewModelScope.launch {
        _insertWishListItem.value = Resource.Loading
        _insertWishListItem.value = itemDetailsRepository.insertWishListItem(itemID)
    }

    fun insertItemIDOfCart(itemID : String) = viewModelScope.launch {
        _insertItemIDOfCart.value = Resource.Loading
        _insertItemIDOfCart.value = itemDetailsRepository.insertItemIDOfCart(itemID)
    }

    fun itemExistsInCartRequest(itemID : String) = viewModelScope.launch {
        _itemExistsInCartResponse.value = Resource.Loading
        _itemExistsInCartResponse.value = itemDetailsRepository.checkItemInCart(itemID)
    }


    /**
     * All six arguments are forwarded in this order. Only itemID is non-null, and the nullable
     * ones are passed on unchanged.
     */
    fun getItemDetails(
        itemID: String,
        position: String?,
        queryID: String?,
        userID: String?,
        rawData: String?,
        deviceID: String?
    ) = viewModelScope.launch {
        _itemDetailsResponse.value = Resource.Loading
        _itemDetailsResponse.value = itemDetailsRepository.getItemDetailsResponse(
            itemID,
            position,
            queryID,
            userID,
            rawData,
            deviceID
        )
    }


    fun insertItemDetailsService(itemDetailsServiceRequest: ItemDetailsServiceRequest) =
        viewModelScope.launch {
            _itemDetailsServiceResponse.value = Resource.Loading
            _itemDetailsServiceResponse.value =
                itemDetailsRepository.insertItemDetailsService(itemDetailsServiceRequest)
        }

    fun removeItemDetailsService(itemDetailsServiceRequest: ItemDetailsServiceRequest) =
        viewModelScope.launch {
            _itemDetailsServiceRemovedResponse.value = Resource.Loading
            _itemDetailsServiceRemovedResponse.value =
                itemDetailsRepository.removeItemDetailsService(itemDetailsServiceRequest)
        }

    fun addToCart(addToCartRequest: AddToCartRequest) =
        viewModelScope.launch {
            _addToCartResponse.value = Resource.Loading
            _addToCartResponse.value =
                myCartRepository.addToCart(addToCartRequest)
        }

    /**
     * This runs on Dispatchers.IO, so it must use postValue instead of assigning value. postValue
     * hands the value to the main thread. If both posts land before the main thread runs,
     * observers receive only the repository result and never see Loading.
     */
    fun addSimilarItemToCart(addToCartRequest: AddToCartRequest) =
        viewModelScope.launch(Dispatchers.IO) {
            _addSimilarItemToCartResponse.postValue(Resource.Loading)
            _addSimilarItemToCartResponse.postValue(
                myCartRepository.addToCart(addToCartRequest)
            )
        }



    fun getSellerMessageResponse(viewSellerMessagesRequest: ViewSellerMessagesRequest) =
        viewModelScope.launch {
            _viewSellerMessagesResponse.value = Resource.Loading
            _viewSellerMessagesResponse.value =
                itemDetailsRepository.getSellerMessagesResponse(viewSellerMessagesRequest)
        }

    fun getSendMessageResponse(sendSellerMessageRequest: SendSellerMessageRequest) =
        viewModelScope.launch {
            _sendSellerMessageResponse.value = Resource.Loading
            _sendSellerMessageResponse.value =
                contactSellerMessageRepository.getSendMessageResponse(sendSellerMessageRequest)
        }


    /**
     * Both branches make the same repository call; the flag only decides which LiveData receives
     * Loading and the result. By default the main item's LiveData is used.
     */
    fun removeFromWishList(wishListRemoveOrAddRequest: WishListRemoveOrAddRequest, isFromSimilarProduct : Boolean = false) =
        viewModelScope.launch {
            if(!isFromSimilarProduct) {
                _removeFromWishListResponse.value = Resource.Loading
                _removeFromWishListResponse.value =
                    itemDetailsRepository.addOrRemoveFromWishList(wishListRemoveOrAddRequest)
            } else  {
                _removeFromSimilarProductWishListResponse.value = Resource.Loading
                _removeFromSimilarProductWishListResponse.value =
                    itemDetailsRepository.addOrRemoveFromWishList(wishListRemoveOrAddRequest)
            }
        }

    fun removeCartItemResponse(removeCartItemRequest: RemoveCartItemRequest) = viewModelScope.launch {
        _removeCartItemResponse.value = Resource.Loading
        _removeCartItemResponse.value = myCartRepository.removeCartItemResponse(removeCartItemRequest)
    }



    /**
     * Neither this nor the cart helpers below launches a coroutine. Each runs on the caller's
     * thread and hands back whatever the cart repository returns.
     */
    fun itemExistInCart(id: Int) = myCartRepository.itemExistInCart(id)

    fun cartIDExist(id: Int) = myCartRepository.cartIDExist(id)

    fun addItemInCart(item:Item){
        myCartRepository.addItemInCart(item)
    }

    fun removeItemFromCart(id:Int){
        myCartRepository.removeItemFromCart(id)
    }


    /**
     * Both IDs are nullable and passed as given, so the repository decides what to do when both
     * are null.
     */
    fun getCount(userID : String?, guestID : String?) = viewModelScope.launch {
        _getCountResponse.value = Resource.Loading
        _getCountResponse.value = itemDetailsRepository.getCount(userID,guestID)
    }

    /**
     * This posts from Dispatchers.IO in the same way as addSimilarItemToCart, so Loading may
     * likewise be dropped if the result posts first.
     */
    fun getAffiliateItem(affiliateItemRequest: AffiliateItemRequest) = viewModelScope.launch(Dispatchers.IO) {
        _affiliateItemResponse.postValue(Resource.Loading)
        _affiliateItemResponse.postValue(itemDetailsRepository.getAffiliateItem(affiliateItemRequest))
    }


    /**
     * This updates the cached cart synchronously and publishes nothing, so observers learn of the
     * change only through other calls.
     */
    fun updateCartItems(cartWithServicesRequest: CartWithServicesRequest){
        myCartRepository.updateCachedCartService(cartWithServicesRequest)
    }

    /**
     * No LiveData is written and the repository's return value is discarded. The returned Job,
     * also kept in itemsGlanceViewJob, lets the caller wait for or cancel the report.
     */
    fun itemGlanceView(itemGlanceViewRequest: ItemGlanceViewRequest): Job {
        itemsGlanceViewJob?.cancel()
        // The cancel just above normally lands inside this delay. For example, with calls at 0 ms
        // and 400 ms, the first is cancelled at 400 ms and only the second reaches the repository,
        // at about 1400 ms.
        val job = viewModelScope.launch(Dispatchers.IO) {
            //adding 1 sec delay to prevent multiple consecutive calls
            delay(1000)
            itemDetailsRepository.itemGlanceView(itemGlanceViewRequest)
        }
        itemsGlanceViewJob = job
        return job
    }

    fun getSimilarProductItems(similarItemRequest: SimilarItemRequest): Job {
        similarItemsViewJob?.cancel()
        // This launches on the main dispatcher, unlike itemGlanceView, so the inner launch can
        // assign value directly. Loading is set only after the one-second wait, so during that
        // wait observers still hold the previous list.
        val job = viewModelScope.launch {
            //adding 1 sec delay to prevent multiple consecutive calls
            delay(1000)
            // This launch is a child of the outer job. Cancelling similarItemsViewJob, or calling
            // cancelSimilarItemsJob, also stops the fetch and its LiveData updates.
            launch {
                _getSimilarProductItems.value = Resource.Loading
                _getSimilarProductItems.value = itemDetailsRepository.getSimilarProductItems(similarItemRequest)
            }

        }
        similarItemsViewJob = job
        return job
    }

    /**
     * This stops the pending request, whether it is still inside its delay or already fetching.
     */
    fun cancelSimilarItemsJob(){
        // Cancelling a job that is null or already finished does nothing, and the field keeps its
        // reference either way.
        similarItemsViewJob?.cancel()
    }

}
