/*
 * Exposes the home-screen, secondary-home, wish-list, cart-removal and search API calls as suspend
 * functions. Each one passes its request straight to ApiService inside BaseRepository's
 * safeApiCall and returns the Resource built there. The class is a Singleton, so one instance and
 * its nullable home field are shared by every injector. None of the fetch methods reads or writes
 * that field, and clearHomeList only resets it to null.
 */
package com.dorrelin.android.v2.repositories

import com.dorrelin.android.v2.base.BaseRepository
import com.dorrelin.android.v2.network.ApiService
import com.dorrelin.android.v2.network.Resource
import com.dorrelin.android.v2.network.requests.RemoveCartItemRequest
import com.dorrelin.android.v2.network.requests.SecondaryHomeRequest
import com.dorrelin.android.v2.network.requests.SolarSearchRequest
import com.dorrelin.android.v2.network.requests.WishListRemoveOrAddRequest
import com.dorrelin.android.v2.network.responses.HomeResponse
import com.dorrelin.android.v2.network.responses.RemoveCartItemResponse
import com.dorrelin.android.v2.network.responses.SolarSearchResponse
import com.dorrelin.android.v2.network.responses.WishListRemoveOrAddResponse

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class HomeRepository @Inject constructor(var apiService: ApiService) : BaseRepository(){

    /**
     * This field is public and mutable. Because the repository is a Singleton, a value stored here
     * stays visible to all callers until clearHomeList sets it back to null.
     */
    var home: HomeResponse? = null

    suspend fun getHomeResponse(): Resource<HomeResponse> {
        return safeApiCall { apiService.getHome() }
    }

    suspend fun getSecondaryHomeResponse(secondaryHomeRequest: SecondaryHomeRequest): Resource<HomeResponse> {
        return safeApiCall { apiService.getSecondaryHome(secondaryHomeRequest) }
    }

    suspend fun addOrRemoveFromWishList(wishListRemoveOrAddRequest: WishListRemoveOrAddRequest): Resource<WishListRemoveOrAddResponse> {
        return safeApiCall { apiService.addOrRemoveFromWishList(wishListRemoveOrAddRequest) }
    }

    suspend fun removeCartItemResponse(removeCartItemRequest: RemoveCartItemRequest): Resource<RemoveCartItemResponse> {
        return safeApiCall { apiService.removeCartItem(removeCartItemRequest) }
    }

    /**
     * The parameter named elasticItemRequest has type SolarSearchRequest and is forwarded to
     * ApiService as is.
     */
    suspend fun getSolarSearch(elasticItemRequest: SolarSearchRequest): Resource<SolarSearchResponse> {
        return safeApiCall { apiService.getSolarSearch(elasticItemRequest) }
    }

    fun clearHomeList() {
        home = null
    }
}
