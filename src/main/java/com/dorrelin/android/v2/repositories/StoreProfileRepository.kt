/*
 * Fetches store profiles, store products and reviews, followed stores, cart counts and wish-list
 * changes by passing each request to the injected ApiService. Every method wraps its single
 * service call in safeApiCall from BaseRepository and returns the Resource it produces, so callers
 * get a Resource rather than a raw response. The methods share no state besides userServices and
 * need no particular call order.
 */
package com.dorrelin.android.v2.repositories

import com.dorrelin.android.v2.base.BaseRepository
import com.dorrelin.android.v2.models.storeproductsmodel.StoreProductsResponse
import com.dorrelin.android.v2.models.storeprofilemodel.StoreProfileResponse
import com.dorrelin.android.v2.models.storereviews.StoreReviewsResponse
import com.dorrelin.android.v2.network.ApiService
import com.dorrelin.android.v2.network.Resource
import com.dorrelin.android.v2.network.requests.FollowStoreRequest
import com.dorrelin.android.v2.network.requests.FollowingStoresRequest
import com.dorrelin.android.v2.network.requests.StoreProductRequest
import com.dorrelin.android.v2.network.requests.StoreProfileRequest
import com.dorrelin.android.v2.network.requests.UnFollowStoreRequest
import com.dorrelin.android.v2.network.requests.WishListRemoveOrAddRequest
import com.dorrelin.android.v2.network.responses.CartCountResponse
import com.dorrelin.android.v2.network.responses.FollowingStoresResponse
import com.dorrelin.android.v2.network.responses.StatusMessageResponse
import com.dorrelin.android.v2.network.responses.WishListRemoveOrAddResponse
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class StoreProfileRepository @Inject constructor(
    var userServices: ApiService
) : BaseRepository() {

    /**
     * Request arguments are nullable and are passed to the service as given, with no check here.
     */
    suspend fun getStoreProfileResponse(storeProfileRequest: StoreProfileRequest?): Resource<StoreProfileResponse> {
        return safeApiCall { userServices.getStoreProfile(storeProfileRequest) }
    }

    suspend fun getFollowStoreResponse(followStoreRequest: FollowStoreRequest?): Resource<StatusMessageResponse> {
        return safeApiCall { userServices.getFollowStoreResponse(followStoreRequest) }
    }

    suspend fun getUnFollowStoreResponse(unFollowStoreRequest: UnFollowStoreRequest?): Resource<StatusMessageResponse> {
        return safeApiCall { userServices.getUnFollowStoreResponse(unFollowStoreRequest) }
    }

    suspend fun getFollowingStoresResponse(followingStoresRequest: FollowingStoresRequest?): Resource<FollowingStoresResponse> {
        return safeApiCall { userServices.getFollowingStoresResponse(followingStoresRequest) }
    }


    suspend fun getStoreProductsResponse(storeProductRequest: StoreProductRequest?): Resource<StoreProductsResponse> {
        return safeApiCall { userServices.getStoreProducts(storeProductRequest) }
    }

    /**
     * Reviews take a StoreProductRequest, the same request type as the products call above.
     */
    suspend fun getStoreReviewsResponse(storeProductRequest: StoreProductRequest?): Resource<StoreReviewsResponse> {
        return safeApiCall { userServices.getStoreReviews(storeProductRequest) }
    }

    /**
     * Both IDs are nullable and are forwarded together as given, even when one or both are null.
     */
    suspend fun getCount(userID: String?, guestID: String?): Resource<CartCountResponse> {
        return safeApiCall { userServices.getCartCount(userID, guestID) }
    }

    suspend fun addOrRemoveFromWishList(wishListRemoveOrAddRequest: WishListRemoveOrAddRequest?): Resource<WishListRemoveOrAddResponse> {
        return safeApiCall { userServices.addOrRemoveFromWishList(wishListRemoveOrAddRequest) }
    }


}
