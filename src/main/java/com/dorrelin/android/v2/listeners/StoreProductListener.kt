/*
 * Declares item-click and wishlist callbacks on a storeproductsmodel Item; only the wishlist
 * callback takes a nullable id.
 */
package com.dorrelin.android.v2.listeners

import com.dorrelin.android.v2.models.storeproductsmodel.Item

interface StoreProductListener {
    fun onStoreProductItemClicked(position: Int, item: Item)


    fun addOrRemoveWishListClicked(id: Int?, position: Int, item: Item)
}
