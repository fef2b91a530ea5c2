/*
 * Pairs wish-list network calls with one local lookup through WishListDao. The network calls
 * toggle an item, fetch the whole list, add to the cart and clear everything. Each suspend method
 * wraps a single ApiService call in the inherited safeApiCall and returns its Resource.
 * isItemExistInWishList instead queries the DAO directly and does not suspend, so it runs on
 * whichever thread calls it.
 */
package com.dorrelin.android.v2.repositories

import com.dorrelin.android.v2.base.BaseRepository
import com.dorrelin.android.v2.core.database.daos.WishListDao
import com.dorrelin.android.v2.network.ApiService
import com.dorrelin.android.v2.network.Resource
import com.dorrelin.android.v2.network.requests.AddToCartRequest
import com.dorrelin.android.v2.network.requests.WishListRemoveOrAddRequest
import com.dorrelin.android.v2.network.requests.WishListRequest
import com.dorrelin.android.v2.network.responses.AddToCartResponse
import com.dorrelin.android.v2.network.responses.StatusMessageResponse
import com.dorrelin.android.v2.network.responses.WishListRemoveOrAddResponse
import com.dorrelin.android.v2.network.responses.WishListResponse
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class WishListRemoveOrAddRepository @Inject constructor(
    var apiService: ApiService,
    var wishListDao: WishListDao
) : BaseRepository() {

    suspend fun addOrRemoveFromWishList(wishListRemoveOrAddRequest: WishListRemoveOrAddRequest): Resource<WishListRemoveOrAddResponse> {
        return safeApiCall {

            apiService.addOrRemoveFromWishList(wishListRemoveOrAddRequest)
        }

    }


    /**
     * The Resource from safeApiCall is returned unchanged; the local variable adds no processing
     * step.
     */
    suspend fun getWishListWithoutPagination(wishListRequest: WishListRequest): Resource<WishListResponse> {
        var response = safeApiCall {

            apiService.getWishList(wishListRequest)
        }

        return response
    }

    suspend fun addToCart(addToCartRequest: AddToCartRequest): Resource<AddToCartResponse> {
        return safeApiCall {
            apiService.addToCart(
                addToCartRequest
            )
        }

    }

    suspend fun removeAllFromWishList(userID : String): Resource<StatusMessageResponse> {
        return safeApiCall {
            apiService.clearWishlist(userID)
        }

    }

    /**
     * Checks only the local table through WishListDao. No method in this class writes to that
     * table, so the results of the network calls above are not reflected here.
     */
    fun isItemExistInWishList(itemID: Int): Boolean {
        return wishListDao.exists(itemID)
    }

}
