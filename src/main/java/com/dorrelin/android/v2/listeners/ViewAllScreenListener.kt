/*
 * Declares item, wishlist and cart callbacks that each pass a nullable id, a position and an Item,
 * plus a Boolean cart-membership query.
 */
package com.dorrelin.android.v2.listeners

import com.dorrelin.android.v2.models.Item

interface ViewAllScreenListener {
    fun onItemClicked(id: Int?, position: Int, item: Item)
    fun onWishButtonClicked(id: Int?, position: Int, item: Item)
    fun onCartClicked(id: Int?, position: Int, item: Item)
    fun doesItemExistInCart(id: Int?): Boolean
    fun isItemExistInWishList()
}
