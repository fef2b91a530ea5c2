/*
 * Declares click, move-to-cart and remove callbacks, each passing a position and its
 * WishListResult.
 */
package com.dorrelin.android.v2.listeners

import com.dorrelin.android.v2.models.wishlistmodel.WishListResult

interface WishListListener {
    fun onWishListItemClicked(position: Int, item: WishListResult)
    fun onWishListItemMoveToCartClicked(position: Int, item: WishListResult)
    fun onWishListItemRemoved(position: Int, item: WishListResult)
}
