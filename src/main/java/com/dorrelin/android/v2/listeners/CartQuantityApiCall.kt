package com.dorrelin.android.v2.listeners

import com.dorrelin.android.v2.models.cartresponsenew.Item

/**
 * Here selectedQty is a String, and the Item model arrives as item.
 */
interface CartQuantityApiCall {
    fun cartQuantityApiCall(position: Int, selectedQty: String, item: Item)
}
