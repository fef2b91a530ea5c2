package com.dorrelin.android.v2.listeners

import com.dorrelin.android.v2.models.cartresponsenew.Item

/**
 * Here item is a String, and the Item model arrives as cartList.
 */
interface CartQuantityApiCall {
    fun cartQuantityApiCall(position: Int, item: String, cartList: Item)
}
