/*
 * Declares one callback whose item parameter is a String, with the Item passed as cartList.
 */
package com.dorrelin.android.v2.listeners

import com.dorrelin.android.v2.models.cartresponsenew.Item

interface CartQuantityListener {
    fun onQuantityClicked(position: Int, item: String, cartList: Item)
}
