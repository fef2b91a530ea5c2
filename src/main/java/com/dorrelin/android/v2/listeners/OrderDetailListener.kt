/*
 * Declares two callbacks on an order-details Item; only onSectionItemClicked adds a nullable id.
 */
package com.dorrelin.android.v2.listeners

import com.dorrelin.android.v2.models.orderdetailsmodel.Item

interface OrderDetailListener {
    fun onOrderDisputeClicked(position: Int, item: Item)
    fun onSectionItemClicked(id: Int?, position: Int, item: Item)
}
