/*
 * Declares six callbacks on a cart Item; onSectionItemClicked takes the position before the Item,
 * while the rest take the Item first.
 */
package com.dorrelin.android.v2.listeners

import com.dorrelin.android.v2.adapters.CartWithServicesAdapter
import com.dorrelin.android.v2.models.cartresponsenew.Item

interface CartItemListener {
    fun onSectionItemClicked(position: Int, item: Item)
    fun cartItemQuantityCount(item: Item, position: Int)
    /**
     * These three callbacks also pass the CartWithServicesAdapter itself.
     */
    fun onQuantityIncreased(item: Item, position: Int,cartAdapter: CartWithServicesAdapter )
    fun onQuantityDecreased(item: Item, position: Int,cartAdapter: CartWithServicesAdapter )
    fun onCartItemRemoveClicked(item: Item, position: Int,cartAdapter: CartWithServicesAdapter)
    fun onWishButtonClicked(id: Int?, position: Int, item: Item)
}
