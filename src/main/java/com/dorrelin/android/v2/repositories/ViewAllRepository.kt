/*
 * Wraps the network calls behind a view-all listing: fetching the listing, toggling an item in the
 * wish list, and reading the cart count. Each method passes its ApiService call to the inherited
 * safeApiCall as a suspending block and returns the Resource that call produces. Because of this,
 * callers must run these methods from a coroutine.
 */
package com.dorrelin.android.v2.repositories

import com.dorrelin.android.v2.base.BaseRepository
import com.dorrelin.android.v2.network.ApiService
import com.dorrelin.android.v2.network.Resource
import com.dorrelin.android.v2.network.requests.ViewAllRequest
import com.dorrelin.android.v2.network.requests.WishListRemoveOrAddRequest
import com.dorrelin.android.v2.network.responses.CartCountResponse
import com.dorrelin.android.v2.network.responses.ViewAllResponse
import com.dorrelin.android.v2.network.responses.WishListRemoveOrAddResponse
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ViewAllRepository @Inject constructor(var apiService: ApiService) : BaseRepository() {

    suspend fun getViewAllResponse(viewAllRequest : ViewAllRequest): Resource<ViewAllResponse> {
        return safeApiCall {

            apiService.getViewAll(viewAllRequest)
        }
    }

    suspend fun addOrRemoveFromWishList(wishListRemoveOrAddRequest: WishListRemoveOrAddRequest): Resource<WishListRemoveOrAddResponse> {
        return safeApiCall {

            apiService.addOrRemoveFromWishList(wishListRemoveOrAddRequest)
        }

    }

    /**
     * Both IDs are nullable and are passed through unchanged, so a caller may supply either one,
     * both or neither.
     */
    suspend fun getCount(userID: String?, guestID: String?): Resource<CartCountResponse> {
        return safeApiCall {
            apiService.getCartCount(
                userID, guestID
            )
        }
    }

}
