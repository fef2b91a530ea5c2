/*
 * Exposes cart-screen operations to the UI as observable Resource streams backed by four injected
 * repositories. Most request methods launch a coroutine in viewModelScope, publish Loading and
 * then replace it with the repository's result, so observers normally see Loading followed by the
 * outcome. Methods launched on Dispatchers.IO must use postValue, while those on the scope's main
 * dispatcher assign value directly. Each private MutableLiveData is paired with a read-only
 * LiveData getter so only this class writes it. The remaining plain functions pass straight
 * through to repositories on the caller's thread, and two private fields keep the latest invalid
 * item ids and shipping address handed in by callers.
 */
package com.dorrelin.android.v2.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.dorrelin.android.v2.models.ItemDetailServiceResponse
import com.dorrelin.android.v2.models.ItemIDsEntity
import com.dorrelin.android.v2.models.cartresponsenew.CartWithStoresResponse
import com.dorrelin.android.v2.models.cartresponsenew.Item
import com.dorrelin.android.v2.models.cartresponsenew.Shipping
import com.dorrelin.android.v2.network.responses.InfluencerItemSlugResponse
import com.dorrelin.android.v2.models.pickupaddress.PickupAddressResponse
import com.dorrelin.android.v2.network.requests.CartQuantityRequest
import com.dorrelin.android.v2.network.requests.CartWithServicesRequest
import com.dorrelin.android.v2.network.requests.ItemDetailsServiceRequest
import com.dorrelin.android.v2.network.requests.PaymentProcessWithServicesRequest
import com.dorrelin.android.v2.network.requests.RemoveCartItemRequest
import com.dorrelin.android.v2.network.requests.RemoveSoldOutCartItemRequest
import com.dorrelin.android.v2.network.requests.WishListRemoveOrAddRequest
import com.dorrelin.android.v2.network.responses.CartQuantityResponse
import com.dorrelin.android.v2.network.responses.PaymentProcessWithServicesResponse
import com.dorrelin.android.v2.network.responses.RemoveCartItemResponse
import com.dorrelin.android.v2.network.responses.WishListRemoveOrAddResponse
import com.dorrelin.android.v2.repositories.HomeRepository
import com.dorrelin.android.v2.repositories.ItemDetailsRepository
import com.dorrelin.android.v2.repositories.MyCartRepository
import com.dorrelin.android.v2.repositories.SettingsActivityRepository

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * Hilt builds this with its repositories; itemDetailsRepository is left public, unlike the other
 * three.
 */
