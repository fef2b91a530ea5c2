/*
 * Fetches the cart count, the wish list and a buy-back auth token. Each method is a suspend
 * function that hands one call on the injected ApiService to BaseRepository's safeApiCall and
 * returns the Resource it produces. The class keeps no state of its own, so the three methods can
 * be called in any order.
 */
package com.dorrelin.android.v2.repositories

import com.dorrelin.android.v2.base.BaseRepository
import com.dorrelin.android.v2.network.ApiService
import com.dorrelin.android.v2.network.Resource
import com.dorrelin.android.v2.network.requests.BuyBackAuthRequest
import com.dorrelin.android.v2.network.requests.WishListRequest
import com.dorrelin.android.v2.network.responses.CartCountResponse
import com.dorrelin.android.v2.network.responses.StatusMessageResponse
import com.dorrelin.android.v2.network.responses.WishListResponse
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class MainActivityRepository @Inject constructor(
    var apiService: ApiService
) : BaseRepository() {

    /**
     * Both IDs may be null and are forwarded unchanged; which one the server uses is not decided
     * here.
     */
    suspend fun getCount(userID: String?, guestID: String?): Resource<CartCountResponse> {
        return safeApiCall {
            apiService.getCartCount(userID, guestID)
        }
    }

    suspend fun getWishList(wishListRequest: WishListRequest): Resource<WishListResponse> {
        return safeApiCall {
            apiService.getWishList(wishListRequest)
        }
    }

    /**
     * The caller supplies url on each call, and it is forwarded to ApiService together with the
     * request body.
     */
    suspend fun getBuyBackAuthToken(url: String, buyBackAuthRequest: BuyBackAuthRequest): Resource<StatusMessageResponse> {
        return safeApiCall {
            apiService.getBuyBackAuthToken(url, buyBackAuthRequest)
        }
    }


}
