/*
 * Serves the search screen's network calls. Each suspend method hands one ApiService request to
 * safeApiCall, inherited from BaseRepository, and returns its Resource result. One injected
 * singleton instance is shared, and the methods keep no state of their own, so callers may invoke
 * them in any order.
 */
package com.dorrelin.android.v2.repositories

import com.dorrelin.android.v2.base.BaseRepository
import com.dorrelin.android.v2.network.ApiService
import com.dorrelin.android.v2.network.Resource
import com.dorrelin.android.v2.network.requests.SearchBannerRequest
import com.dorrelin.android.v2.network.requests.SearchRequest
import com.dorrelin.android.v2.network.requests.WishListRemoveOrAddRequest
import com.dorrelin.android.v2.network.responses.CartCountResponse
import com.dorrelin.android.v2.network.responses.SearchBannerResponse
import com.dorrelin.android.v2.network.responses.SearchResponse
import com.dorrelin.android.v2.network.responses.WishListRemoveOrAddResponse
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SearchActivityRepository @Inject constructor(
   var apiService: ApiService
): BaseRepository() {

    suspend fun getElasticItem(elasticItemRequest: SearchRequest):Resource<SearchResponse> = safeApiCall {
        apiService.getElasticItem(elasticItemRequest)
    }

    suspend fun addOrRemoveFromWishList(wishListRemoveOrAddRequest: WishListRemoveOrAddRequest):Resource<WishListRemoveOrAddResponse> = safeApiCall {
        apiService.addOrRemoveFromWishList(wishListRemoveOrAddRequest)
    }

    /**
     * Both IDs may be null; they are forwarded unchanged, so which one identifies the cart is left
     * to the caller and the API.
     */
    suspend fun getCount(userID: String?, guestID: String?): Resource<CartCountResponse> = safeApiCall {
        apiService.getCartCount(userID,guestID)
    }

    suspend fun getBanners(searchBannerRequest: SearchBannerRequest):Resource<SearchBannerResponse> = safeApiCall {
        apiService.getSearchBanners(searchBannerRequest)
    }

}
