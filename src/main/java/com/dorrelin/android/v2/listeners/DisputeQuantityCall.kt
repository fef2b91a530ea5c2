/*
 * Declares dispute quantity callbacks that all have empty default bodies, so an implementer
 * overrides only the ones it needs.
 */
package com.dorrelin.android.v2.listeners

import com.dorrelin.android.v2.models.orderdetailsmodel.Item

interface DisputeQuantityCall {
    fun disputeQuantityCall(position: Int, item: String, orderItem: Item) {}

    /**
     * Only this callback takes a nullable item String.
     */
    fun removeQuantityItem(removeItem: Boolean, position: Int,item: String?){}
    fun onDisputeQuantityClicked(position: Int,qty: String, orderItem: Item) {}
    fun onQuantityDecreased(item: Item, position: Int,quantity: Int) {}
    fun onQuantityIncreased(item: Item, position: Int,quantity: Int) {}
}
