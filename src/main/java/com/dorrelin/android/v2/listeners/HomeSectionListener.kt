/*
 * Declares click callbacks for home section items, plus two cart-membership queries that return
 * Boolean; it uses two item types, models.Item and newsearchmodel.Item.
 */
package com.dorrelin.android.v2.listeners

import com.dorrelin.android.v2.models.Item
import com.dorrelin.android.v2.models.Section

interface HomeSectionListener {
    fun onSectionItemClicked(id: Int?, position: Int, item: Item,section :String)
    fun onSectionCartClicked(id: Int?, position: Int, item: Item,homeSectionPosition :Int)
    /**
     * The category variants take a String? id and the fully qualified newsearchmodel.Item, unlike
     * the callbacks above, which take an Int? id.
     */
    fun onSectionCategoryCartClicked(id: String?, position: Int, item: com.dorrelin.android.v2.models.newsearchmodel.Item,homeSectionPosition :Int)
    fun onSectionCategoryItemClicked(id: String?, position: Int, item: com.dorrelin.android.v2.models.newsearchmodel.Item)
    fun onCatSectionViewAllClicked(id: String?,item: Section)
    fun addOrRemoveWishListClicked(id: Int?, position: Int, item: Item, homeSectionPosition: Int)
    fun doesItemExistInCart(itemWarehouseVariationID: Int?): Boolean
    fun doesSecCatItemExistInCart(itemWarehouseVariationID: Int?): Boolean
}
