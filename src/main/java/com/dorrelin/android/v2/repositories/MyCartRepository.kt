/*
 * Keeps the cart state for the app and sends cart, payment, wishlist, pickup-address and
 * item-service calls to ApiService through safeApiCall from BaseRepository, which returns each
 * result as a Resource. An in-memory list of cart items is filled by setItemsInCart, addItemInCart
 * or updateCachedCartService. itemExistInCart, cartIDExist and removeItemFromCart then work only
 * on that list. A separate local table of cart item IDs is read through ItemIDsOfCartDao.
 * clearCartList empties both the list and that table.
 */
package com.dorrelin.android.v2.repositories

import com.dorrelin.android.v2.network.responses.InfluencerItemSlugResponse
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.dorrelin.android.v2.AppPreferences
import com.dorrelin.android.v2.base.BaseRepository
import com.dorrelin.android.v2.core.database.daos.ItemIDsOfCartDao
import com.dorrelin.android.v2.models.ItemDetailServiceResponse
import com.dorrelin.android.v2.models.ItemIDsEntity
import com.dorrelin.android.v2.models.cartresponsenew.CartWithStoresResponse
import com.dorrelin.android.v2.models.cartresponsenew.Item
import com.dorrelin.android.v2.models.pickupaddress.PickupAddressResponse
import com.dorrelin.android.v2.network.ApiService
import com.dorrelin.android.v2.network.Resource
import com.dorrelin.android.v2.network.requests.AddToCartRequest
import com.dorrelin.android.v2.network.requests.CartQuantityRequest
import com.dorrelin.android.v2.network.requests.CartWithServicesRequest
import com.dorrelin.android.v2.network.requests.ItemDetailsServiceRequest
import com.dorrelin.android.v2.network.requests.PaymentProcessWithServicesRequest
import com.dorrelin.android.v2.network.requests.RemoveCartItemRequest
import com.dorrelin.android.v2.network.requests.RemoveSoldOutCartItemRequest
import com.dorrelin.android.v2.network.requests.WishListRemoveOrAddRequest
import com.dorrelin.android.v2.network.responses.AddToCartResponse
import com.dorrelin.android.v2.network.responses.CartQuantityResponse
import com.dorrelin.android.v2.network.responses.CartWithServicesResponse
import com.dorrelin.android.v2.network.responses.PaymentProcessWithServicesResponse
import com.dorrelin.android.v2.network.responses.RemoveCartItemResponse
import com.dorrelin.android.v2.network.responses.WishListRemoveOrAddResponse

import javax.inject.Inject
import javax.inject.Singleton

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * As a Singleton, the one instance and its itemsInCart list are shared by every class that injects
 * this repository.
 */
