/*
 * Declares two SimilarProduct callbacks; the click callback takes a non-null Int id, and the
 * wishlist callback takes a nullable id.
 */
package com.dorrelin.android.v2.listeners

import com.dorrelin.android.v2.models.itemdetailsmodel.SimilarProduct

interface RelatedProductsListener {
    fun onRelatedProductsItemClicked(id: Int, position: Int, item: SimilarProduct)
    fun addOrRemoveRelatedProductWishListClicked(id: Int?, position: Int, item: SimilarProduct)
}
