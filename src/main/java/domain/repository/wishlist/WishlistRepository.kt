/*
 * Declares the wishlist operations, each returning a Flow that emits ApiResultResource-wrapped
 * results, so callers collect a stream rather than receiving a single value.
 */
package domain.repository.wishlist

import data.remote.dto.cart.CartListingResponse
import data.remote.dto.wishlist.WishlistResponse
import domain.model.CommonResponse
import kotlinx.coroutines.flow.Flow
import utils.ApiResultResource

interface WishlistRepository {
    fun getWishlistResponse(): Flow<ApiResultResource<WishlistResponse>>
    fun addRemoveFromWishlistResponse(itemId: String): Flow<ApiResultResource<CommonResponse>>
    fun deleteCompleteWishlistResponse(): Flow<ApiResultResource<CommonResponse>>
    /**
     * Returns a cart listing rather than a wishlist, unlike moveToCartFromWishlistResponse.
     */
    fun moveItemFromCartToWishlist(itemId: String): Flow<ApiResultResource<CartListingResponse>>
    fun moveToCartFromWishlistResponse(itemId: String): Flow<ApiResultResource<WishlistResponse>>
}
