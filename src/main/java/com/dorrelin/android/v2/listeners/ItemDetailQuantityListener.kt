/*
 * Declares one callback passing a position and a CartQuantityModel.
 */
package com.dorrelin.android.v2.listeners

import com.dorrelin.android.v2.models.CartQuantityModel

interface ItemDetailQuantityListener {
    fun onQuantityClicked(position: Int, item: CartQuantityModel)
}
