/*
 * Declares click, cart and wishlist callbacks on a SimilarProduct, plus doesItemExistInCart, which
 * returns a Boolean for a nullable id.
 */
package com.dorrelin.android.v2.listeners

import com.dorrelin.android.v2.models.itemdetailsmodel.SimilarProduct

interface SimilarProductsListener {
    fun onSimilarProductsItemClicked(id: Int, position: Int, similarProduct: SimilarProduct)
    fun onSimilarCartClicked(id: Int?, position: Int, item: SimilarProduct)
    fun addOrRemoveWishListClicked(id: Int?, position: Int, item: SimilarProduct)
    fun doesItemExistInCart(id: Int?): Boolean
}