@Singleton
class MyCartRepository @Inject constructor(
    var apiService: ApiService,
    val appPreferences: AppPreferences,
    val itemIDsOfCartDao: ItemIDsOfCartDao
) : BaseRepository() {

    /**
     * Items keep insertion order, and duplicates are allowed, because addItemInCart does not check
     * for an existing itemId.
     */
    val itemsInCart: ArrayList<Item> = ArrayList()
    private val _cartWithServicesResponse: MutableLiveData<Resource<CartWithServicesResponse>> =
        MutableLiveData()


    /**
     * Answers from the local DAO table, not from itemsInCart, so the two sources can disagree
     * until both are refreshed.
     */
    fun checkCartItemsLocally(itemID: String): Boolean {
        return itemIDsOfCartDao.exists(itemID)
    }

    fun getAllCartItemsIDsLocally(): List<ItemIDsEntity> {
        return itemIDsOfCartDao.findAll()
    }

    suspend fun getPickupAddresses(): Resource<PickupAddressResponse> {
        return safeApiCall { apiService.getPickupAddresses() }
    }

    fun setItemsInCart(items: List<Item>) {
        itemsInCart.clear()
        itemsInCart.addAll(items)
    }

    fun addItemInCart(item: Item) {
        itemsInCart.add(item)
    }

    /**
     * Removes every entry with a matching itemId, including duplicates, and does nothing when none
     * match.
     */
    fun removeItemFromCart(id: Int) {
        itemsInCart.removeAll { it.itemId == id }
    }

    fun clearCartList() {
        itemsInCart.clear()
        // The DAO table is wiped as well, so checkCartItemsLocally returns false for every ID
        // afterwards.
        itemIDsOfCartDao.deleteAll()
    }

    fun itemExistInCart(id: Int): Boolean {
        return itemsInCart.any { it.itemId == id }
    }

    /**
     * Gives the cartId of the first item with this itemId, or null when no item matches or when
     * that item's cartId is null.
     */
    fun cartIDExist(id: Int): Int? {
        return itemsInCart.find { it.itemId == id }?.cartId
    }

    /**
     * Refetches the cart in the background and replaces the cached list when the reply arrives, so
     * callers see the new items only after the callback runs.
     */
    fun updateCachedCartService(cartWithServicesRequest: CartWithServicesRequest) {
        apiService.getCartWithServicesCall(cartWithServicesRequest)
            .enqueue(object : Callback<CartWithStoresResponse> {
                override fun onResponse(
                    call:
                    Call<CartWithStoresResponse>,
                    response:
                    Response<CartWithStoresResponse>
                ) {
                    val data = response.body()

                    // The list is cleared before the null check, so a response with no body, such
                    // as an error status, leaves the cart list empty.
                    itemsInCart.clear()
                    data?.let { getItemsFromStores(it) }
                }
                // On a network failure the list is left exactly as it was before the call.
                override fun onFailure(call: Call<CartWithStoresResponse>, t: Throwable) {

                }
            }
            )
    }

    /**
     * Appends without clearing first, so a direct call adds to the current list. Null stores or
     * item lists are skipped. For example, stores holding 2 and 3 items add 5 entries.
     */
    fun getItemsFromStores(response: CartWithStoresResponse) {
        response?.result?.stores?.forEach { store ->
            store?.items?.let { itemsInCart.addAll(it) }
        }
    }

    suspend fun addToCart(addToCartRequest: AddToCartRequest)
            : Resource<AddToCartResponse>
    {
        return safeApiCall { apiService.addToCart(addToCartRequest) }
    }

    /**
     * Read-only view of the same LiveData that get_cartWithServicesResponse exposes as mutable.
     */
    val cartWithServicesResponse: LiveData<Resource<CartWithServicesResponse>> get() = _cartWithServicesResponse

    /**
     * Returns the cart to the caller without touching itemsInCart. To cache it, pass the result to
     * getItemsFromStores or setItemsInCart.
     */
    suspend fun getCartServiceResponse(cartWithServicesRequest: CartWithServicesRequest)
            : Resource<CartWithStoresResponse>
    {
        return safeApiCall { apiService.getCartWithServices(cartWithServicesRequest) }
    }

    suspend fun getCartQuantityResponse(cartQuantityRequest: CartQuantityRequest)
           : Resource<CartQuantityResponse>
   {
       return safeApiCall { apiService.getCartQuantity(cartQuantityRequest) }
   }

    suspend fun removeCartItemResponse(removeCartItemRequest: RemoveCartItemRequest)
            : Resource<RemoveCartItemResponse>
    {
        return safeApiCall { apiService.removeCartItem(removeCartItemRequest) }
    }

    suspend fun removeSoldOutCartItem(removeSoldOutCartItemRequest: RemoveSoldOutCartItemRequest)
            : Resource<CartWithStoresResponse>
    {
        return safeApiCall { apiService.removeSoldOutCartItem(removeSoldOutCartItemRequest) }
    }

    /**
     * requireVat is sent next to the request body and may be null.
     */
    suspend fun getPaymentProcessWithServices(
        paymentProcessWithServicesRequest: PaymentProcessWithServicesRequest,
        requireVat: Int?
    ): Resource<PaymentProcessWithServicesResponse> {
        return safeApiCall {
            apiService.getPaymentProcessWithServices(
                paymentProcessWithServicesRequest,
                requireVat
            )
        }
    }

    suspend fun removeItemDetailsService(itemDetailsServiceRequest: ItemDetailsServiceRequest)
            : Resource<ItemDetailServiceResponse>
    {
        return safeApiCall { apiService.removeItemDetailsService(itemDetailsServiceRequest) }
    }

    suspend fun insertItemDetailsService(itemDetailsServiceRequest: ItemDetailsServiceRequest)
            : Resource<ItemDetailServiceResponse>
    {
        return safeApiCall { apiService.addProductServiceToCart(itemDetailsServiceRequest) }
    }

    suspend fun addOrRemoveFromWishList(wishListRemoveOrAddRequest: WishListRemoveOrAddRequest)
            : Resource<WishListRemoveOrAddResponse> {
        return safeApiCall { apiService.addOrRemoveFromWishList(wishListRemoveOrAddRequest) }
    }

    /**
     * Hands out the mutable LiveData, so a caller can post values that observers of
     * cartWithServicesResponse will receive.
     */
    fun get_cartWithServicesResponse(): MutableLiveData<Resource<CartWithServicesResponse>> {
        return _cartWithServicesResponse
    }

    /**
     * itemId may be null and is passed on unchanged with className.
     */
    suspend fun getInfluencerItemUrl(className: String, itemId: String?)
            : Resource<InfluencerItemSlugResponse> {
        return safeApiCall { apiService.getInfluencerItemUrl(className, itemId) }
    }
}
