/*
 * Declares one callback passing a nullable wareHouseID, a position and a cart Item.
 */
package com.dorrelin.android.v2.listeners

import com.dorrelin.android.v2.models.cartresponsenew.Item

interface SoldOutDialogWishListListener {
    fun soldOutWishListClicked(wareHouseID: Int?, position: Int, item: Item)
}
