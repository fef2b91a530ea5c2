/*
 * Gathers the remote and local-storage operations behind an item details screen into one
 * injectable object. Network work goes through apiService, while wishlist and cart membership are
 * kept in two local tables through wishListDao and itemIDsOfCartDao. Every method passes its
 * single call as a block to safeApiCall from BaseRepository and returns the Resource that it
 * produces, so callers get one result type for both network and database work. The class holds no
 * state beyond its injected dependencies, and its methods need no particular call order.
 */
package com.dorrelin.android.v2.repositories

import com.dorrelin.android.v2.base.BaseRepository
import com.dorrelin.android.v2.core.database.daos.ItemIDsOfCartDao
import com.dorrelin.android.v2.core.database.daos.WishListDao
import com.dorrelin.android.v2.models.ItemDetailServiceResponse
import com.dorrelin.android.v2.models.ItemIDsEntity
import com.dorrelin.android.v2.models.WishListDBModel
import com.dorrelin.android.v2.models.itemdetailsmodel.AmazonAffiliateItemResponse
import com.dorrelin.android.v2.models.itemdetailsmodel.SimilarItemRequest
import com.dorrelin.android.v2.models.itemdetailsmodel.SimilarProductItems
import com.dorrelin.android.v2.models.itempriceandquantity.ItemPriceAndQuantityResponse
import com.dorrelin.android.v2.network.ApiService
import com.dorrelin.android.v2.network.Resource
import com.dorrelin.android.v2.network.requests.AffiliateItemRequest
import com.dorrelin.android.v2.network.requests.ItemDetailsServiceRequest
import com.dorrelin.android.v2.network.requests.ItemGlanceViewRequest
import com.dorrelin.android.v2.network.requests.ViewSellerMessagesRequest
import com.dorrelin.android.v2.network.requests.WishListRemoveOrAddRequest
import com.dorrelin.android.v2.network.responses.CartCountResponse
import com.dorrelin.android.v2.network.responses.ItemDetailsReponse
import com.dorrelin.android.v2.network.responses.StatusMessageResponse
import com.dorrelin.android.v2.network.responses.ViewSellerMessagesResponse
import com.dorrelin.android.v2.network.responses.WishListRemoveOrAddResponse
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Singleton scope means every injection site in the component shares these dependencies; because
 * apiService is a var, reassigning it here changes the service used by all of them.
 */
@Singleton
class ItemDetailsRepository @Inject constructor(
    var apiService: ApiService,
    private val wishListDao: WishListDao,
    private val itemIDsOfCartDao: ItemIDsOfCartDao
) : BaseRepository() {

    suspend fun getItemDetailsResponse(
        itemId: String?,
        position: String?,
        queryID: String?,
        userID: String?,
        rawData: String?,
        deviceID: String?
    ): Resource<ItemDetailsReponse> = safeApiCall {
        // Kotlin's toString on a null String? yields the text "null", so a null itemId reaches the
        // service as that string rather than as null; the other arguments pass through
        // unconverted.
        apiService.getItemDetails(itemId.toString(), position, queryID, userID, rawData, deviceID)
    }

    suspend fun getItemPriceAndQuantity(itemId: String?): Resource<ItemPriceAndQuantityResponse> = safeApiCall {
        // A null itemId is likewise sent as the text "null".
        apiService.getItemPriceAndQuantity(itemId.toString())
    }

    suspend fun insertItemDetailsService(itemDetailsServiceRequest: ItemDetailsServiceRequest?): Resource<ItemDetailServiceResponse> =
        safeApiCall {
            apiService.addProductServiceToCart(itemDetailsServiceRequest)
        }

    /**
     * Uses the same request and response types as insertItemDetailsService; only the ApiService
     * endpoint differs.
     */
    suspend fun removeItemDetailsService(itemDetailsServiceRequest: ItemDetailsServiceRequest?): Resource<ItemDetailServiceResponse> =
        safeApiCall {
            apiService.removeItemDetailsService(itemDetailsServiceRequest)
        }

    /**
     * Reports only whether the id is present in the local wishlist table, not the stored row.
     */
    suspend fun getWishListItem(id: Int): Resource<Boolean> = safeApiCall {
        wishListDao.exists(id)
    }

    suspend fun deleteWishListItem(id: Int): Resource<Unit> = safeApiCall {
        wishListDao.deleteByID(id)
    }

    suspend fun insertWishListItem(id: Int): Resource<Long> = safeApiCall {
        wishListDao.insert(WishListDBModel(id))
    }

    /**
     * Membership comes from the local table, so it reflects only ids added through
     * insertItemIDOfCart and not since deleted; the server-side count comes from getCount instead.
     */
    suspend fun checkItemInCart(itemID: String?): Resource<Boolean> = safeApiCall {
        itemIDsOfCartDao.exists(itemID)
    }

    suspend fun deleteItemIDofCart(itemID: String?): Resource<Unit> = safeApiCall {
        itemIDsOfCartDao.deleteByID(itemID)
    }

    suspend fun insertItemIDOfCart(itemID: String?): Resource<Long> = safeApiCall {
        itemIDsOfCartDao.insert(ItemIDsEntity(0, itemID))
    }

    suspend fun getSellerMessagesResponse(
        viewSellerMessagesRequest: ViewSellerMessagesRequest?
    ): Resource<ViewSellerMessagesResponse> = safeApiCall {
        apiService.getSellerMessages(viewSellerMessagesRequest)
    }

    /**
     * One request type serves both adding and removing, and the local wishlist table is not
     * touched here, so it stays in step only if the caller also uses insertWishListItem or
     * deleteWishListItem.
     */
    suspend fun addOrRemoveFromWishList(
        wishListRemoveOrAddRequest: WishListRemoveOrAddRequest?
    ): Resource<WishListRemoveOrAddResponse> = safeApiCall {
        apiService.addOrRemoveFromWishList(wishListRemoveOrAddRequest)
    }

    /**
     * Both identifiers are forwarded as given, and either may be null.
     */
    suspend fun getCount(userID: String?, guestID: String?): Resource<CartCountResponse> = safeApiCall {
        apiService.getCartCount(userID, guestID)
    }

    suspend fun itemGlanceView(
        itemGlanceViewRequest: ItemGlanceViewRequest?
    ): Resource<StatusMessageResponse> = safeApiCall {
        apiService.itemGlanceView(itemGlanceViewRequest)
    }

    suspend fun getAffiliateItem(
        affiliateItemRequest: AffiliateItemRequest?
    ): Resource<AmazonAffiliateItemResponse> = safeApiCall {
        apiService.getAffiliateItem(affiliateItemRequest)
    }

    suspend fun getSimilarProductItems(
        similarItemRequest: SimilarItemRequest?
    ): Resource<SimilarProductItems> = safeApiCall {
        apiService.getSimilarProductItems(similarItemRequest)
    }

}