@HiltViewModel
class MyCartViewModel @Inject constructor(
    private val cartRepository: MyCartRepository,
    private val homeRepository : HomeRepository,
    val itemDetailsRepository: ItemDetailsRepository,
    private val settingsActivityRepository: SettingsActivityRepository
) :ViewModel(){

    private val _pickupAddressesResponse: MutableLiveData<com.dorrelin.android.v2.network.Resource<PickupAddressResponse>> = MutableLiveData()
    /**
     * Runs on the IO dispatcher, so both updates use postValue; LiveData delivers only the latest
     * posted value, so a fast result can replace Loading before any observer sees it.
     */
    fun getPickupAddresses() = viewModelScope.launch(Dispatchers.IO) {
                 _pickupAddressesResponse.postValue(com.dorrelin.android.v2.network.Resource.Loading)
                 _pickupAddressesResponse.postValue(cartRepository.getPickupAddresses())
    }

    val pickupAddressesResponse: LiveData<com.dorrelin.android.v2.network.Resource<PickupAddressResponse>>
        get() = _pickupAddressesResponse

    /**
     * The outer coroutine only starts an inner one, and the returned Job completes after that
     * child finishes; no Loading or result is published, so callers can only follow completion
     * through the Job.
     */
    fun insertItemIDOfCart(itemID:String) = viewModelScope.launch {
         viewModelScope.launch {
                itemDetailsRepository.insertItemIDOfCart(itemID)
         }
    }


    private val _uploadVerificationIDImage: MutableLiveData<com.dorrelin.android.v2.network.Resource<com.dorrelin.android.v2.network.responses.UploadIDResponse>> = MutableLiveData()
    /**
     * viewModelScope runs on Dispatchers.Main.immediate, so direct value assignment is allowed and
     * Loading is set before the coroutine suspends in the repository call.
     */
    fun uploadVerificationIDImageRequest(type : RequestBody , userID : RequestBody, image: MultipartBody.Part, userIDName :RequestBody)= viewModelScope.launch {
        _uploadVerificationIDImage.value = com.dorrelin.android.v2.network.Resource.Loading
        _uploadVerificationIDImage.value = settingsActivityRepository.uploadVerificationIDImage(type, userID,  image, userIDName)
    }

    val uploadVerificationIDImage: LiveData<com.dorrelin.android.v2.network.Resource<com.dorrelin.android.v2.network.responses.UploadIDResponse>>
        get() =  _uploadVerificationIDImage

    /**
     * Written only by getCartWithServicesResponse and read through cartWithServicesResponse.
     */
    private val _cartWithServicesResponse: MutableLiveData<com.dorrelin.android.v2.network.Resource<CartWithStoresResponse>> = MutableLiveData()

    private val _cartQuantityResponse: MutableLiveData<com.dorrelin.android.v2.network.Resource<CartQuantityResponse>> = MutableLiveData()
    /**
     * Same Loading-then-result sequence as the other IO methods, with the request passed to the
     * repository unchanged.
     */
    fun getCartQuantityResponse(cartQuantityRequest: CartQuantityRequest) = viewModelScope.launch(Dispatchers.IO) {
        _cartQuantityResponse.postValue(com.dorrelin.android.v2.network.Resource.Loading)
        _cartQuantityResponse.postValue(cartRepository.getCartQuantityResponse(cartQuantityRequest))
    }

    private val _removeCartItemResponse: MutableLiveData<com.dorrelin.android.v2.network.Resource<RemoveCartItemResponse>> = MutableLiveData()
    /**
     * Holds the same response type as the cart load, but on its own stream so a sold-out removal
     * does not overwrite the cart result.
     */
    private val _removeSoldOutCartItemResponse: MutableLiveData<com.dorrelin.android.v2.network.Resource<CartWithStoresResponse>> = MutableLiveData()
    private val _paymentProcessWithServices: MutableLiveData<com.dorrelin.android.v2.network.Resource<PaymentProcessWithServicesResponse>> = MutableLiveData()

    val cartWithServicesResponse : LiveData<com.dorrelin.android.v2.network.Resource<CartWithStoresResponse>>
       get() = _cartWithServicesResponse
    val cartQuantityResponse:LiveData<com.dorrelin.android.v2.network.Resource<CartQuantityResponse>>
       get() = _cartQuantityResponse


    /**
     * Calls getCartServiceResponse on the repository; the public name differs from the repository
     * method.
     */
    fun getCartWithServicesResponse(cartWithServicesRequest: CartWithServicesRequest) = viewModelScope.launch(Dispatchers.IO) {
          _cartWithServicesResponse.postValue(com.dorrelin.android.v2.network.Resource.Loading)
          _cartWithServicesResponse.postValue(cartRepository.getCartServiceResponse(cartWithServicesRequest))
    }

    /**
     * Main-dispatcher variant: Loading is visible immediately, and the result replaces it once the
     * suspended repository call resumes.
     */
    fun removeCartItemResponse(removeCartItemRequest: RemoveCartItemRequest) = viewModelScope.launch {
        _removeCartItemResponse.value = com.dorrelin.android.v2.network.Resource.Loading
        _removeCartItemResponse.value = cartRepository.removeCartItemResponse(removeCartItemRequest)
    }

    /**
     * Same pattern as removeCartItemResponse, but the result arrives on the cart-typed stream
     * declared above.
     */
    fun removeSoldOutCartItem(removeSoldOutCartItemRequest: RemoveSoldOutCartItemRequest) = viewModelScope.launch {
        _removeSoldOutCartItemResponse.value =
            com.dorrelin.android.v2.network.Resource.Loading
        _removeSoldOutCartItemResponse.value =
            cartRepository.removeSoldOutCartItem(removeSoldOutCartItemRequest)
    }

    /**
     * requireVat may be null and is passed to the repository as is; the result goes to
     * paymentProcessWithServices.
     */
    fun getPaymentTokensResponse(paymentProcessWithServicesRequest: PaymentProcessWithServicesRequest, requireVat: Int?) = viewModelScope.launch {
        _paymentProcessWithServices.value = com.dorrelin.android.v2.network.Resource.Loading
        _paymentProcessWithServices.value = cartRepository.getPaymentProcessWithServices(paymentProcessWithServicesRequest,requireVat)
    }
    val removeCartItemResponse:LiveData<com.dorrelin.android.v2.network.Resource<RemoveCartItemResponse>>
        get() = _removeCartItemResponse
     val removeSoldOutCartItemResponse:LiveData<com.dorrelin.android.v2.network.Resource<CartWithStoresResponse>>
        get() = _removeSoldOutCartItemResponse
   val paymentProcessWithServices:LiveData<com.dorrelin.android.v2.network.Resource<PaymentProcessWithServicesResponse>>
        get() = _paymentProcessWithServices


    /**
     * Kept apart from _itemDetailsServiceResponse so removal results and insertion results reach
     * observers on different streams.
     */
    private val _itemDetailsServiceRemovedResponse : MutableLiveData<com.dorrelin.android.v2.network.Resource<ItemDetailServiceResponse>> = MutableLiveData()

    fun removeItemDetailsService(itemDetailsServiceRequest: ItemDetailsServiceRequest) = viewModelScope.launch(Dispatchers.IO) {
        _itemDetailsServiceRemovedResponse.postValue(com.dorrelin.android.v2.network.Resource.Loading)
        _itemDetailsServiceRemovedResponse.postValue(cartRepository.removeItemDetailsService(itemDetailsServiceRequest))
    }

    val itemDetailsServiceRemovedResponse:LiveData<com.dorrelin.android.v2.network.Resource<ItemDetailServiceResponse>>
        get() = _itemDetailsServiceRemovedResponse




   /**
    * Resource<Unit> carries only a completion status, because the repository delete returns no
    * data.
    */
   private val _deleteItemIDofCartLocallyResponse : MutableLiveData<com.dorrelin.android.v2.network.Resource<Unit>> = MutableLiveData()

    /**
     * Deletes from itemDetailsRepository, the same repository insertItemIDOfCart writes to, on the
     * IO dispatcher.
     */
    fun deleteItemIDofCartLocally(itemID: String) = viewModelScope.launch(Dispatchers.IO) {
        _deleteItemIDofCartLocallyResponse.postValue(com.dorrelin.android.v2.network.Resource.Loading)
        _deleteItemIDofCartLocallyResponse.postValue(itemDetailsRepository.deleteItemIDofCart(itemID))
    }

    val deleteItemIDofCartLocallyResponse:LiveData<com.dorrelin.android.v2.network.Resource<Unit>>
        get() = _deleteItemIDofCartLocallyResponse



    /**
     * Backs itemDetailsServiceResponse; written only by insertItemDetailsService.
     */
    private val _itemDetailsServiceResponse : MutableLiveData<com.dorrelin.android.v2.network.Resource<ItemDetailServiceResponse>> = MutableLiveData()
    fun insertItemDetailsService(itemDetailsServiceRequest: ItemDetailsServiceRequest) = viewModelScope.launch {
        _itemDetailsServiceResponse.value = com.dorrelin.android.v2.network.Resource.Loading
        _itemDetailsServiceResponse.value = cartRepository.insertItemDetailsService(itemDetailsServiceRequest)
}

    val itemDetailsServiceResponse:LiveData<com.dorrelin.android.v2.network.Resource<ItemDetailServiceResponse>>
        get() = _itemDetailsServiceResponse

    // Remove From WishList
    private val _removeFromWishListResponse : MutableLiveData<com.dorrelin.android.v2.network.Resource<WishListRemoveOrAddResponse>> = MutableLiveData()
    /**
     * Calls the repository's add-or-remove method; whether an item is added or removed depends on
     * the request, not on this method.
     */
    fun removeFromWishList(wishListRemoveOrAddRequest: WishListRemoveOrAddRequest) = viewModelScope.launch(Dispatchers.IO) {
        _removeFromWishListResponse.postValue(com.dorrelin.android.v2.network.Resource.Loading)
        _removeFromWishListResponse.postValue(cartRepository.addOrRemoveFromWishList(wishListRemoveOrAddRequest))
    }

    /**
     * Public name differs from the backing field's name; both refer to the same stream.
     */
    val addRemoveFromWishListResponse:LiveData<com.dorrelin.android.v2.network.Resource<WishListRemoveOrAddResponse>>
        get() = _removeFromWishListResponse

    /**
     * Runs synchronously on the caller's thread, with no coroutine and no LiveData update.
     */
    fun updateCartItems(items: List<Item>) {
        cartRepository.setItemsInCart(items)

    }

    /**
     * Synchronous pass-through; nothing is published for observers.
     */
    fun removeItemFromCart(id: Int) {
        cartRepository.removeItemFromCart(id)
    }

    /**
     * Blocks the calling thread until the repository answers.
     */
    fun checkCartItemsLocally(itemID: String) : Boolean {
          return cartRepository.checkCartItemsLocally(itemID)
    }

    /**
     * Returns the repository's list directly on the calling thread.
     */
    fun getAllCartItemsIDsLocally() : List<ItemIDsEntity> {
          return cartRepository.getAllCartItemsIDsLocally()
    }

    /**
     * Clears the cart list held by MyCartRepository.
     */
    fun clearCachedCart() {
        cartRepository.clearCartList()
    }

    /**
     * Acts on HomeRepository, not the cart repository.
     */
    fun clearCachedHome() {
        homeRepository.clearHomeList()
    }

    /** The invalid item ids and the address of the cart as last loaded. */
    private var invalidItemIds: List<Int> = emptyList()
    /**
     * Starts as null until insertOrUpdateAddress is called.
     */
    private var address: Shipping? = null

    /**
     * Replaces the whole list rather than appending; passing an empty list clears it.
     */
    fun insertInvalidItemIds(invalidIds: List<Int>) {
        invalidItemIds = invalidIds
    }

    /**
     * The parameter has the same name as the field, so this.address is needed to assign the field.
     */
    fun insertOrUpdateAddress(address: Shipping) {
        this.address = address
    }

    private val _influencerItemSlugUrlResponse: MutableLiveData<com.dorrelin.android.v2.network.Resource<InfluencerItemSlugResponse>> = MutableLiveData()
    val influencerItemSlugUrlResponse: LiveData<com.dorrelin.android.v2.network.Resource<InfluencerItemSlugResponse>>
        get() = _influencerItemSlugUrlResponse

    /**
     * itemId may be null and is forwarded unchanged along with className; main-dispatcher pattern,
     * so Loading is set right away.
     */
    fun getInfluencerItemUrl(className: String, itemId: String?) = viewModelScope.launch {
        _influencerItemSlugUrlResponse.value = com.dorrelin.android.v2.network.Resource.Loading
        _influencerItemSlugUrlResponse.value = cartRepository.getInfluencerItemUrl(className, itemId)
    }
}
